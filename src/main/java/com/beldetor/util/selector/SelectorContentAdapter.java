/*
 * Renders and rebuilds the rows of a selector panel, where a row may be a string, car brand,
 * subsidiary, colour, car model, region, province or city. fillInView picks the layout for each
 * row type by instanceof checks and shades the row at checkedPos; setCheckedPos also turns that
 * row into the string returned by getValue. For region and province selector types,
 * notifyDataSetChanged rebuilds the rows from ValueConst lists or the database as a one-level
 * tree: a "不限" row first, then each parent, with the children of the chosen parent inserted right
 * after it. It then recomputes checkedPos, so the selector type and current region or province
 * must be set before it is called.
 */
package com.beldetor.util.selector;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.common.BaseCitys;
import com.beldetor.entity.common.BaseRegion;
import com.beldetor.entity.common.BaseRegionSub;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.common.CarHexColor;
import com.beldetor.entity.common.CarSelectorModel;
import com.beldetor.entity.common.Province;
import com.beldetor.entity.common.ProvinceAndCity;
import com.beldetor.entity.common.ProvinceCity;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.entity.common.SubIdList;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.db.Databases;
import com.beldetor.library.img.AsyncImageLoader;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 选择器效果布局适配器
 *
 * @param <T>
 */
public class SelectorContentAdapter<T> extends AbstractBaseAdapter<T> {
    /**
     * -1 means no row is highlighted; notifyDataSetChanged can overwrite it, including with -1
     * when the current item is not among the rebuilt rows.
     */
    private int checkedPos = -1;                //点击选中的位置索引
    /**
     * Recomputed from selectorType at the start of every notifyDataSetChanged; true makes it
     * rebuild the list from the region lists.
     */
    private boolean isRegion = false;           //标识是否为地区视图
    /**
     * Display string of the chosen row; only setCheckedPos and setValue change it, so it keeps its
     * last value when a position is out of range.
     */
    private String value;                       //选中返回的值
    private AsyncImageLoader imageLoader;
    private SelectHelper.SelectorType selectorType;          //选择器类型
    /**
     * Database handle used only by the PROVINCES rebuild in notifyDataSetChanged.
     */
    private DbUtils dbUtils;
    private Context context;

    /**
     * These current selections decide which parent is expanded and which row is checked on the
     * next notifyDataSetChanged.
     */
    private BaseRegion currRegion;              //当前的地区
    private Province currProvinceOrCity;        //当前的省/直辖市、省/市
    private ProvinceCity currProvince;          //当前的省/直辖市

    private String carString;               //选择的车系字符串

    public SelectorContentAdapter(Context context, List<T> data) {
        super(context, R.layout.item_selector_content, data);
        this.context = context;
        this.dbUtils = Databases.create(context);
        this.imageLoader = AsyncImageLoaderFactory.getImageLoader(context);
    }

