/*
 * Renders the home screen's mixed list of HomeToolDTO items with a multi-type quick adapter. Type
 * 1 is a section header, type 3 a ranked statistic block and type 6 a tool entry with a count
 * badge. The constructor registers one layout per type, and convert fills the inflated view
 * according to the holder's view type; any other type leaves the view untouched. The stored
 * context is used only to show the remark alert.
 */
package com.beldetor.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.dto.common.HomeToolDTO;
import com.beldetor.library.util.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeToolDTO, BaseViewHolder> {

    private Context mContext;

    public HomeAdapter(Context mContext, List<HomeToolDTO> data) {
        super(data);
        this.mContext=mContext;
        // These type numbers must match the cases handled in convert, or the layout is inflated
        // but never filled.
        addItemType(1, R.layout.item_home_header); // 添加类型 - 布局
        addItemType(3, R.layout.item_home_buy_block);
        addItemType(6, R.layout.layout_home_tools);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeToolDTO data) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvTitleName, IsNullString.isNull(data.getTag()));
                break;
            case 3:
                helper.setText(R.id.tvName, data.getTag());
                SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
                helper.setText(R.id.tvNumber, data.getNumber());
                ImageView ivHot = helper.getView(R.id.ivHot);
                ImageView ivTrophy = helper.getView(R.id.ivTrophy);
                // Only the exact first-, second- and third-place labels get a trophy image, each
                // its own; any other number text, including null, hides the trophy.
                if("第1名".equals(data.getNumber())){
                    ivTrophy.setVisibility(View.VISIBLE);
                    ivTrophy.setImageResource(R.mipmap.icon_home_trophy_jin);
                }else if("第2名".equals(data.getNumber())){
                    ivTrophy.setVisibility(View.VISIBLE);
                    ivTrophy.setImageResource(R.mipmap.icon_home_trophy_yin);
                }else if("第3名".equals(data.getNumber())){
                    ivTrophy.setVisibility(View.VISIBLE);
                    ivTrophy.setImageResource(R.mipmap.icon_home_trophy_tong);
                }else{
                    ivTrophy.setVisibility(View.GONE);
                }
                // The hot marker appears only when the tag is exactly the achievement-rate label.
                if("达成率".equals(data.getTag())){
                    ivHot.setVisibility(View.VISIBLE);
                }else{
                    ivHot.setVisibility(View.GONE);
                }
                ImageView ivRemark = helper.getView(R.id.ivRemark);
                // The remark icon is shown and clickable only for a valid remark; the click reads
                // the remark from the bound item and shows it in an alert.
                if(Utils.stringIsValid(data.getRemark())){
                    ivRemark.setVisibility(View.VISIBLE);
                    ivRemark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.alert(mContext,data.getRemark());
                        }
                    });
                }else{
                    ivRemark.setVisibility(View.GONE);
                }
                ivImage.setImageURI(data.getImgUrl());
                break;
            case 6:
                ImageView ivToolsLogo = helper.getView(R.id.ivToolsLogo);
                TextView tvToolName = helper.getView(R.id.tvToolName);
                TextView tvNumberCount = helper.getView(R.id.tvNumberCount);
                // The badge is hidden for a null or "0" count, and text longer than two characters
                // becomes 99+: "150" shows 99+, while "12" shows as is.
                if(data.getNumber()==null || "0".equals(data.getNumber())){
                    tvNumberCount.setVisibility(View.GONE);
                }else{
                    if(data.getNumber().length() > 2){
                        tvNumberCount.setText("99+");
                        tvNumberCount.setVisibility(View.VISIBLE);
                    }else{
                        tvNumberCount.setText(data.getNumber());
                        tvNumberCount.setVisibility(View.VISIBLE);
                    }
                }

                if (data != null) {
                    // A drawable id of 0 means no logo, so the image is cleared instead of keeping
                    // the recycled view's previous icon.
                    if (data.getDrawableId() != 0) {
                        ivToolsLogo.setImageResource(data.getDrawableId());
                    } else {
                        ivToolsLogo.setImageDrawable(null);
                    }

                    // A null tag likewise blanks the name, so no stale text remains.
                    if (data.getTag() != null) {
                        tvToolName.setText(data.getTag());
                    } else {
                        tvToolName.setText("");
                    }
                } else {
                    ivToolsLogo.setImageDrawable(null);
                    tvToolName.setText("");
                }
                break;
        }
    }
}
