/*
 * Binds one purchase order to a list row: car name, plate line, assessor, store, purchase date and
 * price, then three badges for payment application, audit status and inventory status. Each badge
 * picks a neutral or red-bordered background from its status text and draws white text on it.
 * Every branch sets both the text and the background, so a recycled row never keeps an earlier
 * order's badge. As in the assessment list, the context must be an Activity for the image sizing
 * call.
 */
package com.beldetor.adapter.buy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.OrderAll;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 所有采购订单列表适配器
 *
 */
public class CWOrderListAdapter extends RecyclerViewCommonAdapter<OrderAll> {


    public CWOrderListAdapter(Context context, int viewResourceId, List<OrderAll> data) {
        super(context, viewResourceId, data);
    }

    @Override
    public void convert(final CommonViewHolder holder, final OrderAll row, final int position) {
        TextView tvBrand = holder.getView(R.id.tvBrand);
        SimpleDraweeView ivPic = holder.getView(R.id.ivPic);
        TextView tvPlate = holder.getView(R.id.tvPlate);
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvStore = holder.getView(R.id.tvStore);
        TextView tvBuyDate = holder.getView(R.id.tvBuyDate);
        TextView tvState = holder.getView(R.id.tvState);
        TextView tvBuyState = holder.getView(R.id.tvBuyState);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvStorage = holder.getView(R.id.tvStorage);

        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
//        车辆类型为1时只显示类型名称，不显示车牌和上牌日期
        if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
            tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
        } else {
            tvPlate.setText(("".equals(IsNullString.isNull(row.getFldPlate())) ? "车牌未录入" : row.getFldPlate()) + "  |  " + Utils.toString(IsNullString.dateSplitToYM(row.getFldPlateFirstDate()), "未") + "上牌");
        }
        tvUserName.setText("评估师：" + IsNullString.isNull(row.getAssessmentId()));
        tvStore.setText("所在门店：" + IsNullString.isNull(row.getInitialSubName()));
        tvBuyDate.setText("采购日期：" + IsNullString.dateSplit(row.getFldBuyDate()));

        tvPrice.setText(Html.fromHtml("采购价格：<font color='red'>" + Utils.floatPrice(row.getFldBuyPrice()) + "万</font>"));

//        付款申请状态
        if (row.getApplicationStatus() != null && row.getApplicationStatus().contains("1,2")) {
            tvBuyState.setText("付款完成");
            tvBuyState.setBackgroundResource(R.drawable.shape_textview_border);
        } else if (row.getApplicationStatus() != null && "1".equals(row.getApplicationStatus())) {
            tvBuyState.setText("已申请付款");
            tvBuyState.setBackgroundResource(R.drawable.shape_textview_border);
        } else if (row.getApplicationStatus() != null && row.getApplicationStatus().contains("3")) {
            tvBuyState.setText("付款被驳回");
            tvBuyState.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
        } else {
            tvBuyState.setText("未申请");
            tvBuyState.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
        }

        tvBuyState.setTextColor(getContext().getResources().getColor(R.color.pure_white));

//        审核状态
        if ("".equals(IsNullString.isNull(row.getRealStatus()))) {
            tvState.setVisibility(View.GONE);
        } else {
            tvState.setVisibility(View.VISIBLE);
            tvState.setTextColor(getContext().getResources().getColor(R.color.pure_white));
            tvState.setText(IsNullString.isNull(row.getRealStatus()));
            // A status containing any of these fragments gets the neutral border; all other status
            // text gets the red border.
            if (row.getRealStatus().contains("成功") || row.getRealStatus().contains("通过") || row.getRealStatus().contains("成交") || row.getRealStatus().contains("已") || row.getRealStatus().contains("完成")) {
                tvState.setBackgroundResource(R.drawable.shape_textview_border);
            } else {
                tvState.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
            }
        }

        tvStorage.setText(Utils.toString(row.getInvenStatusName()));
        tvStorage.setTextColor(Color.WHITE);
        // Only the exact in-stock name gets the neutral border; any other inventory status, null
        // included, is drawn with the red border.
        if ("已入库".equals(row.getInvenStatusName())) {
            tvStorage.setBackgroundResource(R.drawable.shape_textview_border);
        } else {
            tvStorage.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
        }

        String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
        ivPic.setImageURI(imageUrl);
        Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);

    }
}
