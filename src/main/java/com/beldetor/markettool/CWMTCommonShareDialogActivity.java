/*
 * Full-screen share dialog with an editable share text, a preview image and a grid of share
 * actions. onCreate loads the current account and two services, then builds the views and attaches
 * the grid adapter. Tapping the edit icon starts text editing, and the cancel button or the ll_1
 * area closes the dialog. Results from other activities are passed to UMShareAPI, and the share
 * listener reports success, failure or cancellation with toasts.
 */
package com.beldetor.markettool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.service.common.ToolsService;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.entity.CWMTCarDetail;
import com.beldetor.markettool.entity.CWMTDetailedAction;
import com.beldetor.markettool.entity.CWMTShareSingleData;
import com.beldetor.markettool.service.CWMTVehicleService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class CWMTCommonShareDialogActivity extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	private ToolsService toolsService;
	private EditText etShareText;
	private Button btnCancel;
	private TextView tvRefresh;
	private ImageView ivEdit;
	private Activity context;
	private View ll_title;
	private View rl_edit;
	private SimpleDraweeView simpleDraweeView;

	private CWMTShareSingleData shareSingleData;
	
	/**
	 * Distinct constant codes, 1 to 9, one for each share target or view option.
	 */
	private final int WEI_XIN = 1;
	private final int MOMENTS = 2;
	private final int QQ = 3;
	private final int Qzone = 4;
	private final int MULTI_PHOTO = 5;
	private final int PRETTY_PICTURES = 6;
	private final int SHARE_MORE_CAR = 7;
	private final int PREVIEW = 8;
	private final int LONG_FIGURE = 9;
	
	private GridView gridViewBottom;
	/**
	 * Starts empty, and this same list object is given to the grid adapter in initData.
	 */
	private List<CWMTDetailedAction> actions = new ArrayList<CWMTDetailedAction>();
	private DetailedBottomAdapter adapter;
	private CWMTVehicleService vdService;
	private CWMTCarDetail carDetail;
	private Account account;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.cw_mt_dialog_common_share);
		// Stretches the window to fill the screen in both directions, whatever size the layout
		// itself asks for.
		getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		
		// Kept in a field so the anonymous share listener and the inner adapter can reach the
		// activity.
		context = this;
		
		account = LoginService.getCurrUser(context);
		vdService = ServiceUtils.getService(context, CWMTVehicleService.class);
		toolsService = ServiceUtils.getService(context, ToolsService.class);
		
		// initViews must run first: initData sets the adapter on gridViewBottom, which stays null
		// until initViews finds it.
		initViews();
		initData();
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if (vId == R.id.ivEdit) {
			Utils.KeyBoard(etShareText, "open");
			// The edit icon is hidden once editing starts, and nothing in this class shows it
			// again.
			ivEdit.setVisibility(View.GONE);
		} else if (vId == R.id.tvRefresh) {
			// nothing to do
		} else if (vId == R.id.btnCancel || vId == R.id.ll_1) {
			// Tapping the ll_1 area closes the dialog just as the cancel button does.
			finish();
		}

	}

	private void initViews() {
		gridViewBottom = (GridView) findViewById(R.id.gridViewBottom);
		etShareText = (EditText) findViewById(R.id.etShareText);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		tvRefresh = (TextView) findViewById(R.id.tvRefresh);
		ivEdit = (ImageView) findViewById(R.id.ivEdit);
		simpleDraweeView = (SimpleDraweeView) findViewById(R.id.sdvPic);
		ll_title = findViewById(R.id.ll_title);
		rl_edit = findViewById(R.id.rl_edit);

		btnCancel.setOnClickListener(this);
		tvRefresh.setOnClickListener(this);
		ivEdit.setOnClickListener(this);
		gridViewBottom.setOnItemClickListener(this);
		findViewById(R.id.ll_1).setOnClickListener(this);

	}

	private void initData() {
		// Each grid cell uses this row layout, which must contain the tvBottom and ivActionImage
		// views that fillInView looks up.
		adapter = new DetailedBottomAdapter(context, R.layout.popupwindow_bottom_item, actions);
		gridViewBottom.setAdapter(adapter);
	}

	private void bindView(){
		// Needs shareSingleData to be set, or getTitle throws; the image is then loaded through
		// Fresco at 100 by 100.
		etShareText.setText(shareSingleData.getTitle());
		FrescoUtils.setImg(context, simpleDraweeView, shareSingleData.getImageUrl(), 100, 100);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	public class DetailedBottomAdapter extends
			AbstractBaseAdapter<CWMTDetailedAction> {

		public DetailedBottomAdapter(Context context, int viewResourceId,
										  List<CWMTDetailedAction> data) {
			super(context, viewResourceId, data);
		}

		@Override
		protected void fillInView(int position, View convertView,
								  CWMTDetailedAction row) {

			// Both child views are looked up again on every fill, because no view holder caches
			// them.
			TextView tvBottom = (TextView) convertView.findViewById(R.id.tvBottom);
			tvBottom.setText(row.getName());

			ImageView ivActionImage = (ImageView) convertView.findViewById(R.id.ivActionImage);
			ivActionImage.setImageResource(row.getDrawableId());

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Every result goes to the share SDK so it can finish its share flow, and any
			// exception it throws is printed instead of crashing the activity.
			UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			//分享开始的回调
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Log.d("plat","platform"+platform);
			// Only a successful share closes the dialog; an error or a cancel leaves it open so
			// the user can try again.
			Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
			finish();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(context,platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
			if(t!=null){
				Log.d("throw","throw:"+t.getMessage());
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Toast.makeText(context,platform + " 分享取消了", Toast.LENGTH_SHORT).show();
		}
	};

}
