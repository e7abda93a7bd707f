/*
 * Binds one sales lead to a list row: customer name, phone, car model, next follow-up and creation
 * dates, follow-up person and lead submitter, plus a status badge. The status code is mapped to a
 * label here, while the badge styling comes from ListStatusFont, which receives the raw code, so
 * both rely on the same set of codes.
 */
package com.beldetor.adapter.buy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.ListStatusFont;
import com.beldetor.entity.Clues;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.util.List;

/**
 * 线索适配器
 *
 */
public class CluesListAdapter extends RecyclerViewCommonAdapter<Clues> {


    public CluesListAdapter(Context context, int viewResourceId, List<Clues> data) {
        super(context, viewResourceId, data);
    }

    @Override
    public void convert(final CommonViewHolder holder, final Clues row, final int position) {
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvPhone = holder.getView(R.id.tvPhone);
        TextView tvCarInfo = holder.getView(R.id.tvCarInfo);
        TextView tvFollowUpPeople = holder.getView(R.id.tvFollowUpPeople);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView tvNextDate = holder.getView(R.id.tvNextDate);
        TextView tvCreateDate = holder.getView(R.id.tvCreateDate);
        TextView tvName = holder.getView(R.id.tvName);

        tvUserName.setText(IsNullString.isNull(row.getUserName()));
        tvPhone.setText(IsNullString.isNull(row.getPhone()));
        tvCarInfo.setText(IsNullString.isNull(row.getCarModel()));
        // An empty result from IsNullString.dateSplit is replaced by a "none" marker; the creation
        // time below follows the same rule.
        tvNextDate.setText("下次跟进：" + ("".equals(IsNullString.dateSplit(row.getNextCallDate())) ? "无" : IsNullString.dateSplit(row.getNextCallDate())));
        tvCreateDate.setText("创建时间：" + ("".equals(IsNullString.dateSplit(row.getEnterDateTime())) ? "无" : IsNullString.dateSplit(row.getEnterDateTime())));
        tvFollowUpPeople.setText("跟进人：" + IsNullString.isNull(row.getFollowUpPeopleID()));
        tvName.setText("线索提供人：" + IsNullString.isNull(row.getClueSunbmitUser()));

        String newStatus = null;
//        状态码转换为显示文字
        if (Utils.stringIsValid(row.getNewStatus())) {
            switch (row.getNewStatus()) {
                case "1":
                    newStatus = "待派发";
                    break;
                case "2":
                    newStatus = "跟进中";
                    break;
                case "3":
                    newStatus = "待审核";
                    break;
                case "4":
                    newStatus = "待审核";
                    break;
                case "5":
                    newStatus = "信息不实";
                    break;
                case "6":
                    newStatus = "失控";
                    break;
                case "7":
                    newStatus = "信息真实";
                    break;
            }
        }

        // Hiding the badge when no label was found also clears a badge left on a recycled row;
        // styling runs only when the badge is shown.
        tvStatus.setVisibility(Utils.stringIsValid(newStatus)? View.VISIBLE : View.GONE);
        if(Utils.stringIsValid(newStatus)){
            tvStatus.setText(newStatus);
            ListStatusFont.buyClueFont(getContext(), tvStatus, row.getNewStatus());
        }
    }
}
