/*
 * A drop-down filter popup with a header list of Selector entries, a content list for the chosen
 * entry, and an optional from/to range editor. Its size and content are built once, after the
 * anchor view's first global layout pass, so the popup has no content view until that pass has
 * run. A header click loads that Selector's contents and picks date mode or typed mode for the
 * range fields. Content clicks and range edits write a value string back into the checked
 * Selector, and the header list is refreshed so the new value shows. computeEditSelector turns the
 * two fields into that string, and initEditSelector parses such a string back into the fields and
 * the Selector's ranges.
 */
package com.beldetor.filter.util.selector;

import android.app.Activity;
import android.content.Context;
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

import com.beldetor.filter.R;
import com.beldetor.filter.entity.common.BaseRegion;
import com.beldetor.filter.help.SelectorHelper;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.LetterSideBar;

import java.util.ArrayList;
import java.util.List;

public class SelectorPopupWindow extends PopupWindow {

    private Activity activity;
    private View contentView, layoutEditSelector;

    private ListView lvSelectorHeader, lvSelectorContent;
    private TextView tvCurFlag;
    private TextView tvUnit;
    private EditText etFrom;
    private EditText etTo;
    private LetterSideBar sideBar;
    private Button btnCommit;

    /**
     * Anchor the popup drops below; its layout also triggers the one-time sizing and content
     * setup.
     */
    private View dropDownView;
    /**
     * The header adapter is built on this same list, and its size bounds which header positions
     * reload the content list.
     */
    private List<Selector> selectors;
    private SelectorHeaderAdapter headerAdapter;
    private SelectorContentAdapter contentAdapter;
    /**
     * Used only for the commit button, so the caller reads the chosen values from the Selectors
     * themselves.
     */
    private View.OnClickListener onClickListener;
    /**
     * Filled from getDefaultDisplay in the constructor, then replaced by the real display size in
     * the layout callback.
     */
    private int screenWidth, screenHeight;

    /**
     * The layout listener is never removed and fires on every layout pass, so this flag limits the
     * sizing and view setup to the first pass.
     */
    private boolean hasGetParams;

