/*
 * Shows a car's basic record in a two-page ViewPager and lets the user edit it. Page 0 holds the
 * main form built from itemNames, and page 1 holds the extra details built from itemMoreNames.
 * With an id extra above zero, onCreate loads the car through CarService and fills both forms from
 * the result; otherwise both forms are built empty. vinParseHelper keeps the picked brand, series,
 * model and otherType as shared state: the loaded car seeds it, VIN parsing and onActivityResult
 * update it, and saveOrUpdate reads it. The header's right button either leaves page 1 or runs
 * saveOrUpdate, which checks every input, builds a CarInfoRequest and posts it through
 * commitRequest.
 */
package com.beldetor.activity.car.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.assess.newvb.BrandChoiceActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.activity.help.form.ToDoInput;
import com.beldetor.activity.help.newform.EditRadioInput;
import com.beldetor.activity.help.vin.VinParseCallBack;
import com.beldetor.activity.help.vin.VinParseHelper;
import com.beldetor.activity.help.vin.entity.VinCodeInfo;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.CarInfoRequest;
import com.beldetor.dto.car.CarModelConfigTypeRequest;
import com.beldetor.dto.car.FldCarIdRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.car.CarBasic;
import com.beldetor.library.adapter.ViewPagerAdapter;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.StringUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkService;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车的基本信息
 */
public class CarInfoActivity extends BaseActivity implements OnClickListener {
	/**
	 * Number box with a T/L unit choice that takes over the displacement row (index 4). It is only
	 * set once initBaseLayout reaches that index, and saveOrUpdate reads it instead of
	 * items.get(4).
	 */
	private EditRadioInput editRadioInput = null;
	/**
	 * Scratch slot reused by the layout builders and by saveOrUpdate while they walk the item
	 * lists; what it holds between calls has no meaning.
	 */
	private CommonInputItem commonItem = null;

	private CarService service = null;

	/**
	 * Header title; the handlers that leave page 1 put it back on the header.
	 */
	private String tag = "车辆信息";

	/**
	 * layoutBody and layoutBodyMore are the two pager pages. The ...Form views are the containers
	 * inside them whose LinearLayout children become the form rows.
	 */
	private LinearLayout layoutBody, layoutBodyForm, layoutBodyMore, layoutBodyMoreForm;

	private CarInfoRequest request;
	/**
	 * Car loaded from the server. It stays null for a new car, and the checks for filling fields,
	 * internal-car status and VIN focus all depend on that null.
	 */
	private CarBasic carInfo;
	/**
	 * Set in onCreate to '保存' when editing and '下一步' otherwise; restored to the right header
	 * button whenever page 1 is left.
	 */
	private String rightButtonText;

	private ViewPager viewPager;

	/**
	 * Stays 0 when no id extra is given, which means a new car. The same value goes into
	 * CarInfoRequest, and commitRequest uses > 0 to tell an update from a create.
	 */
	private int carId; // 车辆id
	/**
	 * Row labels in the same order as the LinearLayout rows of layout_car_info. saveOrUpdate
	 * routes values by comparing item names with these entries, and fixed indexes such as 1, 2, 4,
	 * 7 and 18 are used elsewhere, so reordering needs matching edits. The VIN label carries HTML
	 * for a red star.
	 */
	private final String[] itemNames = { "VIN<font color='red'>*</font>", "车辆类别", "采购车型", "变速箱类型", "排量", "品牌型号", "发动机号",
			"首次上牌日期", "表显里程(公里)", "出厂日期", "现车身颜色", "车身颜色变更", "座椅颜色", "随车工具", "钥匙数量", "车辆使用说明", "车辆保养手册", "车身形式", "更多车辆信息" };
	/**
	 * Page-1 labels, paired by position with the LinearLayout rows of layout_car_more_info and
	 * with moreItems; saveOrUpdate matches names against these.
	 */
	private final String[] itemMoreNames = { "装备质量(KG)", "车身形式", "车门数", "发动机型号", "发动机功率(kw)", "汽缸形式", "发动机缸数", "发动机喷射类型", "功率/转速(kw/R)",
			"燃油类型", "变速器类型", "档位数", "驱动形式", "安全气囊", "组装厂" };
	/**
	 * Row containers collected from the two forms, matched by list position to items and
	 * moreItems.
	 */
	private List<View> views = new ArrayList<View>();
	private List<View> moreViews = new ArrayList<View>();

	private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
	private List<CommonInputItem> moreItems = new ArrayList<CommonInputItem>();

	private boolean canLoad = true;
	/**
	 * Set once the user leaves page 1 with the header button; it decides the status text shown on
	 * the last main row.
	 */
	private boolean moreHasWritten = false;
	/**
	 * Taken from the isEditing extra. It picks the right-button label and, after a successful
	 * save, whether to return a result or to open CarBasicConfigActivity.
	 */
	private boolean isEditing = false;//查看车辆信息 编辑

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Keeps the soft keyboard closed when the screen opens.
		this.getWindow().setSoftInputMode(
				LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_info);
		service = ServiceUtils.getService(this, CarService.class);

