/*
 * Shows one row per user with three marketing to-do counts, on alternating backgrounds. Each of
 * the four cells opens MarketDetailActivity for that row's user, with status "" from the name cell
 * and "1", "2", "3" from the count cells. The intent also carries the user name as tag and the
 * user id.
 */
package com.beldetor.adapter.backlog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.backlog.MarketDetailActivity;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.backlog.FollowUpBuyCuleData;
import com.beldetor.library.adapter.AbstractBaseAdapter;

import java.util.List;

/** 市场营销代办 */
public class MarketAdapter extends AbstractBaseAdapter<FollowUpBuyCuleData> {

    public MarketAdapter(Context context, int viewResourceId,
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
        LinearLayout llList = (LinearLayout) convertView.findViewById(R.id.llList);

        // Even positions are gray and odd ones transparent. Both branches set a colour because a
        // recycled view keeps its old background.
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
                        MarketDetailActivity.class);
                intent.putExtra("status", "");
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
                        MarketDetailActivity.class);
                intent.putExtra("status", "1");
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
                        MarketDetailActivity.class);
                intent.putExtra("status", "2");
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
                        MarketDetailActivity.class);
                intent.putExtra("status", "3");
                intent.putExtra("tag", row.getUserName());
                intent.putExtra("userId", row.getUserID());
                convertView.getContext().startActivity(intent);
            }
        });
    }

}
