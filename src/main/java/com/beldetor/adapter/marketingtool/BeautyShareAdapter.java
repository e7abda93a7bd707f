/*
 * Binds MarketingShareCare rows into a list of shareable cars, each with a name, a price, a
 * picture and a check marker, and lets the user check up to maxSize rows. fillInView fills each
 * recycled view and attaches a click handler to the check area. The handler toggles the row's
 * check flag, redraws the whole list and notifies the optional OnItemCheckedChangedListener. The
 * checked count is not stored; it is recomputed from the data on every tap.
 */
package com.beldetor.adapter.marketingtool;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.marketingtool.MarketingShareCare;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BeautyShareAdapter extends AbstractBaseAdapter<MarketingShareCare> {
    public SparseArray<Integer> list;
    public boolean isShow;
    /**
     * Upper limit on checked rows. It is 8 unless setMaxSize changes it, and the limit toast
     * quotes it.
     */
    public int maxSize = 8;
    public int check = -1;
    public int flag = -1;
    private OnItemCheckedChangedListener onItemCheckedChangedListener;
    public interface OnItemCheckedChangedListener{
        void onItemCheckedChanged(int position);
    }

    public BeautyShareAdapter(Context context, int viewResourceId, List<MarketingShareCare> data) {
        super(context, viewResourceId, data);
        this.list = new SparseArray<Integer>();
    }

    public void setMaxSize(int maxSize){
        this.maxSize = maxSize;
    }

    @TargetApi(16)
    @Override
    protected void fillInView(int position, View convertView, MarketingShareCare row) {
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
        ImageView cbCheck = (ImageView) convertView.findViewById(R.id.cbCheck);
        View llCheck = convertView.findViewById(R.id.llCheck);
        SimpleDraweeView sdvPic = (SimpleDraweeView) convertView.findViewById(R.id.sdvPic);
        tvName.setText(IsNullString.isNull(row.getFldCarName()));
        // A null price shows the unpriced label; otherwise Utils.floatPrice formats the price and
        // the ten-thousand unit suffix is appended.
        if(row.getFldSalesPrice() == null){
            tvPrice.setText("未定价");
        }else{
            String fldSalesPrice = Utils.floatPrice(row.getFldSalesPrice());
            tvPrice.setText(fldSalesPrice+"万");
        }
        // When isShow is true only the marker is hidden; the check area keeps its click handler
        // and still toggles rows.
        if (isShow) {
            cbCheck.setVisibility(View.GONE);
        } else {
            cbCheck.setVisibility(View.VISIBLE);
        }
        //设置选择状态
        if (row.getIsCheck()) {
            cbCheck.setImageResource(R.mipmap.cw_icon_image_check);
        } else {
            cbCheck.setImageResource(R.mipmap.cw_icon_image_uncheck);
        }
        final int pos = position;
        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketingShareCare row = getData().get(pos);
                // Checking is allowed only below the limit, but unchecking is always allowed. With
                // maxSize 8 and 8 rows checked, tapping an unchecked row only shows the toast,
                // while tapping a checked row unchecks it and drops the count to 7.
                if(getCheckCount() < maxSize || row.getIsCheck()){
                    row.setIsCheck(!row.getIsCheck());
                    getData().set(pos, row);
                    notifyDataSetChanged();
                    if (onItemCheckedChangedListener != null){
                        onItemCheckedChangedListener.onItemCheckedChanged(pos);
                    }
                }else{
                    Utils.toast(getContext(),"最多只能分享"+maxSize+"辆车");
                }
            }
        });
        // The picture URI is the image path string resource followed by the row's first picture
        // field.
        String uri = convertView.getResources().getString(R.string.image_mobile_path) +row.getFldPic1();
        sdvPic.setImageURI(uri);
    }

    /**
     * Scans the whole data list on each call, so every tap on a check area costs one full pass.
     */
    private int getCheckCount(){
        int count = 0;
        for (int i = 0; i < getData().size(); i++) {
            if(getData().get(i).getIsCheck()){
                count++;
            }
        }
        return count;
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

    public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener){
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsNotShow(boolean isShow) {
        this.isShow = isShow;
    }
}
