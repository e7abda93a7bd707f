/*
 * Fills a two-column grid of share photos. Each cell is sized from the screen width, and its image
 * source is chosen from the row's path and type. Optional logo and tag badges are shown only when
 * their URLs are valid. A bitmap attached to the row takes precedence over any URL. updateView
 * switches every cell to a fixed square size, and setData attaches a local path and bitmap to a
 * row in place.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.adapter.ShareVehiclePhotosAdapter;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTSharePhotosInfo;
import com.beldetor.markettool.utils.CWMTFileUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTMultiplePictureAdapter extends AbstractBaseAdapter<CWMTSharePhotosInfo> {

    public CWMTMultiplePictureAdapter(Context context, List<CWMTSharePhotosInfo> data, int type) {
        super(context, R.layout.cw_mt_item_multiple_picture, data);
        this.context = context;
        // Two columns that share the screen width minus 40dp of margins. For example, a 1080px
        // screen at density 3 gives (1080-120)/2 = 480px per cell.
        itemWidth = (DisplayUtil.getScreenMetrics(context).x - DisplayUtil.dip2px(context, 15 * 2 + 5 * 2)) / 2;
        // Type 701 makes square cells; any other type uses a 4:3 cell, so 480 becomes 360px tall.
        if (701 == type) {
            itemHeiht = itemWidth;
        } else {
            itemHeiht = itemWidth * 3 / 4;
        }
    }

    /**
     * Stays null until updateView sets it; after that, every bind forces a square of this size.
     */
    private Integer imageWidth = null;
    private String folder = "";
    private int maxSize = 9;
    private Context context;
    private int itemWidth;
    private int itemHeiht;

    private ShareVehiclePhotosAdapter.SelectCallback selectCallback;

    public void setSelectCallback(ShareVehiclePhotosAdapter.SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    private int type;

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    @Override
    protected void fillInView(final int position, View convertView, final CWMTSharePhotosInfo row) {
        SimpleDraweeView ivImage = (SimpleDraweeView) convertView.findViewById(com.beldetor.library.R.id.ivImage);
        SimpleDraweeView ivLogo = (SimpleDraweeView) convertView.findViewById(com.beldetor.library.R.id.ivLogo);
        SimpleDraweeView ivState = (SimpleDraweeView) convertView.findViewById(com.beldetor.library.R.id.ivState);

        if (Utils.stringIsValid(row.getLogoImageUrl())) {
            ivLogo.setImageURI(row.getLogoImageUrl());
            ivLogo.setVisibility(View.VISIBLE);
        } else {
            ivLogo.setVisibility(View.GONE);
        }


        if (Utils.stringIsValid(row.getTagImageUrl())) {
            ivState.setImageURI(row.getTagImageUrl());
            ivState.setVisibility(View.VISIBLE);
        } else {
            ivState.setVisibility(View.GONE);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeiht;
        ivImage.setLayoutParams(params);

        String imgUrl = "";
        // Checks run in this order. A path under the save directory is used as is, whatever the
        // type. Otherwise NETWORK URLs are formatted and converted, SDCARD uses the raw path, and
        // QR uses imagePath. Any other case leaves the URL empty. getPhotoUrl must not be null,
        // since startsWith is called on it first.
        if (row.getPhotoUrl().startsWith(CWMTFileUtil.getSaveDir(context))) {
            imgUrl = row.getPhotoUrl();
        } else if (row.getImageType() == CWMTSharePhotosInfo.NETWORK && !(row.getPhotoUrl().startsWith(CWMTFileUtil.getSaveDir(context)))) {
            imgUrl = ImageUtils.imageConvertToPC(ImageUtils.format(context, row.getPhotoUrl()));
        } else if (row.getImageType() == CWMTSharePhotosInfo.SDCARD) {
            imgUrl = row.getPhotoUrl();
        } else if (row.getImageType() == CWMTSharePhotosInfo.QR) {
            imgUrl = row.getImagePath();
        }
        /**重置大小**/
        if (imageWidth != null)
            ivImage.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
        /**Bitmap方式**/
        if (row.getBitmap() != null)
            ivImage.setImageBitmap(row.getBitmap());
        else {
            FrescoUtils.setImg(context, ivImage, imgUrl, 400, 300);        //设置图片
        }

    }

    /**
     * 获取选中图片的数量
     */
    public int getSharePhotoCountText() {
        // Counts rows whose isChecked is true; an empty list gives 0.
        int count = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked())
                count++;
        }
        return count;
    }

    /**
     * 设置绝对路径
     */
    public void setData(String path, int position) {
        // Changes the row object in place, then hands it back to setRow at the same position.
        CWMTSharePhotosInfo vehiclePhotosInfo = getData().get(position);
        vehiclePhotosInfo.setImagePath(path);
        setRow(vehiclePhotosInfo, position);
    }

    /**
     * 设置绝对路径
     */
    public void setData(String path, Bitmap bitmap, int position) {
        CWMTSharePhotosInfo vehiclePhotosInfo = getData().get(position);
        vehiclePhotosInfo.setImagePath(path);
        vehiclePhotosInfo.setBitmap(bitmap);
        setRow(vehiclePhotosInfo, position);
    }


    /**
     * 设置显示Item尺寸
     */
    public void updateView(int width) {
        // The full refresh makes every visible cell rebind and pick up the new square size.
        imageWidth = width;
        notifyDataSetChanged();
    }

    public interface SelectCallback {
        void selectTotalCount(int count, int totalAmount);
    }


}
