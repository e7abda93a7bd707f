/*
 * Reuses the parent tab's photo grid, but reads existing photos from a CarImagesRequest argument
 * and takes slot names from the auction photo list. readPhotos and getPhotoDescs feed the parent's
 * first-use setup, and getData writes the tab's photos back into a CarImagesRequest through the
 * same eight-entry array the parent uses.
 */
package com.beldetor.fragment.form;

import android.os.Bundle;

import com.beldetor.activity.car.form.CWCarAuctionPhotoManagementActivity;
import com.beldetor.dto.car.CarImagesRequest;
import com.beldetor.library.util.Utils;

/**
 * 发拍照片管理的一个页签，与评估照片页签相同（arguments 的已有照片为 assessWorkNewFormRequest）
 */
public class CWMultiPhotoFragment extends CWAssessMultiPhotoFragment {

    @Override
    protected String[] readPhotos(Bundle args) {
        return photosOf((CarImagesRequest) args.getSerializable("assessWorkNewFormRequest"));
    }

    /**
     * Uses the same eight-entry order as the parent; a null request gives eight nulls.
     */
    private static String[] photosOf(CarImagesRequest request) {
        if (request == null) {
            return new String[8];
        }
        return new String[]{request.getPic1(), request.getPic2(), request.getPic3(), request.getPicVariable(),
                request.getOriginalCertificate(), request.getDuplicateCertificate(),
                request.getDuplicateBackCertificate(), request.getOtherImages()};
    }

    @Override
    protected String[] getPhotoDescs() {
        return CWCarAuctionPhotoManagementActivity.ASSESS_PHOTOS_DESC;
    }

    /**
     * 本页签的照片写入请求；拖动排序中返回 null
     */
    public CarImagesRequest getData(CarImagesRequest request) {
        // A null request returns null before the drag check.
        if (request == null) {
            return null;
        }
        if (!isEditMode()) {
            Utils.toast(mContext, "请先点击照片结束排序");
            return null;
        }
        // Only this tab's fields are overwritten; the others are copied from the request and
        // written back unchanged.
        String[] photos = photosOf(request);
        writePhotos(photos);
        request.setPic1(photos[PIC1]);
        request.setPic2(photos[PIC2]);
        request.setPic3(photos[PIC3]);
        request.setPicVariable(photos[PIC_VARIABLE]);
        request.setOriginalCertificate(photos[ORIGINAL_CERTIFICATE]);
        request.setDuplicateCertificate(photos[DUPLICATE_CERTIFICATE]);
        request.setDuplicateBackCertificate(photos[DUPLICATE_BACK_CERTIFICATE]);
        request.setOtherImages(photos[OTHER_IMAGES]);
        return request;
    }
}
