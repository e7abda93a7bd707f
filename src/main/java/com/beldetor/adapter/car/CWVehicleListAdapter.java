/*
 * Binds VehicleData rows into RecyclerView items showing an owner-side vehicle summary. Each item
 * shows brand, plate or first-type name, registration month, mileage, storage age, appraiser,
 * store, an optional purchase price, up to five status chips and the photo. The sale block of the
 * shared layout is always hidden. Because view holders are reused, convert resets on every path
 * each visibility it changes, and setState picks each chip's text and border from its status
 * string.
 */
package com.beldetor.adapter.car;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.newcar.VehicleData;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.beldetor.util.PermissionUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 车辆列表
 *
 */
public class CWVehicleListAdapter extends RecyclerViewCommonAdapter<VehicleData> {

    public CWVehicleListAdapter(Context context, int viewResourceId,
                                List<VehicleData> data) {
        super(context, viewResourceId, data);
    }

    @Override
    public void convert(CommonViewHolder holder, final VehicleData row, final int position) {

        TextView tvBrand = (TextView) holder.getView(R.id.tvBrand);
        SimpleDraweeView ivPic = (SimpleDraweeView) holder.getView(R.id.ivPic);
        TextView tvPlate = (TextView) holder.getView(R.id.tvPlate);
        TextView tvFristDate = (TextView) holder.getView(R.id.tvFristDate);
        TextView tvKm = (TextView) holder.getView(R.id.tvKm);
        TextView tvAge = (TextView) holder.getView(R.id.tvAge);
        TextView tvUserName = (TextView) holder.getView(R.id.tvUserName);

        TextView tvStore = (TextView) holder.getView(R.id.tvStore);
        TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);

        TextView tvKuCun = (TextView) holder.getView(R.id.tvKuCun);
        TextView tvDingJia = (TextView) holder.getView(R.id.tvDingJia);
        TextView tvZhengBei = (TextView) holder.getView(R.id.tvZhengBei);
        TextView tvYiKu = (TextView) holder.getView(R.id.tvYiKu);
        TextView tvShiShi = (TextView) holder.getView(R.id.tvShiShi);

        TextView tvState = (TextView) holder.getView(R.id.tvState);
        RelativeLayout llSale = (RelativeLayout) holder.getView(R.id.llSale);
        LinearLayout llOwner = (LinearLayout) holder.getView(R.id.llOwner);

        {
            tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
            // A first-type flag of "1" replaces the plate with the type name and hides date and
            // mileage; the other branch makes them visible again, so a holder reused from such a
            // row is restored.
            if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
                tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
                tvFristDate.setVisibility(View.GONE);
                tvKm.setVisibility(View.GONE);
            } else {
                if ("".equals(IsNullString.isNull(row.getFldPlate()))) {
                    tvPlate.setText("车牌未录入" + " | ");
                } else {
                    tvPlate.setText(IsNullString.isNull(row.getFldPlate()) + " | ");
                }
                // dateSplitToYM reduces the first registration date to a year-month text, and the
                // two-argument Utils.toString is given the "未" fallback; the registered suffix
                // follows either way.
                tvFristDate.setText(Utils.toString(IsNullString.dateSplitToYM(row.getFldPlateFirstDate()), "未") + "上牌");

                // A missing or non-positive mileage is shown as 0.00.
                if (row.getFldKM() != null && row.getFldKM().intValue() > 0) {
                    // Utils.floatPrice formats the mileage string the same way it formats prices,
                    // followed by the ten-thousand-km unit.
                    tvKm.setText(" | " + Utils.floatPrice(Utils.toString(row.getFldKM())) + "万公里");
                } else {
                    tvKm.setText(" | 0.00万公里");
                }

                tvFristDate.setVisibility(View.VISIBLE);
                tvKm.setVisibility(View.VISIBLE);
            }

            tvAge.setText(Html.fromHtml("库龄：<font color='red'>" + IsNullString.isNull(row.getFldStorageDate()) + "天</font>"));

            // llSale is always hidden and llOwner shown, since this list has no sale variant.
            tvUserName.setVisibility(View.VISIBLE);
            tvStore.setVisibility(View.VISIBLE);
            llSale.setVisibility(View.GONE);
            llOwner.setVisibility(View.VISIBLE);

            tvUserName.setText("评估师：" + IsNullString.isNull(row.getAssessmentId()));
            tvStore.setText("所在门店：" + IsNullString.isNull(row.getFldSubName()));
            // The purchase price appears only when PermissionUtils grants this permission key for
            // the current context; the else branch hides the view, so a reused holder never keeps
            // another row's price.
            if (PermissionUtils.hasPermission(getContext(), "10001_btn80")) {
                tvPrice.setText(Html.fromHtml("采购价格：<font color='red'>" + Utils.floatPrice(row.getFldBuyPrice()) + "万</font>"));
                tvPrice.setVisibility(View.VISIBLE);
            } else {
                tvPrice.setVisibility(View.GONE);
            }

            setState(tvKuCun, row.getCommonStatusName());
            setState(tvDingJia, row.getAddSellPriceStatusName());
            setState(tvZhengBei, row.getReorganizeStatusName());
            setState(tvYiKu, row.getMoveCarStatus());
            setState(tvShiShi, row.getRealStatus());
        }

        // Same URL rule as the shared-inventory list, and the cast to Activity again requires an
        // Activity context.
        String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getPicture();
        ivPic.setImageURI(imageUrl);
        Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);
    }

    /**
     * Works like the chip method of the sale-list adapter, with two extra normal-border cases:
     * text containing "在库" and the exact "销售经理审核". "已驳回" is tested first because it contains 已.
     * For example, "已整备" gets the normal border, while "0" shows the unpriced label with the red
     * border. setBackgroundResource is used, so no API-level annotation is needed.
     */
    private void setState(TextView tv, String state) {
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
                    && (state.contains("在库") || "销售经理审核".equals(state) || state.contains("成功")
                    || state.contains("通过") || state.contains("成交") || state.contains("已") || state.contains("完成") || state.contains("1"))) {
                tv.setBackgroundResource(R.drawable.shape_textview_border);
            } else {
                tv.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
            }
        }
    }
}
