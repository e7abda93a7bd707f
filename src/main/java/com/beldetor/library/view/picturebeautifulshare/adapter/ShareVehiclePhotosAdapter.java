/*
 * Backs a grid of vehicle photos that the user picks for sharing; AbstractBaseAdapter calls
 * fillInView to bind each row. Each cell shows the photo through Fresco, a logo loaded by
 * AsyncImageLoader, and a state image taken from a resource id. The logo and state overlays appear
 * only while the row is checked and watermarking is allowed. Tapping a photo toggles its checked
 * flag in the shared data list, limited by maxSize and by a guard for currentPicture, then reports
 * the new checked total through SelectCallback. Callers can also replace a row's local image path
 * or bitmap, resize the photos, and derive names from URLs.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beldetor.library.R;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ShareVehiclePhotosAdapter extends AbstractBaseAdapter<SharePhotosInfo> {
    private AsyncImageLoader imageLoader;
    private Context context;
    /**
     * Photo URL of the picture being shared. A checked row with exactly this photo URL ignores
     * taps, so it stays selected. When Utils.stringIsValid rejects the value, this guard is off.
     */
    private String currentPicture;
    public void setCurrentPicture(String currentPicture) {
        this.currentPicture = currentPicture;
    }

    /**
     * Side length in pixels of the square photo. Null keeps the size from the layout file. It is
     * set only through updateView.
     */
    private Integer imageWidth = null;
    private String folder = "";

    public ShareVehiclePhotosAdapter(Context context, int viewResourceId, List<SharePhotosInfo> data) {
        super(context, viewResourceId, data);
        imageLoader = AsyncImageLoaderFactory.getImageLoader(context, true);// 实例化图片下载器
        this.context = context;
    }

    /**
     * Told of each accepted toggle. It must be set before the first tap that changes a row,
     * because onClick calls it directly.
     */
    private ShareVehiclePhotosAdapter.SelectCallback selectCallback;

    public void setSelectCallback(ShareVehiclePhotosAdapter.SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    /**
     * Cap on checked rows. It is checked only when a tap would check a new row; rows that arrive
     * already checked are not trimmed.
     */
    private int maxSize = 9;
    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * When folder equals purchasetransfer ignoring case, network photos are formatted with
     * ImageUtils.formatPurchaseTransfer instead of ImageUtils.format.
     */
    public void setFolder(String folder) {
        this.folder = folder;
    }

    @Override
    protected void fillInView(final int position, View convertView, final SharePhotosInfo row) {
        final SimpleDraweeView ivImage = convertView.findViewById(R.id.ivImage);
        final ImageView ivLogo = convertView.findViewById(R.id.ivLogo);
        final SimpleDraweeView ivState = convertView.findViewById(R.id.ivState);

        // The logo URL is stored as the tag so the callback can ignore a logo that finishes
        // loading after this cell was rebound to another row.
        ivLogo.setTag(row.getLogoImageUrl());
        imageLoader.loadDrawable(row.getLogoImageUrl(), new AsyncImageLoader.ImageCallback() {
            @Override
            public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                if ((imageDrawable != null) && (imageUrl.equals(ivLogo.getTag()))) {
                    ivLogo.setImageDrawable(imageDrawable);
                }
            }
        }, null);

        // The state image is a resource id loaded through Fresco's local-resource scheme.
        ivState.setImageURI(new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(String.valueOf(row.getTagImageRes())).build());

        // Overlays show only on checked rows that allow a watermark. The logo also needs a valid
        // URL, and the state image needs a positive resource id.
        if(row.isChecked()) {
            if(Utils.stringIsValid(row.getLogoImageUrl()) && !row.isNotAddWaterMask()) {
                ivLogo.setVisibility(View.VISIBLE);
            }else {
                ivLogo.setVisibility(View.GONE);
            }

            if(row.getTagImageRes() > 0 && !row.isNotAddWaterMask()) {
                ivState.setVisibility(View.VISIBLE);
            }else {
                ivState.setVisibility(View.GONE);
            }
        }else {
            ivLogo.setVisibility(View.GONE);
            ivState.setVisibility(View.GONE);
        }

        final ImageView ivCheck = convertView.findViewById(R.id.ivCheck);
        if(row.isChecked()) {
            ivCheck.setImageResource(R.mipmap.cw_icon_image_check);
        }else {
            ivCheck.setImageResource(R.mipmap.cw_icon_image_uncheck);
        }

        String imgUrl = "";
        // Image type picks the source: NETWORK formats the photo URL, 2 uses the photo URL as it
        // is, and QR uses the local path of the converted image. Any other type leaves an empty
        // URL.
        if(row.getImageType() == SharePhotosInfo.NETWORK) {//水印图盖图
            imgUrl = getImageToStrings(row, imgUrl);
        }else if(row.getImageType() == 2) {//默认用网络地址
            imgUrl = row.getPhotoUrl();
        }else if(row.getImageType() == SharePhotosInfo.QR) {//二维码转换后的图片本地地址
            imgUrl = row.getImagePath();
        }
        Log.i("photo", "imgUrl>>>" + imgUrl);

        //设置图片宽高
        if(imageWidth != null) {
            // Using imageWidth for both sides makes a square cell; for example, updateView(300)
            // makes each photo 300 by 300 px. The new RelativeLayout params replace any rules or
            // margins from the layout file.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
            ivImage.setLayoutParams(layoutParams);
        }

        FrescoUtils.setImg(context, ivImage, imgUrl);

        ivImage.setTag(ivCheck);
        // The listener is replaced on every bind and captures this bind's position and views, so a
        // tap acts on the row that the cell currently shows.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView iv = (ImageView)v.getTag();
                SharePhotosInfo clickedRow = getData().get(position);
                // Counts checked rows across the whole data list, not only the visible cells.
                int count = getSharePhotoCountText();

                // There are three outcomes: the current picture stays checked, the cap blocks a
                // new check with a toast, or the row toggles. For example, with maxSize 9 and 9
                // rows checked, tapping an unchecked photo only shows the toast. Tapping a checked
                // one unchecks it and reports 8.
                if(clickedRow.isChecked() && Utils.stringIsValid(currentPicture) && currentPicture.equals(clickedRow.getPhotoUrl())){
                    //当前图片保持选中
                } else if(count >= maxSize && !clickedRow.isChecked()) {
                    Utils.toast(context, "\u60a8\u6700\u591a\u53ea\u80fd\u9009\u62e9" + maxSize + "\u5f20\u56fe\u7247\u5206\u4eab\uff01");
                } else {
                    // The views are updated directly rather than through a data-set notification,
                    // so the rest of the grid is not rebound.
                    if(clickedRow.isChecked()) {
                        (getData().get(position)).setChecked(false);
                        ivCheck.setImageResource(R.mipmap.cw_icon_image_uncheck);

                        ivLogo.setVisibility(View.GONE);
                        ivState.setVisibility(View.GONE);
                    }else {
                        (getData().get(position)).setChecked(true);
                        ivCheck.setImageResource(R.mipmap.cw_icon_image_check);

                        if(Utils.stringIsValid(row.getLogoImageUrl()) && !row.isNotAddWaterMask()) {
                            ivLogo.setVisibility(View.VISIBLE);
                        }else {
                            ivLogo.setVisibility(View.GONE);
                        }

                        if(Utils.stringIsValid(row.getTagImageUrl()) && !row.isNotAddWaterMask()) {
                            ivState.setVisibility(View.VISIBLE);
                        }else {
                            ivState.setVisibility(View.GONE);
                        }
                    }

                    // Counts again after the toggle so the callback gets the new total along with
                    // the tapped position.
                    count = getSharePhotoCountText();
                    selectCallback.selectTotalCount(count, position);
                }
            }
        });
    }

    /**
     * Formats the row's photo URL with ImageUtils, using the purchasetransfer variant when folder
     * selects it. The result then passes through ImageUtils.imageConvertToPC.
     */
    private String getImageToStrings(SharePhotosInfo row, String imgUrl) {
        imgUrl = imgUrl.startsWith("http") ? row.getPhotoUrl() :
                Utils.stringIsValid(folder) && folder.toLowerCase().equals("purchasetransfer") ?
                        ImageUtils.formatPurchaseTransfer(context, row.getPhotoUrl()) : ImageUtils.format(context, row.getPhotoUrl());
        imgUrl = ImageUtils.imageConvertToPC(imgUrl);
        return imgUrl;
    }

    /**
     * Receives the checked count after a tap toggles a row, together with that row's position.
     */
    public interface SelectCallback {
        void selectTotalCount(int totalCount, int position);
    }

    /**
     * Linear scan over all rows. It runs before every tap and again after each accepted toggle.
     */
    private int getSharePhotoCountText(){
        int checkCount = 0;
        for (int i = 0; i < getData().size(); i++) {
            if(getData().get(i).isChecked()) {
                checkCount += 1;
            }
        }
        return checkCount;
    }

    /**
     * 更新
     */
    public void setData(String imagePath, int position) {
        // position must be a valid index into getData(). The row object is changed in place, then
        // passed to setRow at the same index.
        SharePhotosInfo row = getData().get(position);
        row.setImagePath(imagePath);

        setRow(row, position);
    }

    /**
     * 更新
     */
    public void setData(String imagePath, Bitmap imageBitmap, int position) {
        // Works like the path-only overload but also stores the bitmap on the row before setRow.
        SharePhotosInfo row = getData().get(position);
        row.setImagePath(imagePath);
        row.setBitmap(imageBitmap);

        setRow(row, position);
    }


    //根据地址获取图片名称
    public String getPhotoUrlName(String photoUrl) {
        String photoName = "";
        // The slash must come after index 0. For example, "a/b/car.jpg" gives "car", while
        // "/car.jpg" or "car.jpg" gives "". A dot at the start of the name is kept.
        if(Utils.stringIsValid(photoUrl) && photoUrl.lastIndexOf("/") > 0) {
            photoName = photoUrl.substring(photoUrl.lastIndexOf("/") + 1);
            if(photoName.lastIndexOf(".") > 0) {
                photoName = photoName.substring(0, photoName.lastIndexOf("."));
            }
        }

        return photoName;
    }

    //根据地址获取图片名称
    public String getPhotoName(String photoUrl) {
        String photoName = "";
        if(Utils.stringIsValid(photoUrl)) {
            photoName = photoUrl;
            // Without an "=" after index 0, the whole input is returned. For example,
            // "x?id=car.png" gives "car", and "car.png" stays "car.png".
            if (photoUrl.lastIndexOf("=") > 0) {
                photoName = photoUrl.substring(photoUrl.lastIndexOf("=") + 1);
                if (photoName.lastIndexOf(".") > 0) {
                    photoName = photoName.substring(0, photoName.lastIndexOf("."));
                }
            }
        }

        return photoName;
    }

    public void updateView(int imageWidth) {
        // Stores the width and asks the adapter to rebind, so every later fillInView applies
        // square params. Once set, the width is never cleared back to null.
        this.imageWidth = imageWidth;

        this.notifyDataSetChanged();
    }
}