		// Created before any form is built, because initBaseLayout and initByVinCode both use it.
		vinParseHelper = new VinParseHelper(this);

		// The pages have to exist first, because both form builders walk their child rows.
		initViewPager();

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("id")) {
				carId = intent.getIntExtra("id", 0);
			}
			if (intent.hasExtra("isEditing")) {//是否编辑进入 查看车辆信息
				isEditing = intent.getBooleanExtra("isEditing", false);
			}
		}
		
		rightButtonText = isEditing ? "保存" : "下一步";
		// With a positive id, the forms are built only after getCarInfoById answers. Otherwise
		// both are built now with a null car, so no field is filled.
		if (carId > 0) {
			tag = "车辆信息";
			new ActivityHeaderHelper(this, true).initHeader(tag, true,
					rightButtonText, this);
			getCarInfoById(carId);
		} else {
			tag = "车辆信息";
			new ActivityHeaderHelper(this, true).initHeader(tag, true,
					rightButtonText, this);
			initBaseLayout(null);
			initMoreLayout(null);
		}

	}

	/**
	 * Inflates both pages without a parent and hands them to ViewPagerAdapter. Page index 0 is the
	 * main form and index 1 the extra details, and the rest of the code switches between them with
	 * setCurrentItem(0) and setCurrentItem(1).
	 */
	private void initViewPager() {
		viewPager = (ViewPager) this.findViewById(R.id.viewPager);

		layoutBody = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.layout_car_info, null);
		layoutBodyForm = (LinearLayout) layoutBody
				.findViewById(R.id.layoutBody);

		layoutBodyMore = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.layout_car_more_info, null);
		layoutBodyMoreForm = (LinearLayout) layoutBodyMore
				.findViewById(R.id.layoutBodyMore);

		// 创建适配器对象
		ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(layoutBody,
				layoutBodyMore);
		// 绑定适配器到viewPager控件对象
		viewPager.setAdapter(viewPagerAdapter);
	}

	/**
	 * 车辆更多信息界面布局
	 */
	private void initMoreLayout(CarBasic car) {
		// 车辆更多信息
		int count = layoutBodyMoreForm.getChildCount();
		// Only LinearLayout children count as rows, so other views in the layout do not shift the
		// pairing with moreItems.
		for (int i = 0; i < count; i++) {
			View view = layoutBodyMoreForm.getChildAt(i);
			if (view instanceof LinearLayout) {
				moreViews.add(view);
			}
		}
		// Fifteen EditInputs in itemMoreNames order, each with its own input type. Only the
		// engine-power entry (index 4) takes its boolean argument from the
		// car_info_fdjgl_kw_neccessary resource; every other entry passes false.
		commonItem = new EditInput(itemMoreNames[0], false, 50,
				InputType.TYPE_CLASS_NUMBER);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[1], false, 50,
				InputType.TYPE_CLASS_TEXT);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[2], false, 50,
				InputType.TYPE_CLASS_NUMBER);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[3], false, 50,
				InputType.TYPE_CLASS_TEXT);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[4], getResources()
                .getBoolean(R.bool.car_info_fdjgl_kw_neccessary), 50, InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[5], false, 50,
				InputType.TYPE_CLASS_NUMBER);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[6], false, 50,
				InputType.TYPE_CLASS_NUMBER);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[7], false, 50,
				InputType.TYPE_CLASS_TEXT);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[8], false, 50,
				InputType.TYPE_CLASS_NUMBER);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[9], false, 50,
				InputType.TYPE_CLASS_TEXT);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[10], false, 50,
				InputType.TYPE_CLASS_TEXT);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[11], false, 50,
				InputType.TYPE_CLASS_NUMBER);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[12], false, 50,
				InputType.TYPE_CLASS_TEXT);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[13], false, 50,
				InputType.TYPE_CLASS_TEXT);
		moreItems.add(commonItem);
		commonItem = new EditInput(itemMoreNames[14], false, 50,
				InputType.TYPE_CLASS_TEXT);
		moreItems.add(commonItem);

		// Binds each item to the row at the same position. moreViews needs at least as many rows
		// as moreItems (15), or get throws IndexOutOfBoundsException.
		int i = 0;
		for (CommonInputItem item : moreItems) {
			item.setLayoutView(moreViews.get(i));
			item.initCtrlView(this);
			i++;
		}
		// Hides the body-form row on page 1. Body style is entered on page 0 (itemNames[17]), and
		// saveOrUpdate ignores this entry's value.
		moreItems.get(1).getLayoutView().setVisibility(View.GONE);

		updateMoreItemsView(car);
	}

	/**
	 * 改变视图
	 */
	private void updateMoreItemsView(CarBasic car) {
		// Writes the stored values into the page-1 fields, skipping index 1, the hidden body-form
		// row. getCarModelConfigType also calls this again for config types other than 3.
		if (carInfo != null) {
			moreItems.get(0).getCtrlView().setText(car.getEquipmentWeight());
			moreItems.get(2).getCtrlView().setText(car.getDoorNumber());
			moreItems.get(3).getCtrlView().setText(car.getEngineType());
			moreItems.get(4).getCtrlView().setText(Utils.toString(car.getFdjgl()));
			moreItems.get(5).getCtrlView().setText(car.getCylinderForm());
			moreItems.get(6).getCtrlView().setText(car.getEngineCylinderNumber());
			moreItems.get(7).getCtrlView().setText(car.getEngineJetType());
			moreItems.get(8).getCtrlView().setText(car.getPowerSpeed());
			moreItems.get(9).getCtrlView().setText(car.getFuelType());
			moreItems.get(10).getCtrlView().setText(car.getTransmissionType());
			moreItems.get(11).getCtrlView().setText(car.getGearBox());
			moreItems.get(12).getCtrlView().setText(car.getDriveForm());
			moreItems.get(13).getCtrlView().setText(car.getAirBag());
			moreItems.get(14).getCtrlView().setText(car.getAssemblyPlant());
		}
	}

	/**
	 * 车辆基本信息界面布局
	 */
	private void initBaseLayout(CarBasic car) {
		// 车辆基本信息
		int count = layoutBodyForm.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = layoutBodyForm.getChildAt(i);
			if (view instanceof LinearLayout) {
				views.add(view);
			}
		}
		commonItem = new EditInput(itemNames[0], true, true, 50,
				InputType.TYPE_CLASS_TEXT);
		items.add(commonItem);
		commonItem = new NetworkInput(itemNames[1], true,
				NetworkInput.NetworkInputType.CAR_TYPE);
		items.add(commonItem);
		// The model row opens BrandChoiceActivity. The chosen brand, series and model come back
		// through onActivityResult into vinParseHelper, not through this item's value.
		commonItem = new ActivityInput(this, itemNames[2], true, new Intent(
				this, BrandChoiceActivity.class), ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
		items.add(commonItem);
		commonItem = new SingleChoiceInput(itemNames[3], true, getResources().getStringArray(R.array.gearbox_type), false);
		items.add(commonItem);
		// Kept in items only so the indexes line up. The build loop below replaces its row content
		// with editRadioInput.
		commonItem = new EditInput(itemNames[4], true, 5, 
				InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		items.add(commonItem);
		commonItem = new EditInput(itemNames[5], false, 20);
		items.add(commonItem);
		commonItem = new EditInput(itemNames[6], false, 20);
		items.add(commonItem);
		// The third argument is true for a new car (null) and for any car whose carTypeFirst is
		// not 1.
		commonItem = new DateInput(itemNames[7], false,
				(car == null || car.getCarTypeFirst() != 1 ? true : false),
				DateInput.HAVE_YEAR_MONTH);
		items.add(commonItem);
		commonItem = new EditInput(itemNames[8], true, 10, InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		items.add(commonItem);
		commonItem = new DateInput(itemNames[9], true, true, DateInput.HAVE_YEAR_MONTH);
		items.add(commonItem);
		commonItem = new NetworkInput(itemNames[10], true,
				NetworkInput.NetworkInputType.COLOR_PICKER);
		items.add(commonItem);
		commonItem = new SingleChoiceInput(itemNames[11], true, ValueConst.WHETHER, false);
		items.add(commonItem);
		commonItem = new NetworkInput(itemNames[12], false,
				NetworkInput.NetworkInputType.COLOR_PICKER);
		items.add(commonItem);
		commonItem = new NetworkInput(itemNames[13], true,
				NetworkInput.NetworkInputType.CAR_TOOLS);
		items.add(commonItem);
		commonItem = new EditInput(itemNames[14], true, 10,
				InputType.TYPE_CLASS_NUMBER);
		items.add(commonItem);
		commonItem = new NetworkInput(itemNames[15], true,
				NetworkInput.NetworkInputType.CAR_DIRECTIONS);
		items.add(commonItem);
		commonItem = new NetworkInput(itemNames[16], true,
				NetworkInput.NetworkInputType.CAR_MAINTENANCE_MANUAL);
		items.add(commonItem);
		commonItem = new SingleChoiceInput(itemNames[17], true, ValueConst.CAR_BODY_STYLE, ValueConst.CAR_BODY_STYLE);
		items.add(commonItem);
		// The last row opens page 1. It retitles the header, sets the right button to '保存', and
		// rebinds the back arrow so it goes back to page 0 with the page-0 title and button text.
		commonItem = new ToDoInput(itemNames[18], false,
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						((TextView) findViewById(R.id.tvTitle)).setText("更多车辆信息");
						((TextView) findViewById(R.id.tvTitleRight))
								.setText("保存");
						((ImageView) findViewById(R.id.ivTitleBack))
								.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										((TextView) findViewById(R.id.tvTitle))
												.setText(tag);
										((TextView) findViewById(R.id.tvTitleRight))
												.setText(rightButtonText);
										viewPager.setCurrentItem(0);
									}
								});
						viewPager.setCurrentItem(1);
					}
				});
		items.add(commonItem);

		// Fills fields only for a loaded car. setInitTag receives the stored id or code of a
		// choice row, and setText receives the text shown.
		if (carInfo != null) {
			items.get(0).setText(car.getVin());
			items.get(1).setInitTag(car.getCarTypeId());
			items.get(1).setText(car.getCarTypeName());
			// The model text appears only when the brand, series and model names all pass
			// Utils.stringIsFormat. They are joined with tabs, giving brand, tab, series, tab,
			// model.
			if (Utils.stringIsFormat(car.getBrandName())
					&& Utils.stringIsFormat(car.getSeriesName())
					&& Utils.stringIsFormat(car.getModelName())) {
				items.get(2).setText(
						car.getBrandName() + "\t" + car.getSeriesName() + "\t"
								+ car.getModelName());
			}
			items.get(3).setInitTag(car.getBsx());
			items.get(4).setText(Utils.isNull(car.getDisplacement()));
			items.get(5).setText(Utils.isNull(car.getClxh()));
			items.get(6).setText(Utils.isNull(car.getFdjh()));
			// Stored dates are reformatted to yyyy-MM for the year-month pickers.
			items.get(7).setText(Utils.getTimeStringToString(car.getPlateFirstDate(), "yyyy-MM"));
			items.get(8).setText(Utils.toString(car.getKm()));
			items.get(9).setText(Utils.getTimeStringToString(car.getProdDate(), "yyyy-MM"));
			items.get(10).setInitTag(car.getColorId());
			items.get(10).setText(Utils.isNull(car.getColorName()));
			items.get(11).setInitTag(car.getColor_Change());
			items.get(12).setText(Utils.isNull(car.getChairColorIdName()));
			items.get(12).setInitTag(car.getChairColorId());
			items.get(13).setInitTag(car.getScgj());
			items.get(13).setText(Utils.isNull(car.getScgjName()));
			items.get(14).setText(Utils.toString(car.getYcysCount()));
			items.get(15).setText(Utils.isNull(car.getSysmsName()));
			items.get(15).setInitTag(car.getSysms());
			items.get(16).setText(Utils.isNull(car.getClbyscName()));
			items.get(16).setInitTag(car.getClbysc());
			items.get(17).setInitTag(car.getBodyStyle());
			items.get(18).setInitTag(car.getClbysc());
		}

		int i = 0;
		for (CommonInputItem item : items) {
			// Index 4 is displacement. Its row's input area is emptied and filled with an
			// EditRadioInput, so items.get(4) is never bound to a view.
			if (4 == i) {
				// 排量：输入框加单位(T/L)选择
				LinearLayout inputLayout = (LinearLayout) views.get(i)
						.findViewById(R.id.layoutInputItem);
				inputLayout.removeAllViews();
				editRadioInput = new EditRadioInput(this);
				String disp = car != null ? car.getDisplacement() : null;
				String unit = "L";
				// A stored value ending in T or L, in either case, is split into number and unit:
				// '1.8T' gives text '1.8' and unit T. Any other ending keeps the whole string and
				// falls back to unit L, for example '2.0' stays '2.0' with unit L. An invalid
				// value also gets L.
				if (Utils.stringIsValid(disp)) {
					unit = disp.substring(disp.length() - 1, disp.length());
					boolean allClear = "T".equals(unit.toUpperCase())
							|| "L".equals(unit.toUpperCase());
					if (allClear) {
						disp = car.getDisplacement().substring(0,
								disp.length() - 1);
					} else {
						unit = "L";
					}
				}

				// The unit is upper-cased, so a stored '1.8t' shows T.
				editRadioInput.setMaxTextLength(5).setUnit(unit.toUpperCase())
						.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
						.setName(itemNames[4]).setHint("请输入")
						.setNecessary(true).setText(disp).bindView();
				inputLayout.addView(editRadioInput);
			} else {
				item.setLayoutView(views.get(i));
				item.initCtrlView(this);
			}

			// 判断是否是内部车辆
			if (itemNames[0].equals(item.getName())
					&& (carInfo == null || 0 == carInfo.getIsInternalCar())) {
				vinParseHelper.initVinCodeConfig(carId, 2, item, new VinParseCallBack<VinCodeInfo>(){

					@Override
					public void report(ResponseInfo<VinCodeInfo> callBack) {
						initByVinCode(callBack.result);
					}
					
				});
			}

			// For a loaded car, vinParseHelper is seeded from the stored model at index 2, so a
			// save without picking a model again still sends it. otherType 1 uses the free-text
			// other* names with id 0; any other value uses the stored ids and names.
			if (i == 2 && car != null) {
				vinParseHelper.otherType = car.getOtherType();
				if (vinParseHelper.otherType == 1) {
					vinParseHelper.carBrand = new CarBrand(0, car
							.getOtherBrand());
					vinParseHelper.carSeries = new CarSeries(0, car
							.getOtherSeries(), Utils.toString(car.getCatalogId()));
					vinParseHelper.carModel = new CarModel(0, car
							.getOtherModel(), car.getYear());
				} else {
					vinParseHelper.carBrand = new CarBrand(
							car.getBrandId(), car.getBrandName());
					vinParseHelper.carSeries = new CarSeries(car
							.getSeriesId(), car.getSeriesName(), Utils.toString(car.getCatalogId()));
					vinParseHelper.carModel = new CarModel(car.getModelId(),
							car.getModelName(), car.getYear());
				}
				vinParseHelper.updateCarModelChecking(item);
			}

			i++;
		}

		// A new car hides the more-info row. For a loaded car, the server is asked for the model's
		// config type, and the row is shown only if that type is 3.
		if (car == null) {
			items.get(18).getLayoutView().setVisibility(View.GONE);
		} else {
			getCarModelConfigType(Utils.toNumeric(car.getModelId()));
		}

		// 首次上牌日期是否必填
		if (car != null && car.getCarTypeFirst() != 1) {
			// 1.选择的车型不同，必填就不同。2.如果车辆未上牌，就不是必填
			if ("未上牌".equals(IsNullString.isNull(car.getPlate()))
					|| "无".equals(IsNullString.isNull(car.getPlate()))) {
				commonItem = items.get(7);
				commonItem.updateNecessary(false);
			} else {
				commonItem = items.get(7);
				commonItem.updateNecessary(true);
			}
		}

        // An internal car (isInternalCar == 1) gets a VIN box that cannot take focus; every other
        // case can be edited.
        if (carInfo != null && carInfo.getIsInternalCar() == 1){
            // vin码不能编辑
            items.get(0).getCtrlView().setFocusable(false);
        }else{
            // vin码可以编辑
            items.get(0).getCtrlView().setFocusable(true);
        }
    
	}

	/**
	 * VIN解析
	 * */
	private void initByVinCode(VinCodeInfo vinInfo) {
		// A null parse result leaves the forms as they are. Otherwise it copies car type,
		// displacement and transmission onto page 0 and door and cylinder counts onto page 1; the
		// transmission is passed through initTextAndTag with a null tag.
		if (vinInfo != null) {
			items.get(1).setText(IsNullString.isNull(vinInfo.getVehicleType()));
			items.get(1).initTextAndTag(this);

			moreItems.get(2).getCtrlView().setText(
					IsNullString.isNull(vinInfo.getDoorNumber()));
			items.get(4).setText(
					IsNullString.isNull(vinInfo.getDisplacement()));
			moreItems.get(6).getCtrlView().setText(
					IsNullString.isNull(vinInfo.getEngineCylinderNumber()));
			items.get(3).initTextAndTag(
					IsNullString.isNull(vinInfo.getTransmissionType()), null, this);
			
			// Re-checks the model row after the parse has updated the helper.
			vinParseHelper.updateCarModelChecking(items.get(2));
		}
	}

	/**
	 * 查询车辆信息
	 * 
	 * @param id
	 */
	private void getCarInfoById(int id) {
		// A dialog that cannot be cancelled blocks input until onFinish dismisses it, whatever the
		// outcome.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		progressDialog.show();

		FldCarIdRequest request = new FldCarIdRequest(id);
		service.getCarInfo(request, new BussinessCallBack<CarBasic>() {

			@Override
			public void onSuccess(ResponseInfo<CarBasic> callBack) {
				// A null result means the car does not exist. The alert closes the screen once it
				// is acknowledged, and no form is built.
				if (callBack.result == null) {
					Utils.alert(CarInfoActivity.this, "该车信息不存在",
							new Utils.AlertCallback() {
								@Override
								public void afterAlert() {
									CarInfoActivity.this.finish();
								}
							});
					return;
				}
				carInfo = callBack.result;
				// For an existing car, both forms are built only here, after carInfo is set,
				// because both builders test carInfo.
				initBaseLayout(carInfo);
				initMoreLayout(carInfo);
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.alert(CarInfoActivity.this, errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}

		});
	}

	/**
	 * 车型配置类型接口
	 * 
	 * @param fld_dbo_catalog_model_id
	 */
	private void getCarModelConfigType(int fld_dbo_catalog_model_id) {
		// Asks the server for the config type of the given model id and uses it to show or hide
		// the more-info row. It is called for a loaded car and again each time a new model is
		// picked.
		AssessWorkService assessWorkService = ServiceUtils.getService(this,
				AssessWorkService.class);
		CarModelConfigTypeRequest request = new CarModelConfigTypeRequest(
				fld_dbo_catalog_model_id);
		assessWorkService.getCarModelConfigType(request,
				new BussinessCallBack<Integer>() {
					@Override
					public void onSuccess(ResponseInfo<Integer> callBack) {
						// Type 3 shows the more-info row. Any other type hides it and refills the
						// page-1 fields from carInfo. A null result changes nothing.
						if (callBack.result != null) {
							int carModelConfigType = callBack.result;
							items.get(18).getLayoutView()
									.setVisibility(carModelConfigType == 3 ? View.VISIBLE : View.GONE);
							if (carModelConfigType != 3) {
								updateMoreItemsView(carInfo);
							}
						}
					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(CarInfoActivity.this, errorMessage);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}

	/**
	 * 新增或修改
	 */
	private void saveOrUpdate() {
        // Builds a new request for carId on every save, so a zero id creates a car and a positive
        // id updates it.
        request = new CarInfoRequest(carId);

        InputResult value = null;
        // Walks the items in order. An ERROR result stops the save, and a DEFAULT result skips the
        // field, leaving the request's own value in place. Values are routed by matching item
        // names against itemNames.
        for (int i = 0; i < items.size(); i++) {
            commonItem = items.get(i);

            // Displacement is read from editRadioInput, and its unit is sent separately through
            // setDisplacementType.
            if (4 == i) {
                if(editRadioInput.getValue().getType() == EnumConst.ResultType.ERROR) return;
                if(editRadioInput.getValue().getType() == EnumConst.ResultType.DEFAULT) continue;

                request.setDisplacementType(editRadioInput.getUnit());
                request.setDisplacement(String.valueOf(editRadioInput.getValue().getResult()));
            } else {
                value = commonItem.getValue(this);
            }

            // The model row and the more-info row skip the result check. The model is taken from
            // vinParseHelper, and the more-info row has nothing to send.
            if (!(commonItem instanceof ActivityInput) && !(commonItem instanceof ToDoInput)) {
                if (value.getType() == EnumConst.ResultType.ERROR) return;
                if (value.getType() == EnumConst.ResultType.DEFAULT) continue;
            }

            if (itemNames[0].equals(commonItem.getName())) {
                request.setVin(String.valueOf(value.getResult()));
            } else if (itemNames[1].equals(commonItem.getName())) {
                request.setCarTypeId(String.valueOf(value.getResult()));
            } else if (itemNames[2].equals(commonItem.getName())) {
                // With otherType 2, the save stops with a toast unless vinParseHelper marks the
                // model as complete.
                if (!vinParseHelper.carInfoIsCorrect && vinParseHelper.otherType == 2) {
                    Utils.toast(this, "请输入完整车型");
                    return;
                }

                request.setOtherType(vinParseHelper.otherType);
                // otherType 1 sends the free-text names with every id set to 0. Any other type
                // sends the picked ids, with catalogId parsed from the series group id.
                if (vinParseHelper.otherType == 1) {
                    request.setBrandId(0);
                    request.setSeriesId(0);
                    request.setModelId(0);
                    request.setCatalogId(0);
                    request.setBrandName(vinParseHelper.carBrand.getName());
                    request.setYear(vinParseHelper.carModel.getYear());
                    request.setSeriesName(vinParseHelper.carSeries.getName());
                    request.setModelName(vinParseHelper.carModel.getName());
                } else {
                    request.setBrandId(vinParseHelper.carBrand.getId());
                    request.setSeriesId(vinParseHelper.carSeries.getId());
                    request.setModelId(vinParseHelper.carModel.getId());
                    request.setCatalogId(Utils.toNumeric(vinParseHelper.carSeries.getGroupId()));
                    request.setBrandName(vinParseHelper.carBrand.getName());
                    request.setYear(vinParseHelper.carModel.getYear());
                    request.setSeriesName(vinParseHelper.carSeries.getName());
                    request.setModelName(vinParseHelper.carModel.getName());
                }
            } else if (itemNames[3].equals(commonItem.getName())) {
                request.setBSX(Integer.parseInt(String.valueOf(value.getResult())));
            } else if (itemNames[4].equals(commonItem.getName())) {

            } else if (itemNames[5].equals(commonItem.getName())) {
                request.setClxh(String.valueOf(value.getResult()));
            } else if (itemNames[6].equals(commonItem.getName())) {
                request.setFdjh(String.valueOf(value.getResult()));
            } else if (itemNames[7].equals(commonItem.getName())) {
                request.setPlateFirstDate(String.valueOf(value.getResult()));
            } else if (itemNames[8].equals(commonItem.getName())) {
                // Mileage is parsed as a whole number. A value such as '12.5' fails parseInt and
                // stops the save with a toast.
                try {
                    request.setKm(Integer.parseInt(String.valueOf(value.getResult())));
                } catch (Exception e) {
                    Utils.toast(this, "表显里程输入有误！");
                    return;
                }
            } else if (itemNames[9].equals(commonItem.getName())) {
                request.setProdDate(String.valueOf(value.getResult()));
            } else if (itemNames[10].equals(commonItem.getName())) {
                request.setColorId(Integer.parseInt(String.valueOf(value.getResult())));
            } else if (itemNames[11].equals(commonItem.getName())) {
                request.setColor_Change(Integer.parseInt(String.valueOf(value.getResult())));
            } else if (itemNames[12].equals(commonItem.getName())) {
                request.setChairColorId((int) value.getResult());
            } else if (itemNames[13].equals(commonItem.getName())) {
                request.setScgj(Integer.parseInt(String.valueOf(value.getResult())));
            } else if (itemNames[14].equals(commonItem.getName())) {
                // A key count above zero sets ycys to 1, otherwise 0, and the count itself is also
                // sent. For example, '2' gives ycys 1 and count 2, and '0' gives ycys 0 and count
                // 0.
                Integer keyCount = Integer.parseInt(String.valueOf(value.getResult()));
                if (keyCount != null && keyCount > 0) {
                    request.setYcys(1); // has ycys
                } else {
                    request.setYcys(0);
                }
                request.setYcysCount(Integer.parseInt(String.valueOf(value.getResult())));
            } else if (itemNames[15].equals(commonItem.getName())) {
                request.setSYSMS(String.valueOf(value.getResult()));
            } else if (itemNames[16].equals(commonItem.getName())) {
                request.setClbysc(Integer.parseInt(String.valueOf(value.getResult())));
            } else if (itemNames[17].equals(commonItem.getName())) {
                request.setBodyStyle(String.valueOf(value.getResult()));
            } else if (itemNames[18].equals(commonItem.getName())) {

            }

        }

        // When both dates are present, they are compared as yyyyMM numbers. Slashes become dashes,
        // then the first two parts are joined: '2015-06-01' becomes 201506. Fewer than two parts
        // marks that date invalid, and a production date later than the first registration blocks
        // the save.
        if (Utils.stringIsValid(request.getPlateFirstDate()) && Utils.stringIsValid(request.getProdDate())) {
            String plateFirstDateStr = request.getPlateFirstDate().replace("/", "-");
            String prodDateStr = request.getProdDate().replace("/", "-");
            String[] plateFirstDateStrArr = plateFirstDateStr.split("-");
            String[] prodDateStrArr = prodDateStr.split("-");

            if (plateFirstDateStrArr.length < 2 || prodDateStrArr.length < 2) {
                Utils.toast(this, plateFirstDateStrArr.length < 2 ? "首次上牌日期无效" : "出厂日期无效");
                return;
            } else {
                if (plateFirstDateStrArr.length > 2) {
                    plateFirstDateStr = plateFirstDateStrArr[0] + plateFirstDateStrArr[1];
                }
                if (prodDateStrArr.length > 2) {
                    prodDateStr = prodDateStrArr[0] + prodDateStrArr[1];
                }
                int plateFirstDateInt = Integer.parseInt(plateFirstDateStr.replace("-", ""));
                int prodDateInt = Integer.parseInt(prodDateStr.replace("-", ""));
                if (prodDateInt > plateFirstDateInt) {
                    Utils.toast(CarInfoActivity.this, "亲，出厂日期 不能大于 首次上牌日期！");
                    return;
                }
            }
        } else {
            // If either date is missing, a required first-registration date stops the save. The
            // toast names the registration date when it is null and the production date otherwise.
            // When the date is not required, a missing production date still stops the save.
            Boolean neccessary_date = items.get(7).getNecessary();
            if(neccessary_date != null && neccessary_date){
                Utils.toast(CarInfoActivity.this, request.getPlateFirstDate() == null ? "注册日期无效" : "出厂日期无效");
                return;
            }else if(Utils.stringIsNullOrEmpty(request.getProdDate())){
                Utils.toast(CarInfoActivity.this, "出厂日期无效");
                return;
            }
        }

        // Page-1 values go through the same ERROR and DEFAULT handling. The body-form entry (index
        // 1) is ignored because page 0 supplies the body style.
        int i = 0;
        for (; i < moreItems.size(); i++) {
            commonItem = moreItems.get(i);
            value = commonItem.getValue(this);

            if (value.getType() == EnumConst.ResultType.ERROR) {
                return;
            } else if (value.getType() == EnumConst.ResultType.DEFAULT) {
                continue;
            }

            if (itemMoreNames[0].equals(commonItem.getName())) {
                request.setEquipmentWeight(String.valueOf(value.getResult()));
            } else if (itemMoreNames[1].equals(commonItem.getName())) {

            } else if (itemMoreNames[2].equals(commonItem.getName())) {
                request.setDoorNumber(String.valueOf(value.getResult()));
            } else if (itemMoreNames[3].equals(commonItem.getName())) {
                request.setEngineType(String.valueOf(value.getResult()));
            } else if (itemMoreNames[4].equals(commonItem.getName())) {
                // Engine power is sent as a float converted by Utils.toFloat.
                request.setFdjgl(Utils.toFloat(value.getResult()));
            } else if (itemMoreNames[5].equals(commonItem.getName())) {
                request.setCylinderForm(String.valueOf(value.getResult()));
            } else if (itemMoreNames[6].equals(commonItem.getName())) {
                request.setEngineCylinderNumber(String.valueOf(value.getResult()));
            } else if (itemMoreNames[7].equals(commonItem.getName())) {
                request.setEngineJetType(String.valueOf(value.getResult()));
            } else if (itemMoreNames[8].equals(commonItem.getName())) {
                request.setPowerSpeed(String.valueOf(value.getResult()));
            } else if (itemMoreNames[9].equals(commonItem.getName())) {
                request.setFuelType(String.valueOf(value.getResult()));
            } else if (itemMoreNames[10].equals(commonItem.getName())) {
                request.setTransmissionType(String.valueOf(value.getResult()));
            } else if (itemMoreNames[11].equals(commonItem.getName())) {
                request.setGearBox(String.valueOf(value.getResult()));
            } else if (itemMoreNames[12].equals(commonItem.getName())) {
                request.setDriveForm(String.valueOf(value.getResult()));
            } else if (itemMoreNames[13].equals(commonItem.getName())) {
                request.setAirBag(String.valueOf(value.getResult()));
            } else if (itemMoreNames[14].equals(commonItem.getName())) {
                request.setAssemblyPlant(String.valueOf(value.getResult()));
            }
        }

        // Reached only when every check above has passed.
        commitRequest(request);

    }

	private void commitRequest(final CarInfoRequest request) {
		// Reuses the dialog from getCarInfoById if one exists; otherwise it creates one.
		if (progressDialog == null) {
			progressDialog = Utils.createProgressDialog(this, "加载中...");
		}
		progressDialog.show();
		service.updateCarInfo(request, new BussinessCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> callBack) {
				// StringUtils.getResultCode turns the response text into a number. Zero or less
				// counts as failure, and a positive value is used as the saved car's id.
				final int carIdResult = StringUtils.getResultCode(callBack.result);
				if (carIdResult <= 0) {
					Utils.alert(CarInfoActivity.this, request.getCarId() > 0 ? "修改失败" : "新增失败!");
				} else {
					Utils.alert(CarInfoActivity.this, request.getCarId() > 0 ? "修改成功" : "新增成功!", new Utils.AlertCallback() {
						@Override
						public void afterAlert() {
							// Outside editing, the screen closes and CarBasicConfigActivity opens
							// with the existing id or, for a new car, the returned id. When
							// editing, TO_CAR_INFO is returned with hasEdited set to true. Both
							// paths then call sendRefreshReceiver.
							if(!isEditing){
								CarInfoActivity.this.finish();
								Intent intent = new Intent(CarInfoActivity.this,
										CarBasicConfigActivity.class);
								intent.putExtra("id", (request.getCarId() > 0 ? request
										.getCarId() : carIdResult));
								CarInfoActivity.this.startActivity(intent);
							}else{
								CarInfoActivity.this.setResult(ValueConst.ACTIVITY_CODES.TO_CAR_INFO, new Intent().putExtra("hasEdited", true));
								CarInfoActivity.this.finish();
							}
							CarInfoActivity.this.sendRefreshReceiver();
						}
					});
				}

			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.alert(CarInfoActivity.this, errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}

		});
	}

	@Override
	public void onClick(View v) {
		// This is the right header button. On page 1 it goes back to page 0, restores the title
		// and button text, and rebinds the back arrow to close the screen; on page 0 it saves.
		if (viewPager.getCurrentItem() == 1) {
			viewPager.setCurrentItem(0);
			((TextView) findViewById(R.id.tvTitle)).setText(tag);
			((TextView) findViewById(R.id.tvTitleRight)).setText(rightButtonText);
			((ImageView) findViewById(R.id.ivTitleBack))
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							CarInfoActivity.this.finish();
						}
					});

			// Only marks page 1 as visited. Its values are read later, when saveOrUpdate runs.
			moreHasWritten = true;
			// 更多信息状态显示
			items.get(items.size() - 1)
					.getCtrlView()
					.setText(
							Html.fromHtml("<font color='black'>" + (moreHasWritten ? "已录入" : "未录入")
									+ "</font>"));
		} else {
			saveOrUpdate();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on page 1 goes to page 0 and restores the title. On page 0 a confirmation dialog
		// appears, and only OK calls onBackPressed. Both paths consume the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (viewPager.getCurrentItem() == 1) {
				viewPager.setCurrentItem(0);
				((TextView) findViewById(R.id.tvTitle)).setText(tag);
				return true;
			} else {
				Utils.fullAlert(this, "\n是否取消编辑车辆信息\n", new Utils.AlertFullCallback() {
					@Override
					public void okAlert() {
						onBackPressed();
					}

					@Override
					public void cancelAlert() {
					}
				});
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Keeps brand, series, model and otherType for the model row. It is created in onCreate,
	 * seeded from a loaded car, updated by VIN parsing and onActivityResult, and read by
	 * saveOrUpdate.
	 */
	private VinParseHelper vinParseHelper;
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only results whose request code and result code are both CHOOSE_CAR_MODEL. Each
        // of carBrand, carSeries, carModel and otherType replaces the helper's value only if it is
        // present in the extras.
        if(data != null){
            // 品牌车型 VIN 解析
            if(requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
                if (data.hasExtra("carBrand")) {
                    vinParseHelper.carBrand = (CarBrand) data.getSerializableExtra("carBrand");
                }
                if (data.hasExtra("carSeries")) {
                    vinParseHelper.carSeries = (CarSeries) data.getSerializableExtra("carSeries");
                }
                if (data.hasExtra("carModel")) {
                    vinParseHelper.carModel = (CarModel) data.getSerializableExtra("carModel");
                }
                
                if (data.hasExtra("otherType")) {
					vinParseHelper.otherType = data.getIntExtra("otherType", 0);
				}
                
                vinParseHelper.updateCarModelChecking(items.get(2));

                //重新获取车辆配置
                items.get(18).getLayoutView().setVisibility(View.GONE);
                getCarModelConfigType(vinParseHelper.carModel != null ? vinParseHelper.carModel.getId() : 0);
            }
        }

    }
}