    @Override
    protected void fillInView(final int position, View convertView, T row) {
        // Item views are reused, so each branch below sets the title and image visibility itself
        // instead of relying on the view's previous state.
        TextView tvSelectorCarTitle = (TextView) convertView
                .findViewById(R.id.tvSelectorCarTitle);
        TextView tvSelectorContent = (TextView) convertView
                .findViewById(R.id.tvSelectorContent);
        final ImageView ivSelectorContentImg = (ImageView) convertView
                .findViewById(R.id.ivSelectorContentImg);
        if (row instanceof String) {
            String content = String.valueOf(row);
            tvSelectorContent.setText(content);

            tvSelectorCarTitle.setVisibility(View.GONE);
            ivSelectorContentImg.setVisibility(View.GONE);
        } else if (row instanceof CarBrand) {
            CarBrand brand = (CarBrand) row;
            // A group title shows on the first row and wherever the group name differs from the
            // row above; with groups A, A, B, titles appear on rows 0 and 2. The row above is cast
            // to CarBrand, so the list must hold only brands.
            boolean showTitle = position == 0 ? true : false;
            if (!showTitle) {
                CarBrand car = (CarBrand)getData().get(position - 1);
                if(!Utils.toString(car.getGroupName()).equals(Utils.toString(brand.getGroupName()))) {
                    showTitle = true;
                }
            }
            tvSelectorCarTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            if (showTitle) {
                // A brand without a group name is headed "不限".
                tvSelectorCarTitle.setText(brand.getGroupName() == null ? "不限" : Utils.toString(brand.getGroupName()));

                tvSelectorCarTitle.setBackgroundColor(super.getContext().getResources().getColor(R.color.bg_color));
            }
            tvSelectorContent.setText(brand.getName());
            ivSelectorContentImg.setVisibility(View.VISIBLE);
            // The URL stored as the tag lets the callback check whether this reused view still
            // shows the same brand when the image arrives; if another row has taken the view, the
            // drawable is dropped.
            ivSelectorContentImg.setTag(brand.getImgUrl());
            if (Utils.stringIsValid(brand.getImgUrl())) {
                imageLoader
                        .loadDrawable(brand.getImgUrl(),
                                new AsyncImageLoader.ImageCallback() {
                                    @Override
                                    public void imageLoaded(Drawable imageDrawable,
                                                            String imageUrl) {
                                        if (imageDrawable != null
                                                && imageUrl != null
                                                && imageUrl.equals(ivSelectorContentImg
                                                .getTag())) {
                                            ivSelectorContentImg
                                                    .setImageDrawable(imageDrawable);
                                        }
                                    }
                                }, convertView.getResources().getDrawable(
                                R.mipmap.icon_logo_photo));
            } else {
                // With no URL the placeholder is set directly, so a reused view does not keep
                // another brand's logo.
                ivSelectorContentImg
                        .setImageResource(R.mipmap.icon_logo_photo);
            }
        } else if (row instanceof SubIdList) {
            SubIdList sub = (SubIdList) row;
            tvSelectorContent.setText(sub.getSubName());

            tvSelectorCarTitle.setVisibility(View.GONE);
            ivSelectorContentImg.setVisibility(View.GONE);
            ivSelectorContentImg.setImageDrawable(null);
        } else if (row instanceof CarHexColor) {
            CarHexColor color = (CarHexColor) row;
            tvSelectorContent.setText(color.getName());

            tvSelectorCarTitle.setVisibility(View.GONE);
            ivSelectorContentImg.setVisibility(View.VISIBLE);
            // The image stays visible but is cleared.
            ivSelectorContentImg.setImageDrawable(null);
        } else if (row instanceof CarSelectorModel) {
            CarSelectorModel model = (CarSelectorModel) row;
            tvSelectorContent.setText(model.getName());

            tvSelectorCarTitle.setVisibility(View.GONE);
            // A drawable id above 0 is treated as a resource to show; otherwise INVISIBLE keeps
            // the image's space in the layout.
            if (model.getDrawableId() > 0) {
                ivSelectorContentImg.setVisibility(View.VISIBLE);
                ivSelectorContentImg.setImageResource(model.getDrawableId());
            } else {
                ivSelectorContentImg.setVisibility(View.INVISIBLE);
            }
        } else if (row instanceof BaseRegion) {
            // Child rows hide the image with INVISIBLE, which keeps its space, while parent rows
            // use GONE, so the two levels lay out differently.
            if (row instanceof BaseRegionSub) {
                tvSelectorCarTitle.setVisibility(View.GONE);
                ivSelectorContentImg.setVisibility(View.INVISIBLE);
                tvSelectorContent.setText(((BaseRegionSub) row).getSubName());
            } else {
                tvSelectorCarTitle.setVisibility(View.GONE);
                ivSelectorContentImg.setVisibility(View.GONE);
                tvSelectorContent.setText((((BaseRegion) row).getRegionName()));
            }
        } else if (row instanceof ProvinceCity) {
            if (row instanceof BaseCitys) {
                tvSelectorCarTitle.setVisibility(View.GONE);
                ivSelectorContentImg.setVisibility(View.INVISIBLE);
                tvSelectorContent.setText(((BaseCitys) row).getName());
            } else {
                tvSelectorCarTitle.setVisibility(View.GONE);
                ivSelectorContentImg.setVisibility(View.GONE);
                tvSelectorContent.setText(((ProvinceCity) row).getName());
            }
        } else if (row instanceof Province) {
            if (row instanceof ProvinceAndCity) {
                tvSelectorCarTitle.setVisibility(View.GONE);
                ivSelectorContentImg.setVisibility(View.INVISIBLE);
                tvSelectorContent.setText(((ProvinceAndCity) row).getName());
            } else {
                tvSelectorCarTitle.setVisibility(View.GONE);
                ivSelectorContentImg.setVisibility(View.GONE);
                tvSelectorContent.setText((((Province) row).getName()));
            }
        }
        // Applied after the type branches so every row gets either the checked or the plain
        // background, replacing any colour a reused view carried.
        if (checkedPos == position) {
            convertView.setBackgroundColor(super.getContext().getResources()
                    .getColor(R.color.lighter_gray));
        } else {
            convertView.setBackgroundColor(super.getContext().getResources()
                    .getColor(R.color.pure_white));
        }
    }

