/*
 * Sets up a search title bar in the activity's layout: a back image, a SearchEditText, an image
 * button and a text button, all found by id. The shorter overloads pass false for isShowRightBtn
 * and end in the six-argument form. The seven-argument form repeats the same steps and can also
 * set the text button's label. Tapping the field's right image opens a speech prompt; the
 * recognized text fills the field, and one second later the search listener is called with the
 * field. The same btnClickListener serves both the image button and the text button.
 */
package com.beldetor.library.helper.title;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.speech.SpeechHelper;

public class ActivitySearchHeaderHelper{
	private Activity activity;
	
	public ActivitySearchHeaderHelper(Activity activity){
		this.activity = activity;
	}
	
	@SuppressWarnings("deprecation")
	public void initHeader(boolean isShowingLeft, boolean isShowRight,
			final SearchEditText.OnSearchClickListener clickListener, View.OnClickListener btnClickListener) {
		// A null hint makes the main form fall back to its built-in default hint.
		initHeader(isShowingLeft, isShowRight, null, clickListener, btnClickListener, false);
	}
	
	@SuppressWarnings("deprecation")
	public void initHeader(boolean isShowingLeft, boolean isShowRight, String searchHint,
			final SearchEditText.OnSearchClickListener clickListener, View.OnClickListener btnClickListener) {
		initHeader(isShowingLeft, isShowRight, searchHint, clickListener, btnClickListener, false);
	}

	/**
	 *
	 * @param isShowingLeft 是否显示左边
	 * @param isShowRight 是否显示右边
	 * @param searchHint 搜索框备注
	 * @param clickListener 点击事件
	 * @param btnClickListener 点击事件
	 * @param isShowRightBtn 是否显示输入搜索框右边的tv
     */
	@SuppressWarnings("deprecation")
	public void initHeader(boolean isShowingLeft, boolean isShowRight, String searchHint,
			final SearchEditText.OnSearchClickListener clickListener, View.OnClickListener btnClickListener,
                           boolean isShowRightBtn) {
		ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
		final SearchEditText etSeach = (SearchEditText) activity.findViewById(R.id.etSeach);
		ImageView ivAdd = (ImageView) activity.findViewById(R.id.ivAdd);
		TextView tvBtn = (TextView) activity.findViewById(R.id.tvBtn);

		if (!isShowingLeft) {
			ivTitleBack.setVisibility(View.GONE);
		} else {
			ivTitleBack.setVisibility(View.VISIBLE);
		}

		// Attached even when the back image is hidden; it always calls onBackPressed with no
		// confirmation.
		ivTitleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.onBackPressed();
			}
		});

		// Falls back to the fixed default hint whenever Utils.stringIsValid rejects searchHint.
		if (Utils.stringIsValid(searchHint))
			etSeach.setHint(searchHint);
		else
			etSeach.setHint("姓名/品牌");

        etSeach.setOnSearchClickListener(clickListener);
        etSeach.setOnRightImgClickListener(new SearchEditText.OnRightImgClickListener() {
            @Override
            public void onRightImgClick(View view) {
                // A new SpeechHelper is built on every tap of the right image.
                SpeechHelper speakHelper = new SpeechHelper(activity, new SpeechHelper.SimpleCallback<String>() {
                    @Override
                    public void report(String callbackString) {
                        etSeach.setText(callbackString);
						// The 1000 ms delayed call goes to the looper of the thread that runs
						// report. A null clickListener throws only when this delayed search runs.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								clickListener.onSearchClick(etSeach);
							}
						}, 1000);
                    }
                });
                speakHelper.show();
            }
        });

		if (!isShowRight) {
			ivAdd.setVisibility(View.GONE);
		} else {
			ivAdd.setVisibility(View.VISIBLE);
			// With a null btnClickListener, ivAdd is shown but keeps any earlier listener.
			if (btnClickListener != null)
				ivAdd.setOnClickListener(btnClickListener);
		}

        if(isShowRightBtn){
            tvBtn.setVisibility(View.VISIBLE);
			// Attached even when btnClickListener is null, which removes any earlier listener.
			tvBtn.setOnClickListener(btnClickListener);
        }else{
            tvBtn.setVisibility(View.GONE);
        }

	}

	/**
	 *
	 * @param isShowingLeft 是否显示左边
	 * @param isShowRight 是否显示右边
	 * @param searchHint 搜索框备注
	 * @param clickListener 点击事件
	 * @param btnClickListener 点击事件
	 * @param isShowRightBtn 是否显示输入搜索框右边的tv
	 */
	@SuppressWarnings("deprecation")
	public void initHeader(boolean isShowingLeft, boolean isShowRight, String searchHint,
						   final SearchEditText.OnSearchClickListener clickListener, View.OnClickListener btnClickListener,
						   boolean isShowRightBtn, String rightText) {
		// Same steps as the six-argument form; only the text-button step differs.
		ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
		final SearchEditText etSeach = (SearchEditText) activity.findViewById(R.id.etSeach);
		ImageView ivAdd = (ImageView) activity.findViewById(R.id.ivAdd);
		TextView tvBtn = (TextView) activity.findViewById(R.id.tvBtn);

		if (!isShowingLeft) {
			ivTitleBack.setVisibility(View.GONE);
		} else {
			ivTitleBack.setVisibility(View.VISIBLE);
		}

		ivTitleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.onBackPressed();
			}
		});

		if (Utils.stringIsValid(searchHint))
			etSeach.setHint(searchHint);
		else
			etSeach.setHint("姓名/品牌");

		etSeach.setOnSearchClickListener(clickListener);
		etSeach.setOnRightImgClickListener(new SearchEditText.OnRightImgClickListener() {
			@Override
			public void onRightImgClick(View view) {
				SpeechHelper speakHelper = new SpeechHelper(activity, new SpeechHelper.SimpleCallback<String>() {
					@Override
					public void report(String callbackString) {
						etSeach.setText(callbackString);
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								clickListener.onSearchClick(etSeach);
							}
						}, 1000);
					}
				});
				speakHelper.show();
			}
		});

		if (!isShowRight) {
			ivAdd.setVisibility(View.GONE);
		} else {
			ivAdd.setVisibility(View.VISIBLE);
			if (btnClickListener != null)
				ivAdd.setOnClickListener(btnClickListener);
		}

		if(isShowRightBtn){

			// Only a valid rightText replaces the label; otherwise tvBtn keeps its layout or
			// earlier text.
			if(Utils.stringIsValid(rightText)){
				tvBtn.setText(rightText);
			}

			tvBtn.setVisibility(View.VISIBLE);
			tvBtn.setOnClickListener(btnClickListener);
		}else{
			tvBtn.setVisibility(View.GONE);
		}

	}
}
