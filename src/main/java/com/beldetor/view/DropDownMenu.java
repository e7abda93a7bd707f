/*
 * Builds a tab strip for list screens where each tab opens a dropdown panel: a sort-order list, an
 * optional ownership list loaded from a server, and a filter panel. One of the three setup methods
 * fills a shared list of popup windows and adds one tab per entry, with a divider between
 * neighbouring tabs, so a tab's child index divided by two selects its popup. Tapping a tab shows
 * its popup under the underline and records the open tab. Picking a row or confirming the filter
 * updates the tab text, closes the menu and hands the choice to a registered callback. The setup
 * context must be an Activity, and the callbacks must be registered before the user picks
 * anything.
 */
package com.beldetor.view;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.adapter.FollowUpTimeDropDownAdapter;
import com.beldetor.adapter.GirdDropDownAdapter;
import com.beldetor.dto.AscriptionListRequest;
import com.beldetor.entity.AscriptionDatas;
import com.beldetor.entity.FollowUpTimes;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.common.AscriptionListService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.util.selector.SelectorContentAdapter;
import com.beldetor.util.selector.SelectorHeaderAdapter;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自定义下拉菜单.
 */

public class DropDownMenu extends LinearLayout {
	/**
	 * Context passed to a setup method; it is cast to Activity to inflate panels, so it must be
	 * set before any panel is built.
	 */
	private Context mContext;
	/**
	 * Child index in tabMenuView of the open tab, not the popup index; -1 means no menu is open.
	 */
	private int current_tab_position = -1;
	private int dividerColor = 0xFFcccccc;
	private int textSelectedColor = 0xFF890c85;
	private int textUnselectedColor = 0xff111111;
	private int maskColor = 0x88888888;
	/**
	 * The default is used as pixels, because getDimensionPixelSize returns its default unchanged
	 * and the tab size is set with COMPLEX_UNIT_PX.
	 */
	private int menuTextSize = 14;
	private int menuSelectedIcon;
	private int menuUnselectedIcon;

	private LinearLayout tabMenuView;
	private FrameLayout containerView;
	private FrameLayout popupMenuViews;
	private View maskView;
	
	private EditText etFrom;
	private EditText etTo;
	private LinearLayout layoutEditSelector;

	private SelectorHeaderAdapter headerAdapter;
	private SelectorContentAdapter contentAdapter;
	/**
	 * Tab labels of the current setup; an entry is put back on its tab when row 0 of that tab's
	 * list is picked.
	 */
	private String[] headers;
	/**
	 * Same list object as popupWindows once a setup method has finished; it is null before that,
	 * which is why the close and touch code checks it.
	 */
	private List<PopupWindow> popupViews;

	private View underLine;
	private List<SelectHelper.SelectorType> selectorTypeList;
	private SelectHelper selectHelper;

	private AscriptionListService ascriptionListService;
	private AscriptionType mAscriptionType;
	private TextView tvUnit;
	/**
	 * Last successful ownership response; it stays null until a request succeeds and supplies the
	 * data type passed to the ownership callback.
	 */
	private AscriptionDatas ascriptionDatas;
	/**
	 * Rows backing the ownership adapter; index 0 is always the local "ALL" row and server rows
	 * follow it.
	 */
	private List<AscriptionDatas.Ascription> ascriptions = new ArrayList<AscriptionDatas.Ascription>();
	private GirdDropDownAdapter ascriptionDatasAdapter;
	private FollowUpTimeDropDownAdapter followUpTimeAdapter;
	/**
	 * Rows backing the sort-order adapter, read again by position when a row is tapped.
	 */
	private List<FollowUpTimes> followUpTimes = new ArrayList<FollowUpTimes>();
    private List<PopupWindow> popupWindows = new ArrayList<PopupWindow>();

	private IFollowUpTimesCallBack iFollowUpTimesCallBack=null;
	private IAscriptionCallBack iAscriptionCallBack=null;
	private IFilterCallBack iFilterCallBack=null;