    /**
     * Only stores arguments and registers the layout listener; width, height and content view stay
     * unset until the anchor has been laid out.
     */
    public SelectorPopupWindow(Activity activity, View dropDownView, List<Selector> selectors, View.OnClickListener onClickListener) {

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
     * 布局完成后根据屏幕尺寸计算弹窗宽高
     */
    private void autoToolsViewParams() {
        ViewTreeObserver viewTreeObserver = dropDownView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!hasGetParams) {
                    hasGetParams = true;

                    // Anchor height, used so the popup starts at the anchor's bottom edge.
                    int height = dropDownView.getHeight();
                    int navBarHeight = 0;
                    boolean hasNavBar = checkNavigationBarShow(activity, activity.getWindow());

                    //获取屏幕宽高
                    WindowManager windowManager = (WindowManager) activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    Point outPoint = new Point();
                    // On API 19 and up the real size includes the navigation bar area, so its
                    // height is subtracted below when the bar is visible; older devices use the
                    // app area size.
                    if (Build.VERSION.SDK_INT >= 19) {
                        // 可能有虚拟按键的情况
                        display.getRealSize(outPoint);

                        if (hasNavBar) {

                            navBarHeight = getNavigationBarHeight();
                        }

                    } else {
                        // 不可能有虚拟按键
                        display.getSize(outPoint);
                    }
                    screenHeight = outPoint.y;
                    screenWidth = outPoint.x;
                    //显示在屏幕下方
                    int[] location = new int[2];

                    dropDownView.getLocationOnScreen(location);
                    setWidth(screenWidth);

                    // Fills the space from the anchor's bottom edge down to the navigation bar.
                    // Example: real height 1920, anchor top at 200 and 120 tall, bar 126 gives
                    // 1920 - 120 - 200 - 126 = 1474.
                    SelectorPopupWindow.this.setHeight(screenHeight - height - location[1] - navBarHeight);

                    //初始化
                    initContainerView();
                }
            }

        });
    }

    /**
     * 检查虚拟导航栏是否显示
     */
    public boolean checkNavigationBarShow(Context context, Window window) {

        // Defaults to shown, so any mismatch between the real size and the window's area counts as
        // a visible bar.
        boolean show = true;
        Display display = window.getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        if ( Build.VERSION.SDK_INT>=17) {
            display.getRealSize(realSize);
        }else{
            display.getSize(realSize);
        }
        View decorView = window.getDecorView();
        int orientation = context.getResources().getConfiguration().orientation;
        // In landscape the bar sits at the side, so the content width is compared with the real
        // width; in portrait the visible frame's bottom is compared with the real height.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            if (realSize.x == contentView.getWidth()) {
                show = false;
            }
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom == realSize.y) {
                show = false;
            }
        }
        return show;

    }

    /**
     * 检查虚拟按键有无显示
     */
    public boolean isNavigationBarShow() {
        // On API 17 and up only heights are compared: any gap between real and app height means a
        // bar. Older devices are assumed to have on-screen buttons only when they report neither a
        // menu nor a back key.
        boolean show = false;
        if (android.os.Build.VERSION.SDK_INT >= 17) {

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            if ((realSize.y - size.y) != 0) {
                show = true;

            } else {
                show = false;
            }
        } else {
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (menu || back) {
                show = false;
            } else {
                show = true;
            }

        }
        return show;
    }

    /**
     * 获取虚拟按键的高度
     */
    public int getNavigationBarHeight() {
        // Returns 0 unless isNavigationBarShow also reports a bar, so both checks must agree for
        // the height to be subtracted.
        int height = 0;
        try {
            if (isNavigationBarShow()) {
                Resources resources = activity.getResources();
                // If the system dimen is absent, getIdentifier gives 0, getDimensionPixelSize
                // throws, and the catch leaves the height at 0.
                int resourceId = resources.getIdentifier("navigation_bar_height",
                        "dimen", "android");
                height = resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    private void initContainerView() {

        // Inflated with no parent because the popup window itself becomes the parent through
        // setContentView.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_window_selector, null);
        btnCommit = (Button) contentView.findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(onClickListener);

        lvSelectorHeader = (ListView) contentView.findViewById(R.id.lvSelectorHeader);
        tvCurFlag = (TextView) contentView.findViewById(R.id.tvCurFlag);
        sideBar = (LetterSideBar) contentView.findViewById(R.id.sideBar);
        lvSelectorContent = (ListView) contentView.findViewById(R.id.lvSelectorContent);

        layoutEditSelector = contentView.findViewById(R.id.layoutEditSelector);

        tvUnit = (TextView) contentView.findViewById(R.id.tvUnit);
        etFrom = (EditText) contentView.findViewById(R.id.etFrom);
        etTo = (EditText) contentView.findViewById(R.id.etTo);

        // Losing focus recomputes the value, so typed text is saved even when the done key is
        // never pressed.
        etFrom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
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
                // Returning false lets the default editor action still run after the value is
                // recomputed.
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
                if (!hasFocus) {
                    computeEditSelector();
                }
            }
        });

        // Starts empty; each header click fills it.
        contentAdapter = new SelectorContentAdapter<>(activity, new ArrayList<>());
        lvSelectorContent.setAdapter(contentAdapter);

        headerAdapter = new SelectorHeaderAdapter(activity, selectors);
        lvSelectorHeader.setAdapter(headerAdapter);

        lvSelectorHeader.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The checked header position is what content clicks and computeEditSelector later
                // read to find the Selector to update.
                headerAdapter.setCheckedPos(position);
                headerAdapter.notifyDataSetChanged();

                Selector selector = headerAdapter.getItem(position);

                if (selector != null && isDateTimeType(selector.getType())) {
                    SelectorHelper.dateTimeChoiceDialog(activity, etFrom);
                    SelectorHelper.dateTimeChoiceDialog(activity, etTo);

                    // Date fields cannot take focus, so focus-loss events never fire for them; the
                    // text watcher recomputes the value on every text change instead.
                    etFrom.setFocusable(false);
                    etTo.setFocusable(false);

                    // The watcher is removed first, so a date header chosen again keeps one copy;
                    // the else branch removes it when a non-date header is chosen.
                    etFrom.removeTextChangedListener(textWatcher);
                    etTo.removeTextChangedListener(textWatcher);
                    // The watcher is attached after the date helper has been wired to both fields.
                    etFrom.addTextChangedListener(textWatcher);
                    etTo.addTextChangedListener(textWatcher);

                } else {
                    // For typed headers the click listeners are cleared and touch focus restored
                    // so the fields accept typing; the value then updates on done or on focus
                    // loss.
                    etFrom.setOnClickListener(null);
                    etTo.setOnClickListener(null);

                    etFrom.setFocusableInTouchMode(true);
                    etTo.setFocusableInTouchMode(true);

                    etFrom.removeTextChangedListener(textWatcher);
                    etTo.removeTextChangedListener(textWatcher);

                }

                // Editable headers show the range editor with their unit and refill the fields
                // from the stored value.
                if (selector.isCanEdited()) {
                    layoutEditSelector.setVisibility(View.VISIBLE);
                    tvUnit.setText(selector.getUnit());
                    initEditSelector(selector);

                } else {
                    layoutEditSelector.setVisibility(View.GONE);
                }

                contentAdapter.setSelectorType(selector.getType());
                // The letter side bar is shown only for the CAR_BRAND type.
                sideBar.setVisibility(selector.getType().getCode().equals(SelectHelper.SelectorType.CAR_BRAND.getCode()) ? View.VISIBLE : View.GONE);
                if (position < selectors.size()) {
                    contentAdapter.clear();

                    if (selector.getContents() != null) {
                        contentAdapter.addRows(selector.getContents());
                    }

                }
                // Restores the row previously chosen for this Selector, so switching headers keeps
                // each choice.
                contentAdapter.setCheckedPos(selector.getCheckedPosition());
                contentAdapter.notifyDataSetChanged();

            }
        });

        lvSelectorContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //如果选择的是地区级别
                Object obj = contentAdapter.getItem(position);

                // For the two region-sub types the clicked row becomes the adapter's current
                // region rather than a checked position.
                if (SelectHelper.SelectorType.REGION_SUB == contentAdapter.getSelectorType()
                        || SelectHelper.SelectorType.USER_REGION_SUB == contentAdapter.getSelectorType()) {
                    contentAdapter.setCurrRegion((BaseRegion) obj);
                } else {
                    contentAdapter.setCheckedPos(position);
                }

                contentAdapter.notifyDataSetChanged();

                contentAdapter.setCheckedPos(contentAdapter.getCheckedPos());

                Selector selector = headerAdapter.getItem(headerAdapter.getCheckedPos());

                if (SelectHelper.SelectorType.REGION_SUB == contentAdapter.getSelectorType() || SelectHelper.SelectorType.USER_REGION_SUB == contentAdapter.getSelectorType()) {
                    // For region types the adapter's current list is copied back into the
                    // Selector, so reopening this header shows the same rows.
                    selector.setContents(contentAdapter.getData());
                }

                // The adapter's value and checked position are stored on the Selector, which the
                // header row displays and the next header click restores.
                selector.setValue(contentAdapter.getValue());
                selector.setCheckedPosition(contentAdapter.getCheckedPos());

                selector.getValue();
                headerAdapter.notifyDataSetChanged();

                // For editable date headers, the fields are refilled from the value just picked.
                if (selector.isCanEdited() && isDateTimeType(contentAdapter.getSelectorType())) {
                    initEditSelector(selector);
                }
            }
        });
        // Simulates a click on the first header so the content list and range editor match it when
        // the popup first appears.
        lvSelectorHeader.performItemClick(lvSelectorContent, 0, 0);   // 执行点击事件

        sideBar.setTextView(tvCurFlag);

        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                int position = 0;
                if (contentAdapter != null) {
                    // getPositionForSection gives -1 when no row starts with the touched letter;
                    // the list then stays where it is.
                    position = contentAdapter.getPositionForSection(s.charAt(0));
                }
                if (position != -1) {
                    lvSelectorContent.setSelection(position);
                }
            }
        });

        setContentView(contentView);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        setOutsideTouchable(false);
        // Whether the popup takes focus depends on Utils.isSupportPopup.
        if (Utils.isSupportPopup()) {
            setFocusable(false);
        } else {
            setFocusable(true);
        }

    }

    /**
     * 显示窗口
     *
     * @param toShow 是否显示，为false是dismiss
     */
    public void showOrDismiss(boolean toShow) {
        if (toShow) {
            // Before the anchor's first layout pass the content view is still unset.
            showAsDropDown(dropDownView);
        } else {
            dismiss();
        }
    }

    /**
     * Attached only while a date header is checked; each text change rebuilds the value.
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
            //动态计算自定义项的内容
            computeEditSelector();
        }
    };


    /**
     * 动态计算自定义项的内容
     */
    private void computeEditSelector() {
        String from = etFrom.getText().toString().trim();
        String to = etTo.getText().toString().trim();

        // Bounds-checks the checked header, since focus and editor events can arrive at any time.
        if (headerAdapter != null && headerAdapter.getCheckedPos() >= 0 && headerAdapter.getCheckedPos() < headerAdapter.getCount()) {
            Selector selector = headerAdapter.getItem(headerAdapter.getCheckedPos());
            if (selector != null) {
                SelectHelper.SelectorType selectorType = selector.getType();

                String value;

                // Typed examples with unit "万": "10" and "20" give "10-20万"; "10" and "10" give
                // "10万"; "30" and "20" give "30万以上", and the upper bound is dropped. Dates become
                // "from,to", "from," or ",to"; with both fields empty the value is "不限".
                if (Utils.stringIsValid(from) && Utils.stringIsValid(to)) {
                    //日期格式的范围
                    if (isDateTimeType(selectorType)) {
                        value = from + "," + to;
                    } else if (Utils.toFloat(from) == null || Utils.toFloat(to) == null) {
                        // Text that is not a number (a lone "." or "-") is kept as typed, as a
                        // one-sided value is.
                        value = from + "-" + to + selector.getUnit();
                    } else {
                        // Reached only when Utils.toFloat accepted both strings.
                        float f = Float.parseFloat(from);
                        float t = Float.parseFloat(to);
                        if (f == t) {
                            value = from + selector.getUnit();

                        } else if (f > t) {
                            value = from + selector.getUnit() + "以上";
                        } else {
                            value = from + "-" + to + selector.getUnit();
                        }
                    }

                } else if (Utils.stringIsValid(from)) {
                    //日期格式的范围
                    if (isDateTimeType(selectorType)) {
                        value = from + ",";
                    } else {
                        value = from + selector.getUnit() + "以上";
                    }
                } else if (Utils.stringIsValid(to)) {
                    //日期格式的范围
                    if (isDateTimeType(selectorType)) {
                        value = "," + to;
                    } else {
                        value = to + selector.getUnit() + "以下";
                    }
                } else {
                    value = "不限";
                }
                selector.setValue(value);
                headerAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 初始化自定义样式
     */
    private void initEditSelector(Selector selector) {
        String value = selector.getValue();
        // Null, blank or "不限" clears both fields and both range bounds.
        if (value == null || value.contains("不限") || "".equals(value.trim())) {
            etFrom.setText("");
            etTo.setText("");

            selector.setRanges(new Object[]{null, null});

        } else {
            if (value.endsWith("以上")) {
                // Keeps the text before the unit, so "10万以上" gives a lower bound of "10" and no
                // upper bound.
                String from = value.substring(0, value.indexOf(selector.getUnit()));
                etFrom.setText(from);
                etTo.setText("");

                selector.setRanges(new Object[]{from.trim(), null});

            } else if (value.endsWith("以下") || value.endsWith("内")) {
                String to = value.substring(0, value.indexOf(selector.getUnit()));
                etFrom.setText("");
                etTo.setText(to);

                selector.setRanges(new Object[]{"0", to.trim()});

            } else {
                //日期格式的范围
                if (isDateTimeType(selector.getType())) {
                    // The ASCII comma is tried first, then the full-width one. Because split drops
                    // trailing empty strings, "a," gives one part and leaves the fields and ranges
                    // unchanged, while ",b" gives "" and "b".
                    String[] fromAndTo = value.split(",");
                    if (fromAndTo.length != 2) {
                        fromAndTo = value.split("，");
                    }

                    if (fromAndTo.length == 2) {
                        etFrom.setText(fromAndTo[0]);
                        etTo.setText(fromAndTo[1]);

                        selector.setRanges(new Object[]{fromAndTo[0], fromAndTo[1]});

                    }

                } else {
                    // "10-20万" gives "10" and "20". A single number such as "10万", or a negative
                    // like "-5-10万" with three parts, fails the two-part check and leaves the
                    // fields and ranges unchanged.
                    String[] fromAndTo = value.substring(0, value.indexOf(selector.getUnit())).split("-");
                    if (fromAndTo.length == 2) {
                        etFrom.setText(fromAndTo[0]);
                        etTo.setText(fromAndTo[1]);

                        selector.setRanges(new Object[]{fromAndTo[0], fromAndTo[1]});

                    }
                }
            }
        }
    }

    /**
     * These five types use date pickers and comma-joined values; every other type uses numbers
     * joined by "-" with a unit.
     */
    private boolean isDateTimeType(SelectHelper.SelectorType selectorType) {
        return selectorType == SelectHelper.SelectorType.FOLLOW_DATES ||
                selectorType == SelectHelper.SelectorType.CERTIFICATION_DATES ||
                selectorType == SelectHelper.SelectorType.APPLY_DATES ||
                selectorType == SelectHelper.SelectorType.CREATE_DATES ||
                selectorType == SelectHelper.SelectorType.CHANGE_DATES;
    }
}
