/*
 * Builds a tab bar of text tabs, each opening a PopupWindow that drops below a one-pixel
 * underline: a sort-order list, an optional ascription list loaded from AscriptionListService, and
 * an optional filter panel from SelectHelper. Tabs and divider views alternate in tabMenuView, so
 * the tab at child index i owns popup i/2, and current_tab_position holds the open tab's child
 * index or -1. Choosing a row or confirming the filter updates the tab title, closes the menu and
 * calls the matching registered callback. A filter confirm can also reload the ascription list for
 * the chosen region. One of the setup methods must run before any tab is tapped.
 */
package com.beldetor.filter.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldetor.filter.R;
import com.beldetor.filter.adapter.FollowUpTimeDropDownAdapter;
import com.beldetor.filter.adapter.GirdDropDownAdapter;
import com.beldetor.filter.dto.AscriptionListRequest;
import com.beldetor.filter.entity.AscriptionDatas;
import com.beldetor.filter.entity.FollowUpTimes;
import com.beldetor.filter.service.common.AscriptionListService;
import com.beldetor.filter.util.selector.SelectHelper;
import com.beldetor.filter.util.selector.Selector;
import com.beldetor.filter.util.selector.SelectorContentAdapter;
import com.beldetor.filter.util.selector.SelectorHeaderAdapter;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lays out vertically as tab bar at child 0 and underline at child 1, with popups anchored to the
 * underline rather than added as children.
 */
public class DropDownMenu extends LinearLayout {
	private Context mContext;
	private List<PopupWindow> popupViews;
	private GirdDropDownAdapter ascriptionDatasAdapter;
	private FollowUpTimeDropDownAdapter followUpTimeAdapter;
	private int current_tab_position = -1;//index of the open tab in tabMenuView, -1 when none is open
	/**
	 * Picks which service method setAscriptionDataSource calls and which fixed title the leading
	 * entry gets; BUY_CLUE_LIST and SALE_CLUE_LIST share one title, the other two share another.
	 */
	public enum AscriptionType {
		BUY_CLUE_LIST, SALE_WORKORDER_LIST, SALE_CLUE_LIST, BUY_ASSESS_LIST
	}
	
	//default attribute values
	private int dividerColor = 0xffcccccc;

	private int textSelectedColor = 0xff890c85;

	private int textUnselectedColor = 0xff111111;

	private int maskColor = 0x88888888;

	/**
	 * Used as pixels, since tabs call setTextSize with COMPLEX_UNIT_PX, so without the attribute
	 * the text is 14px, not 14sp.
	 */
	private int menuTextSize = 14;
	
	/**
	 * Resource id, 0 unless the attribute is set; every tab passes it to getDrawable when it is
	 * opened.
	 */
	private int menuSelectedIcon;
	
	private int menuUnselectedIcon;

	/**
	 * Children alternate tab, divider, tab, so three tabs occupy indices 0, 2 and 4 with dividers
	 * at 1 and 3.
	 */
	private LinearLayout tabMenuView;

	private FrameLayout containerView;
	
	private View maskView;
	
	private FrameLayout popupMenuViews;

	private View underLine;

	/**
	 * Index 0 is restored on the sort tab when its first row is picked, and index 1 on the
	 * ascription tab when its first row is picked.
	 */
	private String[] headers;
	
	/**
	 * Read and written only by computeEditSelector and initEditSelector.
	 */
	private EditText etFrom;
	private EditText etTo;
	private LinearLayout layoutEditSelector;

	private SelectHelper selectHelper;
	private List<SelectHelper.SelectorType> selectorTypeList;
	/**
	 * Last successful ascription response; reset to null when a reload starts, so the callback's
	 * data type is null until a response arrives.
	 */
	private AscriptionDatas ascriptionDatas;
	/**
	 * Shared with ascriptionDatasAdapter; position 0 is always the locally added "ALL" entry, and
	 * server entries are appended after it.
	 */
	private List<AscriptionDatas.Ascription> ascriptions = new ArrayList<AscriptionDatas.Ascription>();
	private AscriptionListService ascriptionListService;
	private SelectorHeaderAdapter headerAdapter;
	private SelectorContentAdapter contentAdapter;
	private TextView tvUnit;
	
