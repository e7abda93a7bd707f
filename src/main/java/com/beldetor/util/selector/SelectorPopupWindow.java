/*
 * Shows a filter picker in a popup below an anchor view. A header list of Selector entries sits on
 * the left. For the checked entry it shows a content list of options, an optional from/to range
 * editor and a letter side bar. The constructor only stores its inputs and registers a layout
 * listener; the views are built on the first layout pass, once the anchor's height and screen
 * position are known. Header clicks switch the current selector and reload the content adapter.
 * Content clicks and range edits write a display value, checked position and ranges back into that
 * Selector and refresh the header list.
 */
package com.beldetor.util.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.CarModelChoiceActivity;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.common.BaseRegion;
import com.beldetor.entity.common.Province;
import com.beldetor.entity.common.ProvinceCity;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.LetterSideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件的下拉框
 */
public class SelectorPopupWindow extends PopupWindow {
    /**
     * Root of the inflated popup layout; it and every other view field stay null until the first
     * layout pass has run initContainerView.
     */
    private View contentView;
    private Button btnCommit;
    private ListView lvSelectorHeader;
    private TextView tvCurFlag;
    private LetterSideBar sideBar;
    private ListView lvSelectorContent;

    private View layoutEditSelector;
    private TextView tvUnit;
    private EditText etFrom;
    private EditText etTo;

    /**
     * The header adapter holds the Selector list and the checked header index, which
     * computeEditSelector reads to decide which selector the typed range belongs to.
     */
    private SelectorHeaderAdapter headerAdapter;
    private SelectorContentAdapter contentAdapter;


    private List<Selector> selectors;
    /**
     * Selector of the most recently clicked header. Content clicks and setValue write into it, so
     * they rely on the header click that initContainerView performs at build time.
     */
    private Selector selector;
    private View dropDownView;

    /**
     * These start as the default display size and are replaced by the real size during the first
     * layout pass.
     */
    private int screenWidth;
    private int screenHeight;

    private Activity activity;
    private View.OnClickListener onClickListener;

    private CarModel carModel ;
    private CarSeries carSeries ;
    private CarBrand carBrand ;
    // 跳转车型选择界面时作为 otherType 参数传入
    private int otherType = 0;
    /**
     * Makes the layout listener size and inflate the window once; the listener stays registered
     * and later layout passes do nothing.
     */
    private boolean hasGetParams;

    /**
     * Only records its arguments. Calling showOrDismiss or setValue before the anchor has been
     * laid out reaches adapters and views that are still null.
     */
    public SelectorPopupWindow(Activity activity, View dropDownView,
                               List<Selector> selectors, View.OnClickListener onClickListener) {

        this.dropDownView = dropDownView;
        this.activity = activity;
        this.selectors = selectors;
        this.onClickListener = onClickListener;

        WindowManager wm = activity.getWindowManager();
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        autoToolsViewParams();
    }

