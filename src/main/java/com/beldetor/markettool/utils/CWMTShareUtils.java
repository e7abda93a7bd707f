/*
 * Sends images to the com.tencent.mm app through explicit-component intents. The file-path
 * overloads wrap one file in a FileProvider Uri list and delegate to the list overloads. Those
 * target either the timeline share screen or the image share screen, and show a toast when the
 * list is empty. sharePhotos instead gathers the car's picture URLs and listing fields into a
 * ShareInfo and opens CWMTSelectPhotosActivity with it.
 */
package com.beldetor.markettool.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.beldetor.library.util.FileProviderUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.CustomBeautifulPicture;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.markettool.CWMTSelectPhotosActivity;
import com.beldetor.markettool.entity.CWMTCarDetail;
import com.beldetor.markettool.entity.CWMTShareSingleData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信分享
 */

public class CWMTShareUtils {

    /**
     * 分享到微信朋友圈
     *
     * @param activity
     */
    public static void shareMoments(Activity activity, String filePath) {
        // Passing "" leaves out the description extra, because the list overload adds it only for
        // valid text.
        shareMoments(activity, filePath, "");
    }

    /**
     * 分享到微信朋友圈
     *
     * @param activity
     */
    public static void shareMoments(Activity activity, String filePath, String shareText) {
        if (Utils.stringIsNullOrEmpty(filePath)) {
            Utils.toast(activity, "您还没有选择分享的图片！");
        } else {
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            // A content Uri from FileProviderUtils is used instead of the raw path, so another app
            // can be handed the file.
            imageUris.add(FileProviderUtils.getUriForFile(activity, new File(filePath)));
            shareMoments(activity, imageUris, shareText);
        }
    }

    /**
     * 分享到微信朋友圈
     *
     * @param activity
     */
    public static void shareMoments(Activity activity, ArrayList<Uri> imageUris, String shareText) {
        if (Utils.listIsValid(imageUris)) {
            Intent intent = new Intent();
            // The explicit component names the timeline share activity, so no other app is
            // resolved for this intent.
            ComponentName comp = new ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");

            if(Utils.stringIsValid(shareText)){
                // The caption travels in the "Kdescription" extra, which is set only when the text
                // is valid.
                intent.putExtra("Kdescription", shareText);
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                    imageUris);
            // Request code 611 is also used by shareWeiXin, so onActivityResult cannot tell the
            // two shares apart by code alone.
            activity.startActivityForResult(Intent.createChooser(intent, "分享图片"), 611);
        } else {
            Utils.toast(activity, "您还没有选择分享的图片！");
        }
    }

    /**
     * 分享到微信
     *
     * @param activity
     */
    public static void shareWeiXin(Activity activity, String filePath) {
        if (Utils.stringIsNullOrEmpty(filePath)) {
            Utils.toast(activity, "您还没有选择分享的图片！");
        } else {
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            imageUris.add(FileProviderUtils.getUriForFile(activity, new File(filePath)));
            shareWeiXin(activity, imageUris);
        }
    }

    /**
     * 分享到微信
     *
     * @param activity
     */
    public static void shareWeiXin(Activity activity, ArrayList<Uri> imageUris) {
        if(Utils.listIsValid(imageUris)){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            // Unlike shareMoments, this intent carries FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            intent.setType("image/*");
            // This targets ShareImgUI, the image share screen, rather than the timeline screen
            // used by shareMoments.
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(componentName);
            activity.startActivityForResult(Intent.createChooser(intent, "分享图片"), 611);
        }else{
            Utils.toast(activity, "您还没有选择分享的图片！");
        }
    }

    /**
     * 分享朋友圈精美图片
     *
     * @param activity
     */
    public static void sharePhotos(Activity activity, CWMTShareSingleData shareSingleData, CWMTCarDetail carDetail) {
        // shareSingleData must be non-null, since its getter runs before any check. Only carDetail
        // is null-checked.
        if (!Utils.stringIsValid(shareSingleData.getShareUrl()) || carDetail == null) {
            Utils.toast(activity, "亲，还未查询到车辆详情，请稍后...");
            return;
        }
        List<CustomBeautifulPicture> customBeautifulPictures = new ArrayList<>();
        ArrayList<String> sharePhotosInfos = new ArrayList<>();
        // URLs are collected in order: FldPic1, FldPic2, FldPic3, then each PicVariable piece.
        // Empty entries are skipped, so the list can end up empty.
        if (Utils.stringIsValid(carDetail.getFldPic1())) {
            customBeautifulPictures.add(new CustomBeautifulPicture(carDetail.getFldPic1(), true, ""));
            sharePhotosInfos.add(Utils.toString(carDetail.getFldPic1()));
        }
        if (Utils.stringIsValid(carDetail.getFldPic2())) {
            customBeautifulPictures.add(new CustomBeautifulPicture(carDetail.getFldPic2(), true, ""));
            sharePhotosInfos.add(Utils.toString(carDetail.getFldPic2()));
        }
        if (Utils.stringIsValid(carDetail.getFldPic3())) {
            sharePhotosInfos.add(Utils.toString(carDetail.getFldPic3()));
            customBeautifulPictures.add(new CustomBeautifulPicture(carDetail.getFldPic3(), true, ""));
        }
        if (Utils.stringIsValid(carDetail.getPicVariable())) {
            // The pipe is escaped because split takes a regex. For example, "a.jpg||b.jpg" splits
            // into ["a.jpg","","b.jpg"], and the empty middle piece is skipped, so two URLs are
            // added.
            String[] pictures = carDetail.getPicVariable().split("\\|");
            for (int i = 0; i < pictures.length; i++) {
                if (Utils.stringIsValid(pictures[i])) {
                    sharePhotosInfos.add(Utils.toString(pictures[i]));
                    customBeautifulPictures.add(new CustomBeautifulPicture(Utils.toString(pictures[i]), true, ""));
                }
            }
        }

        // The receiving activity must read the ShareInfo under the same "ShareInfo" key that is
        // put on the intent below.
        Intent intent = new Intent(activity, CWMTSelectPhotosActivity.class);
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareId(shareSingleData.getShareId());
        shareInfo.setBrandName(carDetail.getFldBrandName2());
        // The guidance price comes from getRaiseCarPrices and the sales price from
        // getFldReservedPrice.
        shareInfo.setGuidancePrice(carDetail.getRaiseCarPrices());
        shareInfo.setSalesPrice(carDetail.getFldReservedPrice());
        shareInfo.setCityName(carDetail.getCityName());
        shareInfo.setSeriesName(carDetail.getFldSeriesName2());
        shareInfo.setModelName(carDetail.getFldModelName2());
        shareInfo.setPlateFirstDate(carDetail.getFldPlateFirstDate());
        shareInfo.setKm(carDetail.getFldKM());
        shareInfo.setNd(Utils.toString(carDetail.getFld_ND()));
        shareInfo.setSubId(carDetail.getSubID());
        shareInfo.setShareImageUrls(sharePhotosInfos);
        // The car name is taken from the share data's title, not from carDetail.
        shareInfo.setCarName(shareSingleData.getTitle());
        shareInfo.setShareUrl(shareSingleData.getShareUrl());
        intent.putExtra("ShareInfo", shareInfo);
        activity.startActivity(intent);
    }
}
