/*
 * Binds Vehicle rows into list item views in two layouts chosen by the adapter-wide type field.
 * Type 4 shows a sale block with location, sales price and one price-status chip; any other value
 * shows the owner block with appraiser, store, purchase price and five status chips. fillInView
 * fills the shared fields, then switches layout, then requests the photo, while setState turns
 * each status string into a chip with a border chosen from its text. The type applies to every
 * row, so the list must be rebound after setType.
 */
package com.beldetor.adapter.car;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.car.Vehicle;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class AllVehicleAdapter extends
        AbstractBaseAdapter<Vehicle> {
    /**
     * 4 selects the sale layout in fillInView; every other value, including the default 0, selects
     * the owner layout.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private AsyncImageLoader imageLoader;

    public AllVehicleAdapter(Context context, int viewResourceId,
                             List<Vehicle> data) {
        super(context, viewResourceId, data);
        imageLoader = AsyncImageLoaderFactory
                .getImageLoader(context);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void fillInView(int position, View convertView,
                              final Vehicle row) {

        TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        final ImageView ivPic = (ImageView) convertView
                .findViewById(R.id.ivPic);
        TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
        TextView tvFristDate = (TextView) convertView.findViewById(R.id.tvFristDate);
        TextView tvKm = (TextView) convertView.findViewById(R.id.tvKm);
        TextView tvAge = (TextView) convertView.findViewById(R.id.tvAge);
        TextView tvUserName = (TextView) convertView
                .findViewById(R.id.tvUserName);

        TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);

        TextView tvKuCun = (TextView) convertView.findViewById(R.id.tvKuCun);
        TextView tvDingJia = (TextView) convertView
                .findViewById(R.id.tvDingJia);
        TextView tvZhengBei = (TextView) convertView
                .findViewById(R.id.tvZhengBei);
        TextView tvYiKu = (TextView) convertView.findViewById(R.id.tvYiKu);
        TextView tvShiShi = (TextView) convertView.findViewById(R.id.tvShiShi);

        TextView tvState = (TextView) convertView
                .findViewById(R.id.tvState);
        RelativeLayout llSale = (RelativeLayout) convertView.findViewById(R.id.llSale);
        LinearLayout llOwner = (LinearLayout) convertView.findViewById(R.id.llOwner);


        // Two decimals with at least one integer digit: fldKM 85000 gives 85000 / 10000f = 8.5,
        // shown as "8.50".
        DecimalFormat fnum = new DecimalFormat("##0.00");
        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
        // An empty plate after IsNullString.isNull gets the not-entered label; both branches
        // append the same separator so the line reads the same.
        if ("".equals(IsNullString.isNull(row.getFldPlate()))) {
            tvPlate.setText("车牌未录入" + " | ");
        } else {
            tvPlate.setText(IsNullString.isNull(row.getFldPlate()) + " | ");
        }
        if ("".equals(IsNullString.isNull(row.getFldPlateFirstDate()))) {
            tvFristDate.setText(" 未上牌");
        } else {
            tvFristDate.setText(IsNullString.dateSplit(row.getFldPlateFirstDate()) + " 上牌");
        }
        // Mileage is shown in units of ten thousand km; zero or negative values take the fixed
        // 0.00 text instead of being formatted.
        if (row.getFldKM() > 0) {
            tvKm.setText(" | " + fnum.format(row.getFldKM() / 10000f) + "万公里");
        } else {
            tvKm.setText(" | 0.00万公里");
        }
        // When type is 4, this red storage-age text is replaced below by plain store text.
        tvAge.setText(Html.fromHtml("库龄：<font color='red'>" + IsNullString.isNull(row.getFldStorageDate()) + "天</font>"));
        // Visibility is set on both paths because views are recycled; tvUserName and tvStore
        // become INVISIBLE rather than GONE, so they keep their space in the sale layout.
        if (type == 4) {
            llSale.setVisibility(View.VISIBLE);
            llOwner.setVisibility(View.GONE);
            tvUserName.setVisibility(View.INVISIBLE);
            tvStore.setVisibility(View.INVISIBLE);
            tvKm.setVisibility(View.GONE);

            tvAge.setText("所在门店：" + IsNullString.isNull(row.getFldRegionName()) + IsNullString.isNull(row.getFldSubName()));
            tvPrice.setText(Html.fromHtml("销售价格：<font color='red'>" + Utils.floatPrice(row.getFldSalesPrice()) + "万</font>"));

            // In the sale layout only the added-sell-price status is shown, in tvState.
            setState(tvState, row.getFldAddSellPriceStatus(), convertView);

        } else {
            tvUserName.setVisibility(View.VISIBLE);
            tvStore.setVisibility(View.VISIBLE);
            llSale.setVisibility(View.GONE);
            llOwner.setVisibility(View.VISIBLE);

            tvUserName.setText("评估师：" + IsNullString.isNull(row.getAssessmentId()));
            tvStore.setText("所在门店：" + IsNullString.isNull(row.getFldSubName()));
            tvPrice.setText(Html.fromHtml("采购价格：<font color='red'>" + Utils.floatPrice(row.getFldBuyPrice()) + "万</font>"));

            setState(tvKuCun, row.getCommonStatusName(), convertView);
            setState(tvDingJia, row.getAddSellPriceStatusName(), convertView);
            setState(tvZhengBei, row.getReorganizeStatusName(), convertView);
            setState(tvYiKu, row.getMoveCarStatus(), convertView);
            setState(tvShiShi, row.getRealStatus(), convertView);
        }

        // The URL is stored as the view's tag, and the callback applies the drawable only while
        // the tag still matches; the placeholder drawable is also passed to loadDrawable.
        if (row.getPicture() != null && !row.getPicture().equals("")) {
            String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getPicture();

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
                    }, convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
        } else {
            ivPic.setTag(null);
            ivPic.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
        }

    }

    /**
     * Hides the chip when Utils.stringIsValid rejects the state; otherwise "0" and "1" become the
     * unpriced and priced labels, and other text is shown as is. "已驳回" is tested first because it
     * contains 已, which alone would give the normal border, so a rejected state stays red. A
     * passed review or "1" gets the normal border, while "0" gets the red one. View.setBackground
     * needs API 16, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setState(TextView tv, String state, View convertView) {

        if (!Utils.stringIsValid(state)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);

            if ("0".equals(state))
                tv.setText("未定价");
            else if ("1".equals(state))
                tv.setText("已定价");
            else
                tv.setText(state);

            if (!state.contains("已驳回")
                    && (state.contains("成功") || state.contains("通过")
                    || state.contains("成交") || state.contains("已") || state.contains("完成") || state.contains("1"))) {
                tv.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_border));
            } else {
                tv.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
            }
        }
    }
}
