/*
 * Feeds one list of selector options whose rows may be Strings, CarBrand, SubIdList, CarHexColor,
 * CarSelectorModel or BaseRegion/BaseRegionSub, drawing all of them in one row layout by showing
 * or hiding the group title, icon and colour swatch. It keeps a checked position that highlights
 * one row, and setCheckedPos derives a display string for that row through setValue. For the two
 * region selector types, notifyDataSetChanged discards the current data and rebuilds it from the
 * ValueConst region lists, expanding subsidiaries only under currRegion and recomputing the
 * checked row. setSelectorType and setCurrRegion therefore have to be called before
 * notifyDataSetChanged for that rebuild to use them.
 */
package com.beldetor.filter.util.selector;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.filter.R;
import com.beldetor.filter.constant.ValueConst;
import com.beldetor.filter.entity.common.BaseRegion;
import com.beldetor.filter.entity.common.BaseRegionSub;
import com.beldetor.filter.entity.common.CarBrand;
import com.beldetor.filter.entity.common.CarHexColor;
import com.beldetor.filter.entity.common.CarSelectorModel;
import com.beldetor.filter.entity.common.RegionSubInfo;
import com.beldetor.filter.entity.common.SubIdList;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;

import java.util.Collection;
import java.util.List;

public class SelectorContentAdapter<T> extends AbstractBaseAdapter<T> {

    /** 选择的位置 */
    private int checkedPos = -1;
    /** 选择 的值 */
    private String value;
    /** 图片 */
    private AsyncImageLoader imageLoader;
    /** 已选择的区域 **/
    private BaseRegion currRegion;
    /** 是否是区域选择 **/
    private boolean isRegion = false;
    /** 筛选的类型 */
    private SelectHelper.SelectorType selectorType;

    public SelectorContentAdapter(Context context, List<T> data) {
        super(context, R.layout.item_selector_content, data);
        imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
    }

