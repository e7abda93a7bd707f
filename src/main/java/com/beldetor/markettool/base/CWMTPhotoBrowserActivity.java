package com.beldetor.markettool.base;

import com.beldetor.activity.common.PhotoBrowserActivity;

/**
 * 营销工具 H5 的图片浏览，与应用的图片浏览相同
 * （extras：tag 标题，imgUrls 以 | 分隔的图片地址，selectedIndex 初始位置）
 */
public class CWMTPhotoBrowserActivity extends PhotoBrowserActivity {
}
