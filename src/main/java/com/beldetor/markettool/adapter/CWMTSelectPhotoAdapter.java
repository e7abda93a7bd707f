/*
 * Backs a three-column photo grid where the user ticks pictures to share, up to a maximum count.
 * Each square cell shows a tick icon that mirrors the item's checked flag. A tap flips that flag
 * in the shared data list, recounts the checked items and passes the new total and the position to
 * the select callback. Type 1 makes the grid display-only, with no tick and no tap handling.
 */
package com.beldetor.markettool.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.adapter.ShareVehiclePhotosAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.beldetor.markettool.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWMTSelectPhotoAdapter extends AbstractBaseAdapter<SharePhotosInfo> {

    /**
     * When non-null, this replaces the computed cell size with a square of this many pixels; it is
     * set through updateView.
     */
    private Integer imageWidth = null;
    private String folder = "";
    private int maxSize = 10;//最多可选择的图片数
    private ShareVehiclePhotosAdapter.SelectCallback selectCallback;
    /**
     * Photo URL that, once checked, cannot be unchecked by tapping it.
     */
    private String currentPicture;
    private Context context;
    private int itemWidth;
    private int itemHeiht;
    private int type;

    public CWMTSelectPhotoAdapter(Context context, List<SharePhotosInfo> data) {
        super(
                context,
                R.layout.cw_mt_item_select_photos,
                data
        );
        this.context = context;
        // Three equal columns after subtracting 12dp of spacing. On a 1080 px screen where 12dp is
        // 36 px, each cell is (1080 - 36) / 3 = 348 px, and the height copies the width so cells
        // stay square.
        itemWidth = (DisplayUtil.getScreenMetrics(context).x - DisplayUtil.dip2px(context, 12)) / 3;
        itemHeiht = itemWidth;
    }

    public CWMTSelectPhotoAdapter(Context context, List<SharePhotosInfo> data, int type) {
        super(
                context,
                R.layout.cw_mt_item_select_photos,
                data
        );
        this.context = context;
        // Type 1 turns off selection in fillInView; the other constructor leaves type at 0, which
        // allows selection.
        this.type = type;
        itemWidth = (DisplayUtil.getScreenMetrics(context).x - DisplayUtil.dip2px(context, 12)) / 3;
        itemHeiht = itemWidth;
    }

    public void setSelectCallback(ShareVehiclePhotosAdapter.SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    public interface SelectCallback {
        void selectTotalCount(int totalSize, int position);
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
    protected void fillInView(final int position, View convertView, final SharePhotosInfo row) {

        SimpleDraweeView ivImage = (SimpleDraweeView) convertView.findViewById(com.beldetor.library.R.id.ivImage);
        final ImageView ivCheck = (ImageView) convertView.findViewById(com.beldetor.library.R.id.ivCheck);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeiht;
        ivImage.setLayoutParams(params);

        if (type == 1) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
            if (row.isChecked())
                ivCheck.setImageResource(com.beldetor.library.R.mipmap.cw_icon_image_check);
            else
                ivCheck.setImageResource(com.beldetor.library.R.mipmap.cw_icon_image_uncheck);

            ivImage.setTag(ivCheck);
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharePhotosInfo sharePhotosInfo = getData().get(position);
                    int count = getSharePhotoCountText();
                    if (sharePhotosInfo.isChecked() && Utils.stringIsValid(currentPicture)
                            && currentPicture.equals(sharePhotosInfo.getPhotoUrl())) {
                        return;
                    }

                    // Unchecking is always allowed, but checking a new item is refused with a
                    // toast once the limit is reached. With maxSize 10 and 10 items checked, a tap
                    // on an unchecked item only shows the warning.
                    if (count >= maxSize && !sharePhotosInfo.isChecked()) {
                        Utils.toast(context, "您最多只能选择" + maxSize + "张图片分享！");
                        return;
                    }

                    // The flag is flipped on the shared data list and the icon is changed through
                    // the captured view, without rebinding the row.
                    if (sharePhotosInfo.isChecked()) {
                        getData().get(position).setChecked(false);
                        ivCheck.setImageResource(com.beldetor.library.R.mipmap.cw_icon_image_uncheck);
                    } else {
                        getData().get(position).setChecked(true);
                        ivCheck.setImageResource(com.beldetor.library.R.mipmap.cw_icon_image_check);
                    }

                    // Recounted after the flip so the callback gets the total including this tap.
                    count = getSharePhotoCountText();

                    selectCallback.selectTotalCount(count, position);
                }
            });
        }

        String imgUrl = "";
        //根据类型显示相对应的图片
        if (row.getImageType() == SharePhotosInfo.NETWORK) {
            imgUrl = ImageUtils.imageConvertToPC(ImageUtils.format(context, row.getPhotoUrl()));
        } else if (row.getImageType() == SharePhotosInfo.SDCARD) {
            imgUrl = row.getPhotoUrl();
        } else if (row.getImageType() == SharePhotosInfo.QR) {
            imgUrl = row.getImagePath();
        }
        // This overrides the third-of-screen size set above with new square layout params, which
        // carry no other settings from the inflated layout.
        if (imageWidth != null) {
            ivImage.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
        }

        //设置动态绑定图片
        if (row.getBitmap() != null) {
            // A bitmap attached through setData is shown directly, and the URL chosen above goes
            // unused.
            ivImage.setImageBitmap(row.getBitmap());
        } else {
            FrescoUtils.setImg(context, ivImage, imgUrl);
        }

    }

    /**
     * Scans the whole data list on every call, so each tap costs a full pass over the items.
     */
    public int getSharePhotoCountText() {
        int count = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked()) {
                count += 1;
            }
        }
        return count;
    }

    //设置行列对应数据
    public void setData(String path, int position) {
        // Stores a new image path on the item at position, which is the source used for the QR
        // image type, then writes the item back through setRow.
        SharePhotosInfo sharePhotosInfo = getData().get(position);
        sharePhotosInfo.setImagePath(path);
        this.setRow(sharePhotosInfo, position);
    }

    public void setData(String path, Bitmap bitmap, int position) {
        // Works like the path-only variant but also attaches a bitmap, which fillInView prefers
        // over any URL.
        SharePhotosInfo sharePhotosInfo = getData().get(position);
        sharePhotosInfo.setImagePath(path);
        sharePhotosInfo.setBitmap(bitmap);
        this.setRow(sharePhotosInfo, position);
    }


    public void updateView(int imageWidth) {
        this.imageWidth = imageWidth;
        notifyDataSetChanged();
    }

}
