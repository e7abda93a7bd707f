/*
 * Builds URLs into the app's bundled HTML assets. attachUrlHeader only adds the asset root.
 * formatHtmlUrl also reads the logged-in account from LoginService on every call and adds its
 * session fields as query parameters.
 */
package com.beldetor.util.html;

import android.content.Context;
import android.net.Uri;

import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;

/**
 * Html工具类
 *
 */
public class HtmlUtils {
    /**
     * Root of the bundled HTML pages. It is public and not final, and CWWebViewClient also uses it
     * to resolve relative go?url= targets.
     */
    public static String ASSETS_FILE = "file:///android_asset/Html.bundle/";
    
    public static String attachUrlHeader(String url)
    {
        return ASSETS_FILE + (url);
    }


    /**
     * 格式化url,使其符合Applicaiton要求的Html链接格式，加上sessionId、sessionKey、userId、loginUserId参数
     *
     * @param context       上下文
     * @param formatUrl     将参数params依格式formatUrl进行格式化
     *                      url中只含文件名，默认的路径是"file:///android_asset/Html.bundle/"
     *                      如："Html/RetailManage/AppraisalList.html"
     *                      即表示"file:///android_asset/Html.bundle/Html/RetailManage/AppraisalList.html"的文件路径
     * @param params        格式化参数
     * @return 符合Application要求的Html格式的Url
     */
    public static String formatHtmlUrl(Context context, String formatUrl, Object... params) {
        Account account = LoginService.getCurrentUser(context);

        // With params present, formatUrl must already contain its own "?", so "&" joins the
        // session fields; for example ("A.html?id=%s", 5) gives ".../A.html?id=5&sessionid=...".
        // Without params, "?" starts the query instead. A current account is required because its
        // getters are called directly, and only loginuserid is URI-encoded.
        return (params != null && params.length != 0) ?
                (ASSETS_FILE + String.format(formatUrl, params) + "&") + (String.format("sessionid=%s&sessionKey=%s&userid=%s&loginuserid=%s",
                        Utils.toString(account.getSessionId()), Utils.toString(account.getSessionKey()), Utils.toString(account.getUserId()), Uri.encode(Utils.toString(account.getUserId())))) :
                (ASSETS_FILE + formatUrl + "?") + (String.format("sessionid=%s&sessionKey=%s&userid=%s&loginuserid=%s",
                        Utils.toString(account.getSessionId()), Utils.toString(account.getSessionKey()), Utils.toString(account.getUserId()), Uri.encode(Utils.toString(account.getUserId()))));
    }
}
