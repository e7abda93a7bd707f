/*
 * Base screen for web-backed detail pages that shows server-driven actions either in a pop-up grid
 * or as up to two bottom buttons, with pull-to-refresh. onCreate binds the views and web view,
 * lets the subclass read its intent, loads the URL from getWebUrl, lets the subclass load data,
 * then hooks up the refresh broadcast and the swipe layout. Subclasses fill activitys and
 * bottomActivitys and call notifyBottomActionsChanged. Each refresh, by swipe or by the
 * "action_refresh" broadcast, reloads the page and empties both lists, hiding all action controls
 * until they are refilled. Each chosen action, from any control, ends in onClickDetailAction.
 */
package com.beldetor.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部多按钮的详情页基类，处理单按钮、双按钮详情页的整体显示以及下拉刷新
 */
public abstract class BaseDetailActivity extends AbstractWebActivity implements
		SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
	private TextView tvDetailBottom;
	private TextView tvDetailBottomSecond;
	protected TextView tvTitleRight;

	private DetailedAction[] detailedActions = null;
	/**
	 * Actions offered in the pop-up dialog opened from the title-bar button; a non-empty list
	 * makes that button visible.
	 */
	protected List<DetailedAction> activitys = new ArrayList<DetailedAction>();
	/**
	 * Actions shown as bottom buttons: index 0 drives the first button, index 1 the second, and
	 * any further entries get no button.
	 */
	protected List<DetailedAction> bottomActivitys = new ArrayList<DetailedAction>();
	protected SwipeRefreshLayout swiper;// 刷新组件

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_detail);
		// Must run before loadUrl, because it assigns the webView that loadUrl checks; without it
		// the page would not load.
		bindLayout();

		parseIntentData();

		loadUrl();

		loadData();

		registerRefreshReceiver();

		initRefreshSwiper();
	}
	
	/**
	 * 根据底部按钮，通知界面改变
	 */
	protected void notifyBottomActionsChanged() {
		// 现在弹出窗口，支持多个按钮
		if (activitys.size() > 0) {
			// With at least one pop-up action the title-bar button is shown, and it opens the
			// dialog with this activity as item listener, so a tap on a grid item arrives in
			// onItemClick.
			tvTitleRight.setVisibility(View.VISIBLE);
			tvTitleRight.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Checked again at click time because a refresh may have emptied the list
					// after the listener was set.
					if (activitys.size() > 0) {
						DetailBottomActionDialog.showBottomLayout(
								BaseDetailActivity.this, activitys,
								BaseDetailActivity.this);
					}
				}
			});
		} else {
			// With no pop-up actions the bottom buttons are hidden and any open shared dialog is
			// dismissed and cleared; the bottom-list check below may show the buttons again, and
			// the title button itself is hidden only by clearActions.
			tvDetailBottom.setVisibility(View.GONE);
			tvDetailBottomSecond.setVisibility(View.GONE);
			if (DetailBottomActionDialog.bottomActionDialog != null) {
				DetailBottomActionDialog.bottomActionDialog.dismiss();
				DetailBottomActionDialog.bottomActionDialog.clear();
			}
		}

		// 现在底部支持两个按钮
		if (Utils.listIsValid(bottomActivitys)) {
			// Example: one bottom action shows only the first button; two or more show both, wired
			// to entries 0 and 1.
			if (bottomActivitys.size() == 1) {
				tvDetailBottom.setVisibility(View.VISIBLE);
				tvDetailBottom.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onClickDetailAction(bottomActivitys.get(0));
					}
				});
			} else if (bottomActivitys.size() > 1) {
				tvDetailBottom.setVisibility(View.VISIBLE);
				tvDetailBottomSecond.setVisibility(View.VISIBLE);

				tvDetailBottom.setVisibility(View.VISIBLE);
				tvDetailBottom.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onClickDetailAction(bottomActivitys.get(0));
					}
				});

				tvDetailBottom.setVisibility(View.VISIBLE);
				tvDetailBottomSecond.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onClickDetailAction(bottomActivitys.get(1));
					}
				});
			} else {
				Utils.toast(this, "底部按钮超过了两个，目前不支持");
			}
		} else {
			tvDetailBottom.setVisibility(View.GONE);
			tvDetailBottomSecond.setVisibility(View.GONE);
		}
	}

	protected void loadUrl() {
		// getWebUrl is called here with no arguments.
		String url = getWebUrl();

		if (Utils.stringIsValid(url) && webView != null) {
			// When the web view already shows this exact URL it is reloaded, so a refresh
			// refetches the current page rather than navigating to it again.
			if (url.equals(webView.getUrl())) {
				webView.reload();
			} else {
				webView.loadUrl(url);
			}
		}
	}

	private void bindLayout() {
		webView = (WebView) findViewById(R.id.webView);
		tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);
		tvDetailBottomSecond = (TextView) findViewById(R.id.tvDetailBottomSecond);
		tvTitleRight = (TextView) findViewById(R.id.tvTitleRight);

		// The parent configures the web view only after it has been looked up above.
		super.initWebView();
	}

	protected void getDetailBottons(DetailedAction... detailedActions) {
		this.detailedActions = detailedActions;
	}

	@Override
	public void onRefresh() {
		loadUrl();

		// Empties both action lists and hides their controls; the page load is asynchronous, so
		// the spinner is stopped at once rather than when loading ends.
		clearActions();

		if (swiper != null) {
			swiper.setRefreshing(false);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);

		ActivityHeaderHelper helper = new ActivityHeaderHelper(this);
		// The header always shows the fixed detail title resource, not the title the page
		// reported.
		helper.initHeader(getString(R.string.clues_detail), true);
	}

	/**
	 * Resets all action state: both lists emptied, both bottom buttons and the title button
	 * hidden, and the shared static dialog dismissed and cleared if one exists.
	 */
	private void clearActions() {
		activitys.clear();
		bottomActivitys.clear();
		tvDetailBottom.setVisibility(View.GONE);
		tvDetailBottomSecond.setVisibility(View.GONE);
		if (DetailBottomActionDialog.bottomActionDialog != null) {
			DetailBottomActionDialog.bottomActionDialog.dismiss();
			DetailBottomActionDialog.bottomActionDialog.clear();
		}
		tvTitleRight.setVisibility(View.GONE);
	}

	private void registerRefreshReceiver() {
		initRefreshReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null) {
					String action = intent.getAction();
					// Only the "action_refresh" broadcast triggers a reset; other actions and a
					// null intent are ignored.
					if ("action_refresh".equals(action)) {
						clearActions();

						onRefresh();
					}
				}
			}
		});
	}

	@Override
	public void initRefreshSwiper() {
		// The null check means the layout is looked up and configured only once, and a layout
		// without the swiper view leaves the field null.
		if (swiper == null) {
			swiper = (SwipeRefreshLayout) findViewById(R.id.swiper);
			if (swiper != null) {
				swiper.setColorSchemeResources(android.R.color.holo_blue_light,
						android.R.color.holo_red_light,
						android.R.color.holo_orange_light,
						android.R.color.holo_green_light);
				swiper.setOnRefreshListener(this);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only clicks from the dialog's bottom grid are handled; the position is mapped back to an
		// action through the dialog's static lookup.
		switch (parent.getId()) {
		case R.id.gridViewBottom:
			onClickDetailAction(DetailBottomActionDialog
					.getDetailActionByPosition(position));
			break;
		default:
			break;
		}
	}

	protected abstract void parseIntentData();

	protected abstract void loadData();

	protected abstract String getWebUrl(Object...params);

	protected abstract String[] getAllActionNames();

	protected abstract String[] getAllButtonCodes();

	protected abstract void checkBottomActions();

	protected abstract void onClickDetailAction(DetailedAction action);
}
