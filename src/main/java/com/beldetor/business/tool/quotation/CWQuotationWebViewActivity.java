/*
 * Hosts a web page on the X5 base activity, adds a share button for quotation detail pages, and
 * handles actions sent from the page. setDefaultPararm gets the quotation service, reads taskId,
 * and shows the share label on the right only for the quotation details URL. Tapping it with a
 * positive taskId fetches the share data and opens CWQuotationShareDialogActivity with it.
 * actionCallback handles going back, opening another page in a new instance of this activity, and
 * opening a photo browser.
 */
package com.beldetor.business.tool.quotation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.beldetor.business.R;
import com.beldetor.business.tool.common.entity.ShareSingleData;
import com.beldetor.business.tool.quotation.dto.CWPriceOrderShareRequest;
import com.beldetor.business.tool.quotation.service.CWQuotationService;
import com.beldetor.util.html.HtmlUtils;
import com.beldetor.activity.common.PhotoBrowserActivity;
import com.beldetor.library.helper.h5.BaseX5WebActivity;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebView;

public class CWQuotationWebViewActivity extends BaseX5WebActivity {
    /**
     * Stays 0 when the extra is absent, which turns off sharing in onRightOnClick.
     */
    private int taskId;
    private  CWQuotationService cwQuotationService;

    @Override
    protected void setDefaultPararm() {
        super.setDefaultPararm();
           cwQuotationService = ServiceUtils.getService( CWQuotationWebViewActivity.this, CWQuotationService.class );

        Intent intent = this.getIntent();
        if(intent!=null && intent.hasExtra("taskId")){
            taskId=intent.getIntExtra("taskId",0);
        }

        // Only the quotation detail page gets the right-hand share label; other pages opened by
        // this activity show none.
        if(getUrl().contains("QuotationDetails/QuotationDetails.html")){
            setRightText("分享");
        }
    }

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void onRightOnClick(View view) {
        super.onRightOnClick(view);

        // A taskId of 0 or less makes the tap do nothing.
        if(taskId>0) {
            cwQuotationService.getPriceOrderShareTitle(new CWPriceOrderShareRequest(taskId), new BussinessCallBack<ShareSingleData>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(CWQuotationWebViewActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<ShareSingleData> responseInfo) {
                    // A null result opens nothing, and business errors go to a toast in
                    // onBussinessException instead.
                    if(responseInfo.result!=null) {
                        // The result is passed twice, its content as "describe" and the whole
                        // object as the serializable "ShareSingleData", matching the keys
                        // CWQuotationShareDialogActivity.initData reads.
                        CWQuotationWebViewActivity.this.startActivity(new Intent(CWQuotationWebViewActivity.this, CWQuotationShareDialogActivity.class)
                                        .putExtra("describe", responseInfo.result.getContent())
                                        .putExtra("ShareSingleData", responseInfo.result)
                        );
                        // Slide-up animation so the share grid enters from the bottom.
                        CWQuotationWebViewActivity.this.overridePendingTransition(R.anim.anim_slide_from_bottom, R.anim.anim_slide_to_top);
                    }
                }
            });
        }
    }

    @Override
    public void actionCallback(WebView view, String action, Uri uri) {
        super.actionCallback(view, action, uri);
        if ("go=back".equals(action)) {
            finish();
        } else if ("go=url".equals(action)) {///跳转到新的网页
            String url = uri.toString();

            // Relative paths are treated as bundled asset files, so
            // "QuotationDetails/QuotationDetails.html" becomes HtmlUtils.ASSETS_FILE followed by
            // that path.
            if (!url.startsWith("http")) {
                // 非 http 地址加上本地资源前缀
                url = HtmlUtils.ASSETS_FILE + url;
            }

            if (Utils.stringIsValid(url)) {
                // Each navigation opens a new instance and passes on the title-hidden flag, so
                // going back returns to the previous page.
                Intent intent = new Intent(context, CWQuotationWebViewActivity.class);
                intent.putExtra("isGoneTitle", gettGoneTitle());
                intent.putExtra("url", url);
                context.startActivity(intent);
            }

        } else if ("photobrowser".equals(action)) {
            String imgsStr = uri.getQueryParameter("images");
            // The images value is read as the URL list first and "selectedIndex=N" last, split on
            // '&'; for example "LIST&selectedIndex=2" gives imgUrls "LIST" and index 2, and fewer
            // than two pieces opens nothing.
            String[] strs = imgsStr.split("&");
            if (strs.length > 1) {
                String imgUrls = strs[0];
                String selectedIndexBody = strs[strs.length - 1];
                String selectedIndexStr = selectedIndexBody.substring("selectedIndex=".length());

                int selectedIndex = 0;
                // A non-numeric index falls back to 0, the first image.
                if (Utils.isNumeric(selectedIndexStr)) {
                    selectedIndex = Integer.parseInt(selectedIndexStr);
                }

                // The browser tag uses the literal label unless a title view exists, in which case
                // it takes the page's current title.
                String tag = "图片浏览";
                if (getTitleTextView() != null) {
                    tag = getTitleTextView().getText().toString();
                }

                Intent intent = new Intent(this, PhotoBrowserActivity.class);
                intent.putExtra("tag", tag);
                intent.putExtra("imgUrls", imgUrls);
                intent.putExtra("selectedIndex", selectedIndex);
                startActivity(intent);
            }
        }
    }

}
