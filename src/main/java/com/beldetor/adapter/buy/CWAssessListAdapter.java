/*
 * Binds one assessment record to a recycled list row: the model title, a plate line that depends
 * on the first-level car type, assessor and store, next follow-up date, appraised price or
 * appraisal status, creation date, a colored status badge and a thumbnail. The base adapter calls
 * convert for each row it shows, and each branch sets every view it may have hidden or restyled,
 * because the holder still carries the state of whatever record it showed before.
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
import com.beldetor.entity.AssessWork;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 评估列表适配器
 *
 */
public class CWAssessListAdapter extends RecyclerViewCommonAdapter<AssessWork> {


    public CWAssessListAdapter(Context context, int viewResourceId, List<AssessWork> data) {
        super(context, viewResourceId, data);
    }

    /**
     * Requires the adapter context to be an Activity, because the image sizing call at the end
     * casts it.
     */
    @Override
    public void convert(final CommonViewHolder holder, final AssessWork row, final int position) {
        TextView tvBrand = holder.getView(R.id.tvBrand);
        SimpleDraweeView ivPic = holder.getView(R.id.ivPic);
        TextView tvPlate = holder.getView(R.id.tvPlate);
        TextView tvPlateDate = holder.getView(R.id.tvPlateDate);
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvStore = holder.getView(R.id.tvStore);
        TextView tvNextDate = holder.getView(R.id.tvNextDate);
        TextView tvState = holder.getView(R.id.tvState);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvCreateDate = holder.getView(R.id.tvCreateDate);

        tvBrand.setText(IsNullString.isNull(row.getFldModels()));

//        车辆类型为1时只显示类型名称，不显示车牌和上牌日期
        if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
            tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
            tvPlateDate.setVisibility(View.GONE);
        } else {
            // An empty plate from IsNullString.isNull shows the placeholder instead, and the
            // trailing separator joins this text to the date view that follows it.
            tvPlate.setText(("".equals(IsNullString.isNull(row.getFldPlate()))
                    ? "车牌未录入" : IsNullString.isNull(row.getFldPlate())) + "  |  ");

            tvPlateDate.setText(Utils.toString(IsNullString.dateSplitToYM(row.getFldPlateFirstDate()), "未") + "上牌");
            // Needed because a recycled row may still be GONE from an earlier type "1" record.
            tvPlateDate.setVisibility(View.VISIBLE);
        }

        tvUserName.setText("评估师：" + IsNullString.isNull(row.getFldAssessmentID()));
        tvStore.setText("所在门店：" + IsNullString.isNull(row.getFldSubName()));
        tvNextDate.setText(Html.fromHtml("下次跟进：<font color='red'>" + IsNullString.dateSplit(row.getFldAppointDate()) + "</font>"));

        // A missing or zero price counts as not priced, and the text then depends on the task
        // price status: "0" gives not appraised, and any other value, null included, gives not
        // applied. For example a price of 0 with status "1" shows not applied.
        if (row.getFldUsedPriceS() == null || row.getFldUsedPriceS().floatValue() == 0) {
            if ("0".equals(row.getFldTaskPriceStatus())) {
                tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>未估价" + "</font>"));
            } else {
                tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>未申请" + "</font>"));
            }
        } else {
            tvPrice.setText(Html.fromHtml("估价金额：<font color='red'>" + Utils.floatPrice(row.getFldUsedPriceS()) + "万</font>"));
        }

        tvCreateDate.setText(IsNullString.dateSplit(row.getCreateTime()) + " 创建");
        tvCreateDate.setTextColor(Color.parseColor("#c5c5c5"));

        tvState.setVisibility(View.VISIBLE);
        // Only the exact deal status name gets green text and a green border; every other status,
        // including an empty one, gets red.
        if ("成交".equals(row.getFldAsseStatusName())) {
            tvState.setTextColor(getContext().getResources().getColor(R.color.font_color_green));
            tvState.setBackgroundResource(R.drawable.textview_green_border);
        } else {
            tvState.setTextColor(getContext().getResources().getColor(R.color.font_color_red));
            tvState.setBackgroundResource(R.drawable.textview_border);
        }
        tvState.setText(IsNullString.isNull(row.getFldAsseStatusName()));

        // The relative picture path from the record is appended to the base path held in string
        // resources.
        String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
        ivPic.setImageURI(imageUrl);
        Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);
    }
}