    /**
     * Row views are recycled, so each type branch resets the visibility of the title, icon and
     * swatch it does not use; rows of any other type only get the background step at the end.
     */
    @Override
    protected void fillInView(final int position, View convertView, final T row) {
        TextView tvSelectorCarTitle = ((TextView) convertView.findViewById(R.id.tvSelectorCarTitle));
        TextView tvSelectorContent = (TextView) convertView.findViewById(R.id.tvSelectorContent);
        final ImageView ivSelectorContentImg = (ImageView) convertView.findViewById(R.id.ivSelectorContentImg);
        ImageView ivColor = (ImageView) convertView.findViewById(R.id.ivColor);
        CardView cardview = (CardView) convertView.findViewById(R.id.cardview);
        if (row instanceof String) {
            String content = String.valueOf(row);
            tvSelectorContent.setText(content); 
            tvSelectorCarTitle.setVisibility(View.GONE);
            ivSelectorContentImg.setVisibility(View.GONE);
            cardview.setVisibility(View.GONE);
        } else if (row instanceof CarBrand) {
            CarBrand brand = (CarBrand) row;
            boolean isGroupTitle;
            // A brand row starts a group when it is first or its group name differs from the
            // previous row's, so groups "A","A","B" give titles at positions 0 and 2; the previous
            // row is cast to CarBrand, so the list must hold only brands.
            if (position == 0) {
                isGroupTitle = true;
            } else {
                CarBrand upBrand = (CarBrand) getData().get(position - 1);
                isGroupTitle = !(Utils.toString(upBrand.getGroupName()).equals(Utils.toString(brand.getGroupName())));
            }
            tvSelectorCarTitle.setVisibility(isGroupTitle ? View.VISIBLE : View.GONE);
            if (isGroupTitle) {
                // A brand with no group name is filed under the title "不限".
                tvSelectorCarTitle.setText(brand.getGroupName() == null ? "不限" : Utils.toString(brand.getGroupName()));
                tvSelectorCarTitle.setBackgroundColor(super.getContext().getResources().getColor(R.color.bg_color));
            }
            tvSelectorContent.setText(brand.getName());
            ivSelectorContentImg.setVisibility(View.VISIBLE);
            // The URL stored as the view's tag lets the async callback drop images that arrive
            // after the view was recycled for a different brand.
            ivSelectorContentImg.setTag(brand.getImgUrl());
            if (Utils.stringIsValid(brand.getImgUrl())) {
                imageLoader.loadDrawable(brand.getImgUrl(), new AsyncImageLoader.ImageCallback() {
                    @Override
                    public void imageLoaded(Drawable imageDrawable, String imageUrl) {
                        if (imageDrawable != null && imageUrl != null) {
                            if (imageUrl.equals(ivSelectorContentImg.getTag())) {
                                ivSelectorContentImg.setImageDrawable(imageDrawable);
                            }
                        }
                    }
                }, convertView.getResources().getDrawable(R.mipmap.icon_logo_photo));
            } else {
                ivSelectorContentImg.setImageResource(R.mipmap.icon_logo_photo);
            }
            cardview.setVisibility(View.GONE);
        } else if (row instanceof SubIdList) {
            SubIdList sub = (SubIdList) row;
            tvSelectorContent.setText(sub.getSubName());
            tvSelectorCarTitle.setVisibility(View.GONE);
            ivSelectorContentImg.setVisibility(View.GONE);
            ivSelectorContentImg.setImageDrawable(null);
            cardview.setVisibility(View.GONE);
        } else if (row instanceof CarHexColor) {
            CarHexColor color = (CarHexColor) row;
            tvSelectorContent.setText(color.getName());
            tvSelectorCarTitle.setVisibility(View.GONE);
            ivSelectorContentImg.setVisibility(View.GONE);
            cardview.setVisibility(View.VISIBLE);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for an unrecognised string.
            ivColor.setBackgroundColor(Color.parseColor(color.getHex()));
        } else if (row instanceof CarSelectorModel) {
            CarSelectorModel model = (CarSelectorModel) row;
            tvSelectorContent.setText(model.getName());
            tvSelectorCarTitle.setVisibility(View.GONE);
            // A positive drawable id shows the icon; otherwise INVISIBLE keeps the icon's space so
            // the text stays aligned.
            if (model.getDrawableId() > 0) {
                ivSelectorContentImg.setVisibility(View.VISIBLE);
                ivSelectorContentImg.setImageResource(model.getDrawableId());
            } else {
                ivSelectorContentImg.setVisibility(View.INVISIBLE);
            }
            cardview.setVisibility(View.GONE);
        } else if (row instanceof BaseRegion) {
            // Subsidiary rows keep an invisible icon slot, which indents them under their region,
            // whose row removes the slot with GONE.
            if (row instanceof BaseRegionSub) {
                tvSelectorCarTitle.setVisibility(View.GONE);
                ivSelectorContentImg.setVisibility(View.INVISIBLE);
                tvSelectorContent.setText(((BaseRegionSub) row).getSubName());
            } else {
                tvSelectorCarTitle.setVisibility(View.GONE);
                ivSelectorContentImg.setVisibility(View.GONE);
                tvSelectorContent.setText(((BaseRegion) row).getRegionName());
            }
            cardview.setVisibility(View.GONE);
        }
        // Checked row is light gray and every other row white, the reverse of the header column.
        if (checkedPos == position) {
            convertView.setBackgroundColor(super.getContext().getResources().getColor(R.color.lighter_gray));
        } else {
            convertView.setBackgroundColor(super.getContext().getResources().getColor(R.color.pure_white));
        }
    }

    public int getCheckedPos() {
        return checkedPos;
    }

    /**
     * Any index is stored, but the value is updated only for an index inside the data, so -1
     * clears the highlight while keeping the last value.
     */
    public void setCheckedPos(int checkedPos) {
        this.checkedPos = checkedPos;
        if (checkedPos > -1 && checkedPos < super.getData().size()) {
            setValue(getItem(checkedPos));
        }
    }

