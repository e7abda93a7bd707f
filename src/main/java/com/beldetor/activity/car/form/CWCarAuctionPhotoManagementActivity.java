/*
 * Hosts three photo-entry tabs (car, driving licence, other) for a car record, each a
 * CWMultiPhotoFragment built around the same CarImagesRequest. onCreate reads the intent extras
 * and restores the request from SharedPreferences, falling back to a new empty one. It then builds
 * the fragments and opens the tab chosen by defaultType. When all three fragments report edit
 * mode, the header's right button makes each fragment's getData merge into the request in turn.
 * statisticsNumber then lists the missing required photos, and the screen either shows that list
 * as a toast or saves the JSON and returns RESULT_OK.
 */
package com.beldetor.activity.car.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.car.CarImagesRequest;
import com.beldetor.fragment.form.CWMultiPhotoFragment;
import com.beldetor.library.util.Utils;
import com.beldetor.common.base.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: (照片管理：车辆照片、行驶证照片、其他照片) 
 */
public class CWCarAuctionPhotoManagementActivity extends BaseFragmentActivity implements View.OnClickListener{

	/**
	 * 图片说明
	 */
	public static final String[] ASSESS_PHOTOS_DESC = { 
		"左前45度", "中控与方向盘", "仪表盘(发动中)",//0-2
		"驾驶位左侧（含左B柱）", "左前门内侧", "后排位左侧", "左侧车身", "后备箱整体",//3-7
		"后备箱底板", "右后45度", "右侧车身", "后排位右侧", "副驾驶位右侧（含右B柱）",//8-12
		"生产铭牌", "发动机整体", "发动机机舱右侧", "发动机机舱左侧", "轮毂" };//13-17

	/**
	 * Prefix for the fallback preferences key; the second lookup in onCreate reads "cache" +
	 * parentActivityType.
	 */
	private final String IMAGE_CACHE = "cache";
	