	public DropDownMenu(Context context) {
		this(context, null);
	}

	public DropDownMenu(Context context, AttributeSet attrs) {
		this(context, attrs ,0);
	}
	
	/**
	 * Reads styled attributes over the field defaults, then adds the tab strip at index 0 and a
	 * 1dp underline at index 1; popups are later anchored below that underline.
	 */
	public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		
		setOrientation(VERTICAL);

		int underlineColor = 0xFFcccccc;
		int menuBackgroundColor = 0xffffffff;
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
		
		underlineColor = typedArray.getColor(R.styleable.DropDownMenu_ddunderlineColor, underlineColor);
		dividerColor = typedArray.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
		textSelectedColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, textSelectedColor);
		textUnselectedColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textUnselectedColor);
		menuBackgroundColor = typedArray.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, menuBackgroundColor);
		maskColor = typedArray.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
		menuTextSize = typedArray.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize);
		menuSelectedIcon = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, menuSelectedIcon);
		menuUnselectedIcon = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, menuUnselectedIcon);

    	typedArray.recycle();

		// init DropDownMenu
		tabMenuView = new LinearLayout(context);
		// Full width, height wrapping the tallest tab.
		LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		tabMenuView.setOrientation(HORIZONTAL);
		tabMenuView.setBackgroundColor(menuBackgroundColor);
		tabMenuView.setLayoutParams(params);
		addView(tabMenuView, 0);

		//init underLine
		underLine = new View(getContext());
		underLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(1)));
		underLine.setBackgroundColor(underlineColor);
		addView(underLine, 1);
	}

	public enum AscriptionType{
		BUY_CLUE_LIST, SALE_WORKORDER_LIST, SALE_CLUE_LIST,BUY_ASSESS_LIST
	}

	/**
	 * 初始化 使用filter的Tab .
	 */
	public void setDropDownMenuByPopupWindows(Context context, AscriptionType ascriptionType, List<SelectHelper.SelectorType> selectorTypes) {
		headers = new String[]{"跟进时间","归属", "筛选"};
		this.mContext = context;
		this.mAscriptionType = ascriptionType;
		this.selectorTypeList = selectorTypes;
		ascriptionListService = ServiceUtils.getService(mContext, AscriptionListService.class);

		List<String> tabTexts = new ArrayList<>();
		tabTexts.addAll(Arrays.asList(headers));

		popupWindows.clear();
		// Order matters: the popup at index n belongs to the tab made from headers[n].
		popupWindows.add(getFollowUpTimes(false,""));
		popupWindows.add(getAscriptionDatas());
		if(selectorTypeList!=null && selectorTypeList.size()>0)
			popupWindows.add(getFilter());

		// With three headers and two popups, for example, the tabs cannot be paired with popups,
		// so setup stops here.
		if (tabTexts.size() != popupWindows.size()) {
			throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
		}
		for (int i = 0; i < tabTexts.size(); i++) {
			addTabByPopupWindows(tabTexts, i);
		}
        popupViews=popupWindows;
	}

	/**
	 * 初始化 使用filter的Tab .少归属选项
	 */
	public void setSaleOrderDropDownMenuByPopupWindows(Context context, List<SelectHelper.SelectorType> selectorTypes) {
		headers = new String[]{"销售日期", "筛选"};
		this.mContext = context;
		this.selectorTypeList = selectorTypes;
		ascriptionListService = ServiceUtils.getService(mContext, AscriptionListService.class);

		List<String> tabTexts = new ArrayList<>();
		tabTexts.addAll(Arrays.asList(headers));

		popupWindows.clear();
		// The "saleOrder" key picks the ascending and descending sales-date rows with type 1.
		popupWindows.add(getFollowUpTimes(true,"saleOrder"));
		if(selectorTypeList!=null && selectorTypeList.size()>0)
			popupWindows.add(getFilter());

		if (tabTexts.size() != popupWindows.size()) {
			throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
		}
		for (int i = 0; i < tabTexts.size(); i++) {
			addTabByPopupWindows(tabTexts, i);
		}
		popupViews=popupWindows;
	}

	/**
	 * 初始化 使用filter的Tab .少归属选项
	 */
	public void setBuyOrderDropDownMenuByPopupWindows(Context context, List<SelectHelper.SelectorType> selectorTypes) {
		headers = new String[]{"采购日期", "筛选"};
		this.mContext = context;
		this.selectorTypeList = selectorTypes;
		ascriptionListService = ServiceUtils.getService(mContext, AscriptionListService.class);

		List<String> tabTexts = new ArrayList<>();
		tabTexts.addAll(Arrays.asList(headers));

		popupWindows.clear();
		popupWindows.add(getFollowUpTimes(true,"buyOrder"));
		if(selectorTypeList!=null && selectorTypeList.size()>0)
			popupWindows.add(getFilter());

		if (tabTexts.size() != popupWindows.size()) {
			throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
		}
		for (int i = 0; i < tabTexts.size(); i++) {
			addTabByPopupWindows(tabTexts, i);
		}
		popupViews=popupWindows;
	}
	
	/**
	 * 初始化 使用PopupWindows的Tab .
	 */
	@SuppressWarnings("deprecation")
	private void addTabByPopupWindows(@NonNull List<String> tabTexts, final int i) {
		// tab
		final TextView tab = new TextView(getContext());
		tab.setSingleLine();
		tab.setEllipsize(TextUtils.TruncateAt.END);
		tab.setGravity(Gravity.CENTER);
		tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
		// Zero width with weight 1 gives every tab an equal share of the strip's width.
		LayoutParams tabParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
		tab.setLayoutParams(tabParams);
        tab.setTextColor(textUnselectedColor);
		tab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuUnselectedIcon), null);
		tab.setText(tabTexts.get(i));
		tab.setPadding(dpTpPx(5),dpTpPx(12),dpTpPx(5),dpTpPx(12));
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switchMenuByPopupWindows(tab);
			}
		});
		tabMenuView.addView(tab);
		
		//添加分隔线
		if (i < tabTexts.size() - 1) {
			View view = new View(getContext());
	        view.setLayoutParams(new LayoutParams(dpTpPx(0.5f), LayoutParams.MATCH_PARENT));
	        view.setBackgroundColor(dividerColor);
	        tabMenuView.addView(view);
		}
	}

	/**
	 * 设置当前Tab的文字
	 */
	public void setTabText(String text){
		if(current_tab_position!=-1)
			((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
	}

	/**
	 * 设置Tab是否可以点击
	 */
	public void setTabClickable(boolean clickable) {
		// Steps by two so only tabs, not dividers, are changed.
		for (int i = 0; i < tabMenuView.getChildCount(); i+=2) {
			tabMenuView.getChildAt(i).setClickable(clickable);
		}
	}

	/**
	 * 关闭菜单
	 */
	public void closeMenuByPopupWindows() {
		if(current_tab_position!=-1) {
			((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(textUnselectedColor);
			((TextView) tabMenuView.getChildAt(current_tab_position)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuUnselectedIcon), null);
			if(popupViews!=null && popupViews.size()>0){
				for (int i = 0; i < popupViews.size(); i++) {
					if(popupViews.get(i)!=null && popupViews.get(i).isShowing()){
						popupViews.get(i).dismiss();
					}
				}
			}
			current_tab_position = -1;
		}
	}

	/**
	 * 是否显示
	 */
	public boolean isShowing() {
		// True while any tab is recorded as open.
		return current_tab_position != -1;
	}

	/**
	 * 切换菜单.
	 */
	private void switchMenuByPopupWindows(View target) {
		
		System.out.println(current_tab_position);
		for (int i = 0; i < tabMenuView.getChildCount(); i+=2) {
			if (target == tabMenuView.getChildAt(i)) {
				// Tapping the open tab closes it; tapping another first closes the open one, whose
				// dismiss listener would otherwise also close the popup opened here.
				if (current_tab_position == i) {
					closeMenuByPopupWindows();
				} else {
					closeMenuByPopupWindows();
					// Skips a popup that is still showing, so show is not called twice for one
					// window.
					if(popupViews.get(i/2) != null && !popupViews.get(i/2).isShowing()){
						show(popupViews.get(i/2));
					}
					// Stores the child index, not the popup index, matching how setTabText and
					// closeMenuByPopupWindows read it.
					current_tab_position = i;
					
					((TextView) tabMenuView.getChildAt(i)).setTextColor(textSelectedColor);
					((TextView) tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuSelectedIcon), null);
				}
			} else {
				((TextView) tabMenuView.getChildAt(i)).setTextColor(textUnselectedColor);
				((TextView) tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuUnselectedIcon), null);
				if(popupViews.get(i/2) != null && popupViews.get(i/2).isShowing()){
					popupViews.get(i/2).dismiss();
				}
			}
		}
	}

	/**
	 * dp转Px.
	 */
	public int dpTpPx(float dpValue) {
		// Scales by screen density and adds 0.5 before truncating, which rounds to the nearest
		// pixel: 0.5dp at density 3 gives 1.5 + 0.5 = 2px, and 1dp at density 1.5 gives 2px.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		return (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm) + 0.5);
	}

	/**
	 * 自定义跟进时间列表
	 */
	private PopupWindow getFollowUpTimes(boolean isSaleOrder, String classification){
		final View contentView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.popup_window_times, null);
		// 创建选择器
		ListView listView = (ListView) contentView.findViewById(R.id.listView);

		if(isSaleOrder){
			if("saleOrder".equals(classification)) {
				followUpTimes.add(new FollowUpTimes("asc", 1, "销售日期(升序)"));
				followUpTimes.add(new FollowUpTimes("desc", 1, "销售日期(降序)"));
			}else if("buyOrder".equals(classification)) {
				followUpTimes.add(new FollowUpTimes("asc", 0, "采购日期(升序)"));
				followUpTimes.add(new FollowUpTimes("desc", 0, "采购日期(降序)"));
			}
		}else{
			followUpTimes.add(new FollowUpTimes("desc", 0, "跟进时间(降序)"));
			followUpTimes.add(new FollowUpTimes("desc", 1, "创建时间(降序)"));
		}

		followUpTimeAdapter = new FollowUpTimeDropDownAdapter(mContext, followUpTimes);

		// -1 starts the list with no row checked.
		followUpTimeAdapter.setCheckItem(-1);
		listView.setDividerHeight(0);
		listView.setAdapter(followUpTimeAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				followUpTimeAdapter.setCheckItem(position);

				// Row 0 puts the header back on the tab; any other row shows its alias.
				setTabText(position==0?headers[0]:followUpTimes.get(position).getOrderNameAlias());
				// The menu closes before the callback runs, so the callback sees no open tab.
				closeMenuByPopupWindows();

				// The callback must be registered with setOnClickFollowUpTimes before a row can be
				// tapped.
				iFollowUpTimesCallBack.onClickFollowUpTimes(followUpTimes.get(position));
			}
		});

		return createPopupWindow(contentView);
	}

	/**
	 * 自定义归属列表
	 */
	private PopupWindow getAscriptionDatas(){
		View contentView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.popup_window_times, null);
		// 创建选择器
		ListView listView = (ListView) contentView.findViewById(R.id.listView);
		ascriptionDatasAdapter = new GirdDropDownAdapter(mContext, ascriptions);

		listView.setDividerHeight(0);
		listView.setAdapter(ascriptionDatasAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ascriptionDatasAdapter.setCheckItem(position);


				// Row 0 is the local "ALL" row, so it puts the header back instead of a server
				// title.
				setTabText(position==0?headers[1]:ascriptions.get(position).getTitleName());
				closeMenuByPopupWindows();

				// ascriptionDatas is null until a request succeeds; the "all" row picked before
				// then passes no data type.
				iAscriptionCallBack.onClickAscription(position, ascriptions.get(position), ascriptionDatas != null ? ascriptionDatas.getDataType() : null);
			}
		});

		setAscriptionDataSource();
		return createPopupWindow(contentView);
	}

	/**
	 * Resets the list to the single "ALL" row, titled "all leads" for lead lists and "all work
	 * orders" for work-order lists, then requests the current user's ownership entries from the
	 * service matching mAscriptionType.
	 */
	private void setAscriptionDataSource(){
		ascriptionDatas= null;
		ascriptions.clear();
		AscriptionDatas.Ascription ascription = (new AscriptionDatas()).new Ascription();
		String titleName = "";
		switch (mAscriptionType){
			case BUY_CLUE_LIST:
			case SALE_CLUE_LIST:
				titleName="所有线索";
				break;
			case SALE_WORKORDER_LIST:
			case BUY_ASSESS_LIST:
				titleName="所有工单";
				break;
		}
		ascription.setTitleName(titleName);
		ascription.setItemType("ALL");
		ascriptions.add(ascription);
		String currentUserId = LoginService.getUserId(mContext);

		AscriptionListRequest request = new AscriptionListRequest(currentUserId);
		if(mAscriptionType == AscriptionType.BUY_CLUE_LIST){
			ascriptionListService.getBuyClueAscriptionList(request, new BussinessCallBack<AscriptionDatas>() {
				@Override
				public void onSuccess(ResponseInfo<AscriptionDatas> responseInfo) {
					// A response with no result leaves only the "ALL" row and ascriptionDatas
					// stays null.
					if(responseInfo.result!=null) {
						ascriptionDatas = responseInfo.result;
						ascriptions.addAll(ascriptionDatas.getAscriptionList());
						ascriptionDatasAdapter.notifyDataSetChanged();
					}
				}
				@Override
				public void onBussinessException(int errorCode, String errorMessage) {
					// Failures only show the server message; the list keeps its "ALL" row.
					Utils.toast(mContext, errorMessage);
				}

				@Override
				public void onFinish() {
					super.onFinish();
				}
			});
		}else if(mAscriptionType == AscriptionType.SALE_WORKORDER_LIST){
			ascriptionListService.getSaleWorkOrderAscriptionList(request, new BussinessCallBack<AscriptionDatas>() {
				@Override
				public void onSuccess(ResponseInfo<AscriptionDatas> responseInfo) {
					if(responseInfo.result!=null) {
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
		}else if(mAscriptionType == AscriptionType.SALE_CLUE_LIST){
			ascriptionListService.getSaleClueAscriptionList(request, new BussinessCallBack<AscriptionDatas>() {
				@Override
				public void onSuccess(ResponseInfo<AscriptionDatas> responseInfo) {
					if(responseInfo.result!=null) {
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
		}else if(mAscriptionType == AscriptionType.BUY_ASSESS_LIST){
			ascriptionListService.getBuyAssessAscriptionList(request, new BussinessCallBack<AscriptionDatas>() {
				@Override
				public void onSuccess(ResponseInfo<AscriptionDatas> responseInfo) {
					if(responseInfo.result!=null) {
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


	/**
	 * 自定义筛选布局
	 */
	private PopupWindow getFilter(){
		final View contentView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.popup_window_selector, null);


		selectHelper = new SelectHelper((Activity) mContext, contentView, new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the helper to the callback before closing, so the caller can read the
				// chosen filters; the callback must be registered first.
				iFilterCallBack.onClickFilter(selectHelper);
				closeMenuByPopupWindows();
			}
		});
		// Selector types are added in list order before init, which builds the panel from them.
		for(int i=0; i<selectorTypeList.size(); i++) {
			selectHelper.add(selectorTypeList.get(i));
		}
		selectHelper.init(underLine);

		return selectHelper.window;
	}

	/**
	 * Wraps the content in a window sized below this menu. A touch that reaches the content view
	 * itself, not consumed by its rows, dismisses all showing popups, and any dismissal resets the
	 * tab state.
	 */
	private PopupWindow createPopupWindow(View contentView){
		PopupWindow popupWindow = new DropDownMenuPopupWindow(getContext(), this, contentView);
		contentView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				if(popupViews!=null && popupViews.size()>0){
					for (int i = 0; i < popupViews.size(); i++) {
						if(popupViews.get(i)!=null && popupViews.get(i).isShowing()){
							popupViews.get(i).dismiss();
						}
					}
				}

				// Returning true consumes the touch so it does not pass through to views beneath.
				return true;
			}
		});

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				closeMenuByPopupWindows();
			}
		});

		return popupWindow;
	}

	/**
	 * Popup whose size and content are set only at the first layout of the menu, so it must not be
	 * shown before this view has been laid out.
	 */
	private class DropDownMenuPopupWindow extends PopupWindow {

		private Context context;
		private View dropDownView;
		private View contentView;
		/**
		 * Guards against recomputing, because the layout listener stays registered and fires on
		 * every later layout pass.
		 */
		private boolean hasGetParams = false;

		public DropDownMenuPopupWindow(Context context, View dropDownView, View contentView) {
			this.context = context;
			this.dropDownView = dropDownView;
			this.contentView = contentView;
			autoToolsViewParams();
		}

		private void autoToolsViewParams() {
			ViewTreeObserver vto = dropDownView.getViewTreeObserver();
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (hasGetParams)
						return;
					hasGetParams = true;

					int viewH = dropDownView.getHeight();

					// 获取窗口根视图的尺寸
					Window window = ((Activity)context).getWindow();
					View decorView = window.getDecorView();
					int contentViewWidth = decorView.getWidth();
					int contentViewHeight = decorView.getHeight();

					int[] location = new int[2];
					dropDownView.getLocationOnScreen(location);

					int width = contentViewWidth;
					// Fills the space from the menu down to the bottom of the window: a 1920px
					// tall decor view, a 100px menu and a menu top at 200px give 1920 - 100 - 200
					// = 1620px.
					int height = contentViewHeight - viewH - location[1];

					setWidth(width);
					setHeight(height);
					init();
				}
			});
		}

		private void init() {
			setContentView(contentView);
			setBackgroundDrawable(new ColorDrawable(0xb0000000));
			// Allows the soft keyboard for text fields in the panel, and the resize mode lets the
			// panel shrink above it.
			setInputMethodMode(INPUT_METHOD_NEEDED);
			setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			setFocusable(!Utils.isSupportPopup());
			setTouchable(true);
		}
	}

	/**
	 * Anchors every panel just below the underline, under the whole tab strip.
	 */
	private void show(PopupWindow popupWindow){
		popupWindow.showAsDropDown(underLine);
	}
	
	/**
	 * Turns the two range fields into the checked header selector's value text and refreshes the
	 * header list. Both set: equal numbers give "10km"; from greater than to keeps only from as
	 * "10km and above"; otherwise "10-20km". One side set gives "and above" or "and below";
	 * neither set leaves the value unchanged.
	 */
	private void computeEditSelector() {
		String from = etFrom.getText().toString().trim();
		String to = etTo.getText().toString().trim();
		Selector selector;
		// Without a checked position inside the adapter's range there is no selector to update, so
		// nothing changes.
		if(headerAdapter != null && headerAdapter.getCheckedPos() >= 0 && headerAdapter.getCheckedPos() < headerAdapter.getCount()) {
			selector = headerAdapter.getItem(headerAdapter.getCheckedPos());
			if(selector == null)
				return;
		} else
			return;
		
		String value = null;
		selector.getType();
		float fNumFrom, fNumTo;
		{
			if(Utils.stringIsValid(from) && Utils.stringIsValid(to)){
				// Float.parseFloat throws NumberFormatException on text that is not a number.
				fNumFrom = Float.parseFloat(from);
				fNumTo = Float.parseFloat(to);
				if(fNumFrom == fNumTo)
					value = from + selector.getUnit();
				else if(fNumFrom > fNumTo)
					value = from + selector.getUnit() + "以上";
				else
					value = from + "-" + to + selector.getUnit();
			} else if(Utils.stringIsValid(from))
				value = from + selector.getUnit() + "以上";
			else if(Utils.stringIsValid(to))
				value = to + selector.getUnit() + "以下";
		}
		
		if(value == null)
			return;
		selector.setValue(value);
		headerAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Reverses computeEditSelector: fills the range fields from the selector's value and stores a
	 * two-element range. Null, blank or "unlimited" values clear both sides; "and above" keeps
	 * only the lower bound; "and below" or "within" gives a lower bound of "0"; anything else is
	 * read as "from-to".
	 */
	private void initEditSelector(Selector selector) {
		String value = selector.getValue();
		if(value == null || value.contains("不限") || "".equals(value.trim()))
		{
			etFrom.setText("");
			etTo.setText("");
			selector.setRanges(new Object[] {null, null});
		} else if(value.endsWith("以上"))
		{
			// The number is the text before the unit, so a value ending in "and above" must
			// contain the selector's unit.
			String from = value.substring(0, value.indexOf(selector.getUnit()));
			etFrom.setText(from);
			etTo.setText("");
			selector.setRanges(new Object[] {from.trim(), null});
		} else if(value.endsWith("以下") || value.endsWith("内"))
		{
			String to = value.substring(0, value.indexOf(selector.getUnit()));
			etFrom.setText("");
			etTo.setText(to);
			selector.setRanges(new Object[] {"0", to.trim()});
		} else
		{
			value = value.substring(0, value.indexOf(selector.getUnit()));
			// "10-20km" with unit "km" becomes "10-20" and then ["10", "20"]; any other part count
			// leaves the fields and ranges as they were.
			String[] values = value.split("-");
			if(values.length == 2) {
				etFrom.setText(values[0]);
				etTo.setText(values[1]);
				selector.setRanges(new Object[] {values[0], values[1]});
			}
		}
	}
	
	/**
	 * Registers the receiver of sort-row picks; it is called without a null check.
	 */
	public void setOnClickFollowUpTimes(IFollowUpTimesCallBack iBack){
		this.iFollowUpTimesCallBack=iBack;
	}
	/**
	 * Registers the receiver of ownership-row picks; it is called without a null check.
	 */
	public void setOnClickAscription(IAscriptionCallBack iBack){
		this.iAscriptionCallBack=iBack;
	}
	/**
	 * Registers the receiver of filter confirmations; it is called without a null check.
	 */
	public void setOnClickFilter(IFilterCallBack iBack){
		this.iFilterCallBack=iBack;
	}

	// 自定义跟进时间点击监听
	public interface IFollowUpTimesCallBack{
		void onClickFollowUpTimes(FollowUpTimes followUpTime);
	}
	// 自定义归属点击监听
	public interface IAscriptionCallBack{
		/**
		 * position 0 is the "ALL" row; dataType comes from the last successful response, or null
		 * if none has arrived.
		 */
		void onClickAscription(int position, AscriptionDatas.Ascription ascription, String dataType);
	}
	// 自定义筛选监听
	public interface IFilterCallBack{
		void onClickFilter(SelectHelper selectHelper);
	}
}
