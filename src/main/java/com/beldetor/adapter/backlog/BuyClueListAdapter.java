/*
 * Fills clue rows with entry time, customer name, phone, car model and two labelled source fields,
 * and wires each row's button to dispatch the clue. The button opens DistributedActivity for the
 * row's pid only when PermissionUtils grants the given permission code; otherwise it shows an
 * alert and nothing opens.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.clue.DistributedActivity;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.BuyDistributionData;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.beldetor.util.PermissionUtils;

import java.util.List;

public class BuyClueListAdapter extends
        AbstractBaseAdapter<BuyDistributionData> {
    /**
     * 构造函数
     *
     * @param context        上下文
     * @param viewResourceId 当前页面资源Id
     * @param list           表格内容显示列表
     */
    public BuyClueListAdapter(Context context, int viewResourceId,
                              List<BuyDistributionData> list) {
        super(context, viewResourceId, list);
    }

    @Override
    protected void fillInView(int position, View convertView,
                              final BuyDistributionData row) {
        TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        TextView tvTel = (TextView) convertView.findViewById(R.id.tvTel);
        TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        TextView tvClue = (TextView) convertView.findViewById(R.id.tvClue);
        TextView tvRemark = (TextView) convertView.findViewById(R.id.tvRemark);
        TextView tvDetail = (TextView) convertView
                .findViewById(R.id.tvDetail);
        TextView tvBtn = (TextView) convertView.findViewById(R.id.tvBtn);
        // 初始数据
        tvTime.setText(IsNullString.dateSplitHome(row.getEnterDateTime()));
        tvName.setText(IsNullString.isNull(row.getUserName()));
        tvTel.setText(IsNullString.isNull(row.getPhone()));
        tvBrand.setText(IsNullString.isNull(row.getCarModel()));
        // The fixed label stays in front even when the value is blank.
        tvClue.setText("线索来源：" + IsNullString.isNull(row.getIncomingTName()));
        tvRemark.setText("来源描述：" + IsNullString.isNull(row.getWebFrom()));
        // 监听
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is checked at click time, so a change in permissions affects rows
                // already shown.
                if (PermissionUtils.hasPermission(convertView.getContext(),
                        "0101_btn04")) {
                    Intent intent = new Intent(convertView.getContext(),
                            DistributedActivity.class);
                    // pid must be a decimal integer string. Integer.parseInt throws
                    // NumberFormatException for anything else, including null, before the activity
                    // starts. The value is passed as an int extra.
                    intent.putExtra("pid", Integer.parseInt(row.getPid()));
                    convertView.getContext().startActivity(intent);
                } else {
                    Utils.alert(convertView.getContext(), "亲您没有派发权限！");
                }
            }
        });
    }
}
