/*
 * Binds each SaleClue row to its list item views and turns nullable text, dates and two numeric
 * codes into display labels. For every row, convert fetches the views from the holder and fills in
 * the name, the phone, the car model, the labelled creator and follower, and the two dates. It
 * then maps the clue type number and the status string to fixed Chinese labels. Status styling is
 * handed to ListStatusFont after the status text is set, using the row's raw status code.
 */
package com.beldetor.adapter.sale;

import android.content.Context;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.ListStatusFont;
import com.beldetor.entity.sale.SaleClue;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.util.List;

/**
 * 出售的线索管理的列表
 */
public class CWSaleClueListAdapter extends RecyclerViewCommonAdapter<SaleClue> {
    private String newStatus;//状态
    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public CWSaleClueListAdapter(Context context, int viewResourceId, List<SaleClue> data) {
        super(context, viewResourceId, data);
    }

    /**
     * Every view is written on every call, and tvClueType and tvStatus get an empty string in
     * their fallback paths. So no label from an earlier binding is left showing.
     */
    @Override
    public void convert(CommonViewHolder holder, SaleClue row, int position) {
        TextView tvUserName = (TextView) holder.getView(R.id.tvUserName);
        TextView tvPhone = (TextView) holder.getView(R.id.tvPhone);
        TextView tvCarInfo = (TextView) holder.getView(R.id.tvCarInfo);
        TextView tvCreateDate = (TextView) holder.getView(R.id.tvCreateDate);
        TextView tvNextDate = (TextView) holder.getView(R.id.tvNextDate);
        TextView tvFollowUpPeople = (TextView) holder.getView(R.id.tvFollowUpPeople);

        TextView tvClueType = (TextView) holder.getView(R.id.tvClueType);
        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
        TextView tvCreateName = (TextView)holder.getView(R.id.tvCreateName);

        tvUserName.setText(IsNullString.isNull(row.getUserName()));
        tvPhone.setText(IsNullString.isNull(row.getPhone()));
        tvCreateName.setText("创建人：" + IsNullString.isNull(row.getCreateUserName()));
        tvCarInfo.setText(IsNullString.isNull(row.getCarModel()));
        tvFollowUpPeople.setText("跟进人：" + IsNullString.isNull(row.getFollowUpPeopleID()));
        // Both dates go through IsNullString.dateSplit, and their fixed prefixes are kept even
        // when the date part comes back empty.
        tvCreateDate.setText("创建时间：" + IsNullString.dateSplit(row.getEnterDateTime()));
        tvNextDate.setText("下次回访时间：" + IsNullString.dateSplit(row.getFldNextCallDate()));

        // getContentType is boxed, and switching on a null Integer would throw
        // NullPointerException on unboxing, so null goes to the else branch instead. For example,
        // 3 shows 置换新车, while 6 or -1 fall to default and show nothing.
        if (row.getContentType() != null) {
            switch (row.getContentType()) {
                case 0:
                    tvClueType.setText("求购");
                    break;
                case 1:
                    tvClueType.setText("收车线索");
                    break;
                case 2:
                    tvClueType.setText("置换二手车");
                    break;
                case 3:
                    tvClueType.setText("置换新车");
                    break;
                case 4:
                    tvClueType.setText("咨询底价");
                    break;
                case 5:
                    tvClueType.setText("预约服务");
                    break;
                default:
                    tvClueType.setText("");
                    break;
            }
        } else
            tvClueType.setText("");

        // A null or unlisted status (anything outside "1" to "7") leaves tvStatus blank.
        tvStatus.setText("");
        // Switching on a null String throws NullPointerException, hence the guard. Codes here run
        // from 1 to 7, so 7 means 成功(派往销售部) for a clue, unlike the work-order list, where 7 means
        // 待派发.
        if(row.getNewStatus() != null) {
            switch (row.getNewStatus()) {
                case "1":
                    tvStatus.setText("待派发");
                    break;
                case "2":
                    tvStatus.setText("跟进中");
                    break;
                case "3":
                    tvStatus.setText("待审核(战败)");
                    break;
                case "4":
                    tvStatus.setText("待审核(失控)");
                    break;
                case "5":
                    tvStatus.setText("战败");
                    break;
                case "6":
                    tvStatus.setText("失控");
                    break;
                case "7":
                    tvStatus.setText("成功(派往销售部)");
                    break;
            }
        }
        // Runs after the text is chosen and receives the raw code, even when it is null or
        // unlisted, so styling follows the code, not the label.
        ListStatusFont.buyClueFont(getContext(), tvStatus,row.getNewStatus());
    }
}
