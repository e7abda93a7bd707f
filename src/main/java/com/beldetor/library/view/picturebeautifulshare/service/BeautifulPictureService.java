/*
 * Builds GET request URLs for the theme mall backend and hands each one to Networks.send together
 * with the caller's callback. The constructor reads the host from a string resource and captures
 * the app's version name and package name once. Every request then appends these values and a
 * fixed platform value as query parameters. Fields are not changed after construction, so all
 * three request methods share the same host and parameters.
 */
package com.beldetor.library.view.picturebeautifulshare.service;

import android.content.Context;

import com.beldetor.library.R;
import com.beldetor.library.network.Networks;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMall;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMallBanner;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMallTemplates;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

public class BeautifulPictureService {
    private Context mContext;
    private String beautifulPictureHost;
    private String version;
    private String bundleId;
    private String platForm;

    public BeautifulPictureService(Context mContext){
        this.mContext = mContext;
        this.beautifulPictureHost = mContext.getString(R.string.beautiful_picture_host);
        // Guarantees a trailing slash, so concatenating the host with a request path such as
        // "MitoShareBannerInfo/getMallBanner" always yields a separator between them, whether or
        // not the resource value ends with one.
        this.beautifulPictureHost = this.beautifulPictureHost.endsWith("/") ? this.beautifulPictureHost : this.beautifulPictureHost + "/";
        this.version = DeviceUtils.getCurrVersionName(mContext);
        this.bundleId = DeviceUtils.getPackageName(mContext);
        // Sent unchanged as the platform query parameter on every request.
        this.platForm = "2";
    }

    public void getMallBanner(BussinessCallBack<List<BeautifulPictureThemeMallBanner>> bussinessCallBack){
        String url = beautifulPictureHost + "MitoShareBannerInfo/getMallBanner?version=" + version + "&bundleid=" + bundleId + "&platform=" + platForm;
        Networks.send(mContext, HttpRequest.HttpMethod.GET, url, null, bussinessCallBack);
    }

    public void getMallThemeList(BussinessCallBack<List<BeautifulPictureThemeMall>> bussinessCallBack){
        String url = beautifulPictureHost + "MitoShareBannerInfo/getMallThemeList?version=" + version + "&bundleid=" + bundleId + "&platform=" + platForm;
        Networks.send(mContext, HttpRequest.HttpMethod.GET, url, null, bussinessCallBack);
    }
    public void getMallThemeDetailByThemeId(String themeId, BussinessCallBack<List<BeautifulPictureThemeMallTemplates>> bussinessCallBack){
        // The theme id is concatenated as given after the shared parameters, so the caller must
        // pass it in the form the server expects in a query string.
        String url = beautifulPictureHost + "MitoShareBannerInfo/getMallThemeDetailByThemeId?version=" + version + "&bundleid=" + bundleId + "&platform=" + platForm + "&themeid=" + themeId;
        Networks.send(mContext, HttpRequest.HttpMethod.GET, url, null, bussinessCallBack);
    }
}
