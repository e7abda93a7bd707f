/*
 * Builds an editable share picture from a list of entries that convert lays out by item type. A
 * "header" shows a picture chosen from storage or a prompt to choose one, and a "footer" shows car
 * name, price, configuration, logo, a QR code and an editable advertisement line. Any other type
 * is a car picture that may be deleted in edit mode. Taps leave through AddImageCallback, and the
 * advertisement text is kept in the adapter so it survives footer rebinds. MyItemTouchCallback
 * drives onMove and onSwiped, and onMove keeps the first and last positions fixed.
 */
package com.beldetor.library.view.picturebeautifulshare.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.dragrecycleview.MyItemTouchCallback;
import com.beldetor.library.view.picturebeautifulshare.entity.CustomBeautifulPicture;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.library.view.qrcode.encoding.CWEncodingHandler;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.WriterException;

import java.util.Collections;
import java.util.List;

public class CustomBeautifulPictureAdapter extends RecyclerViewCommonAdapter<CustomBeautifulPicture> implements MyItemTouchCallback.ItemTouchAdapter {
    private AsyncImageLoader imageLoader = null;
    private AddImageCallback addImageCallback;


    /**
     * The image path whose item never shows a delete button in edit mode; while this is null, no
     * item shows one.
     */
    private String currentPicture;
    /**
     * The footer's text is copied here on every edit by the watcher and written back into the
     * EditText on each footer bind.
     */
    private String advertisement = "";//广告
    private ShareInfo shareInfo;

    public CustomBeautifulPictureAdapter(Context context, int layoutId, List<CustomBeautifulPicture> datas, ShareInfo shareInfo) {
        super(context, layoutId, datas);

        this.shareInfo = shareInfo;
        imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
    }

    public void setAddImageCallback(AddImageCallback addImageCallback) {
        this.addImageCallback = addImageCallback;
    }

    public void setCurrentPicture(String currentPicture) {
        this.currentPicture = currentPicture;
    }

