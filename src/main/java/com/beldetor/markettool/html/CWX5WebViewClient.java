package com.beldetor.markettool.html;

import com.beldetor.util.common.tencent.CommonX5WebActivity;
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

import com.beldetor.util.html.HtmlUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.speech.SpeechHelper;
import com.beldetor.library.view.calendarselector.CalendarSelectorDialog;
import com.beldetor.library.view.calendarselector.SimpleMonthAdapter;
import com.beldetor.markettool.R;
import com.beldetor.markettool.base.CWMTPhotoBrowserActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;

/**
 * Android WebView WebViewClient的简易封装
 */
@SuppressLint("ShowToast")
public class CWX5WebViewClient extends WebViewClient {

    private Context context;
    /**
     * Defaults to true and is only forwarded to CalendarSelectorDialog in the go?page=calendar
     * branch.
     */
    private boolean reload = true;

    public CWX5WebViewClient(Context context) {
        this.context = context;
    }

    public CWX5WebViewClient(Context context, boolean reload) {
        this.context = context;
        this.reload = reload;
    }

    public boolean isReload() {
        return this.reload;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * This override does not call super. Pages loaded with automatic image loading turned off have
     * it turned back on here.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // 页面加载完成后再自动加载图片
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * 当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载
     *
     *
     * true 表示应用程序接管，网页不自己加载
     * false 应用程序不接管 由网页自己加载
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
        // Escaping every % before decoding makes the decode restore existing percent escapes while
        // still turning '+' into a space. For example, "a%20b+c" becomes "a%2520b+c" and then
        // decodes to "a%20b c".
        url = url.replaceAll("%","%25");
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 如果有需要根据请求的url不同来自定义shouldOverrideUrlLoading的返回值
        boolean processed = false;
        // Both spellings of the scheme are accepted. The text after the last "://tips:" is shown
        // as a toast, and empty text shows nothing.
        if (url.startsWith("beldetor://tips:")||url.startsWith("BeldeTor://tips:")) {
            processed = true;

            String[] separator = url.split("://tips:");
            if(Utils.stringIsValid(separator[separator.length-1])){
                Utils.toast(context, separator[separator.length-1]);
            }
        } else if (url.startsWith("beldetor://go")) {
            // processGo always returns true, so every go link is consumed here.
            if (processGo(view, url)) {
                processed = true;
            }
        }
        else if(url.startsWith("beldetor://voice")){
            processed = true;

            // The callback name is everything after the fixed prefix, so extra parameters would
            // become part of the name and fail the check below.
            final String callback = url.substring("beldetor://voice?callback=".length());
            // Only dotted identifiers pass. For example, "app.onVoice" is accepted and "alert(1)"
            // is not, so the name placed into the javascript: URL cannot carry other code. A
            // rejected name opens no dialog.
            if (isJsFunctionName(callback)) {
                SpeechHelper speechHelper = new SpeechHelper(context, new SpeechHelper.SimpleCallback<String>() {
                    @Override
                    public void report(String text) {
                        // 转义识别结果，避免破坏JS字符串
                        String escaped = text == null ? null
                                : text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
                        // A null result is concatenated as the literal text 'null' inside the
                        // quotes.
                        view.loadUrl("javascript:"+callback+"('" + escaped + "')");
                    }
                });
                speechHelper.show();
            }
        }
        else if(url.startsWith("beldetor://calendar")){
            processed = true;

            // Exactly three parameters are expected, in the order start, end, callback; their
            // names are not checked. Times are in seconds, so "start=60" gives 60000 ms.
            String[] strs = url.substring("beldetor://calendar?".length()).split("&");
            long startTime = 0 ;
            long endTime = 0;
            String callback = null;
            if(strs.length==3) {
                String[] tempStrs = strs[0].split("=");
                if (tempStrs.length == 2) {
                    startTime = Utils.toLong(tempStrs[1]) * 1000l;
                }
                tempStrs = strs[1].split("=");
                if (tempStrs.length == 2) {
                    endTime = Utils.toLong(tempStrs[1]) * 1000l;
                }
                tempStrs = strs[2].split("=");
                if (tempStrs.length == 2) {
                    callback = tempStrs[1];
                }
            }

            // An invalid or missing callback becomes null, but the dialog still opens.
            if (!isJsFunctionName(callback)) {
                callback = null;
            }

            long today = new Date().getTime();

            // A time of 0, whether missing, malformed or literally zero, passes null instead of a
            // preselected day.
            CalendarSelectorDialog calendarSelectorDialog = new CalendarSelectorDialog(context,true, callback, view, startTime==0?null: new SimpleMonthAdapter.CalendarDay(startTime), endTime==0?null:new SimpleMonthAdapter.CalendarDay(endTime));
            calendarSelectorDialog.show();
        }
        else {
            if (url.startsWith("tel:")) {
                processed = true;
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                // NEW_TASK lets startActivity work when the context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (url.startsWith("sms:")) {
                processed = true;
                // This intent has no NEW_TASK flag, unlike the dial branch.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                context.startActivity(intent);
            }
        }

        // Every URL not handled above goes to the superclass, which decides whether the WebView
        // loads it.
        if (!processed) {
            //由系统处理
            return super.shouldOverrideUrlLoading(view, url);
        }
        return processed;
    }