	/**
	 * Stays null unless the three-tab setup runs, in which case setAscriptionDataSource does
	 * nothing.
	 */
	private AscriptionType mAscriptionType;
	/**
	 * Child index of the ascription tab, set to 2 only by the three-tab setup and checked by the
	 * filter confirm before reloading ascriptions.
	 */
	private int ascriptionTabIndex = -1;
	/**
	 * Shared by the sort adapter and its click listener, so both index the same entries.
	 */
	private List<FollowUpTimes> followUpTimes = new ArrayList<FollowUpTimes>();

	/**
	 * Reused by every setup call and cleared at its start; popupViews ends up pointing at this
	 * same list.
	 */
	private List<PopupWindow> popupWindows = new ArrayList<PopupWindow>();

	//callbacks
	private IFollowUpTimesCallBack iFollowUpTimesCallBack = null;
	public interface IFollowUpTimesCallBack
	{
		void onClickFollowUpTimes(FollowUpTimes followUpTime);
	}
	
	private IAscriptionCallBack iAscriptionCallBack = null;
	public interface IAscriptionCallBack
	{
		void onClickAscription(int position, AscriptionDatas.Ascription ascription, String ascriptionType);
	}
	
	private IFilterCallBack iFilterCallBack = null;
	public interface IFilterCallBack
	{
		void onClickFilter(SelectHelper selectHelper);
	}
	
	public DropDownMenu(Context context) {
		this(context, null);
	}

	public DropDownMenu(Context context, AttributeSet attrs,int defStyleAttr) {
		super(context, attrs,defStyleAttr);

		setOrientation(VERTICAL);

		int menuBackgroundColor = 0xffffffff;
		int underlineColor = 0xffcccccc;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);

