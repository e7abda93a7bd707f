/*
 * Hosts an X5 web page and answers its requests: actionCallback handles the actions the page sends
 * (go back, open a URL, browse photos, pick or view images), while fileChooserCallback and
 * onActivityResult serve the page's file chooser. A single PhotoUtil, created in setDefaultPararm,
 * does all picking. Its report listener is swapped depending on who asked, so a result goes either
 * to webChromeClient as an upload or to a named JavaScript callback. Results from started
 * activities reach PhotoUtil through onActivityResult, and a cancelled multi-select is reported to
 * webChromeClient.
 */
package com.beldetor.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.helper.h5.BaseX5WebActivity;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.beldetor.util.PhotoUtil;
import com.beldetor.util.html.HtmlUtils;
import com.lidroid.xutils.util.LogUtils;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonX5WebViewActivity extends BaseX5WebActivity implements View.OnClickListener {

    /**
     * Created only in setDefaultPararm and shared by the file chooser and cameralbum paths.
     */
    private PhotoUtil photoUtil;
    /**
     * Kept so fileChooserCallback can restore the upload listener after a cameralbum request has
     * replaced it with a JavaScript callback listener.
     */
    private PhotoUtil.OnReport defaultReport;

    //设置初始参数
    @Override
    protected void setDefaultPararm() {
        super.setDefaultPararm();
        photoUtil = new PhotoUtil(this, false);
        photoUtil.setOnReportListener(defaultReport = new PhotoUtil.OnReport() {
            @Override
            public void setOnReport(String imgUrl, String imageLocalPath) {
                //单图片通过webChromeClient来上传(为了回调)
                if (Utils.stringIsValid(imageLocalPath) && new File(imageLocalPath).exists()) {
                    Uri uri = Uri.fromFile(new File(imageLocalPath));
                    webChromeClient.multiUploadImage(new Uri[]{uri});
                } else {
                    webChromeClient.cancel();
                }
            }
        });
        photoUtil.setOnMultiReport(new PhotoUtil.OnMultiReport() {
            @Override
            public void setOnReport(ArrayList<String> images) {
                //多图片通过webChromeClient来上传(为了回调)
                if (Utils.listIsValid(images)) {
                    // Each path becomes a file Uri in the same order; an empty or invalid list
                    // calls cancel instead.
                    Uri[] uris = new Uri[images.size()];
                    for (int i = 0; i < images.size(); i++) {
                        uris[i] = Uri.fromFile(new File(images.get(i)));
                    }
                    webChromeClient.multiUploadImage(uris);
                } else {
                    webChromeClient.cancel();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    public void actionCallback(WebView wv, String action, Uri uri) {
        super.actionCallback(action, uri);
        if (uri != null) {
            LogUtils.i("type=action" + action + " , uri = " + uri.toString());
        }
        // Before closing, tells the opening screen to refresh: the broadcasts sent depend on
        // whether context is an assess form or a car-config form, and any other host just
        // finishes.
        if ("go=back".equals(action)) {
            if (context instanceof AssessWebFormActivity) {
                AssessWebFormActivity activity = (AssessWebFormActivity) context;
                activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
                activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
            } else if (context instanceof CarConfigWebFormActivity) {
                CarConfigWebFormActivity activity = (CarConfigWebFormActivity) context;
                activity.localBroadcastManager.sendBroadcast(new Intent("update_carconfig_status"));
                activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
                activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
            }
            finish();
        }
        if ("go=url".equals(action)) {
            String str = uri.toString();
            // Relative paths get the assets base prefixed, while a value starting with http is
            // used as is; a new instance of this activity then shows it with the same title
            // visibility.
            if (!str.startsWith("http")) {
                str = HtmlUtils.ASSETS_FILE + str;
            }
            if (Utils.stringIsValid(str)) {
                Intent intent = new Intent(this, CommonX5WebViewActivity.class);
                intent.putExtra("url", str);
                intent.putExtra("isGoneTitle", gettGoneTitle());
                startActivity(intent);
            }
        } else if ("photobrowser".equals(action)) {
            // The images parameter holds the URL list and a trailing selectedIndex part joined by
            // '&', e.g. 'a|b&selectedIndex=1' gives imgUrls 'a|b' and index 1; with only one part
            // nothing opens.
            String str = uri.getQueryParameter("images");
            String[] strs = str.split("&");
            String imgUrls = "";
            int selectedIndex = 0;
            if (strs.length > 1) {
                imgUrls = strs[0];
                String selectedIndexStr = strs[strs.length - 1];
                selectedIndexStr = selectedIndexStr.substring("selectedIndex=".length());
                // A non-numeric index leaves the first photo selected.
                if (Utils.isNumeric(selectedIndexStr)) {
                    selectedIndex = Integer.parseInt(selectedIndexStr);
                }
                String tag = "图片浏览";
                // The browser's title reuses this page's title when a title view exists.
                if (getTitleTextView() != null) {
                    tag = getTitleTextView().getText().toString();
                }
                Intent intent = new Intent(this, PhotoBrowserActivity.class);
                intent.putExtra("tag", tag);
                intent.putExtra("imgUrls", imgUrls);
                intent.putExtra("selectedIndex", selectedIndex);
                startActivity(intent);
            }
        } else if ("cameralbum".equals(action)) {
            // index is echoed back to the page's callback so it knows which slot the image belongs
            // to.
            int index = Utils.toNumeric(uri.getQueryParameter("index"));
            int ismutil = Utils.toNumeric(uri.getQueryParameter("ismutil"));
            Utils.toNumeric(uri.getQueryParameter("iscopper"));
            String folder = Utils.toString(uri.getQueryParameter("folder"));
            String browse = Utils.toString(uri.getQueryParameter("browse"));
            final String callback = uri.getQueryParameter("callback");
            if (photoUtil != null) {
                if (Utils.stringIsValid(folder)) {
                    photoUtil.folder = folder;
                }
                final int imageIndex = index;
                // Replaces the listener so an uploaded image URL goes to the page, e.g. callback
                // setImg with index 2 runs setImg('<url>',2); an empty URL calls nothing.
                photoUtil.setOnReportListener(new PhotoUtil.OnReport() {
                    @Override
                    public void setOnReport(String imgUrl, String imageLocalPath) {
                        if (!Utils.stringIsNullOrEmpty(imgUrl)) {
                            webView.loadUrl("javascript:" + callback + "('" + imgUrl + "'," + imageIndex + ");");
                        }
                    }
                });
                // ismutil 1 opens the multi selector; otherwise an empty browse starts single
                // picking, and a non-empty browse shows the existing photos split on '|'.
                if (ismutil == 1) {
                    Intent intent = new Intent(context, MultiPhotoSelectorActivity.class);
                    ((Activity) context).startActivityForResult(intent, MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR);
                } else if (Utils.stringIsNullOrEmpty(browse)) {
                    photoUtil.clickImage();
                } else {
                    String[] photos = browse.split("\\|");
                    List<ImageInfo> images = new ArrayList<>();
                    if (photos.length > 0) {
                        for (int i = 0; i < photos.length; i++) {
                            images.add(new ImageInfo(photos[i]));
                        }
                    }
                    if (Utils.listIsValid(images)) {
                        // An index outside the list, such as 5 with three photos, falls back to
                        // the first photo.
                        photoUtil.clickImage(images, index < images.size() && index >= 0 ? index : 0, "", null);
                    }
                }
            }
        }
    }

    @Override
    public void fileChooserCallback(int type) {
        super.fileChooserCallback(type);
        LogUtils.i("type=" + type);
        // Type 11 picks several images, reported through the multi listener; type 12 picks one, so
        // the default upload listener is restored first in case a cameralbum request replaced it.
        if (type == 11) {
            photoUtil.toMultiChoosePicture();
        } else if (type == 12) {
            photoUtil.setOnReportListener(defaultReport);
            photoUtil.clickImage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtil sees every result first; a multi selector result other than OK also calls
        // cancel on webChromeClient, the same call the report listeners make for an empty choice.
        photoUtil.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR && resultCode != RESULT_OK) {
            webChromeClient.cancel();
        }
    }
}
