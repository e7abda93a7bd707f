/*
 * Binds each vehicle sync summary into a RecyclerView row. The row shows the name, a combined
 * plate/registration/mileage line, store age, store, price and the publish success and failure
 * counts. A sync button is shown only when the account passed to the constructor has a valid sub
 * ID. The sync button opens Patch3Activity and the detail link opens Patch4Activity, each given
 * the row's car ID under the "carId" extra.
 */
package com.beldetor.adapter.vehiclesync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.patch.Patch3Activity;
import com.beldetor.activity.patch.Patch4Activity;
import com.beldetor.entity.vehiclesync.SyncCarModel;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class VehicleSynListAdapter extends RecyclerViewCommonAdapter<SyncCarModel> {
    /**
     * Set once in the constructor and read on every bind, only for its sub ID, which decides
     * whether tvSync is visible. It must be non-null, or convert throws.
     */
    private Account account;

    public VehicleSynListAdapter(Context _context, int _resource, List<SyncCarModel> _items, Account account) {
        super(_context, _resource, _items);
        this.account = account;
    }

    @Override
    public void convert(final CommonViewHolder holder, final SyncCarModel row, int position) {
        TextView tvBrand = holder.getView(R.id.tvBrand);
        SimpleDraweeView ivPic = holder.getView(R.id.ivPic);
        TextView tvPlate = holder.getView(R.id.tvPlate);
        TextView tvStorageAge = holder.getView(R.id.tvStorageAge);
        TextView tvSub = holder.getView(R.id.tvSub);
        TextView tvSalesPrice = holder.getView(R.id.tvSalesPrice);
        TextView tvSuccessfulFailureCount = holder.getView(R.id.tvSuccessfulFailureCount);
        TextView tvSync = holder.getView(R.id.tvSync);
        TextView tvShowDetail = holder.getView(R.id.tvShowDetail);

        //车辆系列名称
        tvBrand.setText(IsNullString.isNull(row.getCarName()));
        //上牌时间|公里数
        String plateDateKm = "";
        // Each of the three parts falls back to "--" on its own. For example, plate "P", no date
        // and km "3.5" give "P | -- | 3.5万公里".
        if (Utils.stringIsValid(row.getPlate())) {
            plateDateKm += row.getPlate() + " | ";
        } else {
            plateDateKm += "-- | ";
        }
        if (Utils.stringIsValid(row.getPlateFirstDate())) {
            plateDateKm += row.getPlateFirstDate() + "上牌 | ";
        } else {
            plateDateKm += "-- | ";
        }
        if (Utils.stringIsValid(row.getKm())) {
            plateDateKm += row.getKm() + "万公里";
        } else {
            plateDateKm += "--";
        }
        tvPlate.setText(plateDateKm);
        //库龄
        tvStorageAge.setText("库龄：" + row.getStorageAge());
        //所在门店
        tvSub.setText("所在门店：" + IsNullString.isNull(row.getSubName()));
        //设置销售价格
        tvSalesPrice.setText(row.getSalesPrice() + "元");
        //同步成功失败数
        String successfulFailure = "";
        // getPublishCarStateInfo() is dereferenced without a check, so it must be non-null, and
        // only its success and fail entries may be null. A null entry is shown as a count of 0.
        if (row.getPublishCarStateInfo().getSuccessStateInfo() != null) {
            successfulFailure += "成功<font color='red'>（" + row.getPublishCarStateInfo().getSuccessStateInfo().getCount() + "）</font>";
        } else {
            successfulFailure += "成功<font color='red'>（0）</font>  ";
        }
        if (row.getPublishCarStateInfo().getFailStateInfo() != null) {
            successfulFailure += "失败<font color='red'>（" + row.getPublishCarStateInfo().getFailStateInfo().getCount() + "）</font>";
        } else {
            successfulFailure += "失败<font color='red'>（0）</font>";
        }
        // Html.fromHtml applies the red font tags, so with a success count of 2 and no fail entry
        // the line reads 成功（2）失败（0） with the counts in red.
        tvSuccessfulFailureCount.setText(Html.fromHtml(successfulFailure));
        //同步
        tvSync.setText("同步");
        // Text and background are reset on every bind, so a recycled holder always shows the plain
        // sync button.
        tvSync.setBackgroundResource(R.drawable.shape_textview_redcolor_border);
        if (Utils.stringIsValid(account.getSubId())) {
            tvSync.setVisibility(View.VISIBLE);
        } else {
            tvSync.setVisibility(View.GONE);
        }

        // Unlike the tax adapters, pic1 is used as the full image URI, with no resource prefix.
        String imageUrl = row.getPic1();
        ivPic.setImageURI(imageUrl);
        // getContext() must be an Activity for this cast.
        Utils.setListImageViewLayoutParams(((Activity) getContext()), ivPic);

        // Listeners are replaced on every bind, and row is final, so each click uses the car ID of
        // the row currently shown.
        tvSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开始编辑同步信息
                getContext().startActivity(new Intent(getContext(), Patch3Activity.class).putExtra("carId", row.getCarID()));
            }
        });

        // Opens the per-platform sync detail screen, using the same carId extra key as the sync
        // button.
        tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启同步明细的界面
                getContext().startActivity(new Intent(getContext(), Patch4Activity.class).putExtra("carId", row.getCarID()));
            }
        });
    }
}
