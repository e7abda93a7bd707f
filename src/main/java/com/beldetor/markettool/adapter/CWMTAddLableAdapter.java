/*
 * Fills grid cells of share photos, each with a main image plus optional logo and tag overlays
 * that are hidden for QR-code photos. The main image source depends on the row's image type. Its
 * size switches to a square of imageWidth once updateView supplies one. The setData overloads
 * store a chosen image path (and bitmap) on an existing row and write it back through setRow,
 * while getPhotoUrlName and getPhotoName extract bare file names from URLs.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.beldetor.library.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.entity.CWMTSharePhotosInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTAddLableAdapter extends AbstractBaseAdapter<CWMTSharePhotosInfo> {

    private Context context;
    private SelectCallback selectCallback;
    private String currentPicture;

    /**
     * Null until updateView is called; while it is null, cells keep the layout's own size.
     */
    private Integer imageWidth = null;
    /**
     * Chooses the URL formatter for network images: "purchasetransfer" in any letter case selects
     * the purchase-transfer formatter.
     */
    private String folder = "";
    private int maxSize = 9; //显示图片最大数量

    public CWMTAddLableAdapter(Context context, int viewResourceId,
                        List<CWMTSharePhotosInfo> objects) {
        super(context, viewResourceId, objects);
        this.context = context;
    }

    public void setSelectCallback(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setCurrentPicture(String currentPicture) {
        this.currentPicture = currentPicture;
    }

    @Override
    protected void fillInView(int position, View convertView,
                              CWMTSharePhotosInfo row) {
        SimpleDraweeView ivImage = (SimpleDraweeView) convertView.findViewById(R.id.ivImage);
        SimpleDraweeView ivLogo = (SimpleDraweeView) convertView.findViewById(R.id.ivLogo);
        SimpleDraweeView ivState = (SimpleDraweeView) convertView.findViewById(R.id.ivState);

        ivLogo.setImageURI(row.getLogoImageUrl());
        ivState.setImageURI(row.getTagImageUrl());

        //当Logo图片地址存在，并且不是二维码时显示
        if (Utils.stringIsValid(row.getLogoImageUrl()) && !row.getPhotoUrl().contains("http://b.bshare.cn/barCode?site=weixin&url=")) {
            ivLogo.setVisibility(View.VISIBLE);
        } else {
            ivLogo.setVisibility(View.GONE);
        }

        //当车辆Icon标签图片地址存在，并且不是二维码时显示
        if (Utils.stringIsValid(row.getTagImageUrl()) && !row.getPhotoUrl().contains("http://b.bshare.cn/barCode?site=weixin&url=")) {
            ivState.setVisibility(View.VISIBLE);
        } else {
            ivState.setVisibility(View.GONE);
        }

        // Rows of any other image type keep the empty string, and it is still passed to
        // FrescoUtils.
        String imgUrl = "";
        if (row.getImageType() == CWMTSharePhotosInfo.NETWORK) {
            imgUrl = getImageToStrings(row, imgUrl);
        } else if (row.getImageType() == CWMTSharePhotosInfo.SDCARD) {
            imgUrl = row.getPhotoUrl();
        } else if (row.getImageType() == CWMTSharePhotosInfo.QR) {
            imgUrl = row.getImagePath();
        }
        Log.i("photo", "imgUrl>>>" + imgUrl);
        if (imageWidth != null) {
            // Makes the cell square by setting both width and height to imageWidth.
            ivImage.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
        }
        FrescoUtils.setImg(context, ivImage, imgUrl);
    }

    private String getImageToStrings(CWMTSharePhotosInfo row, String imgUrl) {
        if (imgUrl.startsWith("http")) {
            imgUrl = row.getPhotoUrl();
        } else {
            if (Utils.stringIsValid(folder) && folder.toLowerCase().equals("purchasetransfer")) {
                imgUrl = ImageUtils.formatPurchaseTransfer(context, row.getPhotoUrl());
            } else {
                imgUrl = ImageUtils.format(context, row.getPhotoUrl());
            }
        }
        // Every network URL, from either formatter, finally passes through imageConvertToPC.
        imgUrl = ImageUtils.imageConvertToPC(imgUrl);
        return imgUrl;
    }

    /**
     * selectIndex must be a valid position in the data list; the row is modified in place and then
     * passed back through setRow.
     */
    public void setData(String path, int selectIndex) {
        CWMTSharePhotosInfo sharePhotosInfo = getData().get(selectIndex);
        sharePhotosInfo.setImagePath(path);
        setRow(sharePhotosInfo, selectIndex);
    }

    /**
     * 选择图片返回保存path路径
     */
    public void setData(String path, Bitmap bitmap, int selectIndex) {
        CWMTSharePhotosInfo sharePhotosInfo = getData().get(selectIndex);
        sharePhotosInfo.setImagePath(path);
        sharePhotosInfo.setBitmap(bitmap);
        setRow(sharePhotosInfo, selectIndex);
    }

    /**
     * 直接通过photoUrl名称全路径获取名称
     */
    public String getPhotoUrlName(String photoUrl) {
        String result = "";
        // For example, "img/cars/car01.jpg" gives "car01". A URL with no slash, or with only a
        // leading slash at index 0, gives "". A dot at index 0 of the name is kept, so ".../.jpg"
        // gives ".jpg".
        if (Utils.stringIsValid(photoUrl) && photoUrl.lastIndexOf("/") > 0) {
            result = photoUrl.substring(photoUrl.lastIndexOf("/") + 1);
            if (result.lastIndexOf(".") > 0) {
                result = result.substring(0, result.lastIndexOf("."));
            }
        }
        return result;
    }

    /**
     * 直接通过photoUrl名称全路径获取名称
     */
    public String getPhotoName(String photoUrl) {
        String result = "";
        if (Utils.stringIsValid(photoUrl)) {
            result = photoUrl;
            // Takes the text after the last '=' and then drops the extension, so
            // "show?name=pic01.png" gives "pic01". Without an '=' past index 0, the whole input is
            // returned unchanged, extension included.
            if (result.lastIndexOf("=") > 0) {
                result = result.substring(photoUrl.lastIndexOf("=") + 1);
                if (result.lastIndexOf(".") > 0) {
                    result = result.substring(0, result.lastIndexOf("."));
                }
            }
        }
        return result;
    }

    public void updateView(int imageWidth) {

        // Changing the width re-binds every visible cell so the new square size applies.
        this.imageWidth = imageWidth;
        notifyDataSetChanged();
    }


    /**
     * listener回调
     */
    public interface SelectCallback {

        void selectTotalCount(int selectCount, int TotalCount);
    }

}
