/*
 * Lets the user pick a car brand, then a series, then a model from three stacked lists, and hands
 * the choice back to the caller through setResult. Each list is filled by an asynchronous
 * CommonInfoHelper call: brands load in onCreate, a brand click loads its series, and a series
 * click loads its models. A preselection passed in the launching Intent cascades the same way,
 * because each load callback calls the next loader and then clears its curr* field. A rightward
 * swipe slides the series or model panel away, and footer rows open a dialog for typing entries
 * that are not in the lists, which returns OTHER_TYPE 1 instead of 0.
 */
package com.beldetor.business.tool.carmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.business.tool.carmodel.adapter.CarBrandAdapter;
import com.beldetor.business.tool.carmodel.adapter.CarModelsAdapter;
import com.beldetor.business.tool.carmodel.adapter.CarSeriesAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.filter.dto.common.MainBrandRequest;
import com.beldetor.filter.entity.common.CarBrand;
import com.beldetor.filter.entity.common.CarBrandGroup;
import com.beldetor.filter.entity.common.CarModel;
import com.beldetor.filter.entity.common.CarModelGroup;
import com.beldetor.filter.entity.common.CarSeries;
import com.beldetor.filter.entity.common.CarSeriesGroup;
import com.beldetor.filter.help.CommonInfoHelper;
import com.beldetor.library.db.Databases;
import com.beldetor.library.helper.title.ActivityHeaderHelper;
import com.beldetor.library.util.AnimationUtils;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.LetterSideBar;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/** 
 * @Description:选择品牌、车系、车型
 */
public class CarModelChoiceActivity extends Activity implements AdapterView.OnItemClickListener, View.OnTouchListener{
	/**
	 * Intent extra key that is both read from the caller and written into the result; the result
	 * carries 0 for a pick from the lists and 1 for hand-typed entries.
	 */
	public final static String OTHER_TYPE = "otherType";

	private ListView listViewBrand;
	private ListView listViewSeries;
	private ListView listViewModel;
	private LinearLayout layoutSeries;
	private LinearLayout layoutModels;
	private LinearLayout layoutOtherBrand;
	private LinearLayout layoutOtherSeries;
	private LinearLayout layoutOtherModels;
	private TextView tvOtherBrand;
	private TextView tvOtherSeries;
	private TextView tvOtherModels;
	
	private LetterSideBar sideBar;
	private TextView tvCurFlag;

	/**
	 * Preselection read from the launching Intent; each load callback compares row ids against it
	 * and then sets it to null, so it only steers the first load of its list.
	 */
	private CarBrand currCarBrand;
	private CarSeries currCarSeries;
	private CarModel currCarModel;

	// 列表适配器
	private CarBrandAdapter carBrandAdapter;
	private CarSeriesAdapter carSeriesAdapter;
	private CarModelsAdapter carModelsAdapter;

	private CommonInfoHelper commonInfoHelper;
	private DbUtils dbUtils;

	/**
	 * Sent with the brand request; type stays 0 when the caller gives no "type" extra.
	 */
	private String subId;
	private int type;
	private int otherType = 0;
	
	/**
	 * When true (the default), saving needs a checked series and model, and the dialog needs
	 * series, year and model; the caller can pass false to allow a brand-only result.
	 */
	private boolean needCompleted = true;
	/**
	 * When true, a series click saves at once instead of waiting for a model click.
	 */
	private boolean needsCustomers = false;
	private ProgressDialog progressDialog;
	
