package com.beldetor.activity.buy.assess.newvb;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.beldetor.R;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.common.CWWebViewClient;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.tencent.smtt.sdk.WebView;

public class CWCarConfigurationActivity extends AbstractWebActivity {

	/**
	 * 0 or 2 selects the configuration page and 3 the manual page; any other value loads nothing.
	 * It stays 0 when the extra is absent.
	 */
	private int lastCarModelConfigType;
	private String modelId;
	private String parameter;
	private String businessType;

	private Account account;
	/**
	 * Stays 0 when the extra is missing or is not a number: "12" gives 12, and "abc" leaves 0
	 * because the parse error is swallowed.
	 */
	private int taskId = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_trajectory);
		findViewById(R.id.layoutTitle).setVisibility(View.GONE);
		
		// The account is read only for its user id, which goes into the manual page URL.
		account = LoginService.getCurrUser(this);
		
		Intent intent = getIntent();
		if(intent!=null){
			if (intent.hasExtra("taskId")) {
				String taskIdStr = intent.getStringExtra("taskId");
				if(Utils.stringIsValid(taskIdStr)){
					try {
						this.taskId =Integer.parseInt(taskIdStr);
					} catch (Exception e) {
					}
				}
			}
			if (intent.hasExtra("modelId")) {
				this.modelId =intent.getStringExtra("modelId");
			}
			
			if (intent.hasExtra("businessType")) {
				this.businessType =intent.getStringExtra("businessType");
			}
			
			if (intent.hasExtra("parameter")) {
				this.parameter =intent.getStringExtra("parameter");
			}
			
			if (intent.hasExtra("lastCarModelConfigType")) {
				// The default 2 applies only when the extra exists but does not hold an int.
				this.lastCarModelConfigType =intent.getIntExtra("lastCarModelConfigType", 2);
			}
		}
		
		initLayout();
	}

	@Override
	public void onRefresh() {
		initLayout();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		initLayout();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	private void initLayout() {
		
		webView = (WebView) findViewById(R.id.webviewDetail);
        
		initWebView();
        
        webView.setWebViewClient(new VehicleDetailWebViewClient(this));
        
        //车辆配置
        if(lastCarModelConfigType == 2 || lastCarModelConfigType == 0){
        	// parameter is appended exactly as given, so it must already include its own
        	// separators for the URL that CWHtmlModel builds.
        	if(Utils.stringIsValid(parameter)){
            	webView.loadUrl(new CWHtmlModel(this).getCarConfig(taskId+"", modelId,businessType)+parameter);
        	}else{
            	webView.loadUrl(new CWHtmlModel(this).getCarConfig(taskId+"", modelId,businessType));
        	}
            webView.setWebViewClient(new VehicleDetailWebViewClient(this));
        	
        }//车辆参数  手册
        else if(lastCarModelConfigType == 3){
        	
        	if(Utils.stringIsValid(parameter)){
            	webView.loadUrl(new CWHtmlModel(this).getCarManualConfig(taskId+"", account.getUserId(), modelId,businessType)+parameter);
        	}else{
            	webView.loadUrl(new CWHtmlModel(this).getCarManualConfig(taskId+"", account.getUserId(), modelId,businessType));
        	}
            webView.setWebViewClient(new VehicleDetailWebViewClient(this));
        }
		
	}
	
	class VehicleDetailWebViewClient extends CWWebViewClient {

		public VehicleDetailWebViewClient(Context ctx) {
			super(ctx);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The prefix test matches only when config is the first query parameter. A missing
			// isCheck is passed on as a null extra.
			if (url.startsWith("beldetor://saveback?config")) {
    			Uri uriMe = Uri.parse(url);
    			String config = uriMe.getQueryParameter("config");
    			String isCheck = uriMe.getQueryParameter("isCheck");

    			Intent intent = new Intent();
    			intent.putExtra("config", config);
    			intent.putExtra("isCheck", isCheck);
    			setResult(RESULT_OK, intent);
    			finish();
    		}
			// The base client is still consulted after finish() has been requested.
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
