package com.beldetor.util.html.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.beldetor.R;
import com.beldetor.activity.common.AssessWebFormActivity;
import com.beldetor.activity.common.CarConfigWebFormActivity;
import com.beldetor.activity.common.PhotoBrowserActivity;
import com.beldetor.activity.tool.WeibaoQueryActiivty;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.library.view.calendarselector.CalendarSelectorDialog;
import com.beldetor.library.view.calendarselector.SimpleMonthAdapter;
import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.beldetor.library.util.speech.SpeechHelper;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("ShowToast")
public class CWWebViewClient extends WebViewClient {

    private SoftReference<Context> ctxRef;
    /**
     * Strong reference used for every type check, dialog, toast and activity launch in this class.
     */
    private Context context;

    /**
     * Maps a URL to an asset file name; entries are added through addLocalFile.
     */
    private Map<String, String> fileMapper;
    private Map<String, String> mimeMapper;

    /**
     * Created lazily on the first tel: or sms: link and reused afterwards.
     */
    private PermissionUtils permissionUtils;


    public CWWebViewClient(Context ctx) {
        this.ctxRef = new SoftReference<Context>(ctx);
        this.context = ctx;
        this.fileMapper = new ConcurrentHashMap<String, String>();
        mimeMapper = new HashMap<String, String>();
        mimeMapper.put(".css", "text/css");
        mimeMapper.put(".png", "image/png");
        mimeMapper.put(".jpg", "image/jpeg");
        mimeMapper.put(".jpeg", "image/jpeg");
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // Only AssessWebFormActivity hosts get a loading dialog. It is created once, kept on the
        // activity and shown again at each page start.
        if (this.context != null && this.context instanceof AssessWebFormActivity) {

            AssessWebFormActivity activity = (AssessWebFormActivity) this.context;
            if (activity.progressDialog == null){
                activity.progressDialog = Utils.createNotCanceledDialog(activity, "加载中...");
            }

            activity.progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Turns automatic image loading back on in case it was switched off to speed up the page
        // load.
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);//让图片显示
        }