	/**
	 * Raw screen coordinates of the current gesture; a swipe needs more than minActionRangeX
	 * pixels rightward and less than that vertically.
	 */
	private int lastX, lastY, currX, currY;
	private final int minActionRangeX = 20;
	 private boolean isIntercepted = true;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_model_choice);

		// Must run first, because it reads the Intent extras and finds the list views used by
		// every step below.
		bindLayout();
		
		progressDialog=Utils.createProgressDialog(this, "加载中...");
		commonInfoHelper = new CommonInfoHelper(this);
		dbUtils = Databases.create(this);

		new ActivityHeaderHelper(this).initHeader("选择车型", true, "保存", true,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						commitChoose();
					}
				});

		// Read before initBrandsLayout at the end of onCreate, since the brand request sends type.
		if (getIntent().hasExtra("type"))
			type = getIntent().getIntExtra("type", 0);
		if (getIntent().hasExtra("subId"))
			subId = getIntent().getStringExtra("subId");

		// Only the series and model lists get the swipe-back handler; the brand list is the bottom
		// panel and has nothing to return to.
		listViewModel.setOnTouchListener(this);
		listViewSeries.setOnTouchListener(this);
		
		
		// All three footers come from one sub-title layout; their TextView handles clicks, so the
		// lists' own item clicks never act on a footer row.
		layoutOtherBrand = (LinearLayout) getLayoutInflater().inflate(
				R.layout.layout_sub_title, null);
		tvOtherBrand = (TextView) layoutOtherBrand.findViewById(R.id.tvInfoName);
		tvOtherBrand.setText("其他品牌");
		tvOtherBrand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogToAddCarModel(null);
			}
		});

		layoutOtherSeries = (LinearLayout) getLayoutInflater().inflate(
				R.layout.layout_sub_title, null);
		tvOtherSeries = (TextView) layoutOtherSeries
				.findViewById(R.id.tvInfoName);
		tvOtherSeries.setText("其他车系");
		tvOtherSeries.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A checked position of -1 means no brand is checked, so null is passed and the
				// dialog opens in free brand-entry mode.
				int brandPos = carBrandAdapter.getCheckedPos();
				CarBrand carBrand = brandPos == -1 ? null : carBrandAdapter.getItem(brandPos);
				showDialogToAddCarModel(carBrand);
			}
		});

		layoutOtherModels = (LinearLayout) getLayoutInflater().inflate(
				R.layout.layout_sub_title, null);
		tvOtherModels = (TextView) layoutOtherModels
				.findViewById(R.id.tvInfoName);
		tvOtherModels.setText("其他车型");
		tvOtherModels.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int seriesPos = carSeriesAdapter.getCheckedPos();
				CarSeries carSeries = seriesPos == -1 ? null : carSeriesAdapter.getItem(seriesPos);
				showDialogToAddCarModel(carSeries);
			}
		});

		// Footers are added before initBrandsLayout sets the brand adapter, since older Android
		// versions only accept footers added before setAdapter. A footer sits at position
		// getCount(), which is why onItemClick tests position < getCount().
		listViewBrand.addFooterView(layoutOtherBrand);
		listViewSeries.addFooterView(layoutOtherSeries);
		listViewModel.addFooterView(layoutOtherModels);
		
		initBrandsLayout();//初始化品牌
		
		sideBar.setTextView(tvCurFlag);
		sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {

					// getPositionForSection returns -1 when no brand matches the touched letter;
					// the list then keeps its place.
					public void onTouchingLetterChanged(String s) {
						int position = 0;

						if (carBrandAdapter != null)
							position = carBrandAdapter.getPositionForSection(s.charAt(0));

						if (position != -1) {
							listViewBrand.setSelection(position);
						}
					}
				});
	}
	
	// 绑定布局
	private void bindLayout() {

		Intent intent = this.getIntent();
		// The hasExtra guards keep the field defaults (needCompleted true, otherType 0) for any
		// extra the caller leaves out.
		if (intent != null) {
			if (intent.hasExtra("carBrand"))
				currCarBrand = (CarBrand) intent.getSerializableExtra("carBrand");
			if (intent.hasExtra("carSeries"))
				currCarSeries = (CarSeries) intent.getSerializableExtra("carSeries");
			if (intent.hasExtra("carModel"))
				currCarModel = (CarModel) intent.getSerializableExtra("carModel");
			if (intent.hasExtra(OTHER_TYPE))
				otherType = intent.getIntExtra(OTHER_TYPE, 0);
			if (intent.hasExtra("needCompleted"))
				needCompleted = intent.getBooleanExtra("needCompleted", false);
			if (intent.hasExtra("needsCustomers"))
				needsCustomers = intent.getBooleanExtra("needsCustomers", false);
		}

		//品牌界面
		listViewBrand = (ListView) findViewById(R.id.listViewBrand);
		//车系界面
		listViewSeries = (ListView) findViewById(R.id.listViewSeries);
		//车型界面
		listViewModel = (ListView) findViewById(R.id.listViewModel);

		layoutSeries = (LinearLayout) findViewById(R.id.layoutSeries);
		layoutModels = (LinearLayout) findViewById(R.id.layoutModels);
		
		sideBar = (LetterSideBar) findViewById(R.id.sideBar);
		tvCurFlag = (TextView) findViewById(R.id.tvCurFlag);
	}