    /**
     * Width is the full screen width. Height is the real screen height minus the anchor's height,
     * its top y on screen and, when shown, the navigation bar. For example, a 1920 px screen, an
     * anchor at y=300 that is 120 px high and a 144 px bar give 1920 − 120 − 300 − 144 = 1356 px.
     */
    private void autoToolsViewParams() {
        ViewTreeObserver viewTreeObserver = dropDownView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(!hasGetParams){
                    hasGetParams = true;
                    int toolsHeight = dropDownView.getHeight();

                    int navigationBarHeight = 0;
                    boolean hasNavigationBarShow = checkNavigationBarShow(activity, activity.getWindow());
                    WindowManager windowManager = (WindowManager) activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    Point outPoint = new Point();
                    // getRealSize includes the navigation bar area, so the bar height must be
                    // subtracted. The getSize branch already excludes it, so navigationBarHeight
                    // stays 0 there.
                    if(Build.VERSION.SDK_INT >= 19){
                        // 可能有虚拟按键的情况
                        display.getRealSize(outPoint);
                        if(hasNavigationBarShow){
                            navigationBarHeight = getNavigationBarHeight();
                        }
                    }else{
                        // 不计算虚拟按键高度
                        display.getSize(outPoint);
                    }

                    screenHeight = outPoint.y;
                    screenWidth = outPoint.x;

                    int[] coords = new int[2];
                    dropDownView.getLocationOnScreen(coords);
                    // The size is set before initContainerView attaches the content view, so the
                    // window has its final size from the start.
                    setWidth(screenWidth);
                    setHeight(screenHeight - toolsHeight - coords[1] - navigationBarHeight);

                    initContainerView();
                }
            }
        });
    }

    /**
     * 判断虚拟导航键是否存在
     */
    public boolean checkNavigationBarShow(Context context, Window window){
        // Compares the full display size with the space the window actually gets. In landscape it
        // checks the content view's width against the real width; in portrait it checks the bottom
        // of the visible frame against the real height. Any shortfall counts as a bar.
        boolean show = false;
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        if(Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(point);
        }else{
            display.getSize(point);
        }
        View decorView = window.getDecorView();
        Configuration conf = context.getResources().getConfiguration();
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            show = (point.x == contentView.getWidth()) ? false : true;
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            show = (rect.bottom == point.y) ? false : true;
        }
        return show;
    }

    /**
     * 判断虚拟导航键是否存在
     */
    public boolean isNavigationBarShow(){
        // On API 17+ a bar is reported when the real height differs from the usable height.
        boolean show = false;
        if(Build.VERSION.SDK_INT >= 17){
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            show = (realSize.y == size.y) ? false : true;
        }else{
            // In this branch the result works out to true exactly when the device has neither a
            // permanent menu key nor a back key.
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if(menu || back) {
                show = (menu || back) ? false : true;
            }else {
                show = !(menu || back) ? true : false;
            }
        }
        return show;
    }

    /**
     * 获取虚拟导航键的高度
     */
    public int getNavigationBarHeight() {
        // Looks up the platform dimension "navigation_bar_height" by name. It returns 0 when
        // isNavigationBarShow finds no bar, or when the lookup throws, since the exception is
        // caught and only printed. Its caller has already required checkNavigationBarShow to be
        // true, so both checks must agree for a height to count.
        int navigationBarHeight = 0;
        try {
            if (isNavigationBarShow()) {
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height",
                        "dimen", "android");
                navigationBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return navigationBarHeight;
    }

    /**
     * Inflates the layout, wires every listener, selects the first header and ends with
     * setContentView. It must run once, since each call would build a fresh view tree.
     */
    private void initContainerView() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        contentView = layoutInflater.inflate(R.layout.popup_window_selector,
                null);

        btnCommit =  (Button) contentView.findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this.onClickListener);

        lvSelectorHeader = (ListView) contentView
                .findViewById(R.id.lvSelectorHeader);
        tvCurFlag = (TextView) contentView.findViewById(R.id.tvCurFlag);
        sideBar = (LetterSideBar) contentView.findViewById(R.id.sideBar);
        lvSelectorContent = (ListView) contentView
                .findViewById(R.id.lvSelectorContent);

        layoutEditSelector = contentView.findViewById(R.id.layoutEditSelector);
        tvUnit = (TextView) contentView.findViewById(R.id.tvUnit);
        etFrom = (EditText) contentView.findViewById(R.id.etFrom);
        etTo = (EditText) contentView.findViewById(R.id.etTo);
        // Both range fields recompute the value when they lose focus or the keyboard's Done action
        // fires. The action listeners return false, so the editor's own Done handling still runs.
        etFrom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    computeEditSelector();
                }
            }
        });
        etFrom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    computeEditSelector();
                }
                return false;
            }
        });
        etTo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    computeEditSelector();
                }
                return false;
            }
        });
        etTo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    computeEditSelector();
                }
            }
        });

        // The content adapter starts empty; its rows are filled by header clicks.
        contentAdapter = new SelectorContentAdapter(activity, new ArrayList());
        lvSelectorContent.setAdapter(contentAdapter);

        headerAdapter = new SelectorHeaderAdapter(activity, selectors);
        lvSelectorHeader.setAdapter(headerAdapter);

        lvSelectorHeader.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                headerAdapter.setCheckedPos(position);
                headerAdapter.notifyDataSetChanged();
                selector = headerAdapter.getItem(position);

                // For the date type, each field is handed to SelectorHelper.dateTimeChoiceDialog
                // and made non-focusable, so typing is off. The shared watcher is attached so
                // every text change recomputes the value. Removing it before adding keeps one
                // registration when the same header is clicked again.
                if(selector != null && selector.getType() == SelectHelper.SelectorType.FOLLOW_DATES){
                    SelectorHelper.dateTimeChoiceDialog(activity, etFrom);
                    SelectorHelper.dateTimeChoiceDialog(activity, etTo);
                    etFrom.setFocusable(false);
                    etTo.setFocusable(false);
                    etFrom.removeTextChangedListener(textWatcher);
                    etTo.removeTextChangedListener(textWatcher);
                    etFrom.addTextChangedListener(textWatcher);
                    etTo.addTextChangedListener(textWatcher);
                }else{
                    // For other types the click listeners are cleared and focus in touch mode
                    // comes back. The watcher is dropped, so these fields recompute only on focus
                    // loss or Done.
                    etFrom.setOnClickListener(null);
                    etTo.setOnClickListener(null);
                    etFrom.setFocusableInTouchMode(true);
                    etTo.setFocusableInTouchMode(true);
                    etFrom.removeTextChangedListener(textWatcher);
                    etTo.removeTextChangedListener(textWatcher);
                }

                // Editable selectors show the range editor with their unit and refill both fields
                // from the value already stored.
                if(selector.isCanEdited()){
                    layoutEditSelector.setVisibility(View.VISIBLE);
                    tvUnit.setText(selector.getUnit());
                    initEditSelector(selector);
                }else{
                    layoutEditSelector.setVisibility(View.GONE);
                }

                contentAdapter.setSelectorType(selector.getType());
                // The letter side bar appears only for the CAR_BRAND type, compared by its code.
                sideBar.setVisibility(selector.getType().getCode().equals(SelectHelper.SelectorType.CAR_BRAND.getCode()) ? View.VISIBLE : View.GONE);

                // Rows are replaced only when the selector has valid contents; otherwise the
                // adapter keeps the rows it had.
                if(position < SelectorPopupWindow.this.selectors.size()
                        && Utils.listIsValid(selector.getContents())){
                    contentAdapter.clear();
                    contentAdapter.addRows(selector.getContents());
                }
                // Restores the checked option saved in the selector, so returning to a header
                // shows its earlier choice.
                contentAdapter.setCheckedPos(SelectorPopupWindow.this.selector.getCheckedPosition());
                contentAdapter.notifyDataSetChanged();


                // For CAR_BRAND_MODEL it opens the car model choice screen with the stored brand,
                // series, model and otherType. The result goes to the host activity under
                // CHOOSE_CAR_MODEL, and this class does not read it.
                if(selector.getType() != null && SelectHelper.SelectorType.CAR_BRAND_MODEL == selector.getType()){
                    activity.startActivityForResult(new Intent(activity, CarModelChoiceActivity.class)
                                    .putExtra("carBrand", carBrand)
                                    .putExtra("carSeries",carSeries)
                                    .putExtra("carModel",carModel)
                                    .putExtra("otherType", otherType)
                                    .putExtra("needCompleted", false)
                            , ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL);

                }


            }
        });


        lvSelectorContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // Region and province types pass the clicked row object to the adapter as the
                // current region or province. Every other type just marks the clicked position.
                Object object = contentAdapter.getItem(position);
                if(SelectHelper.SelectorType.REGION_SUB == contentAdapter.getSelectorType() || SelectHelper.SelectorType.USER_REGION_SUB == contentAdapter.getSelectorType()){
                    contentAdapter.setCurrRegion((BaseRegion)object);
                }else if (SelectHelper.SelectorType.PROVINCES_CITYS == contentAdapter.getSelectorType()) {
                    contentAdapter.setCurrProvince((ProvinceCity)object);
                }else if(SelectHelper.SelectorType.PROVINCES == contentAdapter.getSelectorType()){
                    contentAdapter.setCurrProvinceOrCity((Province)object);
                }else{
                    contentAdapter.setCheckedPos(position);
                }
                contentAdapter.notifyDataSetChanged();
                contentAdapter.setCheckedPos(contentAdapter.getCheckedPos());

                // For the region-sub and province-city types, the adapter's current rows are
                // copied into the selector. A later click on that header then reloads these rows.
                if(SelectHelper.SelectorType.REGION_SUB == contentAdapter.getSelectorType() || SelectHelper.SelectorType.USER_REGION_SUB == contentAdapter.getSelectorType()){
                    selector.setContents(contentAdapter.getData());
                }else if (SelectHelper.SelectorType.PROVINCES_CITYS == contentAdapter.getSelectorType()) {
                    selector.setContents(contentAdapter.getData());
                }

                // The adapter's value and checked position are saved into the selector, and the
                // header list is refreshed to show the new value.
                selector.setValue(contentAdapter.getValue());
                selector.setCheckedPosition(contentAdapter.getCheckedPos());
                selector.getValue();
                headerAdapter.notifyDataSetChanged();

                // For an editable date selector, picking an option refills the from/to fields from
                // the new value.
                if(selector.isCanEdited() && SelectHelper.SelectorType.FOLLOW_DATES == contentAdapter.getSelectorType()){
                    initEditSelector(selector);
                }
            }
        });

        // Simulates a click on header 0 at build time, so `selector` is set and the content list
        // is filled before the popup is first shown. The view argument is not used by the header
        // listener.
        lvSelectorHeader.performItemClick(lvSelectorContent, 0, 0);

        // side bar
        sideBar.setTextView(tvCurFlag);
        // 设置右侧触摸监听
        sideBar
                .setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {

                    @Override
                    public void onTouchingLetterChanged(String s) {
                        // 该字母首次出现的位置

                        int position = 0;
                        if (contentAdapter != null) {
                            position = contentAdapter.getPositionForSection(s.charAt(0));
                        }
                        // A result of -1 means no row starts with that letter, so the list is not
                        // moved.
                        if (position != -1) {
                            lvSelectorContent.setSelection(position);
                        }

                    }
                });

        setContentView(contentView);

        // A transparent background together with outside touchability lets a touch outside the
        // popup dismiss it. The popup is focusable only when Utils.isSupportPopup returns false.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setFocusable(!Utils.isSupportPopup());

    }

    /**
     * Shows the popup anchored below dropDownView; this works only after the first layout pass has
     * built the content.
     */
    public void showOrDismiss(boolean show){
        if ( show ) {
            showAsDropDown(dropDownView);
        }else {
            dismiss();
        }

    }

    /**
     * Lets the caller choose an option by value. The adapter resolves the value to a checked
     * position, which is stored into the current selector just as a content click would store it.
     */
    public void setValue(String value){
        contentAdapter.setValue(value);
        contentAdapter.notifyDataSetChanged();
        selector.setValue(contentAdapter.getValue());
        selector.setCheckedPosition(contentAdapter.getCheckedPos());
        selector.getValue();
        headerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the display value of the checked header from the two fields. With unit "万": 5 and 10
     * give "5-10万", 5 and 5 give "5万", 10 and 5 give "10万以上" (the upper bound is dropped), only 5
     * gives "5万以上", only 10 gives "10万以下", and both empty gives "不限". Date types join the sides
     * with a comma and keep an empty side, as in "a," or ",b". The [from, to] ranges that the
     * screens send are set with it.
     */
    private void computeEditSelector(){
        // Both sides are trimmed, so input made only of spaces counts as empty.
        String rangeFrom = etFrom.getText().toString().trim();
        String rangeTo = etTo.getText().toString().trim();

        String value ;
        // With no header checked, or an index outside the list, nothing is computed and the
        // selector is left as it was.
        if(headerAdapter != null && headerAdapter.getCheckedPos() >= 0
                && headerAdapter.getCheckedPos() < headerAdapter.getCount()  ){
            Selector selector = headerAdapter.getItem(headerAdapter.getCheckedPos());
            if(selector != null){
                SelectHelper.SelectorType type = selector.getType();
                if(Utils.stringIsValid(rangeFrom) && Utils.stringIsValid(rangeTo)){
                    if(type == SelectHelper.SelectorType.FOLLOW_DATES){
                        value = rangeFrom + ","  + rangeTo;
                    }else if(Utils.toFloat(rangeFrom) == null || Utils.toFloat(rangeTo) == null){
                        // Text that is not a number (a lone "." or "-") is kept as typed, as a
                        // one-sided value is.
                        value = rangeFrom + "-" + rangeTo + selector.getUnit();
                    }else{
                        // Both sides are compared as floats, so "5" and "5.0" count as equal and
                        // the result keeps the from text as typed, "5万".
                        float rangeFromFloat = Float.parseFloat(rangeFrom);
                        float rangeToFloat = Float.parseFloat(rangeTo);
                        if(rangeFromFloat == rangeToFloat ) {
                            value = rangeFrom + selector.getUnit() ;
                        }else if(rangeFromFloat > rangeToFloat){
                            value = rangeFrom + selector.getUnit() + "以上";
                        }else{
                            value = rangeFrom + "-" + rangeTo + selector.getUnit();
                        }
                    }
                }else if(Utils.stringIsValid(rangeFrom)){
                    if( type == SelectHelper.SelectorType.FOLLOW_DATES){
                        value = rangeFrom + "," ;
                    }else{
                        value = rangeFrom + selector.getUnit() + "以上";
                    }
                }else if(Utils.stringIsValid(rangeTo)){
                    if( type == SelectHelper.SelectorType.FOLLOW_DATES ){
                        value = "," + rangeTo;
                    }else{
                        value = rangeTo + selector.getUnit() + "以下";
                    }
                }else{
                    value = "不限";
                }

                selector.setValue(value);
                // As initEditSelector reads them from the value: only an upper bound starts at "0".
                String from = Utils.stringIsValid(rangeFrom) ? rangeFrom : null;
                // With unit "万": from "" and to "10" give "10万以下" and ranges {"0", "10"}. From
                // "10" and to "5" give "10万以上" and {"10", null}. A date with only an end "b" gives
                // {null, "b"}.
                String to = Utils.stringIsValid(rangeTo) && !value.endsWith("以上") ? rangeTo : null;
                if (from == null && to != null && type != SelectHelper.SelectorType.FOLLOW_DATES) {
                    from = "0";
                }
                selector.setRanges(new Object[]{from, to});
                headerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * One shared watcher instance, so the header click can remove exactly the one it added. Only
     * afterTextChanged acts, recomputing the value after each change to a date field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            computeEditSelector();
        }
    };



    /**
     * Reverses computeEditSelector by parsing the stored display value back into the two fields
     * and the ranges. A null, blank or "不限" value clears both fields and both ranges. For the date
     * type the watcher is already attached when a header click calls this, so each setText here
     * also triggers computeEditSelector.
     */
    private void initEditSelector(Selector selector){
        String value = selector.getValue();

        if(value == null || value.contains("不限") || "".equals(value.trim())){
            etFrom.setText("");
            etTo.setText("");
            selector.setRanges(new Object[]{null, null});
            return;
        }

        // The text before the first occurrence of the unit is the lower bound: "5万以上" gives "5"
        // and ranges {"5", null}. The value must contain the unit for the substring to be taken.
        if(value.endsWith("以上")){
            String minValue = value.substring(0, value.indexOf(selector.getUnit()));
            etFrom.setText(minValue);
            etTo.setText("");
            selector.setRanges(new Object[]{minValue.trim(), null});

            return;
        }


        // Values ending in "以下" or "内" hold only an upper bound, and the lower bound is set to
        // "0": "10万以下" gives etTo "10" and ranges {"0", "10"}.
        if(value.endsWith("以下") || value.endsWith("内")){
            String maxValue = value.substring(0, value.indexOf(selector.getUnit()));
            etFrom.setText("");
            etTo.setText(maxValue);
            selector.setRanges(new Object[]{"0", maxValue.trim()});

            return;
        }

        // Dates are split on an ASCII comma, then on a full-width comma. Any result other than two
        // parts leaves the fields untouched. String.split drops trailing empty parts, so "a,"
        // gives one part and returns, while ",b" gives {"", "b"}.
        if(selector.getType() == SelectHelper.SelectorType.FOLLOW_DATES){
            String[] valueArray = value.split(",");
            if(valueArray.length != 2){
                valueArray = value.split("，");
            }
            if(valueArray.length != 2){
                return;
            }
            etFrom.setText(valueArray[0]);
            etTo.setText(valueArray[1]);
            selector.setRanges(new Object[]{valueArray[0], valueArray[1]});
        }else{
            // The text before the unit is split on "-": "5-10万" gives "5-10" and then {"5", "10"}.
            // A single value such as "5万" gives one part and returns without changing the fields.
            String tempRange = value.substring(0, value.indexOf(selector.getUnit()));
            String[] valueArray = tempRange.split("-");
            if(valueArray.length != 2){
                return;
            }
            etFrom.setText(valueArray[0]);
            etTo.setText(valueArray[1]);
            selector.setRanges(new Object[]{valueArray[0], valueArray[1]});
        }



    }

    /**
     * The car brand, series and model and otherType are only read when they are passed as extras
     * to the car model choice screen.
     */
    public CarModel getCarModel() {
        return carModel;
    }

    public void setCarModel(CarModel carModel) {
        this.carModel = carModel;
    }

    public CarSeries getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(CarSeries carSeries) {
        this.carSeries = carSeries;
    }

    public CarBrand getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(CarBrand carBrand) {
        this.carBrand = carBrand;
    }

    public int getOtherType() {
        return otherType;
    }

    public void setOtherType(int otherType) {
        this.otherType = otherType;
    }
}