        if (this.context != null && this.context instanceof AssessWebFormActivity) {
            AssessWebFormActivity activity = (AssessWebFormActivity) this.context;
            // When no dialog exists yet, one is created but not shown. Otherwise the dialog shown
            // in onPageStarted is dismissed.
            if (activity.progressDialog == null){
                activity.progressDialog = Utils.createNotCanceledDialog(activity, "加载中...");
            }else{
                activity.progressDialog.dismiss();
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * 重定向本地
     *
     * @param url:url
     * @param assetFileName:asset文件名
     */
    public void addLocalFile(String url, String assetFileName) {
        fileMapper.put(url, assetFileName);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {

        // 先将%转义为%25,再进行URL解码
        String s = url.replaceAll("%", "%25");
        // Every "%" was doubled first, so decoding gives the original percent sequences back, and
        // the only change is that each "+" becomes a space. For example, "a%20b+c" becomes
        // "a%2520b+c" and then "a%20b c".
        try {
            s = java.net.URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (s.startsWith("beldetor://tips:")
                || s.startsWith("BeldeTor://tips:")) {
            String[] strs = s.split("://tips:");

            if (Utils.stringIsValid(strs[strs.length - 1])) {
                Utils.toast(this.context, strs[strs.length - 1]);
            }

            return true;

        } else if (s.startsWith("beldetor://go")) {
            // All Activity hosts are finished, but the broadcasts differ: carconfig hosts also
            // send update_carconfig_status. Afterwards this branch reaches the superclass call at
            // the end of the go branch.
            if (s.startsWith("beldetor://go?back")) {
                if (context instanceof Activity) {
                    if (context instanceof AssessWebFormActivity){
                        AssessWebFormActivity activity = (AssessWebFormActivity)context;
                        activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
                        activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));

                    }else if (context instanceof CarConfigWebFormActivity){
                        CarConfigWebFormActivity activity = (CarConfigWebFormActivity)context;
                        activity.localBroadcastManager.sendBroadcast(new Intent("update_carconfig_status"));
                        activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
                        activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
                    }
                    ((Activity) context).finish();
                }
            } else if (s.startsWith("beldetor://go?url=")) {
                String str = s.substring("beldetor://go?url=".length());
                if (!str.startsWith("http")) {
                    str = HtmlUtils.ASSETS_FILE + str;
                }
                if (Utils.stringIsValid(str)) {
                    Intent intent;
                    // An assess form host opens another assess form; any other host opens the
                    // generic CommonWebActivity. The resolved URL is passed in the "url" extra.
                    if (context instanceof AssessWebFormActivity){
                        intent = new Intent(context, AssessWebFormActivity.class);
                    }else{
                        intent = new Intent(context, CommonWebActivity.class);
                    }
                    intent.putExtra("url", str);
                    context.startActivity(intent);
                    return true;
                }
            } else if ("beldetor://go?page=carwinswbcx".equals(Utils.toString(s).toLowerCase())){
                Uri mUri = Uri.parse(s.replace("#", "&"));
                String vin = mUri.getQueryParameter("vin");
                //启动车维保查询
                Intent weibaoIntent = new Intent(context, WeibaoQueryActiivty.class);
                weibaoIntent.putExtra("url", new WorkHtmlModel(context).getWeiBao2(Utils.toString(vin)));
                context.startActivity(weibaoIntent);
                return true;
            } else if (s.startsWith("beldetor://go?page=")) {
                String body;
                // The page name runs up to the first "#"; for example "...page=weixin#phone=138"
                // gives body "weixin". With no "#" the body is the whole rest, no named page
                // matches, and the link goes to the superclass.
                int position = s.indexOf("#");
                if (position <= 0) {
                    body = s.substring("beldetor://go?page=".length());
                } else {
                    body = s.substring("beldetor://go?page=".length(), position);
                    if ("carwinswbcx".equals(Utils.toString(body).toLowerCase())){
                        // Turning "#" into "&" makes "...page=carwinswbcx#vin=X" into a normal
                        // query, so Uri can read vin as a parameter.
                        Uri mUri = Uri.parse(s.replace("#", "&"));
                        String vin = mUri.getQueryParameter("vin");
                        //启动车维保查询
                        Intent weibaoIntent = new Intent(context, WeibaoQueryActiivty.class);
                        weibaoIntent.putExtra("url", new WorkHtmlModel(context).getWeiBao2(Utils.toString(vin)));
                        context.startActivity(weibaoIntent);
                        return true;
                    } else if ("photobrowser".equals(body)) {
                        // Assumes the fragment starts exactly with "images=". For
                        // "#images=u1&selectedIndex=2", imgUrls is "u1" and the index comes from
                        // the last "&" part.
                        String str = s.substring("beldetor://go?page=photobrowser#images=".length());
                        String[] strs = str.split("&");
                        // Fewer than two parts opens nothing, but the link is still consumed.
                        if (strs.length > 1) {
                            //1.图片
                            String imgUrls = strs[0];
                            //2.默认选中图片
                            String selectedIndexStr = strs[strs.length - 1];
                            selectedIndexStr = selectedIndexStr.substring("selectedIndex=".length());

                            int selectedIndex = 0;
                            // A non-numeric index falls back to 0, the first image.
                            if (Utils.isNumeric(selectedIndexStr)) {
                                selectedIndex = Integer.parseInt(selectedIndexStr);
                            }

                            String tag = "图片浏览";
                            if (context instanceof Activity){
                                // On Activity hosts the browser is labelled with the text of the
                                // host's R.id.tvTitle view; otherwise the default label is used.
                                tag = ((TextView)(((Activity)context).findViewById(R.id.tvTitle))).getText().toString();
                            }

                            Intent intent = new Intent(context, PhotoBrowserActivity.class);
                            intent.putExtra("tag", tag);
                            intent.putExtra("imgUrls", imgUrls);
                            intent.putExtra("selectedIndex", selectedIndex);
                            context.startActivity(intent);
                        }

                        return true;
                    } else if ("weixin".equals(body)) {
                        // The number after "phone=" is copied to the clipboard before WeChat's
                        // launcher opens, so the user can paste it there. If WeChat is not
                        // installed, a long toast explains this, and the link is consumed either
                        // way.
                        String str = s.substring("beldetor://go?page=weixin#phone=".length());
                        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Activity.CLIPBOARD_SERVICE);

                        ClipData myClip;
                        myClip = ClipData.newPlainText("text", str);
                        myClipboard.setPrimaryClip(myClip);

                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            context.startActivity(intent);

                        } catch (ActivityNotFoundException anf) {
                            Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    } else if ("calendar".equals(body)) {
                        // Only the text after "=" in each of the three "&" parts is read, so key
                        // names are never checked. The parts must come in the order start, end,
                        // callback.
                        String str = s.substring("beldetor://go?url=calendar#".length());
                        String[] strs = str.split("&");

                        long startTime = 0;
                        long endTime = 0;
                        String callback = null;

                        // Any count other than three leaves both times at 0 and the callback null.
                        // The times are seconds scaled to milliseconds; for example, 100 gives
                        // 100000. A time of 0 is passed to the dialog as null, meaning no preset
                        // day.
                        if (strs.length == 3) {
                            String[] tempStrs;
                            tempStrs = strs[0].split("=");
                            if (tempStrs.length == 2) {
                                startTime = (Utils.toLong(tempStrs[1])) * 1000;
                            }

                            tempStrs = strs[1].split("=");
                            if (tempStrs.length == 2) {
                                endTime = (Utils.toLong(tempStrs[1])) * 1000;
                            }

                            tempStrs = strs[2].split("=");
                            if (tempStrs.length == 2) {
                                callback = tempStrs[1];
                            }
                        }

                        long now = new Date().getTime();
                        // The dialog receives the WebView and the callback name along with the
                        // optional start and end days.
                        new CalendarSelectorDialog(context, true, callback, view, startTime == 0 ? null : new SimpleMonthAdapter.CalendarDay(startTime), endTime == 0 ? null : new SimpleMonthAdapter.CalendarDay(endTime)).show();
                        return true;
                    }
                }
            }

            // Go links that no branch above consumed, including go?back, end here.
            return super.shouldOverrideUrlLoading(view, s);

        } else if (s.startsWith("beldetor://voice")) {
            String callback = s.substring("beldetor://voice?callback=".length());
            new SpeechHelper(context, new SpeechHelper.SimpleCallback<String>() {
                @Override
                public void report(String s) {
                    // 转义后作为js字符串参数传入
                    String escaped = s == null ? null : s.replace("\\", "\\\\").replace("'", "\\'");
                    view.loadUrl("javascript:" + callback + "('" + escaped + "')");
                }
            }).show();

            return true;

        } else if (s.startsWith("beldetor://calendar")) {
            // Same three-part start, end and callback parsing as the calendar page link above,
            // here read from a query-style link.
            String str = s.substring("beldetor://calendar?".length());
            String[] strs = str.split("&");

            long startTime = 0;
            long endTime = 0;
            String callback = null;

            if (strs.length == 3) {
                String[] tempStrs;
                tempStrs = strs[0].split("=");
                if (tempStrs.length == 2) {
                    startTime = (Utils.toLong(tempStrs[1])) * 1000;
                }

                tempStrs = strs[1].split("=");
                if (tempStrs.length == 2) {
                    endTime = (Utils.toLong(tempStrs[1])) * 1000;
                }

                tempStrs = strs[2].split("=");
                if (tempStrs.length == 2) {
                    callback = tempStrs[1];
                }
            }

            long now = new Date().getTime();
            new CalendarSelectorDialog(context, true, callback, view, startTime == 0 ? null : new SimpleMonthAdapter.CalendarDay(startTime), endTime == 0 ? null : new SimpleMonthAdapter.CalendarDay(endTime)).show();
            return true;
        } else if (s.startsWith("tel:")) {
            // The whole "tel:..." string is handed to PermissionUtils.callPhone; sms: links below
            // are handled the same way through sendSMS.
            if (permissionUtils == null) {
                permissionUtils = new PermissionUtils(context);
            }
            permissionUtils.callPhone(s);
            return true;
        } else if (s.startsWith("sms:")) {
            if (permissionUtils == null) {
                permissionUtils = new PermissionUtils(context);
            }
            permissionUtils.sendSMS(s);
            return true;
        }

        // Any other scheme, including plain http and file links, is left to the superclass.
        return super.shouldOverrideUrlLoading(view, s);

    }
}
