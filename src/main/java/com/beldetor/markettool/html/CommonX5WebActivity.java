/*
 * Hosts one web page inside a WebView under a native title bar. onCreate reads the "url" and "tag"
 * extras, then either shows a placeholder message or loads the page through initLayout. Each time
 * the page reports a title, onReceivedTitle matches the current URL against known page paths and
 * sets the title text, the right-hand button and the back button. The right-hand buttons run
 * JavaScript functions that the loaded page itself must define. The back button walks the WebView
 * history before it closes the activity.
 */
package com.beldetor.markettool.html;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.markettool.R;
import com.tencent.smtt.sdk.WebView;

public class CommonX5WebActivity extends BaseX5WebActivity  implements OnClickListener{

    /**
     * Defaults to empty, so a missing "url" extra selects the placeholder branch in onCreate.
     */
    private String url = "";
	private String tag = "";
	
	private TextView tvMsg;
	private ImageView ivTitleBack;
	private TextView tvTitle;
	private TextView tvTitleRight;
	private View layoutTitle;

	/** 系统回调函数入口，所有活动界面的初始化从这里开始 */
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_mt_activity_common_web);
		
		tvMsg = (TextView) findViewById(R.id.tvMsg);
		ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvTitleRight = (TextView) findViewById(R.id.tvTitleRight);
		layoutTitle = findViewById(R.id.layoutTitle);
		
		Intent intent = getIntent();
		if(intent.hasExtra("url")) {
			url = intent.getStringExtra("url");
		}
		if(intent.hasExtra("tag")) {
			tag = intent.getStringExtra("tag");
		}
		
		// An empty URL shows the placeholder notice and still sets up the WebView through
		// initLayout(null).
		if("".equals(url)) {
			tvMsg.setVisibility(View.VISIBLE);
			tvMsg.setText("功能正在开发中，敬请期待！");
			initLayout(null);
			
			// Here the back listener is attached directly, whereas for a loaded page it is
			// attached in onReceivedTitle.
			ivTitleBack.setOnClickListener(this);
		}else {
			initLayout(url);
		}
	}
	
	private void initLayout(String url){
		// webView is the inherited field; it is assigned before initWebView() and loadUrl so that
		// they, and the later goBack and reload calls in this class, all act on this layout's
		// view.
		webView = (WebView) findViewById(R.id.webviewDetail);
		initWebView();
		webView.loadUrl(url);
	}
	
	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		
		// Matching is by substring of the current URL, so the host and the query string do not
		// matter. For example, ".../CarInsuranceManage/CarInsuranceSearchLog.html" does not
		// contain "CarInsuranceSearch.html", so it reaches the third branch, which labels the
		// button 查询 and calls searchLocation().
		String url = view.getUrl();
		if(url.contains("CJD/Html/VehicleIndex.html")) {
			tvTitle.setText(title);
			//返回键
			ivTitleBack.setOnClickListener(this);
			tvTitleRight.setText("历史");
			// Every title callback installs a new listener in place of the previous one, so the
			// button calls the function for the page now shown.
			tvTitleRight.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					webView.loadUrl("javascript:historyLocation();");
				}
			});
		}else if(url.contains("CarInsuranceManage/CarInsuranceSearch.html")) {
			tvTitle.setText(title);
			//返回键
			ivTitleBack.setOnClickListener(this);
			tvTitleRight.setText("历史");
			tvTitleRight.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					webView.loadUrl("javascript:historyLocation();");
				}
			});
		}else if(url.contains("CarInsuranceManage/CarInsuranceSearchLog.html")) {
			tvTitle.setText(title);
			//返回键
			ivTitleBack.setOnClickListener(this);
			tvTitleRight.setText("查询");
			tvTitleRight.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					webView.loadUrl("javascript:searchLocation();");
				}
			});
		}else if(url.contains("Html/RetailManage/RetailInfoManage.html")) {
			tvTitle.setText(title);
			//返回键
			ivTitleBack.setOnClickListener(this);
			tvTitleRight.setText("保存");
			tvTitleRight.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					webView.loadUrl("javascript:save();");
				}
			});
		}else if(url.contains("ajwl/2.3/index.html?userid=")) {
			// This page hides the whole title bar and attaches no listeners.
			layoutTitle.setVisibility(View.GONE);
		}else {
			tvTitle.setText(title);
			//返回键
			ivTitleBack.setOnClickListener(this);
		}
	}
	
    @Override  
    public void onClick(View v) {  
        int id = v.getId();
        // Back first pops the WebView history; only when there is none does it close the activity.
        if (id == R.id.ivTitleBack) {
	        	if (webView.canGoBack()) {
	        		webView.goBack();
	        	}else {
	        		finish();
	        	}
        }
    }

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Reloads whatever page is current, which after navigation may differ from the starting
		// URL.
		webView.reload();
	}

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
    }
}
