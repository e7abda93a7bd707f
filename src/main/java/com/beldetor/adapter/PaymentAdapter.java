/*
 * Swipe-menu list of installment payments. Each row shows the payment's name, amount and date from
 * the list supplied by the caller.
 */
package com.beldetor.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.OrderPaymentList;
import com.beldetor.library.view.swipemenulistview.BaseSwipListAdapter;

import java.util.List;

/**
 * 分期付款列表：名称、金额、日期，每行可左滑删除
 */
public class PaymentAdapter extends BaseSwipListAdapter {
    private Activity activity;
    /**
     * The caller's list is kept as given. Any change to it, such as a deletion, needs
     * notifyDataSetChanged to reach the screen.
     */
    private List<OrderPaymentList> data;

    public PaymentAdapter(Activity activity, List<OrderPaymentList> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public OrderPaymentList getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift after a row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. All three texts are set on every call, so no old values
        // remain.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_payment, null);
        }
        OrderPaymentList item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvName)).setText(item.getPriceName());
        ((TextView) convertView.findViewById(R.id.tvAmount)).setText(item.getPriceValue());
        ((TextView) convertView.findViewById(R.id.tvDate)).setText(item.getPriceDate());
        return convertView;
    }
}
