/*
 * The year-model step of a car picker. Using the brand, the series and optionally a model from the
 * intent, it loads that series' year models from CarService into a grid, and it shows the selected
 * entry's remark and images. Confirming passes the brand, series and year model on to
 * ModelsModelChoiceActivity for a result. An extra entry with id and name -1 is always appended at
 * the end; selecting it opens CarOtherTypeDialog instead of showing details. If the passed model's
 * year matches a loaded entry, that entry is preselected and the next screen opens automatically.
 * When that screen returns with the CHOOSE_CAR_MODEL code, this activity passes the same data up
 * as its own result and finishes.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CarOtherTypeDialog;
import com.beldetor.adapter.CarYearModelsAdapter;
import com.beldetor.adapter.ImageAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.YearModelListRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.CarYearModels;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.NoScrollGridView;
import com.beldetor.library.view.NoScrollListView;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class ModelChoiceActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private CarService service;
	private ProgressDialog progressDialog;
	/**
	 * In multi-car mode the passed model's year and name are left out of the heading, and the flag
	 * is passed on when the next screen opens automatically.
	 */
	private boolean isMutilCar;
	private CarBrand selectedCarBrand;
	private CarSeries selectedCarSeries;
	private CarModel selectedCarModel;
	private CarYearModels selectedCarYearModel;
	private CarOtherTypeDialog carOtherTypeDialog;
	/**
	 * Size of each year-model image, computed once in onCreate and applied whenever the image
	 * adapter is created.
	 */
	private int imgWidth=0,imgHeight=0;
	/**
	 * Builds the heading, with each part preceded by a space, for example " BrandA SeriesB 2015
	 * ModelC". The heading is shown only if at least one part was added.
	 */
	private StringBuffer stringBuffer=new StringBuffer();

	private NoScrollGridView gridViewModel;
	private CarYearModelsAdapter carModelAdapter;
	private LinearLayout llIntro,llListViewPhoto;
	private TextView tvIntro, tvBrandName;
	private NoScrollListView listViewPhoto;
	private ImageAdapter adapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modelchoice);
		Intent intent = getIntent();
		if (intent.hasExtra("isMutilCar"))
			isMutilCar = intent.getBooleanExtra("isMutilCar", false);

		if (intent.hasExtra("selectedCarBrand")) {
			selectedCarBrand = (CarBrand) intent.getSerializableExtra("selectedCarBrand");
			if (selectedCarBrand != null) {
				stringBuffer.append(" " + selectedCarBrand.getName());
			}
		}

		if (intent.hasExtra("selectedCarSeries")) {
			selectedCarSeries = (CarSeries) intent.getSerializableExtra("selectedCarSeries");
			if (selectedCarSeries != null) {
				stringBuffer.append(" " + selectedCarSeries.getName());
			}
		}

		if (intent.hasExtra("selectedCarModel")) {
			selectedCarModel = (CarModel) intent.getSerializableExtra("selectedCarModel");
			if (selectedCarModel != null && !isMutilCar)
				stringBuffer.append(" " + selectedCarModel.getYear() + " " + selectedCarModel.getName());
		}



		gridViewModel = (NoScrollGridView) findViewById(R.id.gridViewModel);
		llIntro = (LinearLayout) findViewById(R.id.llIntro);
		tvIntro = (TextView) findViewById(R.id.tvIntro);
		llListViewPhoto = (LinearLayout) findViewById(R.id.llListViewPhoto);
		listViewPhoto = (NoScrollListView) findViewById(R.id.listViewPhoto);
		tvBrandName = (TextView) findViewById(R.id.tvBrandName);
		//车型品牌
		if (stringBuffer.length() > 0) {
			tvBrandName.setVisibility(View.VISIBLE);
			tvBrandName.setText(stringBuffer.toString());
		}

		llIntro.setVisibility(View.GONE);
		llListViewPhoto.setVisibility(View.GONE);

		service = ServiceUtils.getService(this, CarService.class);

		WindowManager wm = this.getWindowManager();
		// Image width is the screen width minus 30 px, and height is the width divided by 1.33,
		// rounded up. For example, a 1080 px screen gives a width of 1050 and a height of
		// ceil(789.47) = 790.
		imgWidth = wm.getDefaultDisplay().getWidth() - 30;
		imgHeight = (int) Math.ceil(imgWidth / 1.33);

		//标题栏
		new ActivityHeaderHelper(this, false).initHeader("年款识别", true, "确认", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (selectedCarYearModel == null) {
					Utils.toast(ModelChoiceActivity.this, "请选择年款！");
				} else if (selectedCarYearModel.getYearCotyName() <= 0) {
					Utils.toast(ModelChoiceActivity.this, "请选择一个有效年款！");
				} else {
					Intent modelsModelChoiceIntent = new Intent(ModelChoiceActivity.this, ModelsModelChoiceActivity.class);
					modelsModelChoiceIntent.putExtra("selectedCarBrand", selectedCarBrand);
					modelsModelChoiceIntent.putExtra("selectedCarSeries", selectedCarSeries);
					modelsModelChoiceIntent.putExtra("selectedCarYearModel", selectedCarYearModel);
					ModelChoiceActivity.this.startActivityForResult(modelsModelChoiceIntent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
				}
			}
		},
		new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ModelChoiceActivity.this.finish();
			}
		});

		//其他车型
		carOtherTypeDialog = new CarOtherTypeDialog(this, "请选择其他车型", selectedCarBrand.getName(), selectedCarSeries.getName(),null,null);

		loadData();
	}

	private void loadData(){

		// The first call creates the adapter and registers the click listener. Later calls only
		// empty the existing adapter.
		if (carModelAdapter == null) {
			carModelAdapter = new CarYearModelsAdapter(this, R.layout.item_car_yearmodel, new ArrayList<CarYearModels>());
			gridViewModel.setAdapter(carModelAdapter);
			gridViewModel.setOnItemClickListener(this);
		} else {
			carModelAdapter.clear();
			carModelAdapter.notifyDataSetChanged();
		}

		// The dialog cannot be cancelled by the user. onFinish dismisses it after either the
		// success or the error callback.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		progressDialog.show();

		YearModelListRequest request = new YearModelListRequest();
        request.setSeriesID(selectedCarSeries.getId());

		service.getCarYearModelListAPP(request,new BussinessCallBack<List<CarYearModels>>() {

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.alert(ModelChoiceActivity.this, errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<List<CarYearModels>> response) {
				// Defaults to 0. If the response is empty or missing, only the appended entry
				// remains at index 0, so initListView(0) selects it and opens the other-type
				// dialog.
				int selectedPos = 0;
				carModelAdapter.clear();
				if (response != null && Utils.listIsValid(response.result)) {
					carModelAdapter.addRows(response.result);

					//车型品牌与选中品牌关联的话，默认选中
					selectedPos = automaticallyEnterNextLevel(response);

					carModelAdapter.setCheckedPos(selectedPos,false);
				}
				//末尾追加“其他车型”项
				CarYearModels carYearModels = new CarYearModels(-1,-1,"",new String[]{},selectedCarSeries.getId(),"");
				carModelAdapter.addRow(carYearModels);
				carModelAdapter.notifyDataSetChanged();
				initListView(selectedPos);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
		});
	}

	private void initListView(int pos){
		// The clicked or preselected entry becomes the current selection that the confirm button
		// checks.
		selectedCarYearModel=carModelAdapter.getItem(pos);
		if (selectedCarYearModel != null) {
			//其他车型
			if(selectedCarYearModel.getYearCotyID() == -1 && selectedCarYearModel.getYearCotyName() == -1){
				tvIntro.setText("");

				if (adapter == null) {
					adapter = new ImageAdapter(this, R.layout.item_carimage_info, new ArrayList<ImageInfo>());
					adapter.setDefAddPhoto(R.mipmap.icon_logo_photo);
					adapter.setImgLayoutParams(imgWidth, imgHeight);
					listViewPhoto.setAdapter(adapter);
				} else {
					adapter.clear();
				}

				llIntro.setVisibility(View.GONE);
				llListViewPhoto.setVisibility(View.GONE);

				carModelAdapter.setCheckedPos(pos);
				carModelAdapter.notifyDataSetChanged();
				adapter.setDefAddPhoto(R.mipmap.icon_logo_photo);
				adapter.notifyDataSetChanged();

				carOtherTypeDialog.show();
			}else {
				tvIntro.setText("特点描述：" + Utils.toString(selectedCarYearModel.getRemark()));

				if (adapter == null) {
					adapter = new ImageAdapter(this, R.layout.item_carimage_info, new ArrayList<ImageInfo>());
					adapter.setDefAddPhoto(R.mipmap.icon_logo_photo);
					adapter.setImgLayoutParams(imgWidth, imgHeight);
					listViewPhoto.setAdapter(adapter);
				} else {
					adapter.clear();
				}

				//加载年款图片
				if (selectedCarYearModel.getYearCotyImageList() != null)
					for (int i = 0; i < selectedCarYearModel.getYearCotyImageList().length; i++) {
						ImageInfo imageInfo = new ImageInfo("", false, Utils.toString(selectedCarYearModel.getYearCotyImageList()[i]));
						adapter.addRow(imageInfo);
					}

				llIntro.setVisibility(View.VISIBLE);
				llListViewPhoto.setVisibility(View.VISIBLE);

				carModelAdapter.setCheckedPos(pos);
				carModelAdapter.notifyDataSetChanged();
				adapter.notifyDataSetChanged();
			}
		} else {
			llIntro.setVisibility(View.GONE);
			llListViewPhoto.setVisibility(View.GONE);
		}
	}

	/**
	 * 按已选车型的年份匹配年款，匹配的话默认选中，并自动进入选择车型页面
	 */
	private int automaticallyEnterNextLevel(ResponseInfo<List<CarYearModels>> response){
		// Returns 0 when no model was passed or no year matches. If several entries match, the
		// last one's index is returned and that entry becomes selectedCarYearModel.
		int selectedPos=0;
		if (this.selectedCarModel != null) {
			for (int i = 0; i < response.result.size(); i++) {
                // Compares the model's year with the entry's numeric name value. For example, a
                // model with year 2015 matches an entry whose getYearCotyName is 2015.
                if  (selectedCarModel.getYear() == response.result.get(i).getYearCotyName()){
                    selectedPos=i;
                    selectedCarYearModel = response.result.get(i);

                    Intent modelsModelChoiceIntent = new Intent(ModelChoiceActivity.this, ModelsModelChoiceActivity.class)
                            .putExtra("selectedCarBrand", selectedCarBrand)
                            .putExtra("selectedCarSeries", selectedCarSeries)
                            .putExtra("selectedCarYearModel", selectedCarYearModel)
                            .putExtra("selectedCarModel", selectedCarModel)
                            .putExtra("isMutilCar", isMutilCar);
                    ModelChoiceActivity.this.startActivityForResult(modelsModelChoiceIntent, ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);
                }
			}
		}
		return selectedPos;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		initListView(position);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result code must equal CHOOSE_CAR_MODEL, the same value used as the request code.
		// Any other result, such as backing out of the next screen, keeps this screen open. On a
		// match the extras are stored and the intent is passed up unchanged.
		if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
			if (data.hasExtra("carBrand"))
				carBrand = (CarBrand) data.getSerializableExtra("carBrand");
			if (data.hasExtra("carSeries"))
				carSeries = (CarSeries) data.getSerializableExtra("carSeries");
			if (data.hasExtra("carModel"))
				carModel = (CarModel) data.getSerializableExtra("carModel");
			if (data.hasExtra("otherType"))
				otherType = data.getIntExtra("otherType", 0);
				
			setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, data);
			finish();
		}
	}

}
