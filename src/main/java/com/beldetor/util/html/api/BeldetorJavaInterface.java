/*
 * Defines the object that page JavaScript calls through the WebView bridge. Subclasses supply
 * navigation, dialog, loading-state and logging behaviour. The two host getters are implemented
 * here from string resources. Every concrete method works through the Activity given at
 * construction, and AbstractWebActivity registers an instance under the name "beldetor".
 */
package com.beldetor.util.html.api;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.beldetor.R;

/**
* API接口类
*
 */
public abstract class BeldetorJavaInterface {
    /**
     * The host screen, used for reading resources and, in subclasses, for toasts and finishing the
     * page.
     */
    protected Activity activity;

    public BeldetorJavaInterface(Activity activity) {
        this.activity = activity;
    }

    /**
     * 是否隐藏原生导航栏
     *
     * @return
     */
    public abstract boolean isHideNativeNavigation();

    /**
     * 打开一般网页
     *
     * @param url:网页链接
     */

    @JavascriptInterface
    public abstract void goUrl(String url);

    /**
     * 打开Native Activity页面
     * <p/>
     * 注意：此接口不同于Web前端的链接，不存在一般GUI程序的返回回路，需要处理返回逻辑
     *
     * @param moduleName：模块名
     * @param param:参数,如果无需传参数，可置空
     */
    @JavascriptInterface
    public abstract void goPage(String moduleName, String param);

    /**
     * 打开图片浏览器
     *
     * @param imgUrls:图片链接
     * @param imgDescriptions:图片描述
     * @param selectedIndex：默认选择index
     */
    @JavascriptInterface
    public abstract void goPhotoBrowser(String[] imgUrls, String[] imgDescriptions, int selectedIndex);

    /**
     * 显示提示消息
     *
     * @param msg:要提示的的消息内容
     */
    @JavascriptInterface
    public abstract void showTips(final String msg);

    /**
     * 显示加载状态
     *
     * @param msg:提示内容
     */
    @JavascriptInterface
    public abstract void showActive(String msg);

    /**
     * 隐藏加载状态
     */
    @JavascriptInterface
    public abstract void hideActive();

    /**
     * 对话框
     *
     * @param msg:
     */
    @JavascriptInterface
    public abstract void alert(String msg);

    /**
     * 本地日志
     * 用于本地调试输出日志信息
     *
     * @param msg:
     */
    @JavascriptInterface
    public abstract void log(String msg);

    /**
     * 获取服务端主机地址（主机地址+端口号）
     *
     * @return
     */
    @JavascriptInterface
    public String getHost() {
        // Returns the R.string.host resource exactly as stored, with no trimming or added scheme.
        return activity.getResources().getString(R.string.host);
    }

    /**
     * 获取图片服务端主机地址
     *
     * @return
     */
    @JavascriptInterface
    public String getImageHost() {
        String imageRootPath = activity.getResources().getString(R.string.image_mobile_path);
        return imageRootPath.substring(0, imageRootPath.indexOf("/images/") + 1);
    }

    /**
     * 退出当前页面
     */
    @JavascriptInterface
    public abstract void goBack();

    /**
     * 添加保存按钮
     *
     * @param title
     * @param callback:用于保存按钮点击触发的js方法名称
     */
    @JavascriptInterface
    public abstract void addSaveBtn(String title, String callback);

}