    @Override
    public void convert(final CommonViewHolder holder, final CustomBeautifulPicture s, final int positon) {
        final ImageView ivDetete = (ImageView) holder.getView(R.id.ivDetele);
        View llFooter = holder.getView(R.id.llFooter);
        final ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        TextView tvAddSdcardImage = (TextView) holder.getView(R.id.tvAddSdcardImage);
        final FrameLayout flImage = (FrameLayout) holder.getView(R.id.flImage);

        // The tag lets the async callback ignore a load that finishes after this view is rebound
        // to another entry.
        ivImage.setTag(s.getImagePath());

        // Reports holder.getLayoutPosition() at tap time rather than the bind-time positon, so the
        // index stays correct after drags.
        ivDetete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (addImageCallback != null)
                    addImageCallback.remove(holder.getLayoutPosition());
            }
        });

        // This load is started for every item type, including header and footer entries.
        imageLoader.loadDrawable(s.getImagePath(),
                new AsyncImageLoader.ImageCallback() {
                    @Override
                    public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                        // Position 0 in edit mode is skipped, so the header keeps the bitmap
                        // decoded synchronously below. The cast on the next lines assumes the
                        // loader returns a BitmapDrawable.
                        if (ivImage.getTag() != null && imageDrawable != null && ivImage.getTag().equals(imageUrl) && (positon != 0 || !s.isEdit())) {

                            ivImage.setImageDrawable(imageDrawable);

                            BitmapDrawable bd = (BitmapDrawable) imageDrawable;
                            Bitmap bm = bd.getBitmap();

                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
                            // Width is the screen minus 20 dp, and height keeps the bitmap's
                            // aspect ratio. For example, an 800×600 bitmap at a width of 1040 gets
                            // 600 × 1040 / 800 = 780; the multiplication happens before the
                            // integer division.
                            int width = DisplayUtil.getScreenMetrics(getContext()).x - DisplayUtil.dip2px(getContext(), 20);
                            int height = bm.getHeight() * width / bm.getWidth();
                            layoutParams.width = width;
                            layoutParams.height = height;
                            ivImage.setLayoutParams(layoutParams);
                        }
                    }
                }, null);

        switch (s.getItemType()) {
            case "header":
                ivDetete.setVisibility(View.GONE);
                llFooter.setVisibility(View.GONE);

                ivImage.setVisibility(View.VISIBLE);
                ivImage.setBackgroundResource(R.drawable.shape_dash_border);

                // If there is a path, the image frame is shown; otherwise only the "add from
                // storage" prompt is shown.
                if (Utils.stringIsValid(s.getImagePath())) {
                    tvAddSdcardImage.setVisibility(View.GONE);
                    flImage.setVisibility(View.VISIBLE);

                    // The file is decoded synchronously on the main thread; a null result (an
                    // unreadable file) leaves the view at its last size, with no picture.
                    Bitmap bm = BitmapFactory.decodeFile(s.getImagePath());

                    if (bm != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
                        int width = DisplayUtil.getScreenMetrics(getContext()).x - DisplayUtil.dip2px(getContext(), 20);
                        int height = bm.getHeight() * width / bm.getWidth();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        ivImage.setLayoutParams(layoutParams);
                    }
                    ivImage.setImageBitmap(bm);
                } else {
                    flImage.setVisibility(View.GONE);
                    tvAddSdcardImage.setVisibility(View.VISIBLE);
                }

                // Both the prompt and the image itself ask for a storage image, so tapping the
                // header picture replaces it.
                tvAddSdcardImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (addImageCallback != null)
                            addImageCallback.addSdcarImage();
                    }
                });

                ivImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (addImageCallback != null)
                            addImageCallback.addSdcarImage();
                    }
                });
                break;
            case "footer":
                tvAddSdcardImage.setVisibility(View.GONE);
                ivDetete.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                flImage.setVisibility(View.GONE);

                llFooter.setVisibility(View.VISIBLE);

                setFooterViewData(holder, s);
                break;
            default:
                tvAddSdcardImage.setVisibility(View.GONE);

                // Delete appears only in edit mode, and only when currentPicture is set and
                // differs from this item's path.
                if (s.isEdit() && (currentPicture != null && !currentPicture.equals(s.getImagePath()))) {
                    ivDetete.setVisibility(View.VISIBLE);
                } else {
                    ivDetete.setVisibility(View.GONE);
                }

                ivImage.setVisibility(View.VISIBLE);
                llFooter.setVisibility(View.GONE);

                flImage.setVisibility(View.VISIBLE);
                ivImage.setBackgroundColor(Color.WHITE);
                break;
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // A drag that starts or ends at the first or last index is ignored without any notify,
        // which keeps header and footer in place.
        if (fromPosition == mDatas.size() - 1 || toPosition == mDatas.size() - 1 || fromPosition == 0 || toPosition == 0)
            return;

        // Adjacent swaps shift the items in between by one place. For example, moving index 1 to 3
        // with B,C,D at 1..3 swaps (1,2) and then (2,3), giving C,D,B.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDatas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDatas, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // Unlike onMove, this has no guard for the first or last position.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void setFooterViewData(CommonViewHolder footerViewData, CustomBeautifulPicture s) {
        //车品牌名称
        TextView tvCarBrand = (TextView) footerViewData.getView(R.id.tvCarBrand);
        tvCarBrand.setText(shareInfo.getCarName());

        //车价格
        TextView tvCarPrice = (TextView) footerViewData.getView(R.id.tvCarPrice);
        // A price string of exactly "0万" is shown as "--万".
        if ("0万".equals(shareInfo.getCarPrice())) {
            tvCarPrice.setText("--万");
        } else {
            tvCarPrice.setText(shareInfo.getCarPrice());
        }

        //车配置
        TextView tvCarIntro = (TextView) footerViewData.getView(R.id.tvCarIntro);
        final EditText etAd = (EditText) footerViewData.getView(R.id.etAd);
        // Restores the saved advertisement before a new watcher is added in this bind.
        etAd.setText(advertisement);
        etAd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                advertisement = s.toString();
            }
        });

        tvCarIntro.setText(shareInfo.getCarIntro());

        //品牌logo
        SimpleDraweeView ivCarLogo = (SimpleDraweeView) footerViewData.getView(R.id.ivCarLogo);
        // Only the first logo URL is used, and only when the list is non-empty.
        if (shareInfo.getLogoImageUrls().size() > 0)
            FrescoUtils.setImg(getContext(), ivCarLogo, shareInfo.getLogoImageUrls().get(0));

        //二维码
        SimpleDraweeView ivQrCode = (SimpleDraweeView) footerViewData.getView(R.id.ivQrCode);
        // The QR image is encoded from shareUrlImagePath at size 200. On WriterException the trace
        // is printed and the view keeps whatever it showed before.
        if (Utils.stringIsValid(shareInfo.getShareUrlImagePath())) {
            Bitmap bitmap = null;
            try {
                bitmap = CWEncodingHandler.createQRCode(shareInfo.getShareUrlImagePath(), 200);
                ivQrCode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        //添加车图
        TextView tvAd = (TextView) footerViewData.getView(R.id.tvAd);
        tvAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addImageCallback != null)
                    addImageCallback.addCarImage();
            }
        });

        // Outside edit mode the add button is hidden. An empty advertisement is replaced by four
        // spaces, and because the watcher above is attached, that setText also stores the spaces
        // in advertisement.
        if (s.isEdit())
            tvAd.setVisibility(View.VISIBLE);
        else {
            tvAd.setVisibility(View.GONE);

            if (Utils.stringIsNullOrEmpty(advertisement))
                etAd.setText("    ");
        }

        // When size() reports 8 or more, the button is greyed out with a limit message; below that
        // it gets the dashed border and red text.
        if (size() >= 8) {
            tvAd.setBackgroundColor(getContext().getResources().getColor(R.color.middle_gray));
            tvAd.setTextColor(getContext().getResources().getColor(R.color.gray));
            tvAd.setText("最多只能添加6张");
        } else {
            tvAd.setBackgroundResource(R.drawable.shape_dash_border);
            tvAd.setText("添加更多车辆图片");
            tvAd.setTextColor(getContext().getResources().getColor(R.color.share_photo_menu_text_ff0000));
        }

        //设置广告框
        if (Utils.stringIsValid(s.getImagePath())) {
            etAd.setBackgroundColor(Color.WHITE);
        } else {
            etAd.setBackgroundResource(R.drawable.shape_dash_border);
        }
    }

    /**
     * addSdcarImage is called from the header prompt and image, addCarImage from the footer
     * button, and remove with the tapped item's layout position.
     */
    public interface AddImageCallback {

        void addSdcarImage();

        void addCarImage();

        void remove(int position);
    }

}
