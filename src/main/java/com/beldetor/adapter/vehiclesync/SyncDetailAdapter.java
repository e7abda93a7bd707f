/*
 * Lists the per-platform publish results for one vehicle in a ListView. Publish status 2 shows
 * only the platform name, with the failure section and divider hidden. Status 3 shows the failure
 * message and a divider under every row except the last.
 */
package com.beldetor.adapter.vehiclesync;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.vehiclesync.StateModel;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;

import java.util.List;

public class SyncDetailAdapter extends AbstractBaseAdapter<StateModel> {
    public SyncDetailAdapter(Context context, int _resource, List<StateModel> items) {
        super(context, _resource, items);
    }

    @Override
    protected void fillInView(final int position, View convertView, final StateModel row) {
        TextView tvReasonFailure = (TextView) convertView.findViewById(R.id.tvReasonFailure);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        ImageView ivLine = (ImageView) convertView.findViewById(R.id.ivLine);
        LinearLayout ll1 = (LinearLayout) convertView.findViewById(R.id.ll1);
        LinearLayout ll2 = (LinearLayout) convertView.findViewById(R.id.ll2);

        tvName.setText(Utils.isNull(row.getPlatformName()));
        // Status 2 hides both detail layouts and the divider, leaving the name line only.
        if (row.getPublishStatus() == 2) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
        } else if (row.getPublishStatus() == 3) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            tvReasonFailure.setText(Utils.isNull(row.getPublishMessage()));
            // The last row hides its divider. With four items, position 3 gives 4 == 3 + 1, so the
            // line is GONE.
            if (getData().size()==position+1){
                ivLine.setVisibility(View.GONE);
            }else{
                ivLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