    public String getValue() {
        return value;
    }

    //设置选中项对应的值
    public void setValue(T row) {
        // Rows of an unlisted type leave value unchanged.
        if (row instanceof String) {
            value = String.valueOf(row);
        } else if (row instanceof CarBrand) {
            CarBrand brand = (CarBrand) row;
            value = brand.getName();
        } else if (row instanceof SubIdList) {
            SubIdList sub = (SubIdList) row;
            value = sub.getSubName();
        } else if (row instanceof CarHexColor) {
            CarHexColor color = (CarHexColor) row;
            value = color.getName();
        } else if (row instanceof CarSelectorModel) {
            CarSelectorModel model = (CarSelectorModel) row;
            value = model.getName();
        } else if (row instanceof BaseRegion) {
            if (row instanceof BaseRegionSub) {
                BaseRegionSub sub = (BaseRegionSub) row;
                value = sub.getSubName();
            } else if (row instanceof BaseRegion) {
                BaseRegion sub = (BaseRegion) row;
                value = sub.getRegionName();
            } else {
                value = "";
            }
        }
    }

    /**
     * 根据分类首字母的Char ascii值获取其第一次出现的位置
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String groupName = ((CarBrand) getData().get(i)).getGroupName();
            if (groupName != null && groupName.length() > 0 && groupName.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void notifyDataSetChanged() {
        isRegion = false;
        // Only REGION_SUB and USER_REGION_SUB rebuild the data; every other type just refreshes.
        if (selectorType != null && (selectorType == SelectHelper.SelectorType.REGION_SUB || selectorType == SelectHelper.SelectorType.USER_REGION_SUB)) {
            isRegion = true;
        }
        if (isRegion) {
            super.clear();
            // REGION_SUB lists all regions and USER_REGION_SUB only the user's; each region row is
            // added, followed by its subsidiaries only when its id equals currRegion's id (or ""
            // when no region is current).
            List<RegionSubInfo> regionSubInfos = selectorType == SelectHelper.SelectorType.REGION_SUB ? ValueConst.AllRegionSubInfos : ValueConst.UserRegionSubInfos;
            boolean hasBuXian = false;
            for (RegionSubInfo info : regionSubInfos) {
                if (info.getRegion() != null && Utils.toString(info.getRegion().getRegionName()).contains("不限")) {
                    hasBuXian = true;
                }
                addRow((T) info.getRegion());
                if (Utils.listIsValid(info.getSubsidiaryList()) && info.getRegion().getRegionId().equals(currRegion == null ? "" : currRegion.getRegionId())) {
                    addRows((Collection<T>) info.getSubsidiaryList());
                }
            }
            // If no region name contains "不限", an unrestricted entry with an empty id is put
            // first, so position 0 always means "no restriction".
            if (!hasBuXian) {
                BaseRegion baseRegion = new BaseRegion();
                baseRegion.setRegionName("不限");
                baseRegion.setRegionId("");
                addFirstRow((T) baseRegion);
            }
            if (currRegion != null) {
                // A current region with an invalid id named "不限" maps to position 0; otherwise
                // indexOf finds it through BaseRegion's equality and yields -1 when it is absent.
                if (!Utils.stringIsValid(currRegion.getRegionId()) && "不限".equals(currRegion.getRegionName())) {
                    checkedPos = 0;
                } else {
                    checkedPos = super.getData().indexOf(currRegion);
                }
            }
        }
        super.notifyDataSetChanged();
    }

    public BaseRegion getCurrRegion() {
        return currRegion;
    }

    public void setCurrRegion(BaseRegion currRegion) {
        this.currRegion = currRegion;
    }

    public SelectHelper.SelectorType getSelectorType() {
        return selectorType;
    }

    public void setSelectorType(SelectHelper.SelectorType selectorType) {
        this.selectorType = selectorType;
    }
}
