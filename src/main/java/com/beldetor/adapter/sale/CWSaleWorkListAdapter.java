/*
 * Binds each SaleOrder work-order row to its item views, reading the follower, the next follow-up
 * date and the status from the row's Access fields. The clue type number becomes a labelled HTML
 * string with the type in red. The status code string is mapped to a label, and that label decides
 * both whether the badge is shown and whether ListStatusFont styles it. Unknown codes give a blank
 * type view and a hidden status badge.
 */
package com.beldetor.adapter.sale;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.ListStatusFont;
import com.beldetor.entity.sale.SaleOrder;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.util.List;

/**
 * 处理出售的工单管理
 */
public class CWSaleWorkListAdapter extends RecyclerViewCommonAdapter<SaleOrder> {

    public CWSaleWorkListAdapter(Context context, int viewResourceId, List<SaleOrder> data) {
        super(context, viewResourceId, data);
    }

    @Override
    public void convert(CommonViewHolder holder, SaleOrder row, int position) {
        TextView tvUserName = (TextView)holder.getView(R.id.tvUserName);
        TextView tvPhone = (TextView)holder.getView(R.id.tvPhone);
        TextView tvCarInfo = (TextView)holder.getView(R.id.tvCarInfo);
        TextView tvCreateDate = (TextView)holder.getView(R.id.tvCreateDate);
        TextView tvNextDate = (TextView)holder.getView(R.id.tvNextDate);
        TextView tvFollowUpPeople = (TextView)holder.getView(R.id.tvFollowUpPeople);
        TextView tvClueType = (TextView)holder.getView(R.id.tvClueType);
        TextView tvStatus = (TextView)holder.getView(R.id.tvStatus);

        tvUserName.setText(IsNullString.isNull(row.getUserName()));
        tvPhone.setText(IsNullString.isNull(row.getPhone()));
        tvCarInfo.setText(IsNullString.isNull(row.getCarModel()));
        tvFollowUpPeople.setText("跟进人："+IsNullString.isNull(row.getAccessFollowUpPeopleID()));
        tvCreateDate.setText("创建时间："+ IsNullString.dateSplit(row.getEnterDateTime()));
        tvNextDate.setText("下次跟进时间："+IsNullString.dateSplit(row.getAccessfldNextCallDate()));

        // The null check keeps the boxed type from being unboxed in the switch. Codes 0 to 5 get a
        // red type name after the 线索类型： prefix, while any other code clears the view without the
        // prefix.
        if(row.getContentType()!=null) {
            switch (row.getContentType()) {
                case 0:
                    tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>求购</font>"));
                    break;
                case 1:
                    tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>收车线索</font>"));
                    break;
                case 2:
                    tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>置换二手车</font>"));
                    break;
                case 3:
                    tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>置换新车</font>"));
                    break;
                case 4:
                    tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>咨询底价</font>"));
                    break;
                case 5:
                    tvClueType.setText(Html.fromHtml("线索类型：<font color='red'>预约服务</font>"));
                    break;
                default:
                    tvClueType.setText("");
                    break;
            }
        } else
            tvClueType.setText("");
        // status stays null unless the code is one of 7 to 12 or 15. Codes such as 1, 13 or 14
        // leave it null, and the badge is hidden below. These numbers differ from the clue list,
        // where 7 means success.
        String status = null;
        if(row.getAccessNewStatus() != null) {
            switch (row.getAccessNewStatus()) {
                case "7":
                    status = "待派发";
                    break;
                case "8":
                    status = "跟进中";
                    break;
                case "9":
                    status = "待审核(战败)";
                    break;
                case "10":
                    status = "失控(待审核)";
                    break;
                case "11":
                    status = "战败";
                    break;
                case "12":
                    status = "失控";
                    break;
                case "15":
                    status = "成功(进入过户结案)";
                    break;
            }
        }

        // With no label the text is left untouched, and GONE keeps it from showing. The text and
        // the ListStatusFont styling are applied only when a label exists.
        tvStatus.setVisibility(Utils.stringIsValid(status) ? View.VISIBLE : View.GONE);
        if (Utils.stringIsValid(status)) {
            tvStatus.setText(status);
            // Styling receives the raw Access status code, such as "15" for the label 成功(进入过户结案),
            // not the label itself.
            ListStatusFont.saleWorkOrderFont(getContext(), tvStatus,row.getAccessNewStatus());
        }
    }
}
