/*
 * Lets the user pick a car brand, then a series, then a model from three lists, and returns the
 * choice to the caller as an activity result. Each list is filled by an asynchronous
 * CommonInfoHelper callback. Picking a brand loads its series, and picking a series loads its
 * models. A preselection passed in the intent is restored level by level: each callback starts the
 * next load when the preset id is positive, then clears that preset. A footer row on each list
 * opens a dialog for typing values that are not listed; that path returns otherType 1, while the
 * list path returns 0. Rightward swipes on the series or model list slide that panel away.
 */
package com.beldetor.activity.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.activity.help.CommonInfoHelper.CommonCallback;
import com.beldetor.adapter.CarBrandAdapter;
import com.beldetor.adapter.CarModelsAdapter;
import com.beldetor.adapter.CarSeriesAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarBrandGroup;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarModelGroup;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.CarSeriesGroup;
import com.beldetor.library.db.Databases;
import com.beldetor.library.util.AnimationUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.LetterSideBar;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择
 *
 */
public class CarModelChoiceActivity extends Activity implements OnItemClickListener,OnTouchListener{
	private ListView listViewBrand;
	private ListView listViewSeries;
	private ListView listViewModel;
	private LinearLayout layoutOtherBrand;
	private LinearLayout layoutOtherSeries;
	private LinearLayout layoutOtherModels;
	private TextView tvOtherBrand;
	private TextView tvOtherSeries;
	private TextView tvOtherModels;
	private LinearLayout layoutSeries;//车系布局
	private LinearLayout layoutModels;//车型布局
	private LetterSideBar sideBar;//字母选择条
	
	private CarBrandAdapter carBrandAdapter;
	private CarSeriesAdapter carSeriesAdapter;
	private CarModelsAdapter carModelsAdapter;
	
	/**
	 * Presets read from the intent. Each load callback consumes its preset and sets it to null, so
	 * a later reload does not reselect it. The dialog reuses these fields for typed values.
	 */
	private CarBrand currCarBrand;
	private CarSeries currCarSeries;
	private CarModel currCarModel;
	/**
	 * 0 means the result came from the lists and 1 means it was typed in the dialog; each result
	 * path sets it just before returning.
	 */
	private int otherType = 0; public static final String OTHER_TYPE = "otherType";//1表示其他品牌或者车系、车型
	/**
	 * When false, only a brand is required and series and model may be left out of the result. The
	 * false default passed to getBooleanExtra never applies, since the read is guarded by
	 * hasExtra.
	 */
	private boolean needCompleted = true;//车型配置是否必填
	
	private DbUtils dbUtils;
	private CommonInfoHelper commonInfoHelper;
	/**
	 * Swipe tracking in raw screen coordinates: lastX/lastY are set on touch down and currX/currY
	 * on each move.
	 */
	private int currX;
	private int currY;
	private int lastX;
	private int lastY;
	/**
	 * Pixel threshold used both as the minimum rightward travel and as the maximum vertical drift.
	 * For example, moving from x=100 to x=125 with 10 px of vertical change counts as a swipe.
	 */
	private final int minActionRangeX = 20;
	
	/**
	 * 记录是否要拦截事件
	 */
	private boolean isIntercepted = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before bindLayout, because bindLayout calls findViewById.
		setContentView(R.layout.activity_car_model_choice);
		
		// Also reads the intent presets, which must be in place before initBrandsLayout's callback
		// compares against them.
		bindLayout();
		commonInfoHelper = new CommonInfoHelper(this);
		this.dbUtils = Databases.create(this);
		
		new ActivityHeaderHelper(this).initHeader("选择车型", true, "保存", new OnClickListener() {
			@Override
			public void onClick(View v) {
				commitChoose();
			}
		});
		
		// Swipe handling is attached only to the series and model lists; the brand list has no
		// swipe-back.
		listViewModel.setOnTouchListener(this);
		listViewSeries.setOnTouchListener(this);
		