    public int getCheckedPos() {
        return checkedPos;
    }

    public void setCheckedPos(int checkedPos) {
        // The position is stored even when out of range, so -1 clears the highlight, but only a
        // position inside the data updates value; otherwise value keeps the previous choice.
        this.checkedPos = checkedPos;
        if (checkedPos > -1 && checkedPos < super.getData().size()) {
            T obj = getItem(checkedPos);
            setValue(obj);
        }
    }

    public String getValue() {
        return value;
    }

    /**
     * Maps a row to the name its type shows; null, or a row of any other type, leaves value
     * unchanged.
     */
    public void setValue(T row) {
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
            // BaseRegionSub is tested first so sub rows report their sub name rather than a region
            // name.
            if (row instanceof BaseRegionSub) {
                BaseRegionSub sub = (BaseRegionSub) row;
                value = sub.getSubName();
            } else if (row instanceof BaseRegion) {
                BaseRegion sub = (BaseRegion) row;
                value = sub.getRegionName();
            } else {
                value = "";
            }
        } else if (row instanceof ProvinceCity) {
            if (row instanceof ProvinceCity) {
                ProvinceCity provinceCity = (ProvinceCity) row;
                value = provinceCity.getName();
            } else if (row instanceof BaseCitys) {
                BaseCitys baseCitys = (BaseCitys) row;
                value = baseCitys.getName();
            } else {
                value = "";
            }
        } else if (row instanceof Province) {
            if (row instanceof Province) {
                Province province = (Province) row;
                value = province.getName();
            } else if (row instanceof ProvinceAndCity) {
                ProvinceAndCity city = (ProvinceAndCity) row;
                value = city.getName();
            } else {
                value = "";
            }
        }
    }

    /**
     * Returns the first row whose group name starts with the section character, or -1. Assumes
     * CarBrand rows; a row without a group name is skipped.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < this.getCount(); i++) {
            String groupName = ((CarBrand) getData().get(i)).getGroupName();
            // section is compared as a character code, so section 66 matches a group name starting
            // with "B".
            if (groupName != null && groupName.length() > 0 && groupName.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebuilds the rows for the current selector type and then tells the list to redraw; for any
     * other type the rows and checkedPos are left as they are.
     */
    public void notifyDataSetChanged() {
        // Reset on every call so an earlier region type does not trigger the region rebuild again.
        isRegion = false;
        // Region types only set the flag here; their list is built further down, after the
        // province branches.
        if (this.selectorType != null
                && (this.selectorType == SelectHelper.SelectorType.REGION_SUB || this.selectorType == SelectHelper.SelectorType.USER_REGION_SUB)) {
            /**
             * 地区选择
             */
            isRegion = true;
        } else if (this.currProvince != null && this.currProvince.getIdVal() != null && this.selectorType == SelectHelper.SelectorType.PROVINCES_CITYS) {
            /**
             * 车辆信息中的省市选择
             */
            super.clear();

            // Province-city rebuild, run only once currProvince has an id value; the outer
            // condition already requires PROVINCES_CITYS, so the list here is always
            // ValueConst.AllProvinceCity.
            List<ProvinceCity> provinceCityList = null;
            //所有省份城市
            if (this.selectorType == SelectHelper.SelectorType.PROVINCES_CITYS) {
                provinceCityList = ValueConst.AllProvinceCity;
            }

            //“不限”
            ProvinceCity _provinceCity = new ProvinceCity();
            // The "不限" row with an empty id sits at index 0, which the checked-position code below
            // relies on.
            _provinceCity.setName("不限");
            _provinceCity.setId("");
            _provinceCity.setValues(null);
            super.addRow((T) _provinceCity);

            for (ProvinceCity provinceCity : provinceCityList) {
                super.addRow((T) provinceCity);

                // Only the province whose id equals currProvince's id value gets its cities listed
                // right after it: with provinces 1 and 2 and a current id value of 2, the rows are
                // 不限, province 1, province 2, then province 2's cities.
                if (Utils.listIsValid(provinceCity.getValues())
                        && provinceCity.getId().equals(this.currProvince == null ? "" : this.currProvince.getIdVal())) {
                    //父级地区以确定，则显示子级
                    super.addRows((Collection<T>) provinceCity.getValues());
                }
            }

            if (currProvince != null) {
                // A current item with an id, or with any name other than "不限", is found with
                // indexOf, which gives -1 and no highlight when no row equals it; otherwise the
                // "不限" row at index 0 is checked.
                if (Utils.stringIsValid(currProvince.getId()) || !"不限".equals(currProvince.getName())) {
                    this.checkedPos = super.getData().indexOf(currProvince);
                } else {
                    this.checkedPos = 0;
                }
            }
        } else if (this.currProvince != null && this.selectorType == SelectHelper.SelectorType.PROVINCES_CITYS) {
            /**
             * 车辆信息中的省市选择
             */
            //当前的省
            if (currProvince != null) {
                // Without an id value the rows are not rebuilt; only the checked position is
                // recomputed against the rows already shown.
                if (Utils.stringIsValid(currProvince.getId()) || !"不限".equals(currProvince.getName())) {
                    this.checkedPos = super.getData().indexOf(currProvince);
                } else {
                    this.checkedPos = 0;
                }
            }
        } else if (this.currProvinceOrCity != null && this.currProvinceOrCity.getProId() != null && this.selectorType == SelectHelper.SelectorType.PROVINCES) {
            /**
             * 省市选择
             */
            super.clear();

            // Province rebuild from the local database, used when the current item has a province
            // id.
            List<Province> provinceList = new ArrayList<>();
            //所有省
            try {
                // If the query throws, provinceList stays empty and only the "不限" row is listed.
                provinceList = dbUtils.findAll(Province.class);
            } catch (DbException e) {
                e.printStackTrace();
            }

            //“不限”
            Province _province = new Province("", "不限", null);
            super.addRow((T) _province);

            for (Province province : provinceList) {
                super.addRow((T) province);

                try {
                    // Children go under the province whose id matches currProvinceOrCity's
                    // province id, and are queried by provinceId equal to currProvinceOrCity's own
                    // id; each province has its own try, so a failed child query only leaves out
                    // that province's children.
                    if (this.currProvinceOrCity.getId() != null && province.getId().equals(this.currProvinceOrCity.getProId())) {
                        //父级省市以确定，则显示子级
                        List<ProvinceAndCity> infos = dbUtils.findAll(com.lidroid.xutils.db.sqlite.Selector.from(ProvinceAndCity.class).where("provinceId", "=", this.currProvinceOrCity.getId()));
                        super.addRows((Collection<T>) infos);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            if (currProvinceOrCity != null) {
                if (Utils.stringIsValid(currProvinceOrCity.getId()) || !"不限".equals(currProvinceOrCity.getName())) {
                    this.checkedPos = super.getData().indexOf(currProvinceOrCity);
                } else {
                    this.checkedPos = 0;
                }
            }
        } else if (this.currProvinceOrCity != null && this.selectorType == SelectHelper.SelectorType.PROVINCES && this.currProvinceOrCity != null) {
            /**
             * 省市选择
             */
            if (currProvinceOrCity != null) {
                // Same recomputation without a rebuild, for a current item with no province id.
                if (Utils.stringIsValid(currProvinceOrCity.getId()) || !"不限".equals(currProvinceOrCity.getName())) {
                    this.checkedPos = super.getData().indexOf(currProvinceOrCity);
                } else {
                    this.checkedPos = 0;
                }
            }
        }

        if (isRegion) {
            /**
             * 地区选择
             */
            super.clear();

            List<RegionSubInfo> regionSubInfos = null;
            //所有大区分公司列表
            if (this.selectorType == SelectHelper.SelectorType.REGION_SUB) {
                // isRegion is only set for REGION_SUB and USER_REGION_SUB, so the else branch
                // serves USER_REGION_SUB.
                regionSubInfos = ValueConst.AllRegionSubInfos;
            } else {
                regionSubInfos = ValueConst.UserRegionSubInfos;
            }

            //“不限”
            BaseRegion _baseRegion = new BaseRegion();
            _baseRegion.setRegionName("不限");
            _baseRegion.setRegionId("");
            // The "不限" region with an empty id always comes first, at index 0.
            super.addRow((T) _baseRegion);

            for (RegionSubInfo regionSub : regionSubInfos) {
                super.addRow((T) regionSub.getRegion());

                // A region expands to its subsidiaries only when its id equals currRegion's; with
                // no currRegion the id is compared with the empty string.
                if (Utils.listIsValid(regionSub.getSubsidiaryList())
                        && regionSub.getRegion().getRegionId().equals(this.currRegion == null ? "" : this.currRegion.getRegionId())) {
                    //父级地区以确定，则显示子级
                    super.addRows((Collection<T>) regionSub.getSubsidiaryList());
                }
            }

            if (currRegion != null) {
                if (Utils.stringIsValid(currRegion.getRegionId()) || !"不限".equals(currRegion.getRegionName())) {
                    // A -1 from indexOf leaves no row highlighted.
                    this.checkedPos = super.getData().indexOf(currRegion);
                } else {
                    this.checkedPos = 0;
                }
            }
        }

        // Called last so the list redraws with the rebuilt rows and the new checkedPos.
        super.notifyDataSetChanged();
    }

    public BaseRegion getCurrRegion() {
        return currRegion;
    }

    /**
     * Only stores the value; the rows and checked position change on the next
     * notifyDataSetChanged, as with the other current-item setters.
     */
    public void setCurrRegion(BaseRegion currRegion) {
        this.currRegion = currRegion;
    }

    public ProvinceCity getCurrProvince() {
        return currProvince;
    }

    public void setCurrProvince(ProvinceCity currProvince) {
        this.currProvince = currProvince;
    }

    public SelectHelper.SelectorType getSelectorType() {
        return selectorType;
    }

    /**
     * Decides which rebuild, if any, notifyDataSetChanged performs.
     */
    public void setSelectorType(SelectHelper.SelectorType selectorType) {
        this.selectorType = selectorType;
    }

    public Province getCurrProvinceOrCity() {
        return currProvinceOrCity;
    }

    public void setCurrProvinceOrCity(Province currProvinceOrCity) {
        this.currProvinceOrCity = currProvinceOrCity;
    }

    public String getCarString() {
        return carString;
    }

    public void setCarString(String carString) {
        this.carString = carString;
    }
}
