/*
 * Shows the publish platforms in a ListView, with each platform's selected account and a check
 * icon. While binding, it writes a default account into the backing list when none is chosen. Only
 * rows that are bound, published and not yet successfully published are shown active and respond
 * to the check icon. A click toggles the row's check flag in getData() and redraws the whole list,
 * which re-runs fillInView with the new icon.
 */
package com.beldetor.adapter.vehiclesync;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.vehiclesync.PublishPlatformList;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

/**
 * 第三方账号列表适配器
 */
public class PlatformListAdapter extends AbstractBaseAdapter<PublishPlatformList> {
    public PlatformListAdapter(Context context, int _resource, List<PublishPlatformList> items) {
        super(context, _resource, items);
    }

    @Override
    protected void fillInView(final int position, View convertView, final PublishPlatformList row) {
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        TextView tvContact = (TextView) convertView.findViewById(R.id.tvContact);
        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);

        tvName.setText(Utils.isNull(row.getPlatformName()));
        if (Utils.listIsValid(row.getPlatformUserModelList())) {
            // When no account is chosen yet, the first entry of the platform's user list is stored
            // into the data item at this position, so the default persists and later bindings take
            // the else branch.
            if (row.getAccount() == null) {
                //设置默认的第一个账号
                getData().get(position).setAccount(row.getPlatformUserModelList().get(0));
                tvContact.setText(Utils.isNull(row.getPlatformUserModelList().get(0).getUserName()));
            } else {
                tvContact.setText(Utils.isNull(row.getAccount().getUserName()));
            }
        } else {
            // Clears the contact text, so a recycled view does not show a previous platform's
            // account.
            tvContact.setText("");
        }

        // The icon always reflects the model's check flag, and the click handler changes that
        // flag.
        if (row.isCheck()) {
            ivCheck.setImageResource(R.mipmap.icon_red_check);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_not_check);
        }

        // A row is active only for isBind 1, isPublish 1 and isPublishSuccess 0. For example, a
        // row with isPublishSuccess 1 falls to the else branch and is shown in the tab colour.
        if (row.getIsBind() == 1 && row.getIsPublish() == 1 && row.getIsPublishSuccess() == 0) {
            tvName.setTextColor(getContext().getResources().getColor(R.color.font_color_blank));
            tvContact.setTextColor(getContext().getResources().getColor(R.color.font_color_blank));
            // Greyed rows have their click listener cleared, so a recycled view never keeps the
            // listener from its last active binding.
            ivCheck.setTag(position);
            ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The condition is re-checked when clicked, in case the row's flags changed
                    // after binding.
                    if (row.getIsBind() == 1 && row.getIsPublish() == 1 && row.getIsPublishSuccess() == 0) {
                        // The flag is toggled on the list element rather than the captured row,
                        // then notifyDataSetChanged rebinds every row so the icon at the check
                        // above updates.
                        getData().get(position).setCheck(!getData().get(position).isCheck());
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            tvName.setTextColor(getContext().getResources().getColor(R.color.font_color_tab));
            tvContact.setTextColor(getContext().getResources().getColor(R.color.font_color_tab));
            ivCheck.setOnClickListener(null);
        }
    }
}
