/*
 * Fills follow-up detail rows with entry time, customer name, phone, car model, an intent level
 * shown in red, and a state label taken from the status id. Every field goes through
 * IsNullString.isNull before it is shown.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.BuyFollowUpDetailList;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/** 购车跟进详情 */
public class BuyFollowUpDetailAdapter extends
        AbstractBaseAdapter<BuyFollowUpDetailList> {
    /**
     * 构造函数
     * @param context        上下文
     * @param viewResourceId 当前页面资源Id
     * @param list           表格内容显示列表
     */
    public BuyFollowUpDetailAdapter(Context context, int viewResourceId,
                                    List<BuyFollowUpDetailList> list) {
        super(context, viewResourceId, list);
    }

    @Override
    protected void fillInView(int position, View convertView,
                              final BuyFollowUpDetailList row) {
        TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        TextView tvTel = (TextView) convertView.findViewById(R.id.tvTel);
        TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        TextView tvLevel = (TextView) convertView.findViewById(R.id.tvLevel);
        TextView tvState = (TextView) convertView.findViewById(R.id.tvState);


        // 初始数据
        tvTime.setText(IsNullString.isNull(row.getEnterDateTime()).replace("/", "-"));
        tvName.setText(IsNullString.isNull(row.getUserName()));
        tvTel.setText(IsNullString.isNull(row.getPhone()));
        tvBrand.setText(IsNullString.isNull(row.getCarModel()));
        // Html.fromHtml renders the value inside a red font tag after a fixed label, so only the
        // value is red.
        tvLevel.setText(Html.fromHtml("意向级别：<font color='red'>"+IsNullString.isNull(row.getpClass())+"</font>"));
        // When the normalised status is empty the state is blanked and the switch is skipped.
        if("".equals(IsNullString.isNull(row.getStatusID()))){
            tvState.setText("");
        }else {
            // Only "1", "2" and "3" map to labels, and this matches the status codes sent by the
            // follow-up list. Any other value clears the text.
            switch (row.getStatusID()){
                case "1":
                    tvState.setText("未跟进");
                    break;
                case "2":
                    tvState.setText("今日跟进");
                    break;
                case "3":
                    tvState.setText("逾期未跟进");
                    break;
                default:
                    tvState.setText("");
                    break;
            }
        }

    }
}