	private RadioButton rbBuy, rbSale, otherPhoto;
	/**
	 * Fragment currently shown in R.id.ll_dynamic; it is null until the first tab opens, which
	 * makes switchContent add rather than hide.
	 */
	private Fragment currut;
	private CWMultiPhotoFragment carPhotoFragment, vehiclelicenseFragment,
			otherPhotoFragment;
	/**
	 * 0 opens the car tab, 1 the licence tab and 2 the other-photo tab; any other value opens
	 * none.
	 */
	private int defaultType;// 默认第一个选中
	private CarImagesRequest carImagesRequest;
	private String parentActivityType;
	private int taskId;
	private List<Fragment> fragmentList = new ArrayList<Fragment>();
	/**
	 * One-based tab position kept across recreation: 1 car, 2 licence, 3 other, matching
	 * setTabSelection.
	 */
	private int index = 1;
	/**
	 * Count of variable car photos checked after the first three; slot i maps to
	 * ASSESS_PHOTOS_DESC[i+3], so 15 slots reach index 17, the last label.
	 */
	private int carPicNumRule = 15;//车辆图片数量规则，默认15张
	private boolean carOrTaskTopThreeCarPicIsRequired=true;//车辆图片的前三张，是否为必选
	private boolean carOrTaskDrivingLicensePicIsRequired=false;//行驶证是否为必填

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_management);

		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

		initView();

		if (getIntent().hasExtra("defaultType")) {
			defaultType = getIntent().getIntExtra("defaultType", 0);
		}
		
		if (getIntent().hasExtra("taskId")) {
			// taskId may arrive as a string or an int extra; a valid string is parsed, otherwise
			// the int extra is read with default 0.
			String taskIdStr = getIntent().getStringExtra("taskId");
			if(Utils.stringIsValid(taskIdStr)){
				taskId = Integer.parseInt(taskIdStr);
			}else{
				taskId = getIntent().getIntExtra("taskId", 0);
			}
		}

		if (getIntent().hasExtra("parentActivityType")) {
			parentActivityType = getIntent().getStringExtra("parentActivityType");
		}
		
		//数据缓存的逻辑
		String cacheJson = SharedPreferencesUtils.getValue(this, parentActivityType);
		// Restoring tries the parentActivityType key (written by savePhotoUrl), then the
		// "cache"-prefixed key, then a new request; a parse yielding null falls through to the
		// next source.
		if(cacheJson!=null)
		carImagesRequest = JSON.parseObject(cacheJson, CarImagesRequest.class);
		if(carImagesRequest ==null)
		{
			cacheJson = SharedPreferencesUtils.getValue(this, IMAGE_CACHE+parentActivityType);
			if(cacheJson!=null)
			carImagesRequest = JSON.parseObject(cacheJson, CarImagesRequest.class);
		}
		if(carImagesRequest ==null)
		carImagesRequest = new CarImagesRequest();
		
		// A positive taskId only changes the title; both headers register this activity as the
		// listener, so the right button arrives in onClick.
		if(taskId>0) {
			new ActivityHeaderHelper(this).initHeader("编辑照片", true, "保存", this);
		}else {		
			new ActivityHeaderHelper(this).initHeader("照片管理", true, "保存", this);
		}
		
		// Fragments must exist before the onClick calls below, since switchContent adds the chosen
		// one.
		initFragment();

		// 根据defaultType选中初始tab
		if (defaultType == 0) {
			rbBuy.setChecked(true);
			onClick(rbBuy);
			index =1;
		} else if (defaultType == 2) {
			otherPhoto.setChecked(true);
			index =3;
			onClick(otherPhoto);
		} else if (defaultType == 1) {
			index =2;
			rbSale.setChecked(true);
			onClick(rbSale);
		}
		setSwipeBackEnable(false);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rbBuy) {
			switchContent(currut, carPhotoFragment);
			currut = carPhotoFragment;
		} else if (v.getId() == R.id.rbSale) {

			switchContent(currut, vehiclelicenseFragment);
			currut = vehiclelicenseFragment;

		} else if (v.getId() == R.id.otherSale) {

			switchContent(currut, otherPhotoFragment);
			currut = otherPhotoFragment;
		} else if (v.getId() == R.id.tvTitleRight
				& carPhotoFragment.isEditMode()
				& vehiclelicenseFragment.isEditMode()
				& otherPhotoFragment.isEditMode()) {
			// Each getData receives the request returned by the previous fragment, so car, licence
			// and other photos merge in that order; a null from any fragment stops the save with
			// no message here.
			CarImagesRequest tempRquest = carPhotoFragment
						.getData(carImagesRequest);
			if (tempRquest != null){
				carImagesRequest = tempRquest;
				tempRquest = vehiclelicenseFragment.getData(carImagesRequest);
				if (tempRquest != null){
					carImagesRequest = tempRquest;
					tempRquest = otherPhotoFragment.getData(carImagesRequest);
					if (tempRquest != null){
						carImagesRequest = tempRquest;
						
						// statisticsNumber stores its message in carImagesRequest, so a non-empty
						// result blocks saving and is shown instead.
						statisticsNumber(carImagesRequest);
						if(Utils.stringIsValid(carImagesRequest.getRequiredFields())){
							Utils.toast(this,carImagesRequest.getRequiredFields());
						}else{
							savePhotoUrl();
						}
					}
				}
			}
		}
	}


	/**
	 * 统计缺少的必填照片，生成提示信息
	 */	
	private void statisticsNumber(CarImagesRequest imagesRequest) {
		// Each missing label gets a trailing comma, e.g. empty pic1 and pic3 give
		// "左前45度,仪表盘(发动中)," before the suffix.
		StringBuffer phoneRequiredFields = new StringBuffer();
		if(carOrTaskTopThreeCarPicIsRequired){
			if (Utils.stringIsNullOrEmpty(imagesRequest.getPic1())) {
				phoneRequiredFields.append(ASSESS_PHOTOS_DESC[0]+",");
			}
	
			if (Utils.stringIsNullOrEmpty(imagesRequest.getPic2())) {
				phoneRequiredFields.append(ASSESS_PHOTOS_DESC[1]+",");
			}
	
			if (Utils.stringIsNullOrEmpty(imagesRequest.getPic3())) {
				phoneRequiredFields.append(ASSESS_PHOTOS_DESC[2]+",");
			}
		}
		
		if(carPicNumRule>0){
			String[] carPhotoNumbers;
			if(Utils.stringIsValid(imagesRequest.getPicVariable())){
				// picVariable holds the variable photos separated by "|"; with none, a 15-element
				// array of nulls marks every slot missing.
				carPhotoNumbers = imagesRequest.getPicVariable().split("\\|");
			}else{
				carPhotoNumbers=new String[15];
			}
			
			if(carPhotoNumbers!=null){
				for(int i=0;i<carPicNumRule;i++){
					// A slot is missing if the split gave fewer entries, the entry is empty, or it
					// is the text "null"; e.g. "a||b" with rule 15 flags slot 1 and slots 3 to 14,
					// labels 4 and 6 to 17.
					if(i>=carPhotoNumbers.length || (i<carPhotoNumbers.length && Utils.stringIsNullOrEmpty(carPhotoNumbers[i])) || "null".equals(carPhotoNumbers[i])){
						phoneRequiredFields.append(ASSESS_PHOTOS_DESC[i+3]+",");
					}
				}
			}
		}
		
		
		// Licence entries are added only when carOrTaskDrivingLicensePicIsRequired is true.
		if (carOrTaskDrivingLicensePicIsRequired&&Utils.stringIsNullOrEmpty(imagesRequest.getOriginalCertificate())) {
			phoneRequiredFields.append("行驶证正面"+",");
		}
		
		if (carOrTaskDrivingLicensePicIsRequired&&Utils.stringIsNullOrEmpty(imagesRequest.getOriginalCertificate())) {
			phoneRequiredFields.append("行驶证副本"+",");
		}
		
		// The message is written to the field carImagesRequest rather than the parameter; onClick
		// passes that same object.
		if(Utils.stringIsValid(phoneRequiredFields.toString())){
			carImagesRequest.setRequiredFields(phoneRequiredFields.toString()+"必填字段不能为空！");
		}else{
			carImagesRequest.setRequiredFields("");
		}
	}

	private void savePhotoUrl() {
			// Saving under parentActivityType lets the next opening with the same type start from
			// these photos; the DrivingLicense extra carries Utils.isNull of the original
			// certificate.
			SharedPreferencesUtils.putValue(this,parentActivityType,JSON.toJSONString(carImagesRequest));
			Intent intent =new Intent().putExtra("DrivingLicense", Utils.isNull(carImagesRequest.getOriginalCertificate()));
			setResult(RESULT_OK,intent);
			finish();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Reopens the tab saved by onSaveInstanceState through onClick.
		index = savedInstanceState.getInt("position");
		setTabSelection(index);
		super.onRestoreInstanceState(savedInstanceState);
	};

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("position", index);
	};

	private void initFragment() {

		carPhotoFragment = new CWMultiPhotoFragment();
		Bundle bundle = new Bundle();
		// TYPE 1, 2 and 3 select the car, licence and other-photo modes; each bundle is given the
		// same carImagesRequest and carPicNumRule.
		bundle.putInt("TYPE", 1);
		bundle.putSerializable("assessWorkNewFormRequest", carImagesRequest);
		bundle.putInt("carPicNumRule", carPicNumRule);
		bundle.putBoolean("carOrTaskTopThreeCarPicIsRequired", carOrTaskTopThreeCarPicIsRequired);

		carPhotoFragment.setArguments(bundle);
		fragmentList.add(carPhotoFragment);

		vehiclelicenseFragment = new CWMultiPhotoFragment();
		Bundle bundle1 = new Bundle();
		bundle1.putInt("TYPE", 2);
		bundle1.putSerializable("assessWorkNewFormRequest", carImagesRequest);
		bundle1.putInt("carPicNumRule", carPicNumRule);
		bundle1.putBoolean("carOrTaskdrivingLicensePicIsRequired", carOrTaskDrivingLicensePicIsRequired);
		
		vehiclelicenseFragment.setArguments(bundle1);
		fragmentList.add(vehiclelicenseFragment);

		otherPhotoFragment = new CWMultiPhotoFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putInt("TYPE", 3);
		bundle2.putSerializable("assessWorkNewFormRequest", carImagesRequest);
		bundle2.putInt("carPicNumRule", carPicNumRule);

		otherPhotoFragment.setArguments(bundle2);
		fragmentList.add(otherPhotoFragment);

	}

	
	private void initView(){
		rbBuy = (RadioButton) findViewById(R.id.rbBuy);
		rbSale = (RadioButton) findViewById(R.id.rbSale);
		otherPhoto = (RadioButton) findViewById(R.id.otherSale);
		rbBuy.setOnClickListener(this);
		rbSale.setOnClickListener(this);
		otherPhoto.setOnClickListener(this);
	}

	private void switchContent(Fragment from, Fragment to) {
		// Choosing the tab already shown does nothing.
		if (from != to) {
			FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();
			if (from == null) {
				transaction.add(R.id.ll_dynamic, to).commit();
			} else {
				// A fragment is added on first display and only hidden afterwards, so each keeps
				// its state while other tabs are shown.
				if (!to.isAdded()) {
					transaction.hide(from).add(R.id.ll_dynamic, to).commit();
				} else {
					transaction.hide(from).show(to).commit();
				}
			}
		}
	}

	private void setTabSelection(int index) {
		switch (index) {
			case 1:
				onClick(rbBuy);
				break;
			case 2:
				onClick(rbSale);
				break;
			case 3:
				onClick(otherPhoto);
				break;
		}
	}	
	
	@Override
	public void onBackPressed()
	{
		// Back is passed on only when all three fragments are in edit mode; otherwise the press is
		// ignored here.
		if(carPhotoFragment.isEditMode() && vehiclelicenseFragment.isEditMode() && otherPhotoFragment.isEditMode()){
			super.onBackPressed();
		}
	};
	
}
