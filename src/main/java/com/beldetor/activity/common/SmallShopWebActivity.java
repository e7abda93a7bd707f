/*
 * Shows a shop web page in an X5 WebView and adds a share button to the header on the start page
 * and on certain Home pages. onReceivedTitle records the current shareable address in shareUrl,
 * and onClick reads it to decide what to share. List pages and the start page open the share
 * dialog at once. A car-detail page first loads that car from CarService, and the dialog opens
 * only when the request succeeds. A returned brand and series selection is passed into the page
 * through a JavaScript call.
 */
package com.beldetor.activity.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.FldCarIDRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.car.CarDetail;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.beldetor.view.CommonShareDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebView;

public class SmallShopWebActivity  extends CommonX5WebViewActivity  implements View.OnClickListener  {
	/**
	 * Start address from getUrl; it counts as a shareable page in both onReceivedTitle and
	 * onClick.
	 */
	private String url="";
	private String tag="";
	/**
	 * Last shareable address seen by onReceivedTitle and read by onClick; it keeps its old value
	 * while a non-shareable page is shown, but the button is hidden then.
	 */
	private String shareUrl;
	
	private TextView tvTitleRight;
	
	private CarService carService;
	
	private CarBrand carBrand;
	private CarSeries carSeries;
	
	private CarDetail carDetail;
	
	ProgressDialog progressDialog;
	
	@Override
	protected void setDefaultPararm() {
		// The base setup runs first so that getUrl and getRightTextView have values to return.
		super.setDefaultPararm();
		url = getUrl();
		shareUrl = url ;
		
		Intent intent = getIntent();
		if(intent.hasExtra("tag")){
			tag = intent.getStringExtra("tag");
		}
		
		tvTitleRight = getRightTextView();
	}
	
	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view,title);
		String urls =  view.getUrl() ;
		// The start address must match exactly, while the Home markers only need to appear
		// somewhere; for example ".../Home/buycarlist?page=2" shows the button.
		if(urls.equals(url) || urls.contains("Home/index") ||urls.contains("Home/buycarlist")|| urls.contains("Home/buycardetail") ){
			this.shareUrl = urls;
			tvTitleRight.setOnClickListener(this);
			tvTitleRight.setVisibility(View.VISIBLE);
			tvTitleRight.setText("分享");
		}else{
			tvTitleRight.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == tvTitleRight.getId()){
			// The start page and index pages are tested first and share a fixed shop address with
			// the page title, not the current address.
			if(shareUrl.equals(url) || shareUrl.contains("Home/index")){
				Intent intent = new Intent(this,CommonShareDialog.class);
				intent.putExtra("ShareType", "SmallShop");
				intent.putExtra("ShareUrl", "http://m.shop.example/");
				intent.putExtra("title", getTitleTextView().getText().toString());
				startActivity(intent);
			}else if(shareUrl.contains("Home/buycardetail")){
				// the car id is read from the "cid" parameter after the '#' fragment
				String carId = Uri.parse(shareUrl.replace("#", "&")).getQueryParameter("cid");

				try {
					// Integer.parseInt throws NumberFormatException for a null cid as well as a
					// non-numeric one, so both end in the toast; for example "...?a=1#cid=12"
					// becomes "...?a=1&cid=12", giving 12.
					getCarDetail(Integer.parseInt(carId));
				} catch (NumberFormatException e) {
					Utils.toast(this, "没有获取到车辆信息");
				}
			}else if(shareUrl.contains("Home/buycarlist")){
				Intent intent = new Intent(this,CommonShareDialog.class);
				intent.putExtra("ShareType", "SmallShop");
				intent.putExtra("title", getTitleTextView().getText().toString());
				intent.putExtra("ShareUrl", shareUrl);
				startActivity(intent);
			}
			// The slide-up animation is applied after every branch, even though the detail branch
			// opens its dialog later from the network callback.
			SmallShopWebActivity.this.overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only the result code is compared, not the request code; brand and series keep earlier
		// values when an extra is absent.
		if (resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && intent != null) {
			if (intent.hasExtra("carBrand")) {
				carBrand = (CarBrand) intent.getSerializableExtra("carBrand");
			}
			if (intent.hasExtra("carSeries")) {
				carSeries = (CarSeries) intent.getSerializableExtra("carSeries");
			}
			
			// With brand id 12 and series id 345 this yields "12,345", and the two names are
			// joined by a tab.
			String demandSelectValue = carBrand.getId()+","+carSeries.getId();
			String demandSelectValueName =  carBrand.getName()+"\t"+carSeries.getName();
			
			// The ids are spliced in unquoted, so "12,345" reaches fncarbrand as two numeric
			// arguments; the names follow as one quoted string.
			webView.loadUrl("javascript:fncarbrand("+demandSelectValue+",'"
					+demandSelectValueName.replace("\\", "\\\\").replace("'", "\\'")+"')");
		}
	}

	/**
	 * Lazily creates the service and progress dialog once and reuses them; the dialog shown here
	 * is dismissed in onFinish.
	 */
	private void getCarDetail(final int carId){
		if(carService == null){
			carService = ServiceUtils.getService(this, CarService.class);
		}
		
		if(progressDialog == null){
			progressDialog = Utils.createProgressDialog(this, "加载中...");
		}
		
		progressDialog.show();
   
		FldCarIDRequest fldCarIDRequest = new FldCarIDRequest(carId);
		carService.getCarDetail(fldCarIDRequest, new BussinessCallBack<CarDetail>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(SmallShopWebActivity.this, errorMessage);
			}
			
			@Override
			public void onSuccess(ResponseInfo<CarDetail> responseInfo) {
				// An empty result shows the same message as a bad cid and opens no dialog.
				if (responseInfo.result == null || !(responseInfo.result instanceof CarDetail)) {
					Utils.toast(SmallShopWebActivity.this, "没有获取到车辆信息");
					return;
				}
				
				carDetail = responseInfo.result;
				// The detail share passes the car id and the loaded detail with share type
				// "single", keeping the shop type as a second extra.
				startActivity(new Intent(SmallShopWebActivity.this, CommonShareDialog.class)
                        .putExtra("CarId", carId)
                        .putExtra("CarDetail", carDetail)
						.putExtra("ShareType", "single")
						.putExtra("ShareType2","SmallShop"));
				SmallShopWebActivity.this.overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}
	 
}
