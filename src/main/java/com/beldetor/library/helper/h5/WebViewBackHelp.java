/*
 * Wires a title bar's back and close views to a Tencent X5 WebView, so that back steps through the
 * page history and close finishes the host activity. The constructors look the views up by
 * resource name, either in the activity or under a given root view. init() attaches the click
 * listeners, and setBackViewShowOrHide() shows the close view only once the history has moved past
 * its first entry. goBack(WebView) decides between navigating back in the WebView and finishing
 * the activity.
 */
package com.beldetor.library.helper.h5;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.beldetor.library.util.Utils;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

public class WebViewBackHelp {
	private String tag="WebViewBackHelp";
	public Activity context;
	public WebView wv;
	public View layoutTitle;
	public View backView;
	public View closeView;

	/**
	 * Resolves the views by name at runtime with getIdentifier, so any of them is null when the
	 * current layout has no view of that name.
	 */
	public WebViewBackHelp(Activity context, WebView wv) {
		this.wv = wv;
		this.context = context;
		backView = context.findViewById(context.getResources().getIdentifier("ivTitleBack", "id", context.getPackageName()));
		closeView = context.findViewById(context.getResources().getIdentifier("ivClose", "id", context.getPackageName()));
		layoutTitle = context.findViewById(context.getResources().getIdentifier("layoutTitle", "id", context.getPackageName()));
	}

	/**
	 * Same lookup as the activity constructor, but searches only under v, for a title bar inside a
	 * fragment or an inflated layout.
	 */
	public WebViewBackHelp(Activity context, View v, WebView wv) {
		this.wv = wv;
		this.context = context;
		backView = v.findViewById(context.getResources().getIdentifier("ivTitleBack", "id", context.getPackageName()));
		closeView = v.findViewById(context.getResources().getIdentifier("ivClose", "id", context.getPackageName()));
		layoutTitle = v.findViewById(context.getResources().getIdentifier("layoutTitle", "id", context.getPackageName()));
	}

	public View getBackView() {
		return backView;
	}

	public void setBackView(View backView) {
		this.backView = backView;
	}

	public View getCloseView() {
		return closeView;
	}

	public void setCloseView(View closeView) {
		this.closeView = closeView;
	}

	/**
	 * Does nothing unless the title layout is visible; each missing button is only logged, so the
	 * other one is still wired.
	 */
	public void init() {
        if(layoutTitle.getVisibility()==View.VISIBLE){
        	if (backView == null) {
    			Log.i(tag, "传入返回按钮为空");
    		} else {
    			backView.setOnClickListener(new View.OnClickListener() {
    				@Override
    				public void onClick(View v) {
    					goBack(wv);
    				}
    			});
    		}
        	
    		if (closeView == null) {
    			Log.i(tag, "传入关闭按钮为空");
    		} else {
    			closeView.setOnClickListener(new View.OnClickListener() {
    				@Override
    				public void onClick(View v) {
    					context.finish();
    				}
    			});
    		}
        }
		
	}

	/**
	 * Call after navigation so the close view tracks the history: current index 0 hides it, and
	 * index 2 shows it.
	 */
	public void setBackViewShowOrHide() {
		if(layoutTitle.getVisibility()==View.VISIBLE && wv != null && closeView!=null){
			WebBackForwardList mWebBackForwardList = wv.copyBackForwardList();
	        if (mWebBackForwardList.getCurrentIndex() > 0) {
	        	closeView.setVisibility(View.VISIBLE);
	        } else {
	        	closeView.setVisibility(View.GONE);
	        }
		}
	}

	public boolean goBack() {
		return goBack(wv);
	}

	/**
	 * Returns true only when it finishes the activity. It returns false when it navigates back,
	 * when wv is null, or when an exception is swallowed.
	 */
	public boolean goBack(WebView wv) {
		if (wv == null) {
			Log.i(tag, "传入的WebView为空");
		} else {
			try {
				if (wv.canGoBack()) {
					WebBackForwardList mWebBackForwardList = wv.copyBackForwardList();
					// Current index 0 means the first page is showing, so there is nothing to go
					// back to and the activity closes.
					if (mWebBackForwardList.getCurrentIndex() > 0) {
						Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl());
						int backIndex = -1;
						// Scans entries downward from index size minus current index to 0 and
						// stops at the first one whose URL path differs from the current page's
						// path. Query strings and fragments are ignored in this comparison.
						for (int i = mWebBackForwardList.getSize() - mWebBackForwardList.getCurrentIndex(); i >= 0; i--) {
							Uri uri = Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl());
							if (!Utils.toString(uri.getPath()).equals(Utils.toString(currentUri.getPath()))) {
								backIndex = i;
								break;
							}
						}

						// Only one WebView step back is taken, even when the differing entry found
						// is several entries away.
						if (backIndex >= 0) {
							wv.goBack();
							return false;
						} else {
							context.finish();
							return true;
						}
					} else {
						context.finish();
						return true;
					}
				} else {
					context.finish();
					return true;
				}
			} catch (Exception e) {

			}
		}
		return false;
	}

}
