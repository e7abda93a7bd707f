/*
 * Binds share items (car name, price, picture and a check mark) into list rows and lets the user
 * toggle each row's check state, up to maxSize checked rows. The check state lives on the data
 * objects themselves, so getCheckCount recounts it over the whole list on every tap. Each accepted
 * toggle writes the row back, refreshes the list and notifies the optional
 * OnItemCheckedChangedListener with the row position.
 */
package com.beldetor.markettool.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

@SuppressWarnings("ALL")
public class BeautyShareAdapter extends AbstractBaseAdapter<CWMTMarketingShareCare> {

    public SparseArray<Integer> list = new SparseArray<>();
    public int check = -1;
    public int flag = -1;
    /**
     * When true, the check icon is hidden; setIsNotShow is its setter.
     */
    public boolean isShow;
    private BeautyShareAdapter.OnItemCheckedChangedListener onItemCheckedChangedListener;
    /**
     * Cap on how many rows can be checked at once, default 8, changeable through setMaxSize.
     */
    public int maxSize = 8;

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public BeautyShareAdapter(Context context, int viewResourceId,
                              List<CWMTMarketingShareCare> objects) {
        super(context, viewResourceId, objects);

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void fillInView(int position, View convertView,
                              CWMTMarketingShareCare row) {
        TextView tvName = (TextView) convertView
                .findViewById(R.id.tvName);
        TextView tvPrice = (TextView) convertView
                .findViewById(R.id.tvPrice);
        ImageView cbCheck = (ImageView) convertView
                .findViewById(R.id.cbCheck);
        View llCheck = convertView.findViewById(R.id.llCheck);
        //SimpleDraweeView 使用
        SimpleDraweeView sdvPic = (SimpleDraweeView) convertView.findViewById(R.id.sdvPic);

        tvName.setText(Utils.isNull(row.getFldCarName()));
        // A null sales price shows "未定价"; otherwise the formatted price gets the 万 suffix.
        if (row.getFldSalesPrice() == null) {
            tvPrice.setText("未定价");
        } else {
            String fldSalesPrice = Utils.floatPrice(row.getFldSalesPrice());
            tvPrice.setText(fldSalesPrice + "万");
        }
        if (isShow) {
            cbCheck.setVisibility(View.GONE);
        } else {
            cbCheck.setVisibility(View.VISIBLE);
        }
        if (row.getIsCheck()) {
            cbCheck.setImageResource(R.mipmap.cw_icon_image_check);
        } else {
            cbCheck.setImageResource(R.mipmap.cw_icon_image_uncheck);
        }

        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is re-read from the data list at click time rather than taken from the
                // bound parameter.
                CWMTMarketingShareCare row = getData().get(position);
                // Unchecking is always allowed; checking is refused with a toast once the count
                // reaches maxSize. With maxSize 8 and 8 rows checked, tapping a checked row
                // unchecks it, while tapping an unchecked row only shows the toast.
                if (getCheckCount() >= maxSize && !row.getIsCheck()) {
                    Utils.toast(getContext(), "最多只能分享" + maxSize + "辆车");
                } else {
                    row.setIsCheck(!row.getIsCheck());
                    getData().set(position, row);
                    notifyDataSetChanged();
                    if (onItemCheckedChangedListener != null) {
                        onItemCheckedChangedListener.onItemCheckedChanged(position);
                    }
                }
            }
        });

        //加载图片
        final String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
        sdvPic.setImageURI(imageUrl);
    }

    /**
     * Linear scan that counts rows whose isCheck is true; it returns 0 for an empty list.
     */
    private int getCheckCount(){
        int index = 0;
        for (int i = 0; i < getData().size(); i++) {
            if(getData().get(i).getIsCheck()){
                index += 1;
            }
        }
        return index;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public interface OnItemCheckedChangedListener {
        void onItemCheckedChanged(int position);
    }

    public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsNotShow(boolean isShow) {
        this.isShow = isShow;
    }
}
