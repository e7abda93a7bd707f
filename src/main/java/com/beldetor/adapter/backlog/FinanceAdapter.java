/*
 * Fills finance rows with application time, car model, plate and VIN. An extra state text appears
 * only when the type set through setType is 4. setType does not trigger a redraw, so rows already
 * drawn keep their state visibility until they are bound again.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.WillHandleFinanceData;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class FinanceAdapter extends
        AbstractBaseAdapter<WillHandleFinanceData> {
    /**
     * Defaults to 0; only 4 reveals the state text.
     */
    private int type;
    /**
     * 构造函数
     *
     * @param context        上下文
     * @param viewResourceId 当前页面资源Id
     * @param list           表格内容显示列表
     */
    public FinanceAdapter(Context context, int viewResourceId,
                          List<WillHandleFinanceData> list) {
        super(context, viewResourceId, list);
    }

    @Override
    protected void fillInView(int position, View convertView,
                              final WillHandleFinanceData row) {
        TextView tvTime=(TextView) convertView.findViewById(R.id.tvTime);
        TextView tvBrand=(TextView) convertView.findViewById(R.id.tvBrand);
        TextView tvPlate=(TextView)convertView.findViewById(R.id.tvPlate);
        TextView tvVin=(TextView)convertView.findViewById(R.id.tvVin);
        TextView tvState=(TextView)convertView.findViewById(R.id.tvState);

        // 初始数据
        tvTime.setText(IsNullString.isNull(row.getApplyForTime()).replace("/","-"));
        tvBrand.setText(IsNullString.isNull(row.getCarModel()));
        tvPlate.setText(IsNullString.isNull(row.getPlate()));
        tvVin.setText(IsNullString.isNull(row.getVin()));
        // Each branch sets the visibility, so recycled rows never keep a stale state. With type 4,
        // an empty identifier is first made visible and then hidden, while a non-empty one is
        // shown as the text.
        if (type==4){
            tvState.setVisibility(View.VISIBLE);
            if("".equals(IsNullString.isNull(row.getCommonIdentify()))){
                tvState.setVisibility(View.GONE);
            }else {
                tvState.setText(IsNullString.isNull(row.getCommonIdentify()));
            }
        }else {
            tvState.setVisibility(View.GONE);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Takes effect only for rows bound afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }
}
