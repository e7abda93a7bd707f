/*
 * Binds vehicle detection records to rows showing VIN, car name, plate, assessor, store and one
 * status line. The status text and its red or green color come first from the application status
 * string. They are then overwritten by the detection status whenever that is present. An
 * adapter-wide state string, set by the caller through setState, hides the assessor line on every
 * row when it equals "2".
 */
package com.beldetor.adapter.car;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.car.VehicleDetection;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

public class DistributedAdapter extends AbstractBaseAdapter<VehicleDetection> {

    /**
     * Shared by all rows; null or any value other than "2" leaves the assessor line visible.
     * setState does not refresh the list, so a new value shows on rows as they are next bound.
     */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public DistributedAdapter(Context context, int viewResourceId, List<VehicleDetection> data) {
        super(context, viewResourceId, data);
    }

    @Override
    protected void fillInView(int position, View convertView, VehicleDetection row) {
        TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        TextView tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
        TextView tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
        TextView tvStore = (TextView) convertView.findViewById(R.id.tvStore);
        TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
        TextView tvState1 = (TextView) convertView.findViewById(R.id.tvState1);
        TextView tvState2 = (TextView) convertView.findViewById(R.id.tvState2);
        TextView tvVin = (TextView) convertView.findViewById(R.id.tvVin);

        tvVin.setText("VIN:" + IsNullString.isNull(row.getFldVin()));
        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
        tvPlate.setText(IsNullString.isNull(row.getFldPlate()));

        // Codes "1" to "4" map to labels, red for pending steps and green for finished ones. Null
        // and any other value, such as "0" or "5", fall back to the red not-applied label.
        if (row.getApplicationStatus() != null) {
            switch (row.getApplicationStatus()) {
                case "1":
                    tvState.setText("申请估价");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
                    break;
                case "2":
                    tvState.setText("已估价");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_green));
                    break;
                case "3":
                    tvState.setText("申请付款");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
                    break;
                case "4":
                    tvState.setText("已付款");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_green));
                    break;
                default:
                    tvState.setText("未申请付款");
                    tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
                    break;
            }
        } else {
            tvState.setText("未申请付款");
            tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
        }

        // The name view is hidden in state "2" and shown otherwise, so a recycled row follows the
        // current state.
        if (state != null && "2".equals(state)) {
            tvUserName.setVisibility(View.GONE);
        } else {
            tvUserName.setVisibility(View.VISIBLE);
        }

        // Set on every bind whatever the visibility, so a row shown again after a state change
        // already carries its text.
        tvUserName.setText("评估师：" + IsNullString.isNull(row.getAssessmentId()));
        tvStore.setText(IsNullString.isNull(row.getFldSubName()));

        // Runs after the application-status block, so a non-null detect status replaces that text
        // and color. 0 and 1 show red, and any other value, such as 2 or -1, shows green as
        // complete.
        if (row.getDetectStatus() != null) {
            if (row.getDetectStatus().intValue() == 0) {
                tvState.setText("未检测");
                tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
            } else if (row.getDetectStatus().intValue() == 1) {
                tvState.setText("已派发未检测");
                tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_red));
            } else {
                tvState.setText("检测完成");
                tvState.setTextColor(convertView.getResources().getColor(R.color.font_color_green));
            }
        }
    }
}
