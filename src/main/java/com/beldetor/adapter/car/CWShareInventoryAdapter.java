/*
 * Binds SaleWorkSelectCar rows into RecyclerView items for a car list that can switch into a
 * selection mode. convert fills brand, plate or first-type name, VIN, suggested retail price,
 * store, sale status and suggested sale type, then loads the first photo into a SimpleDraweeView.
 * In selection mode a check icon reflects row.isCheck(), and tapping it passes the bound position
 * to the registered listener. The adapter never changes the row's checked flag itself, so the
 * listener must update it and trigger a rebind for the icon to change.
 */
package com.beldetor.adapter.car;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.entity.sale.SaleWorkSelectCar;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 车辆列表
 *
 */
public class CWShareInventoryAdapter extends RecyclerViewCommonAdapter<SaleWorkSelectCar> {

    /**
     * When false, the check icon is GONE and its state is not drawn; a change shows only on rows
     * bound afterwards.
     */
    private boolean isShowCheck;

    public void setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
    }

    public CWShareInventoryAdapter(Context context, int viewResourceId,
                                   List<SaleWorkSelectCar> data) {
        super(context, viewResourceId, data);
    }

    @Override
    public void convert(CommonViewHolder holder, final SaleWorkSelectCar row, final int position) {

        TextView tvBrand = (TextView) holder.getView(R.id.tvBrand);
        TextView tvPlate = (TextView) holder.getView(R.id.tvPlate);

        ImageView cbCheck = (ImageView) holder.getView(R.id.cbCheck);
        SimpleDraweeView ivPic = (SimpleDraweeView) holder.getView(R.id.ivPic);

        TextView tvFristDate = (TextView) holder.getView(R.id.tvFristDate);
        TextView tvUserName = (TextView) holder.getView(R.id.tvUserName);
        TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
        TextView tvState = (TextView) holder.getView(R.id.tvState);
        TextView tvSaleType = (TextView) holder.getView(R.id.tvSaleType);

        cbCheck.setVisibility(isShowCheck ? View.VISIBLE : View.GONE);
        if (isShowCheck) {
            if (row.isCheck()) {
                cbCheck.setImageResource(R.mipmap.icon_image_red_check);
            } else {
                cbCheck.setImageResource(R.mipmap.icon_image_black_uncheck);
            }
        }

        //销售状态判断
        if (Utils.stringIsNullOrEmpty(row.getIsSaled())) {
            tvState.setVisibility(View.GONE);
        } else {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(IsNullString.isNull(row.getIsSaled()));
            tvState.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
        }

        // The sale type is a boxed integer: 0 and 1 show the retail and wholesale suggestion, and
        // null or any other value hides the line.
        if (row.getFldSaleTypeID() != null) {
            if (row.getFldSaleTypeID() == 0) {
                tvSaleType.setVisibility(View.VISIBLE);
                tvSaleType.setText("建议销售方式：零售");
            } else if (row.getFldSaleTypeID() == 1) {
                tvSaleType.setVisibility(View.VISIBLE);
                tvSaleType.setText("建议销售方式：批售");
            } else {
                tvSaleType.setVisibility(View.GONE);
            }
        } else {
            tvSaleType.setVisibility(View.GONE);
        }

        tvBrand.setText(IsNullString.isNull(row.getFldCarName()));
        // When the first-type flag reads "1", its name replaces the plate text.
        if (Utils.toString(row.getCarTypeFirst()).equals("1")) {
            tvPlate.setText(Utils.toString(row.getCarTypeFirstName()));
        } else {
            tvPlate.setText(IsNullString.isNull(row.getFldPlate()));
        }
        // In this layout tvFristDate holds the VIN.
        tvFristDate.setText(IsNullString.isNull(row.getFldVin()));
        tvPrice.setText(Html.fromHtml("建议零售价：<font color='red'>" + Utils.floatPrice(row.getFldSalesPrice()) + "万</font>"));
        tvUserName.setText("所在门店：" + IsNullString.isNull(row.getFldSubName()));

        // The URL is the image_mobile_path resource plus the picture name;
        // setListImageViewLayoutParams casts the adapter's context to Activity, so the adapter
        // must be created with an Activity context.
        String imageUrl = getContext().getResources().getString(R.string.image_mobile_path) + row.getFldPic1();
        ivPic.setImageURI(imageUrl);
        Utils.setListImageViewLayoutParams((Activity) getContext(), ivPic);

        // A new listener is attached on each bind, so a tap reports the position this holder was
        // last bound to; with no listener registered the tap does nothing.
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemCheckedChangedListener != null) {
                    onItemCheckedChangedListener.onItemCheckedChanged(position);
                }
            }
        });
    }

    public interface OnItemCheckedChangedListener {
        void onItemCheckedChanged(int position);
    }

    private OnItemCheckedChangedListener onItemCheckedChangedListener;

    public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }
}
