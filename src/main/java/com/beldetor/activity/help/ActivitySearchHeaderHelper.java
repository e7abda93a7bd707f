/*
 * Configures a search-style title bar: a back arrow, a SearchEditText with a hint and search
 * callback, a voice-input trigger, an optional add icon and an optional right text button. The
 * four public overloads all reach the seven-argument initHeader, which fills in a default hint
 * when none is valid. The shorter overloads pass null for the right button, so it is hidden. Voice
 * input runs through SpeechHelper, writes the recognised text into the search box, then fires the
 * same search callback one second later.
 */
package com.beldetor.activity.help;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.speech.SpeechHelper;

/**
 * APP 中用头引用
 *
 */
public class ActivitySearchHeaderHelper {

	private Activity activity;

	public ActivitySearchHeaderHelper(Activity activity) {
		this.activity = activity;
	}
	/**
	 * 初始化头
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 * @param isShowAdd 标题旁的＋号是否显示，true为显示， false为不显示
	 * @param clickListener  搜索的点击监听
	 * @param addClickListener  ＋号的点击监听，当isShowAdd为false时，可以为null
	 */
	public void initHeader(boolean isShowBack, boolean isShowAdd, SearchEditText.OnSearchClickListener clickListener, View.OnClickListener addClickListener) {
		this.initHeader(isShowBack, isShowAdd, null, clickListener, addClickListener, null,"");
	}

	/**
	 * 初始化头
	 */
	public void initHeader(boolean isShowBack, boolean isShowAdd, SearchEditText.OnSearchClickListener clickListener, View.OnClickListener addClickListener, View.OnClickListener rightBtnClick, String rightStr) {
		this.initHeader(isShowBack, isShowAdd, null, clickListener, addClickListener, rightBtnClick,rightStr);
	}

	/**
	 * 初始化头
	 * @param isShowBack   左侧箭头是否显示，true为显示， false为不显示
	 * @param isShowAdd 标题旁的＋号是否显示，true为显示， false为不显示
	 * @param clickListener  搜索的点击监听
	 * @param addClickListener  ＋号的点击监听，当isShowAdd为false时，可以为null
	 */
	public void initHeader(boolean isShowBack, boolean isShowAdd, final String searchHint, final SearchEditText.OnSearchClickListener clickListener, View.OnClickListener addClickListener) {
		this.initHeader(isShowBack, isShowAdd, searchHint, clickListener, addClickListener, null,"");
	}

	/**
	 * 初始化头
	 */
	public void initHeader(boolean isShowBack, boolean isShowAdd, final String searchHint, final SearchEditText.OnSearchClickListener clickListener, View.OnClickListener addClickListener, View.OnClickListener rightBtnClick, String rightStr) {
		ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
		final SearchEditText etSeach = (SearchEditText) activity.findViewById(R.id.etSeach);
		ImageView ivAdd = (ImageView) activity.findViewById(R.id.ivAdd);
		TextView tvRightBtn = (TextView) activity.findViewById(R.id.tvRightBtn);

		if (!isShowBack) {
			ivTitleBack.setVisibility(View.GONE);
		}else{
			ivTitleBack.setVisibility(View.VISIBLE);
		}

		// Back always uses onBackPressed with no confirmation, and the listener is attached
		// whether or not the arrow is shown.
		ivTitleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.onBackPressed();
			}
		});

		// Falls back to the fixed hint when searchHint fails Utils.stringIsValid, for example when
		// the shorter overloads pass null.
		if(Utils.stringIsValid(searchHint)){
			etSeach.setHint(searchHint);
		}else {
			etSeach.setHint("姓名/品牌");
		}

		etSeach.setOnSearchClickListener(clickListener);

		etSeach.setOnRightImgClickListener(new SearchEditText.OnRightImgClickListener() {
			@Override
			public void onRightImgClick(View view) {
				// A new SpeechHelper is created and shown on every right-image click.
				SpeechHelper voiceSpeechHelper = new SpeechHelper(activity, new SpeechHelper.SimpleCallback<String>() {
					@Override
					public void report(String callbackString) {
						etSeach.setText(callbackString);
						//语音录入后延时触发搜索
						Handler handler = new Handler();
						// The Handler is bound to the looper of the thread running report. The
						// search fires one second after the text is set and passes etSeach, so the
						// callback sees the recognised text. clickListener must be non-null by
						// then.
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								clickListener.onSearchClick(etSeach);
							}
						}, 1000);// 1000是延时时长
					}
				});
				voiceSpeechHelper.show();
			}
		});

		if (!isShowAdd) {
			ivAdd.setVisibility(View.GONE);
		} else {
			ivAdd.setVisibility(View.VISIBLE);
			// A null listener leaves any earlier one in place.
			if(addClickListener != null){
				ivAdd.setOnClickListener(addClickListener);
			}
		}

		//添加右侧文字
		if(rightBtnClick != null) {
			// rightStr is shown only when rightBtnClick is non-null. The shorter overloads pass
			// null and "", so the button stays hidden.
			tvRightBtn.setVisibility(View.VISIBLE);
			tvRightBtn.setText(rightStr);
			tvRightBtn.setOnClickListener(rightBtnClick);
		}else{
			tvRightBtn.setVisibility(View.GONE);
		}
	}
}
