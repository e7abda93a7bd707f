/*
 * Binds each SaleOrderData row to a sale-order list item: car name, a plate or car-type line,
 * labelled sale details, a red price, a thumbnail and up to four status badges. convert fills in
 * the texts and then passes each status name through setState. setState hides the badge when the
 * name is not valid text, and otherwise picks a red or plain border from keywords in the name. The
 * image URL is the image_mobile_path string resource followed by the row's first picture name.
 */
package com.beldetor.adapter.sale;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.sale.neworder.SaleOrderData;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CWSaleOrderListAdapter extends RecyclerViewCommonAdapter<SaleOrderData> {

    public CWSaleOrderListAdapter(Context context, int viewResourceId, List<SaleOrderData> data) {
        super(context, viewResourceId, data);
    }
    @Override
    public void convert(CommonViewHolder holder, SaleOrderData row, int position) {
        TextView tvBrand = (TextView) holder.getView(R.id.tvBrand);
        SimpleDraweeView ivPic = (SimpleDraweeView) holder.getView(R.id.ivPic);
        TextView tvPlate = (TextView) holder.getView(R.id.tvPlate);
        TextView tvFristDate = (TextView) holder.getView(R.id.tvFristDate);
        TextView tvSaleType = (TextView) holder.getView(R.id.tvSaleType);
        TextView tvSaleName = (TextView) holder.getView(R.id.tvSaleName);
        TextView tvStore = (TextView) holder.getView(R.id.tvStore);
        TextView tvSaleDate = (TextView) holder.getView(R.id.tvSaleDate);
        TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
        TextView tvAudit = (TextView) holder.getView(R.id.tvAudit);
        TextView tvShouKun = (TextView) holder.getView(R.id.tvShouKun);
        TextView tvFeiYong = (TextView) holder.getView(R.id.tvFeiYong);
        TextView tvShiShi = (TextView) holder.getView(R.id.tvShiShi);

        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
        // A car type code of "1" shows the type name in the plate slot and hides the
        // first-registration date. Any other code shows the plate, a " | " separator and the
        // registration month.
        if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
            tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
            tvFristDate.setVisibility(View.GONE);
        } else {
            tvPlate.setText(Utils.toString(row.getFldPlate(),"车牌未录入") + " | ");
            // The month from dateSplitToYM gets the suffix 上牌, and when the fallback 未 is used the
            // line reads 未上牌.
            tvFristDate.setText(Utils.toString(IsNullString.dateSplitToYM(row.getPlateFirstDate()),"未") + "上牌");
            tvFristDate.setVisibility(View.VISIBLE);
        }
        tvSaleType.setText("销售方式:" + IsNullString.isNull(row.getFirstSalesTypeName()));
        tvSaleName.setText("销售顾问:" + IsNullString.isNull(row.getCreater()));
        tvStore.setText("所在门店:" + IsNullString.isNull(row.getFldRegionName()) + "\t" + IsNullString.isNull(row.getFldSubName()));
        tvSaleDate.setText("销售日期:" + IsNullString.dateSplit(row.getFldSaleDateT()));
        // Html.fromHtml renders the price from Utils.floatPrice in red with the unit 万 after it.
        tvPrice.setText(Html.fromHtml("销售价格：<font color='red'>" + Utils.floatPrice(row.getFldCarSaleAmount()) + "万</font>"));
        //审批
        setState(tvAudit, row.getBaseApproveStatusName());
        //收款
        setState(tvShouKun, row.getSaleSatatusName());
        setState(tvFeiYong, row.getCostPaidName());
        setState(tvShiShi, row.getRealStatus());

        String baseUrl = getContext().getResources().getString(R.string.image_mobile_path);
        String imageUrl = baseUrl + row.getFldPicOne();
        ivPic.setImageURI(imageUrl);
        //图片加载自适应伸缩
        Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);
    }

    /**
     * An empty or invalid state hides the view. A state containing 已驳回 is red. Otherwise the state
     * is plain if it contains any of 在库, 成功, 通过, 成交, 已, 完成 or the digit 1, and red if it contains
     * none. For example, 已驳回 is red although it contains 已, 已收款 is plain and 待审批 is red.
     */
    private void setState(TextView tv, String state) {
        if (!Utils.stringIsValid(state)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(state);
            if (state.contains("已驳回") || (!state.contains("在库") && !state.contains("成功") && !state.contains("通过") && !state.contains("成交") && !state.contains("已") && !state.contains("完成") && !state.contains("1")))
                tv.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
            else
                tv.setBackgroundResource(R.drawable.shape_textview_border);
        }

    }
}