//点击保存
	private void commitChoose() {
		// A brand is always required; series and model are required only when needCompleted is
		// true.
		if (carBrandAdapter == null || carBrandAdapter.getCheckedPos() == -1) {
			Utils.toast(this, "你没有选择品牌");
			return;
		}

		if ((carSeriesAdapter == null || carSeriesAdapter.getCheckedPos() == -1) && needCompleted) {
			Utils.toast(this, "你没有选择车系");
			return;
		}

		if ((carModelsAdapter == null || carModelsAdapter.getCheckedPos() == -1) && needCompleted) {
			Utils.toast(this, "你没有选择车型");
			return;
		}

		// A choice made from the lists always reports 0, even if the caller passed another
		// otherType in.
		otherType = 0;
		
		Intent intent = new Intent();
		intent.putExtra("carBrand",
				carBrandAdapter.getItem(carBrandAdapter.getCheckedPos()));
		// Series and model go in only when checked, so with needCompleted false the result may
		// hold a brand alone.
		if (carSeriesAdapter != null && carSeriesAdapter.getCheckedPos() != -1) {
			intent.putExtra("carSeries",
					carSeriesAdapter.getItem(carSeriesAdapter.getCheckedPos()));
		}
		if (carModelsAdapter != null && carModelsAdapter.getCheckedPos() != -1) {
			intent.putExtra("carModel",
					carModelsAdapter.getItem(carModelsAdapter.getCheckedPos()));
		}
		intent.putExtra(OTHER_TYPE, otherType);
		// The result code is the CHOOSE_CAR_MODEL constant, not RESULT_OK, so the caller must test
		// for that value.
		setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, intent);
		finish();
	}

	/**
	 * @Title: initBrandsLayout
	 * @Description: 初始化品牌
	 * @return: void
	 */
	private void initBrandsLayout() {
		// Rows are appended with addRow and never cleared here; in the shown code this runs once,
		// from onCreate.
		if (carBrandAdapter == null) {
			carBrandAdapter = new CarBrandAdapter(CarModelChoiceActivity.this, R.layout.item_car_brand,new ArrayList<CarBrand>());
			listViewBrand.setAdapter(carBrandAdapter);
			listViewBrand.setOnItemClickListener(this);
		}
		// Both callbacks below dismiss this dialog when the brand response arrives.
		progressDialog.show();
		// The app's package name picks the request: for the two fixed names the brands come from
		// getCarBrandsShenLong with type only, and otherwise from getMainBrands with type and
		// subId.
		if("com.beldetor.group.shenlong.uat".equals(DeviceUtils.getPackageName(CarModelChoiceActivity.this))||"com.beldetor.group.shenlong".equals(DeviceUtils.getPackageName(CarModelChoiceActivity.this))){
			//神龙定制
			commonInfoHelper.getCarBrandsShenLong(type, new CommonInfoHelper.CommonCallback<List<CarBrandGroup>>(){
				@Override
				public void report(ResponseInfo<List<CarBrandGroup>> callBack) {
					if (callBack != null&&Utils.listIsValid(callBack.result)) {
						for (CarBrandGroup brandGroup : callBack.result) {
							// Each group adds a header row with id 0 before its brands.
							// onItemClick ignores rows whose id is not positive, so a header can
							// never be checked. For example, a group with two brands yields rows 0
							// (header), 1 and 2.
							carBrandAdapter.addRow(new CarBrand(0, null, brandGroup.getGroupName()));
							List<CarBrand> carBrands = brandGroup.getValues();
							if (Utils.listIsValid(carBrands)) {
								for (CarBrand carBrand : carBrands) {
									// The logo URL is the group's image path plus the brand id,
									// e.g. id 12 gives ".../12.jpg".
									carBrand.setImgUrl(brandGroup.getImgUrl()+"/"+carBrand.getId()+".jpg");
									carBrandAdapter.addRow(carBrand);
									if (currCarBrand != null&&currCarBrand.getId()> 0) {
										if (currCarBrand.getId() == carBrand.getId()) {
											// getCount() - 1 is the index of the row just added,
											// so the checked position lands on the preselected
											// brand.
											carBrandAdapter.setCheckedPos(carBrandAdapter.getCount()- 1, false);
											 listViewBrand.smoothScrollToPosition(carBrandAdapter.getCheckedPos());
										}
									}
								}
							}
							
						}
						carBrandAdapter.notifyDataSetChanged();
					}
					
					// The cascade to the series list happens only for a preselected brand with a
					// positive id. Clearing it afterwards keeps it from steering later loads.
					if (currCarBrand != null&&currCarBrand.getId()> 0)
						initSeriesLayout(currCarBrand);
				
					currCarBrand = null;
					
					progressDialog.dismiss();
					
				}});
		}else{
			commonInfoHelper.getMainBrands(new MainBrandRequest(String.valueOf(type),subId), new CommonInfoHelper.CommonCallback<List<CarBrandGroup>>(){
				@Override
				public void report(ResponseInfo<List<CarBrandGroup>> callBack) {
					if (callBack != null&&Utils.listIsValid(callBack.result)) {
						for (CarBrandGroup brandGroup : callBack.result) {
							carBrandAdapter.addRow(new CarBrand(0, null, brandGroup.getGroupName()));
							List<CarBrand> carBrands = brandGroup.getValues();
							if (Utils.listIsValid(carBrands)) {
								for (CarBrand carBrand : carBrands) {
									carBrand.setGroupName(brandGroup.getGroupName());
									carBrand.setImgUrl(brandGroup.getImgUrl()+"/"+carBrand.getId()+".jpg");
									carBrandAdapter.addRow(carBrand);
									if (currCarBrand != null&&currCarBrand.getId()> 0) {
										if (currCarBrand.getId() == carBrand.getId()) {
											carBrandAdapter.setCheckedPos(carBrandAdapter.getCount()- 1, false);
											 listViewBrand.smoothScrollToPosition(carBrandAdapter.getCheckedPos());
										}
									}else if ("1".equals(carBrand.getIsMainBrand())) {
										currCarBrand = carBrand;
										carBrandAdapter.setCheckedPos(carBrandAdapter.getCount()- 1, false);
										 listViewBrand.smoothScrollToPosition(carBrandAdapter.getCheckedPos());
									}
								}
							}
							
						}
						carBrandAdapter.notifyDataSetChanged();
						listViewBrand.setSelection(carBrandAdapter.getCheckedPos());
					}
					
					if (currCarBrand != null&&currCarBrand.getId()> 0)
						initSeriesLayout(currCarBrand);
				
					currCarBrand = null;
					if(progressDialog!=null){
						progressDialog.dismiss();
					}
				}});
		}
	}
	
	/**
	 * @Title: initSeriesLayout 
	 * @Description: 初始化车系
	 * @param brand
	 * @return: void
	 */
	private void initSeriesLayout(CarBrand brand) {
		// The side bar indexes brands only, so it is hidden whenever the series panel covers the
		// brand list.
		layoutSeries.setVisibility(View.VISIBLE);
		layoutModels.setVisibility(View.GONE);
		sideBar.setVisibility(View.GONE);

		if (carSeriesAdapter == null) {
			carSeriesAdapter = new CarSeriesAdapter(CarModelChoiceActivity.this, R.layout.item_car_series, new ArrayList<CarSeries>());
			listViewSeries.setAdapter(carSeriesAdapter);
			listViewSeries.setOnItemClickListener(this);
		}else{
			// Clearing before the request removes the previous brand's series while the new ones
			// load; this load shows no progress dialog.
			carSeriesAdapter.clear();
			carSeriesAdapter.notifyDataSetChanged();
		}
		
		commonInfoHelper.getCarSeries(true, brand.getId(), new CommonInfoHelper.CommonCallback<List<CarSeriesGroup>>(){
			@Override
			public void report(ResponseInfo<List<CarSeriesGroup>> callBack) {
				if (callBack != null && Utils.listIsValid(callBack.result)) {
					for (CarSeriesGroup seriesGroup : callBack.result) {
						// Group header rows have id 0, like the brand headers, so clicks on them
						// are ignored.
						carSeriesAdapter.addRow(new CarSeries(0, null,seriesGroup.getBrandId(), seriesGroup.getGroupName()));
						List<CarSeries> carSeries = seriesGroup.getValues();
						if (Utils.listIsValid(carSeries)) {
							for (CarSeries series : carSeries) {
								carSeriesAdapter.addRow(series);
								if (currCarSeries != null
										&& currCarSeries.getId() > 0) {
									if (currCarSeries.getId() == series.getId()) {
										carSeriesAdapter.setCheckedPos(carSeriesAdapter.getCount()- 1, false);
										 listViewSeries.smoothScrollToPosition(carSeriesAdapter.getCheckedPos());
									}
								}
							}
						}
					}
					carSeriesAdapter.notifyDataSetChanged();
				}
				
				// The cascade continues to models only when a preselected series with a positive
				// id was given.
				if (currCarSeries != null && currCarSeries.getId() > 0)
					initModelsLayout(currCarSeries);
					
				
				currCarSeries = null;
			}});
	}

	/**
	 * @Title: initModelsLayout 
	 * @Description: 初始化车型
	 * @param series
	 * @return: void
	 */
	private void initModelsLayout(CarSeries series) {
		// The models panel is shown over the series panel, which stays visible underneath; a swipe
		// on the model list hides only the models.
		layoutModels.setVisibility(View.VISIBLE);
		sideBar.setVisibility(View.GONE);

		if (carModelsAdapter == null) {
			// The model rows reuse the series item layout.
			carModelsAdapter = new CarModelsAdapter(CarModelChoiceActivity.this,R.layout.item_car_series, new ArrayList<CarModel>());
			listViewModel.setAdapter(carModelsAdapter);
			listViewModel.setOnItemClickListener(this);
		}else{
			carModelsAdapter.clear();
			carModelsAdapter.notifyDataSetChanged();
		}
		commonInfoHelper.getCarModels(true, series.getId(), new CommonInfoHelper.CommonCallback<List<CarModelGroup>>(){
			@Override
			public void report(ResponseInfo<List<CarModelGroup>> callBack) {
				if (callBack != null && Utils.listIsValid(callBack.result)) {
					for (CarModelGroup modelGroup : callBack.result) {
						carModelsAdapter.addRow(new CarModel(0, null,modelGroup.getSeriesId(), modelGroup.getGroupName()));
						List<CarModel> carModels = modelGroup.getValues();
						if (Utils.listIsValid(carModels)) {
							for (CarModel carModel : carModels) {
								carModelsAdapter.addRow(carModel);
								if (currCarModel != null
										&& currCarModel.getId() > 0) {
									if (currCarModel.getId() == carModel.getId()) {
										carModelsAdapter.setCheckedPos(carModelsAdapter.getCount()- 1, false);
										 listViewModel.smoothScrollToPosition(carModelsAdapter.getCheckedPos());
									}
								}
							}
						}
					}
					carModelsAdapter.notifyDataSetChanged();
				}
				
				// The preselected model is used only for this first load; later model loads start
				// unchecked.
				currCarModel = null;
			}});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (parent.getId() == R.id.listViewBrand) {			//品牌界面
			// Positions at or past getCount() are the footer row, and rows with id 0 are group
			// headers; neither changes the checked brand.
			if (position < carBrandAdapter.getCount()) {
				CarBrand currBrand = carBrandAdapter.getItem(position);
				if (currBrand.getId() > 0) {
					carBrandAdapter.setCheckedPos(position);
					initSeriesLayout(carBrandAdapter.getItem(position));
				}
			}
			// A new brand click always clears the series and model checks, even when the click hit
			// a header row, so a saved result never pairs a series or model with another brand.
			if (carSeriesAdapter != null)
				carSeriesAdapter.setCheckedPos(-1);
			if (carModelsAdapter != null)
				carModelsAdapter.setCheckedPos(-1);
		} else if (parent.getId() == R.id.listViewSeries) {			//车系界面
			if (position < carSeriesAdapter.getCount()){
				CarSeries currSeries = carSeriesAdapter.getItem(position);
				// Loading the models and checking the series happen only for real series rows;
				// header rows fall through to the reset below.
				if (currSeries.getId() > 0){
					initModelsLayout(currSeries);
					carSeriesAdapter.setCheckedPos(position);
				}
			}
			if (carModelsAdapter != null)
				carModelsAdapter.setCheckedPos(-1);
			// commitChoose still validates the choice. Because the model check was just cleared,
			// with needCompleted true it stops at the missing-model toast, and only with
			// needCompleted false does a series click finish the screen.
			if(needsCustomers){
				commitChoose();
			}
		} else if (parent.getId() == R.id.listViewModel) {				//车型界面
			// Any model click tries to save, and commitChoose decides whether the checks are
			// complete; a header click leaves any earlier model check cleared, so validation
			// fails.
			if (position < carModelsAdapter.getCount() && carModelsAdapter.getItem(position).getId() > 0)
				carModelsAdapter.setCheckedPos(position);
			commitChoose();

		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The down position is the origin of the swipe test in ACTION_MOVE.
			lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_UP:
			//记录本次水平滑动是否有效
            isIntercepted = (currX - lastX) > minActionRangeX && Math.abs(currY - lastY) < minActionRangeX;
            lastX = currX;
            lastY = currY;
			break;
		case MotionEvent.ACTION_MOVE:
			currX = (int) event.getRawX();
	        currY = (int) event.getRawY();
	        //仅收集水平滑动数据，完全抛给面板处理垂直滑动
	        if ((currX - lastX) > minActionRangeX && Math.abs(currY - lastY) < minActionRangeX) {
	        	//从车型界面回到车系
	            if(v.getId()==R.id.listViewModel){
	            	TranslateAnimation  translateAnimation = AnimationUtils.moveToViewRight();
	    			translateAnimation.setAnimationListener(new Animation.AnimationListener(){
	    				@Override
	    				public void onAnimationEnd(Animation animation) {
	    					layoutModels.setVisibility(View.GONE);
	    				}

	    				@Override
	    				public void onAnimationRepeat(Animation animation) {}

	    				@Override
	    				public void onAnimationStart(Animation animation) {}
	                });
	    			layoutModels.startAnimation(translateAnimation);
	            }
	            //从车系回到品牌
	            else{
	            	TranslateAnimation  translateAnimation = AnimationUtils.moveToViewRight();
	    			translateAnimation.setAnimationListener(new Animation.AnimationListener(){
	    				@Override
	    				public void onAnimationEnd(Animation animation) {
	    					// The side bar returns only once the series panel is gone, because
	    					// both share the screen over the brand list.
	    					layoutSeries.setVisibility(View.GONE);
	    					sideBar.setVisibility(View.VISIBLE);
	    				}

	    				@Override
	    				public void onAnimationRepeat(Animation animation) {}

	    				@Override
	    				public void onAnimationStart(Animation animation) {}
	                });
	            	// The models panel is hidden at once, so a swipe on the series list returns
	            	// straight to the brands.
	            	if(layoutModels.getVisibility()==View.VISIBLE){
	            		layoutModels.setVisibility(View.GONE);
	            	}
	    			layoutSeries.startAnimation(translateAnimation);
	            }
	        }
		
			break;
		}
		// Returning false lets the ListView still scroll and deliver item clicks for the same
		// touch.
		return false;
	}

	
	/**
	 * @Title: showDialogToAddCarModel 
	 * @Description: 添加车型弹窗
	 * @param obj：若为CarBrand，则为输入其他车系的弹窗；若为CarSeries，则为输入其他车型弹窗；为null则为输入其他品牌弹窗
	 * @return: void
	 */
	private void showDialogToAddCarModel(Object obj) {
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_car_model, null);
		final TextView tvDialogTitle = (TextView) dialogView.findViewById(R.id.tvDialogTitle);
		final EditText etOtherBrand = (EditText) dialogView.findViewById(R.id.etOtherBrand);
		final EditText etOtherSeries = (EditText) dialogView.findViewById(R.id.etOtherSeries);
		final EditText etOtherYear = (EditText) dialogView.findViewById(R.id.etOtherYear);
		final EditText etOtherModel = (EditText) dialogView.findViewById(R.id.etOtherModel);
		TextView tvDialogTrue = (TextView) dialogView.findViewById(R.id.tvDialogTrue);
		TextView tvDialogFalse = (TextView) dialogView.findViewById(R.id.tvDialogFalse);
		final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();		//创建一个AlertDialog，方便控制

		// With null, every field is editable for a new brand. With a CarBrand, the brand field is
		// filled and locked. With a CarSeries, its group name fills the brand field and both brand
		// and series are locked.
		if (obj != null) {
			if (obj instanceof CarBrand) {				//若为CarBrand，则为输入其他车系的弹窗
				final CarBrand brand = (CarBrand)obj;
				tvDialogTitle.setText("请选择其他车系");
				etOtherBrand.setText(brand.getName());
				etOtherBrand.setEnabled(false);
			} else if(obj instanceof CarSeries) {	//若为CarSeries，则为输入其他车型弹窗
				final CarSeries series = (CarSeries)obj;		
				tvDialogTitle.setText("请选择其他车型");
				etOtherBrand.setText(series.getGroupName());
				etOtherSeries.setText(series.getName());
				etOtherBrand.setEnabled(false);
				etOtherSeries.setEnabled(false);
			}
		}
		tvDialogFalse.setOnClickListener(new View.OnClickListener() {//点击取消 
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		tvDialogTrue.setOnClickListener(new View.OnClickListener() {//点击确定
			@Override
			public void onClick(View arg0) {
				String brandName = etOtherBrand.getText().toString().trim();
				// The brand name is always required; series, year and model are required only when
				// needCompleted is true.
				if ("".equals(brandName)) {
					Utils.toast(CarModelChoiceActivity.this, "品牌不能为空");
					return;
				}
				String seriesName = etOtherSeries.getText().toString().trim();
				if ("".equals(seriesName) && needCompleted) {	
					Utils.toast(CarModelChoiceActivity.this, "车系不能为空");
					return;
				}
				// A year that parses to 0 counts as missing.
				int year = Utils.toNumeric(etOtherYear.getText().toString().trim());
				if (year == 0 && needCompleted) {	
					Utils.toast(CarModelChoiceActivity.this, "年份不能为空或0");
					return;
				}
				String modelName = etOtherModel.getText().toString().trim();
				if ("".equals(modelName) && needCompleted) {	
					Utils.toast(CarModelChoiceActivity.this, "车型不能为空");
					return;
				}

				Intent intent = new Intent();
				// Id 0 marks these as hand-typed entries, and otherType 1 lets the caller tell
				// them from list picks.
				currCarBrand = new CarBrand(0, brandName);
				currCarSeries = new CarSeries(0, seriesName);
				currCarModel = new CarModel(0, modelName, year);
				otherType = 1;
				intent.putExtra("carBrand", currCarBrand);
				// The series goes in only when a name was typed, and the model only when both year
				// and name are set. With needCompleted false, a partial entry therefore returns
				// fewer extras.
				if (!"".equals(seriesName)) {
					intent.putExtra("carSeries", currCarSeries);
				}
				if (year > 0 && !"".equals(modelName)) {
					intent.putExtra("carModel", currCarModel);
				}
				intent.putExtra(OTHER_TYPE, otherType);
				// Uses the same result code as a list pick; the caller tells the two apart only by
				// OTHER_TYPE.
				setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL,
						intent);
				finish();
			}
		});

		dialog.show();
	}

	
}
