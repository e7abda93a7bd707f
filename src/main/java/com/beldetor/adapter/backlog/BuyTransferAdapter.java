/*
 * Fills car-transfer rows from WillHandleCarTransferData with appointment time, car model, plate
 * and colour, contact name, phone and current status. The rows only display text and have no
 * listeners.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.WillHandleCarTransferData;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class BuyTransferAdapter extends
        AbstractBaseAdapter<WillHandleCarTransferData> {
    /**
     * 构造函数
     * @param context        上下文
     * @param viewResourceId 当前页面资源Id
     * @param list           表格内容显示列表
     */
    public BuyTransferAdapter(Context context, int viewResourceId,
                              List<WillHandleCarTransferData> list) {
        super(context, viewResourceId, list);
    }

    @Override
    protected void fillInView(int position, View convertView,
                              final WillHandleCarTransferData row) {
        TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
        TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        TextView tvRemark = (TextView) convertView.findViewById(R.id.tvRemark);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        TextView tvTel = (TextView) convertView.findViewById(R.id.tvTel);
        TextView tvState = (TextView) convertView.findViewById(R.id.tvState);

        // 初始数据
        tvTime.setText(IsNullString.isNull(row.getAppointmentTime()).replace("/","-"));
        tvBrand.setText(IsNullString.isNull(row.getCarModel()));
        // Plate and colour are joined by two spaces, a bar and two spaces. The separator still
        // shows when either side is blank.
        tvRemark.setText(IsNullString.isNull(row.getPlate())+"  |  "+IsNullString.isNull(row.getCarColorName()));
        // The name label stays even when the contact name is blank.
        tvName.setText("客户姓名："+IsNullString.isNull(row.getContactName()));
        tvTel.setText(IsNullString.isNull(row.getTel()));
        // The status text is shown as received, with no mapping to labels.
        tvState.setText(IsNullString.isNull(row.getNowStatus()));
    }
}