		underlineColor = a.getColor(R.styleable.DropDownMenu_ddunderlineColor, underlineColor);
		dividerColor = a.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
		textSelectedColor = a.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, textSelectedColor);
		textUnselectedColor = a.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textUnselectedColor);
		menuBackgroundColor = a.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, menuBackgroundColor);
		maskColor = a.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
		// getDimensionPixelSize already returns pixels, matching the COMPLEX_UNIT_PX used on the
		// tabs.
		menuTextSize = a.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize);
		menuSelectedIcon = a.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, menuSelectedIcon);
		menuUnselectedIcon = a.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, menuUnselectedIcon);
		a.recycle();

		//tab bar
		tabMenuView = new LinearLayout(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		tabMenuView.setOrientation(HORIZONTAL);
		tabMenuView.setBackgroundColor(menuBackgroundColor);
		tabMenuView.setLayoutParams(params);
		// Index 0 keeps the tab bar above the underline added next.
		addView(tabMenuView, 0);

		//line below the tab bar, popups drop down from it
		underLine = new View(getContext());
		// One dp high, rounded by dpTpPx; e.g. density 3.0 gives 3px.
		underLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(1)));
		underLine.setBackgroundColor(underlineColor);
		addView(underLine, 1);
	}

	public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
	
	/**
	 * Builds a menu with the given headers: a sort tab and, if selector types are given, a filter tab.
	 */
	public void setDropDownMenuByPopupWindows(Context context, String[] inHeaders, FollowUpTimes[] followUpTimes, List<SelectHelper.SelectorType> selectorTypes) {
		this.mContext = context;
		this.headers = inHeaders;
		this.selectorTypeList = selectorTypes;
		this.ascriptionListService = ServiceUtils.getService(mContext, AscriptionListService.class);
		
		List<String> tabTexts = new ArrayList<String>();
		tabTexts.addAll(Arrays.asList(headers));
		
		popupWindows.clear();
		
		// Type 0 supplies the default entries only when the array is null or empty.
		popupWindows.add(getFollowUpTimes(0, followUpTimes));
		
		if(selectorTypeList != null && selectorTypeList.size() > 0)
			popupWindows.add(getFilter());

		// Each header needs exactly one popup; e.g. two headers with no selector types gives 2
		// texts against 1 popup and throws.
		if (tabTexts.size() != popupWindows.size()) {
			throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
		}
		
		for (int i = 0; i < tabTexts.size(); i++) {
			addTabByPopupWindows(tabTexts, i);
		}

		this.popupViews = popupWindows;
	}
	
	/**
	 * Builds a menu with follow-up time, ascription and (optionally) filter tabs.
	 */
	public void setDropDownMenuByPopupWindows(Context context, AscriptionType ascriptionType, List<SelectHelper.SelectorType> selectorTypeList) {
		this.mContext = context;
		this.mAscriptionType = ascriptionType;	
		this.selectorTypeList = selectorTypeList;
		this.ascriptionListService = ServiceUtils.getService(mContext, AscriptionListService.class);
		
		List<String> tabTexts = new ArrayList<String>();
		// Three fixed headers, so this setup passes the count check only when selectorTypeList is
		// non-empty and the filter popup is added.
		headers = new String[] {"\u8ddf\u8fdb\u65f6\u95f4", "\u5f52\u5c5e", "\u7b5b\u9009"};
		tabTexts.addAll(Arrays.asList(headers));
		
		popupWindows.clear();
		
		popupWindows.add(getFollowUpTimes(false));

		// Also starts the asynchronous ascription load, so the list first shows only the "ALL"
		// entry.
		popupWindows.add(getAscriptionDatas());
	
		if(selectorTypeList != null && selectorTypeList.size() > 0)
			popupWindows.add(getFilter());

		if (tabTexts.size() != popupWindows.size()) {
			throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
		}
		
		for (int i = 0; i < tabTexts.size(); i++) {
			addTabByPopupWindows(tabTexts, i);
		}
		
		//child index of the ascription tab (tabs and dividers alternate)
		this.ascriptionTabIndex = 2;
		
		// Assigned last; taps read popupViews, so it must be set before tabs are used.
		this.popupViews = popupWindows;
	}
	
	/**
	 * Builds a menu with a sale date tab and (optionally) a filter tab.
	 */
	public void setSaleOrderDropDownMenuByPopupWindows(Context context, List<SelectHelper.SelectorType> selectorTypeList) {
		// Two fixed headers, so a filter popup must be added below or the count check throws.
		this.headers = new String[] {"\u9500\u552e\u65e5\u671f", "\u7b5b\u9009"};
		
		this.mContext = context;
		this.selectorTypeList = selectorTypeList;
		this.ascriptionListService = ServiceUtils.getService(mContext, AscriptionListService.class);
		
		List<String> tabTexts = new ArrayList<String>();
		tabTexts.addAll(Arrays.asList(headers));
		
		popupWindows.clear();
		
		// true maps to type 1 in the deprecated wrapper, giving the sale-date sort entries.
		popupWindows.add(getFollowUpTimes(true));
		
		if(selectorTypeList != null && selectorTypeList.size() > 0)
			popupWindows.add(getFilter());

		if (tabTexts.size() != popupWindows.size()) {
			throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
		}
		
		for (int i = 0; i < tabTexts.size(); i++) {
			addTabByPopupWindows(tabTexts, i);
		}

		this.popupViews = popupWindows;
	}
	
	/**
	 * Adds the tab at index i to the tab bar, followed by a divider unless it is the last one.
	 */
	private void addTabByPopupWindows(@NonNull final List<String> tabTexts, int i) {
		final TextView tab = new TextView(getContext());
		tab.setSingleLine();
		tab.setEllipsize(TextUtils.TruncateAt.END);
		tab.setGravity(Gravity.CENTER);
		tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
		// Zero width with weight 1 gives every tab an equal share of the bar.
		tab.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
		tab.setTextColor(textUnselectedColor);
		tab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuUnselectedIcon), null);
		tab.setText(tabTexts.get(i));
		tab.setPadding(dpTpPx(5), dpTpPx(12), dpTpPx(5), dpTpPx(12));
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switchMenuByPopupWindows(tab);
			}
		});
		tabMenuView.addView(tab);

		// Dividers go only between tabs, e.g. three tabs get two, which keeps every tab on an even
		// child index.
		if (i < tabTexts.size() - 1) {
			View view = new View(getContext());
			view.setLayoutParams(new LayoutParams(dpTpPx(0.5f), LayoutParams.MATCH_PARENT));
			view.setBackgroundColor(dividerColor);
			tabMenuView.addView(view);
		}
	}
	
	/**
	 * Sets the text of the currently open tab.
	 */
	public void setTabText(String text) {
		// current_tab_position is a child index, so this renames only the tab whose popup is open
		// and does nothing once the menu is closed.
		if (current_tab_position != -1) {
			((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
		}
	}
	
	/**
	 * Steps by 2 to touch tabs only and skip the dividers.
	 */
	public void setTabClickable(boolean clickable) {
		for (int i = 0; i < tabMenuView.getChildCount(); i+=2) {
			tabMenuView.getChildAt(i).setClickable(clickable);
		}
	}

	public void closeMenuByPopupWindows() {
		if (current_tab_position != -1) {
			((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(textUnselectedColor);
			((TextView) tabMenuView.getChildAt(current_tab_position)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuUnselectedIcon), null);
			// For popups built by createPopupWindow, dismiss fires the listener that re-enters
			// this method while the position is still set; the inner call finds nothing showing,
			// resets the tab and clears the position.
			if (popupViews != null && popupViews.size() > 0) {
				for (int i = 0; i < popupViews.size(); i++) {
					if (popupViews.get(i) != null && popupViews.get(i).isShowing()) {
						popupViews.get(i).dismiss();
					}
				}
			}
			current_tab_position = -1;
		}
	}
	
	public boolean isShowing() {
		return current_tab_position != -1;
	}

	/**
	 * Walks only the tab children; the tapped tab toggles its popup at index i/2 (e.g. child 4
	 * opens popup 2), and every other tab is reset and its popup dismissed.
	 */
	private void switchMenuByPopupWindows(View target) {
		System.out.println(current_tab_position);
		for (int i = 0; i < tabMenuView.getChildCount(); i+=2) {
			if (target == tabMenuView.getChildAt(i)) {
				// Tapping the open tab again just closes it.
				if (current_tab_position == i) {
					closeMenuByPopupWindows();
				} else {
					// Closing first keeps at most one popup open before the new one is shown.
					closeMenuByPopupWindows();
					if (popupViews.get(i / 2) != null && !popupViews.get(i / 2).isShowing()) {
						show(popupViews.get(i / 2));
					}
					// Recorded after show so later setTabText calls target this tab.
					current_tab_position = i;
					((TextView) tabMenuView.getChildAt(i)).setTextColor(textSelectedColor);
					((TextView) tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuSelectedIcon), null);
				}
			} else {
				((TextView) tabMenuView.getChildAt(i)).setTextColor(textUnselectedColor);
				((TextView) tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuUnselectedIcon), null);
				if (popupViews.get(i / 2) != null && popupViews.get(i / 2).isShowing()) {
					popupViews.get(i / 2).dismiss();
				}
			}
		}
	}

	/**
	 * Adding 0.5 before truncation rounds to the nearest pixel, e.g. 0.5dp at density 1.5 is 0.75,
	 * plus 0.5 gives 1.25, so 1.
	 */
	public int dpTpPx(float dpValue) {
	     DisplayMetrics dm = getResources().getDisplayMetrics();
	     return (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm) + 0.5);
	}
	
	/**
	 * Maps true to type 1 and false to type 0, always using the default entries.
	 */
	@Deprecated
	private PopupWindow getFollowUpTimes(boolean isSaleOrder) {
		return getFollowUpTimes(isSaleOrder ? 1 : 0, null);
	}
	
	/**
	 * Requires mContext to be an Activity for its inflater.
	 */
	private PopupWindow getFollowUpTimes(final int type, final FollowUpTimes[] followUpTimes1) {
		View contentView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.popup_window_times, null);

		ListView listView = (ListView) contentView.findViewById(R.id.listView);
		
		// A non-empty array replaces the list outright; otherwise the type's default entries, each
		// a direction string, an int key and a label, are appended to whatever the list already
		// holds, and any unknown type adds nothing.
		if(followUpTimes1 != null && followUpTimes1.length>0){
			followUpTimes = Arrays.asList(followUpTimes1);
		}else{
			switch (type) {
			case 0:
				followUpTimes.add(new FollowUpTimes("desc", 0, "\u8ddf\u8fdb\u65f6\u95f4(\u964d\u5e8f)"));
				followUpTimes.add(new FollowUpTimes("desc", 1, "\u521b\u5efa\u65f6\u95f4(\u964d\u5e8f)"));
				break;
				
			case 1:
				followUpTimes.add(new FollowUpTimes("asc", 1, "\u9500\u552e\u65e5\u671f(\u5347\u5e8f)"));
				followUpTimes.add(new FollowUpTimes("desc", 1, "\u9500\u552e\u65e5\u671f(\u964d\u5e8f)"));
				break;
				
			case 2:
				followUpTimes.add(new FollowUpTimes("asc", 1, "\u6309\u7533\u8bf7\u65e5\u671f(\u5347\u5e8f)"));
				followUpTimes.add(new FollowUpTimes("asc", 2, "\u6309\u5ba1\u6279\u65e5\u671f(\u5347\u5e8f)"));
				break;
				
			case 3:
				followUpTimes.add(new FollowUpTimes("asc", 0, "\u8ba4\u8bc1\u65e5\u671f(\u5347\u5e8f)"));
				followUpTimes.add(new FollowUpTimes("desc", 0, "\u8ba4\u8bc1\u65e5\u671f(\u964d\u5e8f)"));
				break;
	
			default:
				break;
			}
		}
		
		followUpTimeAdapter = new FollowUpTimeDropDownAdapter(mContext, followUpTimes);
		// -1 leaves no row checked until the user picks one.
		followUpTimeAdapter.setCheckItem(-1);
		listView.setDividerHeight(0);
		listView.setAdapter(followUpTimeAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				followUpTimeAdapter.setCheckItem(position);
				
				// The first row restores the header text, and any other row shows its alias, e.g.
				// picking row 1 shows followUpTimes.get(1).getOrderNameAlias().
				setTabText(position == 0 ? headers[0] : followUpTimes.get(position).getOrderNameAlias());
				// The title is set before closing, because closing clears current_tab_position and
				// setTabText would then do nothing.
				closeMenuByPopupWindows();
				// Calls the callback directly, so setOnClickFollowUpTimes must be called before a
				// row is picked.
				iFollowUpTimesCallBack.onClickFollowUpTimes(followUpTimes.get(position));
			}
		});
		
		return createPopupWindow(contentView);
	}
	
	private PopupWindow getAscriptionDatas() {
		View contentView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.popup_window_times, null);
		
		ListView listView = (ListView) contentView.findViewById(R.id.listView);
		
		// The adapter wraps the shared ascriptions list, so clear and addAll in
		// setAscriptionDataSource show after notifyDataSetChanged.
		ascriptionDatasAdapter = new GirdDropDownAdapter(mContext, ascriptions);
		listView.setDividerHeight(0);
		listView.setAdapter(ascriptionDatasAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Like the sort list, the title is set while the tab is still recorded as open.
				setAscriptionSelectedItem(position);
				
				closeMenuByPopupWindows();
				
				iAscriptionCallBack.onClickAscription(position, ascriptions.get(position), ascriptionDatas != null ? ascriptionDatas.getDataType() : null);
			}
		});
		
		//load the ascription list
		setAscriptionDataSource("", "");
		
		return createPopupWindow(contentView);
	}
	
	/**
	 * Resets the selection to the "ALL" entry, restoring the header title, before reloading for
	 * the new region.
	 */
	private void refreshAscription(String regionID, String subID) {
		setAscriptionSelectedItem(0);
		setAscriptionDataSource(regionID, subID);
	}
	
	private void setAscriptionSelectedItem(int position) {
		if(ascriptionDatasAdapter != null)
			ascriptionDatasAdapter.setCheckItem(position);
		
		if(ascriptions != null) {
			String title = "";
			if(position == 0)
				title = headers[1];
			else
				title = ascriptions.get(position).getTitleName();
			
			// setTabText reaches only the open tab; the next line writes the fixed ascription tab
			// directly, so a refresh after the menu has closed still updates its title.
			setTabText(position == 0 ? headers[1] : ascriptions.get(position).getTitleName());
			if(ascriptionTabIndex != -1) ((TextView) tabMenuView.getChildAt(ascriptionTabIndex)).setText(title);
		}
	}
	
	private void setAscriptionDataSource(final String regionID, final String subID){
		if(mAscriptionType != null) {
			// Clears old results so that until the response arrives the list holds only the new
			// "ALL" entry.
			ascriptionDatas = null;
			ascriptions.clear();
			// Ascription is an inner class, so a throwaway AscriptionDatas serves as its outer
			// instance.
			AscriptionDatas.Ascription ascription = (new AscriptionDatas()).new Ascription();
			
			String titleName = "";
			switch (mAscriptionType) {
				case BUY_CLUE_LIST:
				case SALE_CLUE_LIST:
					titleName = "\u6240\u6709\u7ebf\u7d22";
					break;
					
				case SALE_WORKORDER_LIST:
				case BUY_ASSESS_LIST:
					titleName = "\u6240\u6709\u5de5\u5355";
					break;
	
				default:
					break;
			}
			
			ascription.setTitleName(titleName);
			ascription.setItemType("ALL");
			ascriptions.add(ascription);
			
			String currentUserId = LoginService.getUserId(mContext);
		    
		    AscriptionListRequest request = new AscriptionListRequest(currentUserId);
		    // The initial load passes empty strings; filter-driven reloads pass the parsed region
		    // and sub IDs.
		    request.setRegionID(regionID);
		    request.setSubID(subID);
		    
		    // The four branches differ only in the service method called; each appends results
		    // after the "ALL" entry on success and shows a toast on a business error.
		    if(mAscriptionType == AscriptionType.BUY_CLUE_LIST) {
		    	ascriptionListService.getBuyClueAscriptionList(request, new BussinessCallBack<AscriptionDatas>() {

					@Override
					public void onSuccess(ResponseInfo<AscriptionDatas> responseInfo) {
						// A null result leaves only the "ALL" entry in the list.
						if(responseInfo.result != null) {
							ascriptionDatas = responseInfo.result;
							ascriptions.addAll(ascriptionDatas.getAscriptionList());
							ascriptionDatasAdapter.notifyDataSetChanged();
						}
					}
		
					@Override
		            public void onBussinessException(int errorCode, String errorMessage) {
		                	Utils.toast(mContext, errorMessage);
		            }
		
		            @Override
		            public void onFinish() {
		                super.onFinish();
		            }
		        });
		    }else if (mAscriptionType == AscriptionType.SALE_WORKORDER_LIST) {
		    	ascriptionListService.getSaleWorkOrderAscriptionList(request, new BussinessCallBack<AscriptionDatas>() {

					@Override
					public void onSuccess(ResponseInfo<AscriptionDatas> responseInfo) {
						if(responseInfo.result != null) {
							ascriptionDatas = responseInfo.result;
							ascriptions.addAll(ascriptionDatas.getAscriptionList());
							ascriptionDatasAdapter.notifyDataSetChanged();
						}
					}
		
					@Override
		            public void onBussinessException(int errorCode, String errorMessage) {
		                	Utils.toast(mContext, errorMessage);
		            }
		
		            @Override
		            public void onFinish() {
		                super.onFinish();
		            }
		        });
			}else if (mAscriptionType == AscriptionType.SALE_CLUE_LIST) {
		    	ascriptionListService.getSaleClueAscriptionList(request, new BussinessCallBack<AscriptionDatas>() {

					@Override
					public void onSuccess(ResponseInfo<AscriptionDatas> responseInfo) {
						if(responseInfo.result != null) {
							ascriptionDatas = responseInfo.result;
							ascriptions.addAll(ascriptionDatas.getAscriptionList());
							ascriptionDatasAdapter.notifyDataSetChanged();
						}
					}
		
					@Override
		            public void onBussinessException(int errorCode, String errorMessage) {
		                	Utils.toast(mContext, errorMessage);
		            }
		
		            @Override
		            public void onFinish() {
		                super.onFinish();
		            }
		        });
			}else if (mAscriptionType == AscriptionType.BUY_ASSESS_LIST) {
		    	ascriptionListService.getBuyAssessAscriptionList(request, new BussinessCallBack<AscriptionDatas>() {

					@Override
					public void onSuccess(ResponseInfo<AscriptionDatas> responseInfo) {
						if(responseInfo.result != null) {
							ascriptionDatas = responseInfo.result;
							ascriptions.addAll(ascriptionDatas.getAscriptionList());
							ascriptionDatasAdapter.notifyDataSetChanged();
						}
					}
		
					@Override
		            public void onBussinessException(int errorCode, String errorMessage) {
		                	Utils.toast(mContext, errorMessage);
		            }
		
		            @Override
		            public void onFinish() {
		                super.onFinish();
		            }
		        });
			}
		}
	}
	
	/**
	 * Requires mContext to be an Activity and selectorTypeList non-empty, which the setup methods
	 * check before calling.
	 */
	private PopupWindow getFilter() {
		View contentView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.popup_window_selector, null);
		
		selectHelper = new SelectHelper((Activity)mContext, contentView, new OnClickListener() {
	
			@Override
			public void onClick(View v) {
				// Order matters: the caller reads the selections first, then the menu closes, then
				// the ascription list may reload.
				iFilterCallBack.onClickFilter(selectHelper);
				
				closeMenuByPopupWindows();
				
				//reload the ascription list for the selected region
				if(ascriptionTabIndex > 0){					
					// Runs only when an ascription tab exists, i.e. after the three-tab setup.
					boolean hasRegion = false;
					String regionID = "";
					String subID = "";
					
					List<Selector> selectors = selectHelper.getSelectors();
					for (int i = 0; i < selectors.size(); i++) {
						if(selectors.get(i).getType().equals(SelectHelper.SelectorType.USER_REGION_SUB)){
							hasRegion = true;
							
		    				// The selector's text is split on commas, e.g. "a,b" gives region a
		    				// and sub b, while "a" leaves sub empty.
		    				String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
		    				if(str.length>=1) {
		    					regionID = Utils.isNull(str[0]);
		    					if(str.length>1) subID = Utils.isNull(str[1]);
		    				}
							break;
						}
					}
					
					// Without a USER_REGION_SUB selector the ascription list and its selection are
					// left unchanged.
					if(hasRegion) refreshAscription(regionID, subID);
				}
			}
	
		});
		
		for (int i = 0; i < selectorTypeList.size(); i++) {
			selectHelper.add(selectorTypeList.get(i));
		}
		// Selectors are added in list order before init, which anchors the panel to the underline.
		selectHelper.init(underLine);

		// This window comes from SelectHelper, not createPopupWindow, so it does not get the touch
		// and dismiss listeners below.
		return selectHelper.window;
	}
	
	private PopupWindow createPopupWindow(View contentView) {
		PopupWindow popupWindow = new DropDownMenuPopupWindow(getContext(), this, contentView);
		
		//touching the content area dismisses every open popup
		contentView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				// Touches that reach the content view itself dismiss every showing popup, and each
				// dismiss then closes the menu through the listener below; returning true consumes
				// the touch.
				if (popupViews != null && popupViews.size() > 0) {
					for (int i = 0; i < popupViews.size(); i++) {
						if (popupViews.get(i) != null && popupViews.get(i).isShowing()) {
							popupViews.get(i).dismiss();
						}
					}
				}
	
				return true;
			}
		});
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss()
            {
            	// Keeps tab colors and current_tab_position in step when the popup is dismissed
            	// without a tab tap.
            	closeMenuByPopupWindows();
            }
        });
		
		return popupWindow;
	}
	
	private void show(PopupWindow popupWindow) {
		// Always drops from the underline, so every popup starts just below the tab bar.
		popupWindow.showAsDropDown(underLine);
	}
	
	/**
	 * Writes a display value for the checked header selector from the two fields, e.g. with unit
	 * U, "10" and "20" give "10-20U", equal values give "10U", and from greater than to gives
	 * from, unit and a fixed suffix. Only a from value uses that same suffix, only a to value uses
	 * a different one, and neither returns with nothing changed. Both non-empty values must parse
	 * as floats.
	 */
	private void computeEditSelector() {
		String from = etFrom.getText().toString().trim();
		String to = etTo.getText().toString().trim();
		if (headerAdapter != null && headerAdapter.getCheckedPos() >= 0 && headerAdapter.getCheckedPos() < headerAdapter.getCount()) {
			Selector selector = headerAdapter.getItem(headerAdapter.getCheckedPos());
			if (selector != null) {
				selector.getType();
				String value;
				if (Utils.stringIsValid(from) && Utils.stringIsValid(to)) {
					float f = Float.parseFloat(from);
					float t = Float.parseFloat(to);
					if (f == t) {
						value = from + selector.getUnit();
					} else if (f > t) {
						value = from + selector.getUnit() + "\u4ee5\u4e0a";
					} else {
						value = from + "-" + to + selector.getUnit();
					}
				} else if (Utils.stringIsValid(from)) {
					value = from + selector.getUnit() + "\u4ee5\u4e0a";
				} else {
					if (!Utils.stringIsValid(to)) {
						return;
					}
					value = to + selector.getUnit() + "\u4ee5\u4e0b";
				}
				selector.setValue(value);
				headerAdapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Reverses computeEditSelector: it parses the selector's value back into the two fields and
	 * its ranges, and the value must contain the selector's unit for substring to work.
	 */
	private void initEditSelector(Selector selector) {
		String value = selector.getValue();
		// A null or blank value, or one containing a fixed marker literal, clears both fields and
		// sets both ranges to null.
		if (value != null && !value.contains("\u4e0d\u9650") && !"".equals(value.trim())) {
			if (value.endsWith("\u4ee5\u4e0a")) {
				String from = value.substring(0, value.indexOf(selector.getUnit()));
				etFrom.setText(from);
				etTo.setText("");
				selector.setRanges(new Object[]{from.trim(), null});
			} else if (!value.endsWith("\u4ee5\u4e0b") && !value.endsWith("\u5185")) {
				// The middle case is a from-to range, e.g. "10-20U" gives "10" and "20"; any split
				// that isn't exactly two parts leaves fields and ranges untouched.
				String[] fromAndTo = value.substring(0, value.indexOf(selector.getUnit())).split("-");
				if (fromAndTo.length == 2) {
					etFrom.setText(fromAndTo[0]);
					etTo.setText(fromAndTo[1]);
					selector.setRanges(new Object[]{fromAndTo[0], fromAndTo[1]});
				}
			} else {
				String to = value.substring(0, value.indexOf(selector.getUnit()));
				etFrom.setText("");
				etTo.setText(to);
				// The to-only case fixes the lower bound at "0".
				selector.setRanges(new Object[]{"0", to.trim()});
			}
		} else {
			etFrom.setText("");
			etTo.setText("");
			selector.setRanges(new Object[]{null, null});
		}
	}
	
	/**
	 * Each listener calls its callback without a null check, so it must be registered before the
	 * user makes a choice.
	 */
	public void setOnClickFollowUpTimes(IFollowUpTimesCallBack iBack) {
		iFollowUpTimesCallBack = iBack;
	}
	
	public void setOnClickAscription(IAscriptionCallBack iBack) {
		iAscriptionCallBack = iBack;
	}
	
	public void setOnClickFilter(IFilterCallBack iBack) {
		iFilterCallBack = iBack;
	}
	
	/**
	 * Sizes itself to fill the screen below the anchor once that anchor has been laid out.
	 */
	private class DropDownMenuPopupWindow extends PopupWindow {
		/**
		 * Ensures the size and content are set only on the first layout pass.
		 */
		private boolean hasGetParams = false;
		private Context context;
		private View dropDownView;
		private View contentView;
		
		/**
		 * Has no size or content view until the anchor's first global layout runs init.
		 */
		public DropDownMenuPopupWindow(Context context, View dropDownView, View contentView) {
			super();
			this.context = context;
			this.dropDownView = dropDownView;
			this.contentView = contentView;
			autoToolsViewParams();
		}
		
		/**
		 * The listener stays registered, but the flag turns every later layout pass into a no-op.
		 */
		private void autoToolsViewParams() {
			ViewTreeObserver vto = dropDownView.getViewTreeObserver(); 
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
				@SuppressWarnings("deprecation")
				@Override  
				public void onGlobalLayout() {
					if(!hasGetParams){
						hasGetParams = true;
						
						// dropDownView is the whole DropDownMenu, so its height covers the tab bar
						// and underline.
						int height = dropDownView.getHeight();
						
						// The context must be an Activity to reach its decor view.
						View decorView = ((Activity)context).getWindow().getDecorView();
						int screenWidth = decorView.getWidth();
						int screenHeight = decorView.getHeight();
						
						int[] location = new int[2];
						dropDownView.getLocationOnScreen(location);
						
						//fill the screen below the menu
						setWidth(screenWidth);
						// For example, a 1920px decor, with the menu at y 200 and 100px tall,
						// gives a 1620px popup.
						setHeight(screenHeight - height - location[1]);
						
						init();
					}
				}
			});
		}
		
		private void init(){
			setContentView(contentView);
			// Alpha 0xb0 gives a partly transparent dark backdrop over the content below the menu.
			setBackgroundDrawable(new ColorDrawable(0xb0000000));
			// Lets the popup take soft keyboard input and resize when the keyboard opens.
			setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);   
			// Focus is turned off whenever Utils.isSupportPopup returns true.
			setFocusable(!Utils.isSupportPopup());
			setTouchable(true);
		}
	}
	
}
