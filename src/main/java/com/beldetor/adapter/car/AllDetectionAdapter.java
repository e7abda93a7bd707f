/*
 * Binds each VehicleDetection row into a recycled list item view through AbstractBaseAdapter's
 * fillInView hook. Text fields are copied from the row, the detection and application statuses
 * become colored labels, and the first photo is fetched through a shared AsyncImageLoader. Item
 * views are reused, so each widget is rewritten on every bind. The photo view's tag holds the URL
 * currently wanted, so a late image callback for an earlier row is dropped.
 */
package com.beldetor.adapter.car;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.car.VehicleDetection;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;

import java.util.List;

public class AllDetectionAdapter extends
        AbstractBaseAdapter<VehicleDetection> {
    /**
     * Obtained once per adapter from AsyncImageLoaderFactory and reused for every row's photo.
     */
    private AsyncImageLoader imageLoader;

    public AllDetectionAdapter(Context context, int viewResourceId,
                               List<VehicleDetection> data) {
        super(context, viewResourceId, data);
        imageLoader = AsyncImageLoaderFactory
                .getImageLoader(context);
    }

    @Override
    protected void fillInView(int position, View convertView,
                              final VehicleDetection row) {

        TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        final ImageView ivPic = (ImageView) convertView
                .findViewById(R.id.ivPic);
        TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
        TextView tvVIN = (TextView) convertView.findViewById(R.id.tvVIN);
        TextView tvUserName = (TextView) convertView
                .findViewById(R.id.tvUserName);

        TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
        TextView tvState1 = (TextView) convertView.findViewById(R.id.tvState1);
        TextView tvState2 = (TextView) convertView.findViewById(R.id.tvState2);


        TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);

        // The placeholder is set first so a recycled view never keeps the previous row's photo
        // while a new one loads.
        ivPic.setImageResource(R.mipmap.icon_logo_photo);
        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
        tvPlate.setText(IsNullString.isNull(row.getFldPlate()));
        tvVIN.setText("VIN码:" + IsNullString.isNull(row.getFldVin()));
        tvUserName.setText("评估师：" + IsNullString.isNull(row.getAssessmentId()));

        // A null detect status clears tvState1's text, so a recycled row never keeps the previous
        // row's label.
        if (row.getDetectStatus() != null) {
            // getDetectStatus() is a boxed integer, unboxed only after the null check; 0 and 1
            // give red labels, and any other value, for example 2 or -1, falls to the green
            // completed label.
            if (row.getDetectStatus() == 0) {
                tvState1.setText("未检测");
                tvState1.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
            } else if (row.getDetectStatus() == 1) {
                tvState1.setText("已派发未检测");
                tvState1.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
            } else {
                tvState1.setText("检测完成");
                tvState1.setTextColor(convertView.getResources().getColor(R.color.font_color_green));
            }
        } else {
            tvState1.setText("");
        }

        if (row.getApplicationStatus() != null) {
            // The switch compares with String.equals, so only the exact strings "1" to "4" get
            // their own label; any other string, such as "" or "5", takes the default branch and
            // looks the same as a null status.
            switch (row.getApplicationStatus()) {
                case "1":
                    tvState.setText("申请估价");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
                    break;
                case "2":
                    tvState.setText("已估价");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_green));
                    break;
                case "3":
                    tvState.setText("申请付款");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
                    break;
                case "4":
                    tvState.setText("已付款");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_green));
                    break;
                default:
                    tvState.setText("未申请付款");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
                    break;
            }
        } else {
            tvState.setText("未申请付款");
            tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
        }

        // The real status is copied as text and always drawn red, whatever its value.
        tvState2.setText(IsNullString.isNull(row.getRealStatus()));
        tvState2.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
        tvStore.setText(IsNullString.isNull(row.getFldSubName()));
        tvName.setText("检测人：" + IsNullString.isNull(row.getDetectUserName()));

        // A photo is requested only for a non-null, non-empty name; the URL is the
        // image_mobile_path string resource with the name appended, so a resource "P" and a name
        // "a.jpg" give "Pa.jpg".
        if (row.getFldPic1() != null && !row.getFldPic1().equals("")) {
            String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldPic1();

            // The tag must be set before loadDrawable so the callback can compare against it; if
            // the view is rebound before the image arrives, the tag changes and the stale drawable
            // is not applied.
            ivPic.setTag(imageUrl);
            imageLoader.loadDrawable(imageUrl,
                    new AsyncImageLoader.ImageCallback() {
                        @Override
                        public void imageLoaded(Drawable imageDrawable,
                                                String imageUrl) {
                            if (imageDrawable != null
                                    && imageUrl.equals(ivPic
                                    .getTag()))
                                ivPic.setImageDrawable(imageDrawable);
                        }
                    }, null);
        } else {
            // Clearing the tag makes any pending callback from an earlier bind fail its equals
            // check, so it cannot overwrite the placeholder.
            ivPic.setTag(null);
            ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
        }

    }
}
