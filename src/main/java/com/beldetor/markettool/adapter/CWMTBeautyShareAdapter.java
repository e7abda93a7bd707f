/*
 * Fills each vehicle row with its name, price, check mark and picture. The check icon comes from
 * the row's own isCheck flag. A tap on the row only reports its position to
 * OnItemCheckedChangedListener; the adapter never changes isCheck itself, so the listener must
 * update the row and refresh the list. The remaining public fields are plain values exposed
 * through getters and setters.
 */
package com.beldetor.markettool.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 描述：美车分享常识
 *
 */
public class CWMTBeautyShareAdapter extends AbstractBaseAdapter<CWMTMarketingShareCare> {
    public CWMTBeautyShareAdapter(Context context, int viewResourceId, List<CWMTMarketingShareCare> data) {
        super(context, viewResourceId, data);
    }
    public SparseArray<Integer> list = new SparseArray<Integer>();
    public int check = -1;
    public int flag = -1;
    /**
     * Defaults to 8 and is changed only through setMaxSize.
     */
    public int maxSize = 8;

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void fillInView(final int position, View convertView, final CWMTMarketingShareCare row) {
        LinearLayout layoutMain = (LinearLayout) convertView.findViewById(R.id.layoutMain);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
        ImageView cbCheck = (ImageView) convertView.findViewById(R.id.cbCheck);
        convertView.findViewById(R.id.llCheck);
        SimpleDraweeView sdvPic = (SimpleDraweeView) convertView.findViewById(R.id.sdvPic);

        // Utils.isNull processes the name before it is shown.
        tvName.setText(Utils.isNull(row.getFldCarName()));

        // A missing price shows "未定价". Otherwise the result of Utils.floatPrice is shown with "万"
        // appended.
        if(row.getFldSalesPrice()==null){
            tvPrice.setText("未定价");
        }else{
            String fldSalesPrice = Utils.floatPrice(row.getFldSalesPrice());
            tvPrice.setText(fldSalesPrice+"万");
        }
        // Both branches set an icon, so a reused convertView never keeps the previous row's check
        // state.
        if(row.getIsCheck()){
            cbCheck.setImageResource(R.mipmap.cw_icon_image_check);
        }else{
            cbCheck.setImageResource(R.mipmap.cw_icon_image_uncheck);
        }

        layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured as final when this row was bound.
                if (onItemCheckedChangedListener != null)
                    onItemCheckedChangedListener.onItemCheckedChanged(position);
            }
        });
        // The URL is the string resource prefix joined directly with fldPic1; a null fldPic1
        // becomes the text "null" in the string.
        final String imageUrl = convertView.getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
        sdvPic.setImageURI(imageUrl);

    }

    /**
     * 获取选中图片的数量
     */
    private int getCheckCount() {
        // Scans every row and counts those whose isCheck is true; an empty list gives 0.
        int count = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getIsCheck())
                count++;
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

    public interface OnItemCheckedChangedListener {
        void onItemCheckedChanged(int position);
    }

    private OnItemCheckedChangedListener onItemCheckedChangedListener = null;

    public void setOnItemCheckedChangedListener(
            OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    public boolean isShow ;
    public boolean isShow() {
        return isShow;
    }
    /**
     * Stores the argument in isShow unchanged, so isShow() returns exactly the last value passed
     * here.
     */
    public void setIsNotShow(boolean isNotShow) {
        this.isShow = isNotShow;
    }

}
