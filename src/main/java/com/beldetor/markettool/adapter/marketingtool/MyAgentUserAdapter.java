/*
 * Lists agents with name and phone, and shows a letter header only on the first row of each key
 * group. The check scans the list from the top for the first row whose key starts with the same
 * character, ignoring case. Rows of one group must therefore sit next to each other for the header
 * to appear once per group.
 */
package com.beldetor.markettool.adapter.marketingtool;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.marketingtool.Agent;

import java.util.List;

/**
 * 我的经纪人列表：按首字母（key）分组，每组第一行显示字母
 */
public class MyAgentUserAdapter extends AbstractBaseAdapter<Agent> {

    public MyAgentUserAdapter(Context context, int viewResourceId, List<Agent> data) {
        super(context, viewResourceId, data);
    }

    @Override
    protected void fillInView(int position, View convertView, Agent row) {
        TextView tvLetter = (TextView) convertView.findViewById(R.id.tvLetter);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        TextView tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);

        // 分组的第一行显示字母
        if (position == getPositionForSection(getSection(row))) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(Utils.toString(row.getKey()));
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvName.setText(Utils.toString(row.getBrokerUserName()));
        tvPhone.setText(Utils.toString(row.getBrokerPhone()));
    }

    private char getSection(Agent agent) {
        String key = agent.getKey();
        // Agents with no valid key fall under #.
        return Utils.stringIsValid(key) ? key.charAt(0) : '#';
    }

    /**
     * 字母对应的第一行，没有时返回 -1
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < getCount(); i++) {
            if (Character.toUpperCase(getSection(getData().get(i))) == Character.toUpperCase(section)) {
                return i;
            }
        }
        return -1;
    }
}