    /**
     * Matches one or more JavaScript identifiers joined by dots, each starting with a letter, '_'
     * or '$'.
     */
    private static boolean isJsFunctionName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    private boolean processGo(final WebView view, String url) {
        if (url.startsWith("beldetor://go?back")) {
            // The back link closes the screen only when the context is an Activity; otherwise it
            // does nothing but is still reported as handled.
            if(context instanceof Activity){
                ((Activity) context).finish();
            }
        }else if (url.startsWith("beldetor://go?url=")) {
            String str = url.substring("beldetor://go?url=".length());
            // Relative targets are prefixed with HtmlUtils.ASSETS_FILE, so "Html/x.html" opens
            // ASSETS_FILE + "Html/x.html" in CommonX5WebActivity.
            if(!str.startsWith("http")){
                str = HtmlUtils.ASSETS_FILE + str;
            }
            if (Utils.stringIsValid(str)) {
                Intent intent = new Intent(context, CommonX5WebActivity.class);
                intent.putExtra("url", str);
                context.startActivity(intent);
            }
        }
        else if(url.startsWith("beldetor://go?page=")){
            int position = url.indexOf("#");
            String action = "";
            // The action ends at '#' when one follows the prefix; otherwise it runs to the end of
            // the URL.
            if(position<=0){
                action = url.substring("beldetor://go?page=".length());
            }else{
                action = url.substring("beldetor://go?page=".length(),position);
            }
            if("photobrowser".equals(action)){
                // The first '&' part is passed on as the image list, and the last part must start
                // with "selectedIndex=". With fewer than two parts nothing opens.
                String str = url.substring("beldetor://go?page=photobrowser#images=".length());
                String[] strs = str.split("&");
                if(strs.length>1){
                    String imgUrls =strs[0];
                    String selectedIndexBody = strs[strs.length-1];
                    String selectedIndexStr = selectedIndexBody.substring("selectedIndex=".length());
                    int    selectedIndex = 0;
                    // A non-numeric index falls back to 0, the first image.
                    if(Utils.isNumeric(selectedIndexStr)){
                        selectedIndex = Integer.parseInt(selectedIndexStr);
                    }
                    String tag = "图片浏览";
                    if(context instanceof Activity){
                       // When the context is an Activity, the current screen title from tvTitle
                       // becomes the browser tag; otherwise the default label is used.
                       tag = ((TextView)(((Activity) context).findViewById(R.id.tvTitle))).getText().toString();
                    }

                    Intent intent = new Intent(context, CWMTPhotoBrowserActivity.class);
                    intent.putExtra("tag", tag);
                    intent.putExtra("imgUrls", imgUrls);
                    intent.putExtra("selectedIndex", selectedIndex);
                    context.startActivity(intent);
                }
            }
            else if("weixin".equals(action)){
                // The text after "#phone=" is copied to the clipboard before the launcher activity
                // named below is started.
                String str = url.substring("beldetor://go?page=weixin#phone=".length());
                ClipboardManager myClipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("text", str);
                myClipboard.setPrimaryClip(myClip);
                try{
                    Intent intent =new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                }catch (ActivityNotFoundException e) {
                    // If that activity is not installed, a long toast is shown instead; the
                    // clipboard copy has already happened.
                    Toast.makeText(context,"检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
                }
            }
            else if("calendar".equals(action)){
                // The parameters are parsed the same way as in the calendar branch of
                // shouldOverrideUrlLoading.
                String str = url.substring("beldetor://go?url=calendar#".length());
                String[] strs = str.split("&");
                long startTime = 0 ;
                long endTime = 0;
                String callback = null;
                if(strs.length==3) {
                    String[] tempStrs = strs[0].split("=");
                    if (tempStrs.length == 2) {
                        startTime = Utils.toLong(tempStrs[1]) * 1000l;
                    }
                    tempStrs = strs[1].split("=");
                    if (tempStrs.length == 2) {
                        endTime = Utils.toLong(tempStrs[1]) * 1000l;
                    }
                    tempStrs = strs[2].split("=");
                    if (tempStrs.length == 2) {
                        callback = tempStrs[1];
                    }
                }

                if (!isJsFunctionName(callback)) {
                    callback = null;
                }

                long today = new Date().getTime();

                CalendarSelectorDialog calendarSelectorDialog = new CalendarSelectorDialog(context,true, callback, view, startTime==0?null: new SimpleMonthAdapter.CalendarDay(startTime), endTime==0?null:new SimpleMonthAdapter.CalendarDay(endTime));
                // Unlike the other calendar branch, this one passes this client's reload flag to
                // the dialog.
                calendarSelectorDialog.setReload(isReload());
                calendarSelectorDialog.show();
            }
        }
        // Returns true even for unrecognized go links, so those are swallowed without loading.
        return true;
    }

}
