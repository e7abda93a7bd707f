/*
 * Lists internal vehicles with a check icon, VIN, region, inventory badge and thumbnail, and for
 * one list type also the sale date and price. Selection is kept as a list of row positions.
 * Tapping the icon only reports the position to the registered listener, which must update that
 * list through addList, removeAt or setList and then call notifyDataSetChanged so fillInView
 * redraws the icons. The value set through setType decides on each bind whether the sale fields
 * show.
 */
package com.beldetor.adapter.buy;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.buy.InternalCarData;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部车辆列表适配器
 *
 */
public class InternalCarAdapter extends AbstractBaseAdapter<InternalCarData> {
    private OnItemCheckedChangedListener onItemCheckedChangedListener;
    private List<Integer> list = new ArrayList<>();//记录选中项的位置列表
    /**
     * Defaults to 0, so the sale date and price stay hidden until setType(5001) is called, and
     * rows already drawn change only when they are bound again.
     */
    private int type;//为5001时显示销售日期和价格

    public InternalCarAdapter(Context context, int viewResourceId, List<InternalCarData> data) {
        super(context, viewResourceId, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void fillInView(final int position, View convertView, InternalCarData row) {
        TextView tvBrand = (TextView) convertView.findViewById(R.id.tvBrand);
        TextView tvVIN = (TextView) convertView.findViewById(R.id.tvVIN);
        ImageView cbCheck = (ImageView) convertView.findViewById(R.id.cbCheck);
        SimpleDraweeView ivPic = (SimpleDraweeView) convertView.findViewById(R.id.ivPic);
        TextView tvRegion = (TextView) convertView.findViewById(R.id.tvRegion);
        TextView tvSaleDate = (TextView) convertView.findViewById(R.id.tvSaleDate);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
        TextView tvState = (TextView) convertView.findViewById(R.id.tvState);

        tvBrand.setText(IsNullString.isNull(row.getCarName()));
        tvVIN.setText("VIN码：" + IsNullString.isNull(row.getVin()));

        // INVISIBLE rather than GONE keeps the space of the sale fields in the row layout.
        if (type == 5001) {
            tvSaleDate.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvSaleDate.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.INVISIBLE);
        }

        tvRegion.setText("所在大区：" + IsNullString.isNull(row.getRegionName()));
        tvSaleDate.setText("销售日期：" + IsNullString.dateSplit(row.getSaleDate()));

        tvPrice.setText(IsNullString.isNull(row.getSalesPrice()));

//        库存状态
        if (Utils.stringIsValid(row.getInvenState())) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(IsNullString.isNull(row.getInvenState()));
            tvState.setBackground(convertView.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
        } else {
            tvState.setVisibility(View.GONE);
        }

//        点击选择框时通知监听器
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCheckedChangedListener != null) {
                    onItemCheckedChangedListener.onItemCheckedChanged(position);
                }
            }
        });
        // The icon reflects only the position list, so a position stays checked after the data
        // changes until it is removed from the list.
        if (list.contains(position)) {
            cbCheck.setImageResource(R.mipmap.icon_image_check);
        } else {
            cbCheck.setImageResource(R.mipmap.icon_image_uncheck);
        }

        String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getPic1();
        ivPic.setImageURI(imageUrl);
        // The view's context must be an Activity, or this cast throws.
        Utils.setListImageViewLayoutParams((Activity) convertView.getContext(), ivPic);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public void addList(int i) {
        list.add(i);
    }

    /**
     * List.remove(int) removes by index within the selection list, not the entry equal to i; to
     * clear position 5 from [2, 5], pass 1.
     */
    public void removeAt(int i) {
        list.remove(i);
    }

    public List<Integer> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object itself, so later changes made by either side are seen by the
     * other.
     */
    public void setList(List<Integer> list) {
        this.list = list;
    }

    public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemCheckedChangedListener {
        void onItemCheckedChanged(int index);
    }
}
