/*
 * Shows one row per user with counts for three follow-up states, on alternating backgrounds. Each
 * of the four cells opens FollowUpDetailActivity for that row's user. Its status extra chooses the
 * set: "" from the name cell and "1", "2", "3" from the three count cells. The value set through
 * setType goes unchanged into every intent, and it travels as null if never set.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.backlog.FollowUpDetailActivity;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.FollowUpBuyCuleData;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/** 购车跟进 */
public class BuyClueFollowUpAdapter extends
        AbstractBaseAdapter<FollowUpBuyCuleData> {
    /**
     * Read when a click happens, not when the row is bound, so a later setType also affects rows
     * already on screen.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BuyClueFollowUpAdapter(Context context, int viewResourceId,
                            List<FollowUpBuyCuleData> list) {
        super(context, viewResourceId, list);
    }

    @Override
    protected void fillInView(int position, View convertView,
                              final FollowUpBuyCuleData row) {
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        TextView tvState = (TextView) convertView.findViewById(R.id.tvState);
        TextView tvFollow = (TextView) convertView.findViewById(R.id.tvFollow);
        TextView tvPastFollow = (TextView) convertView
                .findViewById(R.id.tvPastFollow);
        LinearLayout llList = (LinearLayout) convertView
                .findViewById(R.id.llList);

        // Even positions are gray and odd ones transparent: rows 0, 1 and 2 come out gray, clear
        // and gray. Both branches set a colour because a recycled view keeps its old background.
        if (position % 2 == 0) {
            llList.setBackgroundColor(convertView.getResources().getColor(R.color.little_gray));
        } else {
            llList.setBackgroundColor(Color.TRANSPARENT);
        }

        // 设置数据
        tvName.setText(IsNullString.isNull(row.getUserName()));
        tvState.setText(IsNullString.isNull(row.getNoHandleNum()));
        tvFollow.setText(IsNullString.isNull(row.getNowHandleNum()));
        tvPastFollow.setText(IsNullString.isNull(row.getOverTimeHandelNum()));

        // 监听
        tvName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(convertView.getContext(),
                        FollowUpDetailActivity.class);
                intent.putExtra("status", "");
                intent.putExtra("type", type);
                intent.putExtra("tag", row.getUserName());
                intent.putExtra("userId", row.getUserID());
                convertView.getContext().startActivity(intent);
            }
        });
        // Status "1" goes with the no-handle count cell.
        tvState.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(convertView.getContext(),
                        FollowUpDetailActivity.class);
                intent.putExtra("status", "1");
                intent.putExtra("type", type);
                intent.putExtra("tag", row.getUserName());
                intent.putExtra("userId", row.getUserID());
                convertView.getContext().startActivity(intent);
            }
        });
        // Status "2" goes with the now-handle count cell.
        tvFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(convertView.getContext(),
                        FollowUpDetailActivity.class);
                intent.putExtra("status", "2");
                intent.putExtra("type", type);
                intent.putExtra("tag", row.getUserName());
                intent.putExtra("userId", row.getUserID());
                convertView.getContext().startActivity(intent);
            }
        });
        // Status "3" goes with the overtime count cell.
        tvPastFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(convertView.getContext(),
                        FollowUpDetailActivity.class);
                intent.putExtra("status", "3");
                intent.putExtra("type", type);
                intent.putExtra("tag", row.getUserName());
                intent.putExtra("userId", row.getUserID());
                convertView.getContext().startActivity(intent);
            }
        });
    }

}