		//其他品牌Item
		layoutOtherBrand = (LinearLayout)getLayoutInflater().inflate(R.layout.layout_sub_title, null);
		tvOtherBrand = (TextView)layoutOtherBrand.findViewById(R.id.tvInfoName);
		tvOtherBrand.setText("其他品牌");
		tvOtherBrand.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogToAddCarModel(null);
			}
		});
		
		//其他系列Item
		layoutOtherSeries = (LinearLayout)getLayoutInflater().inflate(R.layout.layout_sub_title, null);
		tvOtherSeries = (TextView)layoutOtherSeries.findViewById(R.id.tvInfoName);
		tvOtherSeries.setText("其他车系");
		tvOtherSeries.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the checked brand, or null when none is checked; null makes the dialog
				// open fully blank, as the other-brand footer does.
				int checkedPos = carBrandAdapter.getCheckedPos();
				CarBrand currCarBrand = checkedPos == -1 ? null : carBrandAdapter.getItem(checkedPos);
				showDialogToAddCarModel(currCarBrand);
			}
		});
		
		//其他车型Item
		layoutOtherModels = (LinearLayout)getLayoutInflater().inflate(R.layout.layout_sub_title, null);
		tvOtherModels = (TextView)layoutOtherModels.findViewById(R.id.tvInfoName);
		tvOtherModels.setText("其他车型");
		tvOtherModels.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int checkedPos = carSeriesAdapter.getCheckedPos();
				CarSeries currCarSeries = checkedPos == -1 ? null : carSeriesAdapter.getItem(checkedPos);
				showDialogToAddCarModel(currCarSeries);
			}
		});
		
		// Footers are added before any adapter is set, which older ListView versions require. A
		// footer sits at position getCount(), which is why onItemClick bounds-checks positions.
		listViewBrand.addFooterView(layoutOtherBrand);
		listViewSeries.addFooterView(layoutOtherSeries);
		listViewModel.addFooterView(layoutOtherModels);
		
		initBrandsLayout();
		
		// Jumps the brand list to the first row of the touched letter's section. A position of -1
		// means no brand falls under that letter, so the list stays where it is.
		sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String letter) {
				// 该字母首次出现的位置
				int position = 0;
				if(carBrandAdapter != null)
					position = carBrandAdapter.getPositionForSection(letter.charAt(0));
				if (position != -1) {
					listViewBrand.setSelection(position);
				}
			}
		});
	}

	private void bindLayout(){
		Intent intent = getIntent();
		if(intent != null){
			if(intent.hasExtra("carBrand")){
				this.currCarBrand = (CarBrand)intent.getSerializableExtra("carBrand");
			}
			if(intent.hasExtra("carSeries")){
				this.currCarSeries = (CarSeries)intent.getSerializableExtra("carSeries");
			}
			if(intent.hasExtra("carModel")){
				this.currCarModel = (CarModel)intent.getSerializableExtra("carModel");
			}
			if(intent.hasExtra(OTHER_TYPE)){
				this.otherType = intent.getIntExtra(OTHER_TYPE, 0);
			}
			if(intent.hasExtra("needCompleted")){
				this.needCompleted = intent.getBooleanExtra("needCompleted", false);
			}
		}
		
		listViewBrand = (ListView)findViewById(R.id.listViewBrand);
		listViewSeries = (ListView)findViewById(R.id.listViewSeries);
		listViewModel = (ListView)findViewById(R.id.listViewModel);
		layoutSeries = (LinearLayout)findViewById(R.id.layoutSeries);
		layoutModels = (LinearLayout)findViewById(R.id.layoutModels);
		sideBar = (LetterSideBar)findViewById(R.id.sideBar);
	}
	
	/**
	 * 提交保存
	 */
	private void commitChoose(){
		//品牌没有选择时给出提示
		if(carBrandAdapter == null 
				|| carBrandAdapter.getCheckedPos() == -1){
			// A brand is always required, whatever needCompleted says.
			Utils.toast(this, "你没有选择品牌");
			return;
		}
		
		//车系没有选择时给出提示
		if((carSeriesAdapter == null 
				|| carSeriesAdapter.getCheckedPos() == -1) 
				&& this.needCompleted){
			Utils.toast(this, "你没有选择车系");
			return;
		}
		//车型没有选择时给出提示
		if(carModelsAdapter == null
				|| carModelsAdapter.getCheckedPos() == -1){
			// A missing model blocks saving only when needCompleted is true; otherwise the result
			// simply omits it.
			if(this.needCompleted){
				Utils.toast(this, "你没有选择车型");
				return;
			}
		}
		
		// Selections from the lists always report type 0.
		otherType = 0;
		
		Intent intent = new Intent();
		// This item is known to be checked because of the first check above.
		intent.putExtra("carBrand", carBrandAdapter.getItem(carBrandAdapter.getCheckedPos()));
		// Series and model are attached only when actually checked, so with needCompleted false
		// the result may hold just a brand.
		if(carSeriesAdapter != null && carSeriesAdapter.getCheckedPos() != -1)
			intent.putExtra("carSeries", carSeriesAdapter.getItem(carSeriesAdapter.getCheckedPos()));
		if(carModelsAdapter != null && carModelsAdapter.getCheckedPos() != -1)
			intent.putExtra("carModel", carModelsAdapter.getItem(carModelsAdapter.getCheckedPos()));
		intent.putExtra(CarModelChoiceActivity.OTHER_TYPE, otherType);
		// The ValueConst code is used as the result code, not RESULT_OK. Callers must match on it.
		setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, intent);
		finish();
	}
	
	/**
	 * 品牌选择布局初始化
	 */
	private void initBrandsLayout(){
		
		// The adapter and click listener are created only once. Rows are appended, not cleared, on
		// this path.
		if(carBrandAdapter == null){
			carBrandAdapter = new CarBrandAdapter(this, R.layout.item_car_brand, new ArrayList<CarBrand>());
			this.listViewBrand.setAdapter(carBrandAdapter);
			this.listViewBrand.setOnItemClickListener(this);
		}
		this.sideBar.setVisibility(View.VISIBLE);
		
		commonInfoHelper.getCarBrands(new CommonCallback<List<CarBrandGroup>>() {
			@Override
			public void report(ResponseInfo<List<CarBrandGroup>> callBack) {
				// The "不限" row with id 10001 is always added first, even when the request fails or
				// the callback is null. onItemClick never checks it.
				carBrandAdapter.addRow(new CarBrand(Integer.valueOf(10001), "不限"));
				
				if(callBack != null){
					if(Utils.listIsValid(callBack.result)){
						for (CarBrandGroup group : callBack.result) {
							// Group header rows have id 0 and carry only the group name. Because
							// onItemClick ignores ids ≤ 0, headers cannot be selected.
							carBrandAdapter.addRow(new CarBrand(Integer.valueOf(0), null, group.getGroupName()));
							List<CarBrand> deviceBrands = group.getValues();
							if(Utils.listIsValid(deviceBrands)){
								for (CarBrand brand : deviceBrands) {
									carBrandAdapter.addRow(brand);
									if(currCarBrand != null && currCarBrand.getId() > 0 && currCarBrand.getId() == brand.getId()){
										// getCount() - 1 is the row just added. For example, after
										// the 不限 row, header A, and two brands, the second brand
										// is at index 3.
										carBrandAdapter.setCheckedPos(carBrandAdapter.getCount() - 1, false);
										listViewBrand.smoothScrollToPosition(carBrandAdapter.getCheckedPos());
									}
								}
							}
						}
						
						carBrandAdapter.notifyDataSetChanged();
					}
				}
				
				// Continues restoring the preset into the series list only after all brand rows
				// exist. Clearing the preset afterward makes the restore happen once.
				if(currCarBrand != null && currCarBrand.getId() > 0){
					initSeriesLayout(currCarBrand);
				}
				
				currCarBrand = null;
			}
		});
	}
	
	
	/**
	 * 车系选择布局初始化
	 * @param carBrand
	 */
	private void initSeriesLayout(CarBrand carBrand){
		// Hides the model panel, since models belong to the previously chosen series.
		layoutSeries.setVisibility(View.VISIBLE);
		layoutModels.setVisibility(View.GONE);
		sideBar.setVisibility(View.GONE);
		
		if(carSeriesAdapter == null){
			carSeriesAdapter = new CarSeriesAdapter(this, R.layout.item_car_series, new ArrayList<CarSeries>());
			this.listViewSeries.setAdapter(carSeriesAdapter);
			this.listViewSeries.setOnItemClickListener(this);
		}else{
			// Old series are cleared before the request, so rows from the previous brand are not
			// shown while loading.
			carSeriesAdapter.clear();
			carSeriesAdapter.notifyDataSetChanged();
		}
		
		commonInfoHelper.getCarSeries(carBrand.getId(), new CommonCallback<List<CarSeriesGroup>>() {
			@Override
			public void report(ResponseInfo<List<CarSeriesGroup>> callBack) {
				if(callBack != null){
					if(Utils.listIsValid(callBack.result)){
						for (CarSeriesGroup group : callBack.result) {
							carSeriesAdapter.addRow(new CarSeries(Integer.valueOf(0), null, group.getBrandId(), group.getGroupName()));
							List<CarSeries> deviceSersies = group.getValues();
							if(Utils.listIsValid(deviceSersies)){
								for (CarSeries series : deviceSersies) {
									carSeriesAdapter.addRow(series);
									
									if(currCarSeries != null && currCarSeries.getId() > 0 && currCarSeries.getId() == series.getId()){
										carSeriesAdapter.setCheckedPos(carSeriesAdapter.getCount() - 1, false);
										listViewSeries.smoothScrollToPosition(carSeriesAdapter.getCheckedPos());
									}
								}
							}
						}
						
						carSeriesAdapter.notifyDataSetChanged();
					}
				}
				
				// Carries the preset restore down to models, then clears the series preset.
				if(currCarSeries != null && currCarSeries.getId() > 0){
					initModelsLayout(currCarSeries);
				}
				
				currCarSeries = null;
			}
		});
	}
	
	/**
	 * 车型选择布局初始化
	 * @param carSeries
	 */
	private void initModelsLayout(CarSeries carSeries){
		// The series panel stays visible underneath the model panel.
		layoutModels.setVisibility(View.VISIBLE);
		sideBar.setVisibility(View.GONE);
		
		if(carModelsAdapter == null){
			carModelsAdapter = new CarModelsAdapter(this, R.layout.item_car_series, new ArrayList<CarModel>());
			this.listViewModel.setAdapter(carModelsAdapter);
			this.listViewModel.setOnItemClickListener(this);
		}else{
			// Clears the models of the previous series before the new request returns.
			carModelsAdapter.clear();
			carModelsAdapter.notifyDataSetChanged();
		}
		
		commonInfoHelper.getCarModels(carSeries.getId(), new CommonCallback<List<CarModelGroup>>() {
			@Override
			public void report(ResponseInfo<List<CarModelGroup>> callBack) {
				if(callBack != null){
					if(Utils.listIsValid(callBack.result)){
						for (CarModelGroup group : callBack.result) {
							carModelsAdapter.addRow(new CarModel(Integer.valueOf(0), null, group.getSeriesId(), group.getGroupName()));
							List<CarModel> deviceModels = group.getValues();
							if(Utils.listIsValid(deviceModels)){
								for (CarModel model : deviceModels) {
									carModelsAdapter.addRow(model);
									if(currCarModel != null && currCarModel.getId() > 0 && currCarModel.getId() == model.getId()){
										carModelsAdapter.setCheckedPos(carModelsAdapter.getCount() - 1, false);
										listViewModel.smoothScrollToPosition(carModelsAdapter.getCheckedPos());
									}
								}
							}
						}
						
						carModelsAdapter.notifyDataSetChanged();
					}
				}
				
				// Models are the last level, so clearing the preset ends the restore chain.
				currCarModel = null;
			}
		});
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The three lists share this listener, so the parent's view id selects the branch.
		if(parent.getId() == listViewBrand.getId()){
			// Excludes the footer row, whose position equals getCount().
			if(position < carBrandAdapter.getCount()){
				CarBrand currBrand  = carBrandAdapter.getItem(position);
				// Only real brands (positive id, not the 不限 row) become checked and load series.
				// Any tap still resets the series and model checks below.
				if(currBrand.getId() > 0 && currBrand.getId() != 10001){
					carBrandAdapter.setCheckedPos(position);
					initSeriesLayout(carBrandAdapter.getItem(position));
				}
			}
			
			// A new brand invalidates the old series and model choices.
			if(carSeriesAdapter != null)
				carSeriesAdapter.setCheckedPos(-1);
			if(carModelsAdapter != null)
				carModelsAdapter.setCheckedPos(-1);
			
		}else if(parent.getId() == listViewSeries.getId()){
			
			// Same footer exclusion as the brand branch; header rows with id 0 are skipped by the
			// next check.
			if(position < carSeriesAdapter.getCount()){
				CarSeries currSeries = carSeriesAdapter.getItem(position);
				if(currSeries.getId() > 0){
					initModelsLayout(currSeries);
					carSeriesAdapter.setCheckedPos(position);
				}
			}
			
			// Changing the series invalidates any checked model.
			if(carModelsAdapter != null)
				carModelsAdapter.setCheckedPos(-1);
			
		}else if(parent.getId() == listViewModel.getId()){
			
			// Any tap on the model list, including a header row, goes on to commitChoose. A header
			// tap with nothing checked gives the missing-model toast when needCompleted is true;
			// otherwise it saves without a model.
			if(position < carModelsAdapter.getCount() && carModelsAdapter.getItem(position).getId() > 0)
				carModelsAdapter.setCheckedPos(position);
			commitChoose();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Raw coordinates are used so the reference point does not move with the list's own
		// scrolling.
		switch (event.getAction()){
		case MotionEvent.ACTION_DOWN:
			//获取当前事件的位置
			lastX = (int) event.getRawX();
			lastY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			currX = (int) event.getRawX();
			currY = (int) event.getRawY();
			
			// A swipe means moving right by more than 20 px with under 20 px of vertical drift;
			// leftward or diagonal moves do nothing.
			if(currX - lastX > minActionRangeX
					&& Math.abs(currY - lastY) < minActionRangeX){
				// On the model list, only the model panel slides away, returning to the series
				// list.
				if(v.getId() == R.id.listViewModel){
					TranslateAnimation translateAnimation = AnimationUtils.moveToViewRight();
					translateAnimation.setAnimationListener(new AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) { }
						@Override
						public void onAnimationRepeat(Animation animation) { }
						@Override
						public void onAnimationEnd(Animation animation) {
							layoutModels.setVisibility(View.GONE);
						}
					});
					layoutModels.startAnimation(translateAnimation);
				}else{
					// On the series list, the series panel slides away and the side bar returns,
					// going back to the brand list.
					TranslateAnimation translateAnimation = AnimationUtils.moveToViewRight();
					translateAnimation.setAnimationListener(new AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) { }
						@Override
						public void onAnimationRepeat(Animation animation) { }
						@Override
						public void onAnimationEnd(Animation animation) {
							layoutSeries.setVisibility(View.GONE);
						}
					});
	
					// An open model panel is hidden at once, without animation, so it does not
					// remain above the brand list.
					if(layoutModels.getVisibility() == View.VISIBLE)
						layoutModels.setVisibility(View.GONE);
					layoutSeries.startAnimation(translateAnimation);
					sideBar.setVisibility(View.VISIBLE);
				}
			}
			
			break;
		// Decides from the last move position recorded; currX keeps its value from the previous
		// gesture if no move occurred.
		case MotionEvent.ACTION_UP:
			//判断手指方向
			//从左向右
			if(currX - lastX > minActionRangeX
					&& Math.abs(currY - lastY) < minActionRangeX){
				isIntercepted = true;
			}else{
				isIntercepted = false;
			}
			// Stores the end point as the new reference for the next gesture.
			lastX = currX;
			lastY = currY;
			break;
		}
		// Returning false lets the ListView still scroll and deliver item clicks.
		return false;
	}
	
	/**
	 * 如果手动输入的信息没有被选择，这个对话框进行补全录入
	 */
	private void showDialogToAddCarModel(Object object){
		// A null object gives a blank dialog. A CarBrand pre-fills and locks the brand field. A
		// CarSeries fills the brand field from its group name and locks both brand and series.
		View view = getLayoutInflater().inflate(R.layout.dialog_add_car_model, null);
		final TextView tvDialogTitle = (TextView)view.findViewById(R.id.tvDialogTitle);
		final EditText etOtherBrand = (EditText)view.findViewById(R.id.etOtherBrand);
		final EditText etOtherSeries = (EditText)view.findViewById(R.id.etOtherSeries);
		final EditText etOtherYear = (EditText)view.findViewById(R.id.etOtherYear);
		final EditText etOtherModel = (EditText)view.findViewById(R.id.etOtherModel);
		final TextView tvDialogTrue = (TextView)view.findViewById(R.id.tvDialogTrue);
		final TextView tvDialogFalse = (TextView)view.findViewById(R.id.tvDialogFalse);
		
		final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
		
		if(object != null){
			if(object instanceof CarBrand){
				CarBrand carBrand = (CarBrand)object;
				tvDialogTitle.setText("请选择其他车系");
				etOtherBrand.setText(carBrand.getName());
				etOtherBrand.setEnabled(false);
			}else if(object instanceof CarSeries){
				CarSeries carSeries = (CarSeries)object;
				tvDialogTitle.setText("请选择其他车型");
				etOtherBrand.setText(carSeries.getGroupName());
				etOtherSeries.setText(carSeries.getName());
				etOtherBrand.setEnabled(false);
				etOtherSeries.setEnabled(false);
			}
		}
		
		tvDialogFalse.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		tvDialogTrue.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String otherBrandName = etOtherBrand.getText().toString().trim();
				// Brand is always mandatory; series, year and model are required only when
				// needCompleted is true.
				if("".equals(otherBrandName)){
					Utils.toast(CarModelChoiceActivity.this, "品牌不能为空");
					return;
				}
				
				String otherSeriesName = etOtherSeries.getText().toString().trim();
				if("".equals(otherSeriesName) && needCompleted){
					Utils.toast(CarModelChoiceActivity.this, "车系不能为空");
					return;
				}
				
				// A year of 0 is rejected when needCompleted is true; otherwise it is accepted and
				// the model is later left out of the result.
				int year = Utils.toNumeric(etOtherYear.getText().toString().trim());
				if(year == 0 && needCompleted){
					Utils.toast(CarModelChoiceActivity.this, "年份不能为空或0");
					return;
				}
				
				String otherModel = etOtherModel.getText().toString().trim();
				if("".equals(otherModel) && needCompleted){
					Utils.toast(CarModelChoiceActivity.this, "车型不能为空");
					return;
				}
				
				Intent intent = new Intent();
				// Typed values get id 0, which marks them as not coming from the lists.
				currCarBrand = new CarBrand(Integer.valueOf(0), otherBrandName);
				currCarSeries = new CarSeries(0, otherSeriesName);
				currCarModel = new CarModel(Integer.valueOf(0), otherModel, year);
				
				otherType = 1;
				
				intent.putExtra("carBrand", currCarBrand);
				// The series is attached only when non-empty. The model is attached only with a
				// positive year and a non-empty name; for example, with needCompleted false and
				// the year left blank, only brand and series are returned.
				if(!"".equals(otherSeriesName))
					intent.putExtra("carSeries", currCarSeries);
				if(year > 0 && !"".equals(otherModel))
					intent.putExtra("carModel", currCarModel);
				
				intent.putExtra(CarModelChoiceActivity.OTHER_TYPE, otherType);
				// Uses the same result code as commitChoose; callers distinguish typed input by
				// OTHER_TYPE being 1.
				setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, intent);
				finish();
			}
		});
		
		dialog.show();
	}
}
