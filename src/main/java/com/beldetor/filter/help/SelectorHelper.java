/*
 * Binds picker dialogs to TextView fields so the user taps a value instead of typing it. Each
 * public method makes the view tap-only and then either installs a click listener at once or first
 * fetches lookup data through CommonInfoHelper and binds once the callback arrives. The choice
 * goes back into the view in two parts: the text holds the display form, with several levels
 * joined by tabs, and the tag holds the machine value, which is a list value, an entity or
 * comma-joined IDs. Many methods read that text and tag back to preselect the current choice. Two-
 * and three-column pickers keep each column's backing list in the NumberPicker's own tag, refetch
 * the lower column when an upper one changes, and treat a null tag as "not loaded yet".
 */
package com.beldetor.filter.help;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.IBinder;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.beldetor.filter.R;
import com.beldetor.filter.constant.EnumConst;
import com.beldetor.filter.dto.UserIdRequest;
import com.beldetor.filter.dto.common.AreaIdRequest;
import com.beldetor.filter.dto.common.CityIdRequest;
import com.beldetor.filter.dto.common.ProvinceIdRequest;
import com.beldetor.filter.dto.common.PurchaseDetailTypeRequest;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.filter.entity.CarRegionSub;
import com.beldetor.filter.entity.WareHouseRegion;
import com.beldetor.filter.entity.common.Address;
import com.beldetor.filter.entity.common.BrandUnit;
import com.beldetor.filter.entity.common.CarColor;
import com.beldetor.filter.entity.common.CarType;
import com.beldetor.filter.entity.common.DataType;
import com.beldetor.filter.entity.common.Department;
import com.beldetor.filter.entity.common.PaymentType;
import com.beldetor.filter.entity.common.PickerOneData;
import com.beldetor.filter.entity.common.PickerThereData;
import com.beldetor.filter.entity.common.PickerTwoData;
import com.beldetor.filter.entity.common.PurchaseDetailType;
import com.beldetor.filter.entity.common.PurchaseType;
import com.beldetor.filter.entity.common.PurposeClass;
import com.beldetor.filter.entity.common.SubsidiaryRegionByKeyword;
import com.beldetor.filter.entity.common.WareHouse;
import com.beldetor.filter.help.CommonInfoHelper.CommonCallback;
import com.beldetor.filter.help.form.CommonInputCallBack;
import com.beldetor.filter.view.AddressChoicesDialog;
import com.beldetor.filter.view.MultiChoicesDialog;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectorHelper {
    /**
     * Shared by every call to dialog(): it holds the dialog that call most recently showed. The
     * cancel listener reads it at click time, so after a second call it points at the newer
     * dialog.
     */
    public static AlertDialog dialog;

    /**
     * Builds position values for a list of labels, so each item's value is its index: three items
     * give {0, 1, 2}. Returns null, not an empty array, when items is null or empty.
     */
    public static Integer[] singleValues(String[] items) {
        Integer[] values = null;
        if (items != null && items.length > 0) {
            values = new Integer[items.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = i;
            }
        }
        return values;
    }

    /**
     * String form of singleValues: three items give {"0", "1", "2"}. These position strings are
     * the form the initial-tag parsing in multiChoiceDialog reads back as indexes into items.
     * Returns null for null or empty input.
     */
    public static String[] defaultStringValues(String[] items) {
        String[] values = null;
        if (items != null && items.length > 0) {
            values = new String[items.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = i + "";
            }
        }
        return values;
    }

    /**
     * 自定义弹窗
     */
    public static void dialog(Context ctx, String confrim, String cancel, String titleName, View.OnClickListener onClickListener) {
        // Inflates the prompt layout, sets the title and both button labels, and shows it. The
        // confirm listener belongs to the caller, so closing the dialog after confirm is up to
        // that listener, which can reach the dialog through the static field.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        View view = View.inflate(ctx, R.layout.dialog_prompt, null);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        builder.setView(view);
        tvTitle.setText(titleName);
        tvConfirm.setText(confrim);
        tvCancel.setText(cancel);
        tvConfirm.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves focus to the cancel label before closing, as the other tap handlers here
                // do with their own views.
                v.requestFocus();
                dialog.dismiss();
            }
        });
        // builder.show() both creates and shows the dialog and returns it; storing it here is what
        // lets the cancel listener above dismiss it.
        dialog = builder.show();
    }

    /**
     * 日期选择框
     */
    public static void dateTimeChoiceDialog(final Context ctx, final TextView view) {
        // Clickable so the listener fires; not focusable so tapping neither shows a keyboard nor
        // lets the user type free text. Every binder in this class starts this way.
        view.setClickable(true);
        view.setFocusable(false);

        // Normalises the stored value at bind time. If the text, or failing that a String tag,
        // passes Utils.stringIsFormat, only the part before the first space is kept, so a "<date>
        // <time>" value shows as just "<date>". The text is checked before the tag.
        final Object tag = view.getTag();
        String text = view.getText().toString();
        if (Utils.stringIsFormat(text)) {
            view.setText(text.split(" ")[0]);
        } else if (tag != null && tag instanceof String && Utils.stringIsFormat((String) tag)) {
            view.setText(((String) tag).split(" ")[0]);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                Calendar calendar = Calendar.getInstance();

                // The text is re-read on every tap so the dialog opens on whatever the field shows
                // now, including a date picked earlier through this same dialog.
                String text = view.getText().toString();
                if (Utils.stringIsValid(text)) {
                    // Accepts both dash- and slash-separated dates: it tries '-' first and '/'
                    // only when that does not give exactly three parts. Any other shape, a
                    // non-numeric part, or empty text falls back to the current date.
                    String[] dateItems = text.split("-");
                    if (dateItems.length != 3) {
                        dateItems = text.split("/");
                    }

                    if (dateItems.length == 3) {
                        try {
                            // Calendar months count from 0, so a text month of 3 is set as month
                            // 2. The catch block covers non-numeric parts such as a leftover time
                            // suffix.
                            calendar.set(Integer.parseInt(dateItems[0]), Integer.parseInt(dateItems[1]) - 1, Integer.parseInt(dateItems[2]));
                        } catch (Exception ex) {
                            calendar.setTime(new Date());
                        }
                    } else {
                        calendar.setTime(new Date());
                    }
                } else {
                    calendar.setTime(new Date());
                }

                DatePickerDialog datePickerDialog = new DatePickerDialog(ctx, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dateView, int year, int monthOfYear, int dayOfMonth) {
                        // Writes year-month-day without zero padding. The picker's monthOfYear 2
                        // and day 7 become "...-3-7", which the dash parsing above reads back on
                        // the next tap.
                        view.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, monthOfYear, dayOfMonth);
                        Date date = calendar.getTime();
                        // Replaces the tag with a Date, so a String tag used for the initial value
                        // is gone after the first pick. The Date keeps the current time of day,
                        // because Calendar.getInstance() starts from now and only the date fields
                        // are set.
                        view.setTag(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
    }

    /**
     * 时间选择框
     */
    public static void timeChoiceDialog(final Context ctx, final TextView view) {
        view.setClickable(true);
        view.setFocusable(false);

        String text = view.getText().toString();
        // Keeps only the time part of a "<date> <time>" value, and only when splitting on a space
        // gives exactly two parts; otherwise the text is left as it is.
        if (Utils.stringIsFormat(text)) {
            String[] dateTimeArr = text.split(" ");
            if (dateTimeArr.length == 2) {
                view.setText(dateTimeArr[1]);
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                Calendar calendar = Calendar.getInstance();

                String text = view.getText().toString();
                if (Utils.stringIsValid(text)) {
                    // Only "hour:minute" with exactly two parts presets the picker. A value with
                    // seconds splits into three parts and opens on the current time, as do
                    // non-numeric parts and empty text.
                    String[] timeItems = text.split(":");
                    if (timeItems.length == 2) {
                        try {
                            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeItems[0]));
                            calendar.set(Calendar.MINUTE, Integer.parseInt(timeItems[1]));
                        } catch (Exception ex) {
                            calendar.setTime(new Date());
                        }
                    } else {
                        calendar.setTime(new Date());
                    }
                } else {
                    calendar.setTime(new Date());
                }

                // The final true selects 24-hour mode, matching the HOUR_OF_DAY values read and
                // written here.
                TimePickerDialog timePickerDialog = new TimePickerDialog(ctx, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Zero-pads single digits so the result always reads HH:mm: hour 8 and
                        // minute 5 become "08:05". That is the two-part form the parser above
                        // accepts on the next tap.
                        view.setText((String.valueOf(hourOfDay).length() == 1 ? "0" : "") + hourOfDay + ":" + (String.valueOf(minute).length() == 1 ? "0" : "") + minute);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timePickerDialog.show();
            }
        });
    }

    /**
     * 单选弹窗
     *
     * @param ctx
     * @param items  单选列表
     * @param values 单选列表对应的值
     * @param view   要控制的TextView控件
     */
    public static void singleChoiceDialog(final Context ctx, final String[] items, final Object[] values, final TextView view) {
        // items and values are parallel arrays: values[i] is the machine value for label items[i].
        // The loops below index one array by the other's length, so both must be the same length.
        // values may be null, and then only the text is ever set.
        view.setClickable(true);
        view.setFocusable(false);

        /*根据已有存值获取选项*/
        String currentValue = view.getText().toString();
        // Synchronises text and tag at bind time. Text with no tag: the matching label's value
        // becomes the tag. Empty text with a tag: the matching value's label becomes the text.
        // When both are set or both are empty, nothing changes.
        if (Utils.stringIsValid(currentValue)) {
            if (view.getTag() == null) {
                if (values != null) {
                    for (int i = 0; i < items.length; i++) {
                        if (currentValue.equals(items[i])) {
                            view.setTag(values[i]);
                            break;
                        }
                    }
                }
            }
        } else {
            Object tag = view.getTag();
            if (tag != null) {
                if (values != null) {
                    for (int i = 0; i < values.length; i++) {
                        // Also compares string forms, so an Integer tag 3 matches a String value
                        // "3" and the reverse. This lets tags restored from strings find numeric
                        // values.
                        if (tag.equals(values[i]) || String.valueOf(tag).equals(String.valueOf(values[i]))) {
                            view.setText(items[i]);
                            break;
                        }
                    }
                }
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                // Falls back to the first item when neither the text nor the tag matches anything.
                int whichSelect = 0;

                // Repeats the bind-time matching on every tap, because the text or tag may have
                // been changed from outside since binding. The matched index also becomes the
                // picker's starting position.
                String currentValue = view.getText().toString();
                if (Utils.stringIsValid(currentValue)) {
                    for (int i = 0; i < items.length; i++) {
                        if (currentValue.equals(items[i])) {
                            whichSelect = i;

                            if (view.getTag() == null) {
                                if (values != null) {
                                    view.setTag(values[i]);
                                }
                            }
                            break;
                        }
                    }

                } else {
                    Object tag = view.getTag();
                    if (tag != null) {
                        if (values != null) {
                            for (int i = 0; i < values.length; i++) {
                                if (tag.equals(values[i]) || String.valueOf(tag).equals(String.valueOf(values[i]))) {
                                    whichSelect = i;
                                    if (!Utils.stringIsValid(currentValue)) {
                                        view.setText(items[i]);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // A fresh layout is inflated on every tap, so the displayed values can be set
                // before the range without a size conflict. items must not be empty, since the
                // maximum becomes items.length - 1.
                View viewPickerView = LayoutInflater.from(ctx).inflate(R.layout.layout_single_numpicker, null);
                NumberPicker numberPicker = (NumberPicker) viewPickerView.findViewById(R.id.numberPicker);
                numberPicker.setDisplayedValues(items);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(items.length - 1);
                numberPicker.setValue(whichSelect);

                builder.setView(viewPickerView);
                // Only the positive button writes back, taking both the label and its value from
                // the picker position. The negative button has a null listener, so it just
                // dismisses and leaves the field unchanged.
                builder.setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (values != null) {
                            view.setTag(values[numberPicker.getValue()]);
                        }
                        view.setText(items[numberPicker.getValue()]);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });
    }

    /**
     * 初始化单选列表
     *
     * @param ctx
     * @param initItem     初始化选中项内容
     * @param items        单选列表
     * @param values       单选列表对应的值
     * @param numberPicker numberPicker对象
     */
    public static void initSingleNumberPicker(final Context ctx, String initItem, final String[] items, final Object[] values, NumberPicker numberPicker) {
        // A null list hides the picker and removes its space (GONE); an empty list hides it but
        // keeps its space (INVISIBLE). Neither case changes the values, range or tag.
        if (items == null) {
            numberPicker.setVisibility(View.GONE);
        } else if (items.length == 0) {
            numberPicker.setVisibility(View.INVISIBLE);
        } else {
            int initIndex = -1;
            // Finds the position of initItem by exact label match. No match, or a blank initItem,
            // leaves initIndex at -1, and the picker then opens on the first entry.
            if (Utils.stringIsValid(initItem)) {
                for (int i = 0; i < items.length; i++) {
                    if (initItem.equals(items[i])) {
                        initIndex = i;
                        break;
                    }
                }
            }
            // The values array goes into the picker's tag so the caller can later read
            // values[picker.getValue()] without keeping its own copy.
            numberPicker.setTag(values);
            numberPicker.setMinValue(0);
            //范围变大时先设置 DisplayedValues，否则先设置 MaxValue，保证显示值数组长度足够
            if (items.length - 1 > numberPicker.getMaxValue()) {
                numberPicker.setDisplayedValues(items);
                numberPicker.setMaxValue(items.length - 1);
            } else {
                numberPicker.setMaxValue(items.length - 1);
                numberPicker.setDisplayedValues(items);
            }

            if (initIndex >= 0) {
                numberPicker.setValue(initIndex);
            } else {
                numberPicker.setValue(0);
            }
        }
    }

    /**
     * 大区选择框
     *
     * @param ctx
     * @param useCache 是否使用缓存
     * @param userId   用户ID(如果没有，则传null/empty，这样将获取所有数据)
     * @param view     TextView
     */
    public static void onlyRegionChoiceDialog(final Context ctx, boolean useCache, String userId, final TextView view) {
        // A valid userId selects the regions that user may see; otherwise all regions are fetched.
        // useCache is passed straight through in both branches.
        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        if (Utils.stringIsValid(userId)) {
            commonInfoHelper.getRegionsByUser(useCache, new UserIdRequest(userId), new CommonCallback<List<CarRegion>>() {
                @Override
                public void report(ResponseInfo<List<CarRegion>> callBack) {
                    if (callBack != null) {
                        List<CarRegion> list = callBack.result;
                        if (Utils.listIsValid(list)) {
                            // The arrays are one longer than the list because slot 0 is a fixed
                            // nationwide entry with an empty value. With 4 regions the arrays hold
                            // 5 entries, and region k is placed at index k + 1.
                            String[] items = new String[list.size() + 1];
                            String[] values = new String[list.size() + 1];
                            int i = 1;
                            //默认赋予全国
                            items[0] = "全国";
                            values[0] = "";
                            for (CarRegion region : list) {
                                items[i] = region.getRegionName();
                                values[i] = region.getRegionId();
                                i++;
                            }
                            // The field is bound only inside the callback. If the callback is null
                            // or the list is empty, singleChoiceDialog is never called, so the
                            // field gets no click listener.
                            singleChoiceDialog(ctx, items, values, view);
                        }
                    }
                }
            });
        } else {
            // The null second argument is passed where the user branch passes a UserIdRequest.
            commonInfoHelper.getRegions(useCache, null, new CommonCallback<List<CarRegion>>() {
                @Override
                public void report(ResponseInfo<List<CarRegion>> callBack) {
                    if (callBack != null) {
                        List<CarRegion> list = callBack.result;
                        if (Utils.listIsValid(list)) {
                            String[] items = new String[list.size() + 1];
                            String[] values = new String[list.size() + 1];
                            int i = 1;
                            //默认赋予全国
                            items[0] = "全国";
                            values[0] = "";
                            for (CarRegion region : list) {
                                items[i] = region.getRegionName();
                                values[i] = region.getRegionId();
                                i++;
                            }
                            singleChoiceDialog(ctx, items, values, view);
                        }
                    }
                }
            });
        }
    }

    /**
     * 门店选择框
     *
     * @param ctx
     * @param useCache 是否用缓存
     * @param userId
     * @param view
     */
    public static void onlyStoreChoiceDialog(final Context ctx, boolean useCache, String userId, String regionId, final TextView view) {
        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        if (Utils.stringIsValid(userId)) {
            // regionId narrows the stores to one region in both branches. A valid userId also
            // restricts them to that user's stores.
            commonInfoHelper.getRegionSubsByUser(useCache, userId, regionId, new CommonCallback<List<CarRegionSub>>() {
                @Override
                public void report(ResponseInfo<List<CarRegionSub>> callBack) {
                    if (callBack != null) {
                        List<CarRegionSub> list = callBack.result;
                        if (Utils.listIsValid(list)) {

                            String[] items = new String[list.size() + 1];
                            String[] values = new String[list.size() + 1];
                            int i = 1;

                            // Slot 0 is a fixed all-stores entry with an empty value, so the
                            // arrays are one longer than the store list.
                            items[0] = "所有门店";
                            values[0] = "";

                            for (CarRegionSub store : list) {
                                items[i] = store.getSubName();
                                values[i] = store.getSubId();
                                i++;
                            }
                            singleChoiceDialog(ctx, items, values, view);
                        }
                    }
                }
            });
        } else {
            commonInfoHelper.getRegionSubs(useCache, regionId, new CommonCallback<List<CarRegionSub>>() {
                @Override
                public void report(ResponseInfo<List<CarRegionSub>> callBack) {
                    if (callBack != null) {
                        List<CarRegionSub> list = callBack.result;
                        if (Utils.listIsValid(list)) {

                            String[] items = new String[list.size() + 1];
                            String[] values = new String[list.size() + 1];
                            int i = 1;

                            items[0] = "所有门店";
                            values[0] = "";

                            for (CarRegionSub store : list) {
                                items[i] = store.getSubName();
                                values[i] = store.getSubId();
                                i++;
                            }
                            singleChoiceDialog(ctx, items, values, view);
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the chosen region and store as one object when the caller wants the result itself
     * instead of having it written into the TextView.
     */
    public interface CallbackSub {
        void callbackSub(SubsidiaryRegionByKeyword subsidiaryRegion);
    }

    /**
     * 区域，门店 选择弹窗 【根据权限】
     *
     * @param ctx
     * @param view                TextView
     * @param callbackSub         区域、门店 回调
     * @param isOnlyRegion        是否只选择区域，不选择门店
     */
    public static void regionChoiceDialog(final Context ctx, final TextView view) {
        // Region plus store, written into the view.
        regionChoiceDialog(ctx, view, false);
    }

    public static void regionChoiceDialog(final Context ctx, final TextView view, final boolean isOnlyRegion) {
        // No callback: the result is written into the view.
        regionChoiceDialog(ctx, view, isOnlyRegion, null);
    }

    /**
     * Unlike the single-list binders, nothing is fetched at bind time. Each tap inflates a
     * two-column picker and fetches the current user's regions. The store column is filled by
     * subRegionChoiceDialog for the preselected region and again whenever the region column moves.
     * This needs a logged-in user, because getCurrentUser(ctx).getUserId() is called directly.
     */
    public static void regionChoiceDialog(final Context ctx, final TextView view, final boolean isOnlyRegion, final CallbackSub callbackSub) {
        view.setClickable(true);
        view.setFocusable(false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                View viewPickerView = LayoutInflater.from(ctx).inflate(R.layout.layout_two_number_picker, null);
                final NumberPicker numberPicker = (NumberPicker) viewPickerView.findViewById(R.id.numberPicker);
                final NumberPicker numberPickerFollow = (NumberPicker) viewPickerView.findViewById(R.id.numberPickerFollow);

                // In region-only mode the store column and its divider are hidden, and no store
                // data is ever fetched.
                if (isOnlyRegion) {
                    numberPickerFollow.setVisibility(View.GONE);//只输入大区的话，不需要选择门店
                    viewPickerView.findViewById(R.id.viewCenterInTwo).setVisibility(View.GONE);//并且不需要分隔界面
                }
                CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
                commonInfoHelper.getRegions(new UserIdRequest(LoginService.getCurrentUser(ctx).getUserId()), new CommonCallback<List<CarRegion>>() {
                    @Override
                    public void report(ResponseInfo<List<CarRegion>> callBack) {
                        if (callBack != null) {
                            final List<CarRegion> carRegions = callBack.result;
                            if (Utils.listIsValid(carRegions)) {

                                String regionName = null;
                                String subName = null;
                                // Preselection comes from the current text. Region-only mode
                                // splits on tabs and uses the first part even without a store.
                                // Otherwise exactly two parts are needed, trying tab then space:
                                // "East\tShop" gives region "East" and store "Shop", but "East
                                // Shop One" splits into three parts and preselects nothing.
                                String text = view.getText().toString().trim();
                                if (Utils.stringIsValid(text)) {
                                    String[] regionAndSub = text.split("\t");
                                    if (isOnlyRegion) {
                                        if (regionAndSub.length > 1) {
                                            regionName = regionAndSub[0].trim();
                                            subName = regionAndSub[1].trim();
                                        } else {
                                            regionName = regionAndSub[0].trim();
                                            subName = "";
                                        }
                                    } else {
                                        if (regionAndSub.length != 2) {
                                            regionAndSub = text.split(" ");
                                        }
                                        if (regionAndSub.length == 2) {
                                            regionName = regionAndSub[0].trim();
                                            subName = regionAndSub[1].trim();
                                        }
                                    }
                                }

                                // Matches regions by name. With duplicate names the last match
                                // wins; with no match the first region is selected.
                                int i = 0;
                                int selectRegionIndex = 0;
                                String[] items = new String[carRegions.size()];
                                for (CarRegion region : carRegions) {
                                    items[i] = region.getRegionName();
                                    if (regionName != null && regionName.equals(items[i])) {
                                        selectRegionIndex = i;
                                    }
                                    i++;
                                }

                                numberPicker.setDisplayedValues(items);
                                numberPicker.setMinValue(0);
                                numberPicker.setMaxValue(items.length - 1);
                                // The region list in the tag is both the data the OK handler
                                // indexes into and the "loaded" flag that the change listener and
                                // OK handler check.
                                numberPicker.setTag(carRegions);
                                numberPicker.setValue(selectRegionIndex);

                                if (!isOnlyRegion) {
                                    // NumberPicker.setValue does not fire the change listener, so
                                    // the store column for the preselected region is loaded here
                                    // explicitly, passing the store name parsed from the text.
                                    subRegionChoiceDialog(ctx, view, subName, carRegions.get(numberPicker.getValue()), numberPickerFollow);
                                }
                            }
                        }
                    }
                });

                // Registered before the regions arrive. The tag check makes early changes a no-op,
                // and later changes reload the stores with no initial name, so the store column
                // starts at its first entry.
                numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (numberPicker.getTag() != null) {
                            if (!isOnlyRegion) {
                                subRegionChoiceDialog(ctx, view, null, ((List<CarRegion>) picker.getTag()).get(newVal), numberPickerFollow);
                            }
                        }
                    }
                });

                builder.setView(viewPickerView);
                builder.setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button dismisses the dialog either way; returning only
                        // skips the write-back, so the field keeps its previous value.
                        if (numberPicker.getTag() == null) {
                            Utils.toast(ctx, "没有获取到大区信息");
                            return;
                        }

                        if (isOnlyRegion) {
                            List<CarRegion> regions = (List<CarRegion>) numberPicker.getTag();
                            CarRegion carRegion = regions.get(numberPicker.getValue());
                            // In region-only mode the tag is still a CarRegionSub, built with the
                            // region's ID and name and empty strings elsewhere. Readers of the tag
                            // can therefore always expect that type.
                            view.setTag(new CarRegionSub("", carRegion.getRegionId(), carRegion.getRegionName(), "", ""));
                            view.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]);
                        } else {
                            if (numberPickerFollow.getTag() == null) {
                                Utils.toast(ctx, "没有获取到门店信息");
                                return;
                            }
                            // Without a callback the chosen store entity becomes the tag and the
                            // text becomes "region\tstore", the form the parsing above reads back.
                            // With a callback the view is not touched and the caller receives the
                            // IDs and names instead.
                            if (callbackSub == null) {//不需要回调
                                List<CarRegionSub> subs;
                                List<CarRegion> regions = (List<CarRegion>) numberPicker.getTag();
                                subs = (List<CarRegionSub>) numberPickerFollow.getTag();
                                view.setTag(subs.get(numberPickerFollow.getValue()));
                                view.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]
                                        + "\t" + numberPickerFollow.getDisplayedValues()[numberPickerFollow.getValue()]);
                            } else {//通过回调返回选中的区域、门店
                                List<CarRegion> regions = (List<CarRegion>) numberPicker.getTag();
                                List<CarRegionSub> subs = (List<CarRegionSub>) numberPickerFollow.getTag();
                                SubsidiaryRegionByKeyword subsidiaryRegionByKeyword = new SubsidiaryRegionByKeyword();
                                subsidiaryRegionByKeyword.setRegionId(regions.get(numberPicker.getValue()).getRegionId());
                                subsidiaryRegionByKeyword.setRegionName(regions.get(numberPicker.getValue()).getRegionName());
                                subsidiaryRegionByKeyword.setSubId(subs.get(numberPickerFollow.getValue()).getSubId());
                                subsidiaryRegionByKeyword.setSubName(subs.get(numberPickerFollow.getValue()).getSubName());
                                callbackSub.callbackSub(subsidiaryRegionByKeyword);
                            }
                        }
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });
    }

    /**
     * 门店
     * 区域-门店 二级 选择框
     *
     * @param ctx
     * @param view
     * @param initSubName        初始化选中的门店名称
     * @param region
     * @param numberPickerFollow
     */
    private static void subRegionChoiceDialog(final Context ctx, final TextView view, final String initSubName, final CarRegion region, final NumberPicker numberPickerFollow) {
        // Fetches the stores of one region and fills the second column, leaving the column's list
        // in its tag for the OK handler.
        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        commonInfoHelper.getRegionSubs(region.getRegionId(), new CommonCallback<List<CarRegionSub>>() {
            @Override
            public void report(ResponseInfo<List<CarRegionSub>> callBack) {
                List<CarRegionSub> carRegionSubs = new ArrayList<>();
                // An empty or missing result is replaced with one all-stores entry that carries
                // the region's user and region IDs and an empty store ID. The column therefore
                // always has at least one entry and a non-null tag, so OK can proceed.
                if (callBack != null && Utils.listIsValid(callBack.result)) {//门店数据
                    carRegionSubs = callBack.result;
                } else {//无数据则默认全部门店
                    CarRegionSub sub = new CarRegionSub(region.getUserId(), region.getRegionId(), "", "全部门店");
                    carRegionSubs.add(sub);
                }
                if (Utils.listIsValid(carRegionSubs)) {
                    String[] followItems = new String[carRegionSubs.size()];
                    int j = 0;
                    int selectSubIndex = 0;
                    for (CarRegionSub sub : carRegionSubs) {
                        followItems[j] = sub.getSubName();
                        // Preselects the store whose name equals initSubName. It sets the view's
                        // tag only when the tag is empty, so a tag set earlier is never
                        // overwritten here.
                        if (initSubName != null && initSubName.equals(followItems[j])) {
                            selectSubIndex = j;
                            if (view.getTag() == null) {
                                view.setTag(carRegionSubs.get(j));
                            }
                        }
                        j++;
                    }
                    numberPickerFollow.setMinValue(0);
                    //范围变大时先设置 DisplayedValues，否则先设置 MaxValue，保证显示值数组长度足够
                    if (followItems.length - 1 > numberPickerFollow.getMaxValue()) {
                        numberPickerFollow.setDisplayedValues(followItems);
                        numberPickerFollow.setMaxValue(followItems.length - 1);
                    } else {
                        numberPickerFollow.setMaxValue(followItems.length - 1);
                        numberPickerFollow.setDisplayedValues(followItems);
                    }
                    numberPickerFollow.setTag(carRegionSubs);
                    numberPickerFollow.setValue(selectSubIndex);
                }
            }
        });
    }

    /**
     * 区域，门店 选择弹窗 【只会根据用户权限】
     *
     * @param ctx
     * @param view TextView
     */
    public static void userRegionChoiceDialog(final Context ctx, TextView view) {
        // Region plus store, not region-only.
        userRegionChoiceDialog(ctx, view, false);
    }

    /**
     * Same two-column flow as regionChoiceDialog, always limited to the logged-in user's regions
     * and stores and with no callback variant. It also checks the current text at bind time.
     */
    public static void userRegionChoiceDialog(final Context ctx, final TextView view, final boolean isOnlyRegion) {
        view.setClickable(true);
        view.setFocusable(false);

        // Without a login it shows an alert and returns. The view has already been made clickable
        // but gets no listener.
        Account account = LoginService.getCurrentUser(ctx);
        if (account == null) {
            Utils.alert(ctx, "未登录");
            return;
        }

        String regionName = null;
        String subName = null;

        String text = view.getText().toString().trim();
        if (Utils.stringIsValid(text)) {
            // Bind-time parsing needs exactly two parts, trying tab then space. A value that does
            // not split into two, or in which either part is the literal "null" (for example
            // "null\tnull"), is cleared instead of kept.
            String[] regionAndSub = text.split("\t");
            if (regionAndSub.length != 2) {
                regionAndSub = text.split(" ");
            }
            if (regionAndSub.length == 2) {
                regionName = regionAndSub[0].trim();
                subName = regionAndSub[1].trim();
            }
            if (regionName == null || regionName.equals("null") || (subName == null || subName.equals("null"))) {
                view.setText(null);
            } else {
                try {
                    // Restores the tag from the local database: the first CarRegionSub with that
                    // store name that belongs to the current user. A database error is printed and
                    // the tag is left as it was.
                    CarRegionSub carRegionSub = Databases.create(ctx).findFirst(Selector.from(CarRegionSub.class).where("subName", "=", subName).and("userId", "=", account.getUserId()));
                    view.setTag(carRegionSub);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                View viewPickerView = LayoutInflater.from(ctx).inflate(R.layout.layout_two_number_picker, null);
                final NumberPicker numberPicker = (NumberPicker) viewPickerView.findViewById(R.id.numberPicker);
                final NumberPicker numberPickerFollow = (NumberPicker) viewPickerView.findViewById(R.id.numberPickerFollow);

                if (isOnlyRegion) {
                    numberPickerFollow.setVisibility(View.GONE);
                    viewPickerView.findViewById(R.id.viewCenterInTwo).setVisibility(View.GONE);
                }

                CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
                // Uses the user-scoped region fetch, where regionChoiceDialog uses getRegions with
                // the same request.
                commonInfoHelper.getRegionsByUser(new UserIdRequest(LoginService.getCurrentUser(ctx).getUserId()), new CommonCallback<List<CarRegion>>() {
                    @Override
                    public void report(ResponseInfo<List<CarRegion>> callBack) {
                        if (callBack != null) {
                            final List<CarRegion> carRegions = callBack.result;
                            if (Utils.listIsValid(carRegions)) {
                                String regionName = null;
                                String subName = null;
                                String text = view.getText().toString().trim();
                                if (Utils.stringIsValid(text)) {
                                    String[] regionAndSub = text.split("\t");
                                    if (isOnlyRegion) {
                                        if (regionAndSub.length > 1) {
                                            regionName = regionAndSub[0].trim();
                                            subName = regionAndSub[1].trim();
                                        } else {
                                            regionName = regionAndSub[0].trim();
                                            subName = "";
                                        }
                                    } else {
                                        if (regionAndSub.length != 2) {
                                            regionAndSub = text.split(" ");
                                        }
                                        if (regionAndSub.length == 2) {
                                            regionName = regionAndSub[0].trim();
                                            subName = regionAndSub[1].trim();
                                        }
                                    }
                                }

                                int i = 0;
                                int selectRegionIndex = 0;
                                String[] items = new String[carRegions.size()];
                                for (CarRegion region : carRegions) {
                                    items[i] = region.getRegionName();
                                    if (regionName != null && regionName.equals(items[i])) {
                                        selectRegionIndex = i;
                                    }
                                    i++;
                                }

                                numberPicker.setDisplayedValues(items);
                                numberPicker.setMinValue(0);
                                numberPicker.setMaxValue(items.length - 1);
                                numberPicker.setTag(carRegions);
                                numberPicker.setValue(selectRegionIndex);

                                if (!isOnlyRegion) {
                                    // The store column is loaded through the user-scoped variant,
                                    // with the store name parsed from the text as the initial
                                    // choice.
                                    userSubRegionChoiceDialog(ctx, view, subName, carRegions.get(numberPicker.getValue()), numberPickerFollow);
                                }
                            }
                        }
                    }
                });

                numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (numberPicker.getTag() != null) {
                            if (!isOnlyRegion) {
                                // A region change reloads that region's stores for the current
                                // user, starting at the first store.
                                userSubRegionChoiceDialog(ctx, view, null, ((List<CarRegion>) picker.getTag()).get(newVal), numberPickerFollow);
                            }
                        }
                    }
                });

                builder.setView(viewPickerView);
                builder.setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (numberPicker.getTag() == null) {
                            Utils.toast(ctx, "没有获取到大区信息");
                            return;
                        }

                        if (isOnlyRegion) {
                            List<CarRegion> regions = (List<CarRegion>) numberPicker.getTag();
                            CarRegion carRegion = regions.get(numberPicker.getValue());
                            view.setTag(new CarRegionSub("", carRegion.getRegionId(), carRegion.getRegionName(), "", ""));
                            view.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]);

                        } else {
                            if (numberPickerFollow.getTag() == null) {
                                Utils.toast(ctx, "没有获取到门店信息");
                                return;
                            }

                            List<CarRegionSub> subs;
                            List<CarRegion> regions;
                            subs = (List<CarRegionSub>) numberPickerFollow.getTag();
                            // The tag is the chosen CarRegionSub and the text is "region\tstore",
                            // the two-part form the bind-time check accepts next time.
                            view.setTag(subs.get(numberPickerFollow.getValue()));
                            regions = (List<CarRegion>) numberPicker.getTag();
                            view.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]
                                    + "\t" + numberPickerFollow.getDisplayedValues()[numberPickerFollow.getValue()]);
                        }
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });
    }

    private static void userSubRegionChoiceDialog(final Context ctx, final TextView view, final String initSubName, final CarRegion region, final NumberPicker numberPickerFollow) {
        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        // Differs from subRegionChoiceDialog only in the fetch: stores are limited to the current
        // user's ID as well as the region.
        commonInfoHelper.getRegionSubsByUser(LoginService.getCurrentUser(ctx).getUserId(), region.getRegionId(), new CommonCallback<List<CarRegionSub>>() {
            @Override
            public void report(ResponseInfo<List<CarRegionSub>> callBack) {
                List<CarRegionSub> carRegionSubs = new ArrayList<>();
                if (callBack != null && Utils.listIsValid(callBack.result)) {
                    carRegionSubs = callBack.result;
                } else {
                    // The same all-stores placeholder is used when the fetch returns nothing, so
                    // the second column is never empty.
                    CarRegionSub sub = new CarRegionSub(region.getUserId(), region.getRegionId(), "", "全部门店");
                    carRegionSubs.add(sub);
                }

                if (Utils.listIsValid(carRegionSubs)) {
                    String[] followItems = new String[carRegionSubs.size()];
                    int j = 0;
                    int selectSubIndex = 0;
                    for (CarRegionSub sub : carRegionSubs) {
                        followItems[j] = sub.getSubName();
                        // Name-based preselection. The view's tag is filled only when it is still
                        // empty, so a tag restored from the database at bind time is kept.
                        if (initSubName != null && initSubName.equals(followItems[j])) {
                            selectSubIndex = j;
                            if (view.getTag() == null) {
                                view.setTag(carRegionSubs.get(j));
                            }
                        }
                        j++;
                    }
                    numberPickerFollow.setMinValue(0);
                    if (followItems.length - 1 > numberPickerFollow.getMaxValue()) {
                        numberPickerFollow.setDisplayedValues(followItems);
                        numberPickerFollow.setMaxValue(followItems.length - 1);
                    } else {
                        numberPickerFollow.setMaxValue(followItems.length - 1);
                        numberPickerFollow.setDisplayedValues(followItems);
                    }
                    numberPickerFollow.setTag(carRegionSubs);
                    numberPickerFollow.setValue(selectSubIndex);
                }
            }
        });
    }


    /**
     * 大区-仓库选择框
     *
     * @param ctx
     * @param view TextView
     */
    public static void warehouseChoiceDialog(final Context ctx, final TextView view) {
        // Region and warehouse pair chosen from two columns, fetched on every tap with no user
        // filter. The result is a WareHouse tag and "region\twarehouse" text.
        view.setClickable(true);
        view.setFocusable(false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                View viewPickerView = LayoutInflater.from(ctx).inflate(R.layout.layout_two_number_picker, null);
                final NumberPicker numberPicker = (NumberPicker) viewPickerView.findViewById(R.id.numberPicker);
                final NumberPicker numberPickerFollow = (NumberPicker) viewPickerView.findViewById(R.id.numberPickerFollow);

                CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
                commonInfoHelper.getWareHouseRegions(new CommonCallback<List<WareHouseRegion>>() {
                    @Override
                    public void report(ResponseInfo<List<WareHouseRegion>> callBack) {
                        if (callBack != null) {
                            final List<WareHouseRegion> regions = callBack.result;
                            if (Utils.listIsValid(regions)) {
                                String regionName = null;
                                String wareHouseName = null;
                                String text = view.getText().toString().trim();
                                if (Utils.stringIsValid(text)) {
                                    // Exactly two parts are needed, trying tab then space;
                                    // otherwise both columns start at their first entry.
                                    String[] regionAndSub = text.split("\t");
                                    if (regionAndSub.length != 2) {
                                        regionAndSub = text.split(" ");
                                    }
                                    if (regionAndSub.length == 2) {
                                        regionName = regionAndSub[0].trim();
                                        wareHouseName = regionAndSub[1].trim();
                                    }
                                }

                                int i = 0;
                                int selectRegionIndex = 0;
                                String[] items = new String[regions.size()];
                                for (WareHouseRegion region : regions) {
                                    items[i] = region.getRegionName();
                                    if (regionName != null && regionName.equals(items[i])) {
                                        selectRegionIndex = i;
                                    }
                                    i++;
                                }
                                numberPicker.setDisplayedValues(items);
                                numberPicker.setMinValue(0);
                                numberPicker.setMaxValue(items.length - 1);
                                // The value is set before the tag here. setValue does not fire the
                                // change listener, so the order does not matter, and the
                                // warehouses are loaded explicitly just below.
                                numberPicker.setValue(selectRegionIndex);
                                numberPicker.setTag(regions);//放链接数据

                                //加载选中大区的仓库
                                warehouseItemChoiceDialog(ctx, view, wareHouseName, regions.get(numberPicker.getValue()), numberPickerFollow);
                            }
                        }
                    }
                });

                numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (numberPicker.getTag() != null) {
                            // Loads the warehouses of the newly selected region, with no initial
                            // name, so the second column starts at its first entry.
                            warehouseItemChoiceDialog(ctx, view, null, ((List<WareHouseRegion>) picker.getTag()).get(newVal), numberPickerFollow);
                        }
                    }
                });

                builder.setView(viewPickerView);
                builder.setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (numberPicker.getTag() == null) {
                            Utils.toast(ctx, "没有获取到大区信息");
                            return;
                        }

                        if (numberPickerFollow.getTag() == null) {
                            Utils.toast(ctx, "没有获取到门店信息");
                            return;
                        }

                        // regions is read but only the warehouse list is used. The tag becomes the
                        // selected WareHouse and the text joins both displayed labels with a tab.
                        List<WareHouse> subs;
                        List<WareHouseRegion> regions;

                        regions = (List<WareHouseRegion>) numberPicker.getTag();
                        subs = (List<WareHouse>) numberPickerFollow.getTag();
                        view.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]
                                + "\t" + numberPickerFollow.getDisplayedValues()[numberPickerFollow.getValue()]);
                        view.setTag(subs.get(numberPickerFollow.getValue()));

                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });
    }

    /**
     * 仓库
     *
     * @param ctx
     * @param view
     * @param initWareHouseName  初始化选中的仓库名称
     * @param region
     * @param numberPickerFollow
     */
    private static void warehouseItemChoiceDialog(final Context ctx, final TextView view, final String initWareHouseName, final WareHouseRegion region, final NumberPicker numberPickerFollow) {
        final CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);

        // Fetches the warehouses of one region and fills the second column, storing the list in
        // that column's tag for the OK handler.
        commonInfoHelper.getWareHouses(region.getRegionId(), new CommonCallback<List<WareHouse>>() {
            @Override
            public void report(ResponseInfo<List<WareHouse>> callBack) {
                List<WareHouse> wareHouses = new ArrayList<WareHouse>();
                if (callBack != null && Utils.listIsValid(callBack.result)) {
                    wareHouses = callBack.result;
                } else {
                    // An empty result is replaced with one placeholder WareHouse built from the
                    // region's ID and name, so the column still has an entry and a non-null tag.
                    WareHouse sub = new WareHouse(region.getRegionId(), region.getRegionName(), "", "\t");
                    wareHouses.add(sub);
                }

                if (Utils.listIsValid(wareHouses)) {
                    String[] followItems = new String[wareHouses.size()];
                    int j = 0;
                    int selectSubIndex = 0;
                    for (WareHouse sub : wareHouses) {
                        followItems[j] = sub.getWarehouseName();
                        // Preselects by warehouse name. It sets the view's tag only if none exists
                        // yet.
                        if (initWareHouseName != null && initWareHouseName.equals(followItems[j])) {
                            selectSubIndex = j;
                            if (view.getTag() == null) {
                                view.setTag(wareHouses.get(j));
                            }
                        }
                        j++;
                    }
                    numberPickerFollow.setMinValue(0);
                    //范围变大时先设置 DisplayedValues，否则先设置 MaxValue，保证显示值数组长度足够
                    if (followItems.length - 1 > numberPickerFollow.getMaxValue()) {
                        numberPickerFollow.setDisplayedValues(followItems);
                        numberPickerFollow.setMaxValue(followItems.length - 1);
                    } else {
                        numberPickerFollow.setMaxValue(followItems.length - 1);
                        numberPickerFollow.setDisplayedValues(followItems);
                    }
                    numberPickerFollow.setValue(selectSubIndex);
                    numberPickerFollow.setTag(wareHouses);
                }
            }
        });
    }

    /**
     * 品牌车系选择框
     *
     * @param ctx
     * @param view TextView
     */
    public static void brandUnitChioceDialog(final Context ctx, final TextView view) {
        // The field is bound once the brand list arrives. Nothing is bound if the callback is null
        // or the list is empty.
        view.setClickable(true);
        view.setFocusable(false);

        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        commonInfoHelper.getBrandUnits(new CommonCallback<List<BrandUnit>>() {
            @Override
            public void report(ResponseInfo<List<BrandUnit>> callBack) {
                if (callBack != null) {
                    List<BrandUnit> units = callBack.result;
                    if (Utils.listIsValid(units)) {
                        String[] items = new String[units.size()];
                        String[] values = new String[units.size()];
                        int i = 0;
                        // Parallel arrays: sub-brand names as labels and sub-brand IDs as string
                        // values, in list order.
                        for (BrandUnit unit : units) {
                            items[i] = unit.getFldSubBrandName();
                            values[i] = unit.getFldSubBrandID();
                            i++;
                        }
                        singleChoiceDialog(ctx, items, values, view);
                    }
                }
            }
        });
    }

    /**
     * 部门选择框
     *
     * @param ctx
     * @param view TextView
     */
    public static void departmentChioceDialog(final Context ctx, final TextView view) {
        view.setClickable(true);
        view.setFocusable(false);

        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        // Departments become labels with Integer IDs as values. singleChoiceDialog also matches
        // these by string form, so a String tag such as "5" still finds ID 5.
        commonInfoHelper.getDepartments(new CommonCallback<List<Department>>() {
            @Override
            public void report(ResponseInfo<List<Department>> callBack) {
                if (callBack != null) {
                    List<Department> departments = callBack.result;
                    if (Utils.listIsValid(departments)) {
                        String[] items = new String[departments.size()];
                        Integer[] values = new Integer[departments.size()];
                        int i = 0;
                        for (Department department : departments) {
                            items[i] = department.getFldName();
                            values[i] = department.getFldId();
                            i++;
                        }
                        singleChoiceDialog(ctx, items, values, view);
                    }
                }
            }
        });
    }


    /**
     * 车身颜色选择框
     *
     * @param ctx
     * @param view TextView
     */
    public static void carColorChioceDialog(final Context ctx, final TextView view) {
        view.setClickable(true);
        view.setFocusable(false);

        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        // Colour names become labels and their integer IDs become values. The field is bound only
        // when the returned list is non-empty.
        commonInfoHelper.getCarColors(new CommonCallback<List<CarColor>>() {
            @Override
            public void report(ResponseInfo<List<CarColor>> callBack) {
                List<CarColor> colors = callBack.result;
                if (Utils.listIsValid(colors)) {
                    String[] items = new String[colors.size()];
                    Integer[] values = new Integer[colors.size()];
                    int i = 0;
                    for (CarColor color : colors) {
                        items[i] = color.getName();
                        values[i] = color.getId();
                        i++;
                    }
                    singleChoiceDialog(ctx, items, values, view);
                }
            }
        });
    }

    /**
     * 车辆类型选择框
     *
     * @param ctx
     * @param view TextView
     */
    public static void carTypesChioceDialog(final Context ctx, final TextView view) {
        view.setClickable(true);
        view.setFocusable(false);

        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        // Car types use string keys as their values, unlike the integer IDs of the colour list.
        commonInfoHelper.getCarTypes(new CommonCallback<List<CarType>>() {
            @Override
            public void report(ResponseInfo<List<CarType>> callBack) {
                List<CarType> types = callBack.result;
                if (Utils.listIsValid(types)) {
                    String[] items = new String[types.size()];
                    String[] values = new String[types.size()];
                    int i = 0;
                    for (CarType color : types) {
                        items[i] = color.getName();
                        values[i] = color.getKey();
                        i++;
                    }
                    singleChoiceDialog(ctx, items, values, view);
                }
            }
        });
    }

    /**
     * 用途类别选择框
     *
     * @param ctx
     * @param view TextView
     */
    public static void purposeClassChioceDialog(final int businessType, final Context ctx, final TextView view) {
        view.setClickable(true);
        view.setFocusable(false);

        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        // businessType selects which set of purpose classes is fetched. Each class's integer ID
        // becomes the value for its name.
        commonInfoHelper.getPurposeClasses(businessType, new CommonCallback<List<PurposeClass>>() {
            @Override
            public void report(ResponseInfo<List<PurposeClass>> callBack) {
                List<PurposeClass> classes = callBack.result;
                if (Utils.listIsValid(classes)) {
                    String[] items = new String[classes.size()];
                    Integer[] values = new Integer[classes.size()];
                    int i = 0;
                    for (PurposeClass purpose : classes) {
                        items[i] = purpose.getpClassName();
                        values[i] = purpose.getId();
                        i++;
                    }
                    singleChoiceDialog(ctx, items, values, view);
                }
            }
        });
    }


    /**
     * 支付方式选择框
     *
     * @param ctx
     * @param view TextView
     */
    public static void paymentTypesChioceDialog(final Context ctx, final TextView view, String opt) {
        view.setClickable(true);
        view.setFocusable(false);

        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        // opt is passed as the last argument of getPaymentTypes. Each entry's integer ID becomes
        // the value for its payment or collection name.
        commonInfoHelper.getPaymentTypes(new CommonCallback<List<PaymentType>>() {
            @Override
            public void report(ResponseInfo<List<PaymentType>> callBack) {
                List<PaymentType> paymentTypes = callBack.result;
                if (Utils.listIsValid(paymentTypes)) {
                    String[] items = new String[paymentTypes.size()];
                    Integer[] values = new Integer[paymentTypes.size()];
                    int i = 0;
                    for (PaymentType paymentType : paymentTypes) {
                        items[i] = paymentType.getPayMentOrCollectionName();
                        values[i] = paymentType.getId();
                        i++;
                    }
                    singleChoiceDialog(ctx, items, values, view);
                }
            }
        }, opt);
    }


    /**
     * 联动地址 - 据传入类型判断获取数据
     *
     * @param ctx
     * @param view    TextView
     * @param minType 限定最小级数
     */
    public static void addressPickerChioceDialog(final Context ctx, final EnumConst.AddressType minType, final TextView view) {
        // No click callback.
        addressPickerChioceDialog(ctx, minType, view, (CommonInputCallBack) null);
    }

    /**
     * Province, city and area cascade over up to three columns. minType sets the deepest level
     * shown and written back. The result text is names joined by tabs and the tag is IDs joined by
     * commas.
     */
    public static void addressPickerChioceDialog(final Context ctx, final EnumConst.AddressType minType, final TextView view, final CommonInputCallBack inputCallBack) {
        view.setClickable(true);
        view.setFocusable(false);

        // A null type removes any earlier listener and returns, leaving the field clickable but
        // inert.
        if (minType == null) {
            view.setOnClickListener(null);
            return;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputCallBack != null) {
                    // The caller's click hook runs before any data is fetched or the dialog is
                    // built.
                    inputCallBack.clickCallBack();
                }
                v.requestFocus();

                //初始化省市县根据默认值
                final String[] initAddresses = view.getText().toString().trim().split("\t");

                final CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);
                View viewPickerView = LayoutInflater.from(ctx).inflate(R.layout.layout_three_number_picker, null);
                final NumberPicker numberPickerHeader = (NumberPicker) viewPickerView.findViewById(R.id.numberPickerHeader);
                final NumberPicker numberPickerSecond = (NumberPicker) viewPickerView.findViewById(R.id.numberPickerSecond);
                final NumberPicker numberPickerFooter = (NumberPicker) viewPickerView.findViewById(R.id.numberPickerFooter);

                //根据需要改变不同类型
                switch (minType) {
                    case PROVINCE: //只省份
                        numberPickerSecond.setVisibility(View.GONE);
                        numberPickerFooter.setVisibility(View.GONE);
                        break;
                    case CITY://显示省市
                        numberPickerFooter.setVisibility(View.GONE);
                        break;
                }

                // One list per level, shared by the fetch callbacks, the change listeners and the
                // OK handler. Each is cleared and refilled in place, so every closure always sees
                // the latest data through the same reference.
                final List<Address> provinces = new ArrayList<>();
                final List<Address> citys = new ArrayList<>();
                final List<Address> areas = new ArrayList<>();
                // Chained loading: provinces first, then the cities of the selected province, then
                // the areas of the selected city. Each level is fetched only when minType goes
                // that deep, and only after its parent level has data.
                commonInfoHelper.getProvinces(new CommonCallback<List<Address>>() {
                    @Override
                    public void report(ResponseInfo<List<Address>> callBack) {
                        if (callBack != null && Utils.listIsValid(callBack.result)) {
                            provinces.clear();
                            provinces.addAll(callBack.result);

                            //设置控件
                            addressSinglePickerDialog(initAddresses.length > 0 ? initAddresses[0] : null, numberPickerHeader, provinces);

                            if (minType != EnumConst.AddressType.PROVINCE) {//继续考虑下级城市的获取
                                commonInfoHelper.getCitys(new ProvinceIdRequest(provinces.get(numberPickerHeader.getValue()).getId()), new CommonCallback<List<Address>>() {
                                    @Override
                                    public void report(ResponseInfo<List<Address>> callBack) {
                                        if (callBack != null && Utils.listIsValid(callBack.result)) {
                                            citys.clear();
                                            citys.addAll(callBack.result);

                                            addressSinglePickerDialog(initAddresses.length > 1 ? initAddresses[1] : null, numberPickerSecond, citys);

                                            if (minType != EnumConst.AddressType.PROVINCE && minType != EnumConst.AddressType.CITY) {

                                                commonInfoHelper.getAreas(new CityIdRequest(citys.get(numberPickerSecond.getValue()).getId()), new CommonCallback<List<Address>>() {
                                                    @Override
                                                    public void report(ResponseInfo<List<Address>> callBack) {
                                                        if (callBack != null && Utils.listIsValid(callBack.result)) {
                                                            areas.clear();
                                                            areas.addAll(callBack.result);

                                                            addressSinglePickerDialog(initAddresses.length > 2 ? initAddresses[2] : null, numberPickerFooter, areas);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                });

                numberPickerHeader.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // Tags the picker with the chosen Address. The OK handler only checks tags
                        // for null, so a single entity works there as well as a whole list.
                        picker.setTag(provinces.get(newVal));

                        if (minType != EnumConst.AddressType.PROVINCE) {
                            commonInfoHelper.getCitys(new ProvinceIdRequest(provinces.get(newVal).getId()), new CommonCallback<List<Address>>() {
                                @Override
                                public void report(ResponseInfo<List<Address>> callBack) {
                                    if (callBack != null && Utils.listIsValid(callBack.result)) {
                                        citys.clear();
                                        citys.addAll(callBack.result);

                                        // A province change resets the city column to its first
                                        // entry. The areas are then reloaded for that first city,
                                        // because setValue inside the helper does not fire the
                                        // city listener.
                                        addressSinglePickerDialog(null, numberPickerSecond, citys);

                                        if (minType != EnumConst.AddressType.PROVINCE && minType != EnumConst.AddressType.CITY) {
                                            commonInfoHelper.getAreas(new CityIdRequest(citys.get(numberPickerSecond.getValue()).getId()), new CommonCallback<List<Address>>() {
                                                @Override
                                                public void report(ResponseInfo<List<Address>> callBack) {
                                                    if (callBack != null && Utils.listIsValid(callBack.result)) {
                                                        areas.clear();
                                                        areas.addAll(callBack.result);

                                                        addressSinglePickerDialog(null, numberPickerFooter, areas);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                        }
                    }
                });


                numberPickerSecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        picker.setTag(citys.get(newVal));

                        if (minType != EnumConst.AddressType.PROVINCE && minType != EnumConst.AddressType.CITY) {
                            commonInfoHelper.getAreas(new CityIdRequest(citys.get(newVal).getId()), new CommonCallback<List<Address>>() {
                                @Override
                                public void report(ResponseInfo<List<Address>> callBack) {
                                    if (callBack != null && Utils.listIsValid(callBack.result)) {
                                        areas.clear();
                                        areas.addAll(callBack.result);

                                        addressSinglePickerDialog(null, numberPickerFooter, areas);
                                    }
                                }
                            });
                        }
                    }
                });

                numberPickerFooter.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        picker.setTag(areas.get(newVal));

                    }
                });

                builder.setView(viewPickerView);
                builder.setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final Address province, city, area;
                        // A null tag means that column never received data, which includes hidden
                        // columns. That level is then null, and the write-back below is skipped
                        // for any type that needs it.
                        if (numberPickerHeader.getTag() == null) {
                            province = null;
                        } else {
                            province = provinces.get(numberPickerHeader.getValue());
                        }
                        if (numberPickerSecond.getTag() == null) {
                            city = null;
                        } else {
                            city = citys.get(numberPickerSecond.getValue());
                        }
                        if (numberPickerFooter.getTag() == null) {
                            area = null;
                        } else {
                            area = areas.get(numberPickerFooter.getValue());
                        }

                        // Output for province 11, city 1101 and area 110105 with type CITY: tag
                        // "11,1101" and text "province\tcity". AREA adds the third ID and name. A
                        // missing required level writes nothing.
                        switch (minType) {
                            case PROVINCE:
                                if (province != null) {
                                    view.setTag(province.getId() + "");
                                    view.setText(province.getName());
                                }
                                break;
                            case CITY:
                                if (city != null && province != null) {
                                    view.setTag(province.getId() + "," + city.getId());
                                    view.setText(province.getName() + "\t"
                                            + city.getName());
                                }
                                break;
                            case AREA:
                                if (area != null && city != null && province != null) {
                                    view.setTag(province.getId() + "," + city.getId() + "," + area.getId());
                                    view.setText(province.getName() + "\t"
                                            + city.getName() + "\t"
                                            + area.getName());
                                }
                                break;
                        }
                    }
                });
                builder.setNegativeButton("取消", null);
                final android.app.AlertDialog dialog = builder.create();
                // Sets the dialog window's horizontal margin to zero before showing it.
                dialog.getWindow().getAttributes().horizontalMargin = 0;
                dialog.show();
            }
        });
    }

    /**
     * 设置picker并保存数据的关联
     *
     * @param initAddress
     * @param numberPicker
     * @param addresses
     */
    private static void addressSinglePickerDialog(String initAddress, NumberPicker numberPicker, List<Address> addresses) {
        // Fills one address column. An empty list leaves the picker unchanged. Names are matched
        // against initAddress, and with duplicate names the last match wins.
        if (Utils.listIsValid(addresses)) {
            String[] items = new String[addresses.size()];
            int i = 0;
            int selectIndex = 0;
            for (Address address : addresses) {
                items[i] = address.getName();
                if (initAddress != null && items[i].equals(initAddress)) {
                    selectIndex = i;
                }

                i++;
            }
            numberPicker.setMinValue(0);
            // Same grow-or-shrink ordering as elsewhere in this class, so the labels array always
            // covers the picker's current range.
            if (items.length - 1 > numberPicker.getMaxValue()) {
                numberPicker.setDisplayedValues(items);
                numberPicker.setMaxValue(items.length - 1);
            } else {
                numberPicker.setMaxValue(items.length - 1);
                numberPicker.setDisplayedValues(items);
            }

            numberPicker.setValue(selectIndex);
            // Stores the full list as the tag. This also marks the column as loaded for the OK
            // handler's null checks.
            numberPicker.setTag(addresses);
        }
    }

    /**
     * 联动地址 - 根据类型获取单个地址数据
     *
     * @param ctx
     * @param view     TextView
     * @param type     获取地址级数
     * @param parentId 上级地址编号
     */
    public static void addressItemChioceDialog(final Context ctx, final TextView view, final EnumConst.AddressType type, final int parentId) {
        // Binds a single-level address choice. type picks which list is fetched, and parentId is
        // the parent level's ID for city, area and street; it is ignored for province. Binding
        // waits for the data, so an empty result leaves the field without a listener.
        view.setClickable(true);
        view.setFocusable(false);

        if (type == null) {
            view.setOnClickListener(null);
            return;
        }

        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        if (type == EnumConst.AddressType.PROVINCE) {
            commonInfoHelper.getProvinces(new CommonCallback<List<Address>>() {
                @Override
                public void report(ResponseInfo<List<Address>> callBack) {
                    if (callBack != null) {
                        List<Address> addresses = callBack.result;
                        if (Utils.listIsValid(addresses)) {
                            addressItemChoiceDialog(ctx, view, addresses);
                        }
                    }
                }
            });
        } else if (type == EnumConst.AddressType.CITY) {
            commonInfoHelper.getCitys(new ProvinceIdRequest(parentId), new CommonCallback<List<Address>>() {
                @Override
                public void report(ResponseInfo<List<Address>> callBack) {
                    if (callBack != null) {
                        List<Address> addresses = callBack.result;
                        if (Utils.listIsValid(addresses)) {
                            addressItemChoiceDialog(ctx, view, addresses);
                        }
                    }
                }
            });
        } else if (type == EnumConst.AddressType.AREA) {
            commonInfoHelper.getAreas(new CityIdRequest(parentId), new CommonCallback<List<Address>>() {
                @Override
                public void report(ResponseInfo<List<Address>> callBack) {
                    if (callBack != null) {
                        List<Address> addresses = callBack.result;
                        if (Utils.listIsValid(addresses)) {
                            addressItemChoiceDialog(ctx, view, addresses);
                        }
                    }
                }
            });
        } else if (type == EnumConst.AddressType.STREET) {
            commonInfoHelper.getStreets(new AreaIdRequest(parentId), new CommonCallback<List<Address>>() {
                @Override
                public void report(ResponseInfo<List<Address>> callBack) {
                    if (callBack != null) {
                        List<Address> addresses = callBack.result;
                        if (Utils.listIsValid(addresses)) {
                            addressItemChoiceDialog(ctx, view, addresses);
                        }
                    }
                }
            });
        }
    }

    /**
     * 单个地址选择弹窗
     */
    private static void addressItemChoiceDialog(final Context ctx, final TextView view, List<Address> addresses) {
        // Turns the addresses into parallel arrays of names and integer IDs, so the tag ends up
        // holding the chosen address's ID.
        String[] items = new String[addresses.size()];
        Integer[] values = new Integer[addresses.size()];
        int i = 0;
        for (Address address : addresses) {
            items[i] = address.getName();
            values[i] = address.getId();
            i++;
        }
        singleChoiceDialog(ctx, items, values, view);
    }


    /**
     * 地址选择弹窗
     *
     * @param ctx
     * @param tag
     * @param view
     */
    public static void addressChoiceDialog(final Context ctx, final String tag, final TextView view) {
        addressChoiceDialog(ctx, tag, view, (CommonInputCallBack) null);
    }

    public static void addressChoiceDialog(final Context ctx, final String tag, final TextView view, final CommonInputCallBack inputCallBack) {
        view.setClickable(true);
        view.setFocusable(false);
        // One database handle is created at bind time and reused on every save from this field.
        final DbUtils dbUtils = Databases.create(ctx);//DbUtils工具类,用于操作数据库。

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputCallBack != null) {
                    inputCallBack.clickCallBack();
                }
                v.requestFocus();
                AddressChoicesDialog dialog = new AddressChoicesDialog(ctx, tag, view.getTag() == null ? view.getText().toString().trim() : (String) view.getTag(),//已有标记时以标记为初始值,否则用显示的文本
                        new AddressChoicesDialog.onAddressSubmitListener() {
                            @Override
                            public void onSave(int provinceId, int cityId, int areaId, int streetId, String detail) {
                                try {
                                    Address province = dbUtils.findById(Address.class, provinceId);//根据id从数据库中检索地址
                                    Address city = dbUtils.findById(Address.class, cityId);
                                    Address area = dbUtils.findById(Address.class, areaId);
                                    // The street row is looked up too, but neither the text nor
                                    // the tag below uses it.
                                    Address address = dbUtils.findById(Address.class, streetId);
                                    //显示省市县名称及详细地址
                                    view.setText(province.getName() + "\t"
                                            + city.getName() + "\t"
                                            + area.getName() + "\t"
                                            + detail);
                                    //使用ID拼接控制地址的存储格式
                                    view.setTag(province.getId() + ","
                                            + city.getId() + ","
                                            + area.getId() + ","
                                            + detail);
                                } catch (DbException e) {
                                    // A database error is printed and the field keeps its previous
                                    // text and tag.
                                    e.printStackTrace();
                                }
                            }
                        }
                );
                dialog.show();
            }
        });
    }

    /**
     * 多选弹窗(后台使用多选有两种形式，使用1[排他]+多选并使用逗号分隔，和直接使用逗号分隔)
     *
     * @param ctx
     * @param tag       标记弹窗标题
     * @param items     选项标签
     * @param values    选项值
     * @param view      TextView
     * @param mutexType 标签间的排他方式
     */
    public static void multiChoiceDialog(final Context ctx, final String tag, final String[] items, final Object[] values, final TextView view, final MultiChoicesDialog.MutexType mutexType) {
        view.setClickable(true);
        view.setFocusable(false);

        // Logs the tag being restored, before any parsing.
        Log.i("multiChoiceDialog", "初始化 tag = " + view.getTag());
        final SparseArray<String> sparseArray = new SparseArray<>();
        StringBuilder textBuilder = new StringBuilder();
        // Restores the text from the tag. An optional "1," prefix is dropped, and the rest is read
        // as comma-separated positions in items: "1,0,2" gives "0,2" and the text items[0] + "," +
        // items[2]. These positions equal the saved values only when values are indexes, as from
        // defaultStringValues.
        if (view.getTag() != null) {
            try {
                String str = String.valueOf(view.getTag());
                if (Utils.stringIsValid(str)) {
                    if (str.startsWith("1,")) {
                        str = str.substring("1,".length());
                    }
                    String[] selectIndex = str.split(",");
                    for (String index : selectIndex) {
                        int num = Integer.parseInt(index);
                        textBuilder.append(items[num] + ",");
                        sparseArray.append(Integer.parseInt(index), items[num]);
                    }
                    textBuilder.deleteCharAt(textBuilder.length() - 1);//最后一个逗号
                    view.setText(textBuilder.toString());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                // The dialog receives the view itself along with items, values and the exclusion
                // mode, and builds its initial state from them.
                MultiChoicesDialog dialog = new MultiChoicesDialog(ctx, view, tag, items, values, mutexType,
                        new MultiChoicesDialog.onSubmitListener() {
                            @Override
                            public void onSave(MultiChoicesDialog dialog) {
                                StringBuilder text = new StringBuilder();//以","为分隔符的显示文本
                                StringBuilder value = new StringBuilder();//以","为分隔符的值
                                // getChecks() is keyed by item position with the label as its
                                // value, so values[key] turns each checked position into its
                                // stored value, in key order.
                                int size = dialog.getChecks().size();//当前选中有几个
                                // With nothing checked, the save does nothing and the dialog stays
                                // open.
                                if (size != 0) {//未选中时不做处理
                                    for (int i = 0; i < size; i++) {
                                        String str = dialog.getChecks().valueAt(i);//选项文本
                                        int key = dialog.getChecks().keyAt(i);//选项下标
                                        text.append(str + ","); //装填显示内容
                                        value.append(String.valueOf(values[key]) + ",");//装填值内容
                                    }
                                    text.deleteCharAt(text.length() - 1);//最后一个逗号
                                    value.deleteCharAt(value.length() - 1);

                                    view.setText(text.toString());
                                    // The tag is the StringBuilder itself, not a String. Readers
                                    // that call String.valueOf on it, such as the bind-time
                                    // parsing above, still get the comma-separated text.
                                    view.setTag(value);
                                    dialog.dismiss();//关闭当前的多选弹窗
                                }
                            }
                        });
                dialog.show();
            }
        });
    }

    /**
     * 采购类型二级选择框
     *
     * @param ctx
     * @param view TextView
     */
    public static void purchaseChoiceDialog(final Context ctx, final TextView view) {
        // Two-level purchase type choice, fetched on every tap. Only the detail entry is kept: it
        // becomes the tag, and only its label is shown as the text.
        view.setClickable(true);
        view.setFocusable(false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);
                View viewPickerView = LayoutInflater.from(ctx).inflate(R.layout.layout_two_number_picker, null);
                final NumberPicker numberPicker = (NumberPicker) viewPickerView.findViewById(R.id.numberPicker);
                final NumberPicker numberPickerFollow = (NumberPicker) viewPickerView.findViewById(R.id.numberPickerFollow);

                CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
                commonInfoHelper.getPurchaseTypes(new CommonCallback<List<PurchaseType>>() {
                    @Override
                    public void report(ResponseInfo<List<PurchaseType>> callBack) {
                        if (callBack != null) {
                            final List<PurchaseType> types = callBack.result;
                            if (Utils.listIsValid(types)) {
                                // Preselection comes from the tag instead of the text. A
                                // PurchaseDetailType tag's parent key selects the first column and
                                // its own key selects the second; any other tag selects the first
                                // entries.
                                PurchaseDetailType detailType = null;
                                Object obj = view.getTag();
                                if (obj != null && obj instanceof PurchaseDetailType) {
                                    detailType = (PurchaseDetailType) obj;
                                }

                                int i = 0;
                                int selectRegionIndex = 0;
                                String[] items = new String[types.size()];
                                for (PurchaseType type : types) {
                                    items[i] = type.getDataValue();
                                    if (detailType != null && detailType.getParentKey() != null && detailType.getParentKey().equals(type.getDataKey())) {
                                        selectRegionIndex = i;
                                    }
                                    i++;
                                }
                                numberPicker.setDisplayedValues(items);
                                numberPicker.setMinValue(0);
                                numberPicker.setMaxValue(items.length - 1);
                                numberPicker.setValue(selectRegionIndex);
                                numberPicker.setTag(types);//放链接数据

                                //加载选中类型的明细
                                purchaseTypeItemChoiceDialog(ctx, view, detailType == null ? null : detailType.getDataKey(), types.get(numberPicker.getValue()), numberPickerFollow);
                            }
                        }
                    }
                });

                numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (numberPicker.getTag() != null) {
                            // Reads the picker's current value, which equals newVal here, and
                            // reloads the details with no initial key.
                            purchaseTypeItemChoiceDialog(ctx, view, null, ((List<PurchaseType>) numberPicker.getTag()).get(numberPicker.getValue()), numberPickerFollow);
                        }
                    }
                });

                builder.setView(viewPickerView);
                builder.setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (numberPicker.getTag() == null) {
                            Utils.toast(ctx, "没有获取到采购信息");
                            return;
                        }

                        if (numberPickerFollow.getTag() == null) {
                            Utils.toast(ctx, "没有获取到明细信息");
                            return;
                        }

                        List<PurchaseDetailType> detailTypes;
                        detailTypes = (List<PurchaseDetailType>) numberPickerFollow.getTag();
                        // Only the detail column is written back; the parent type can be recovered
                        // through the detail's parent key on the next tap.
                        view.setTag(detailTypes.get(numberPickerFollow.getValue()));
                        view.setText(numberPickerFollow.getDisplayedValues()[numberPickerFollow.getValue()]);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });
    }

    private static void purchaseTypeItemChoiceDialog(final Context ctx, final TextView view, final String initDetailKey, final PurchaseType type, final NumberPicker numberPickerFollow) {
        final CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);

        // Details are requested by the parent type's data key.
        commonInfoHelper.getPurchaseDetailTypes(new PurchaseDetailTypeRequest(type.getDataKey()),
                new CommonCallback<List<PurchaseDetailType>>() {
                    @Override
                    public void report(ResponseInfo<List<PurchaseDetailType>> callBack) {
                        List<PurchaseDetailType> detailTypes = new ArrayList<PurchaseDetailType>();
                        if (callBack != null && Utils.listIsValid(callBack.result)) {
                            detailTypes = callBack.result;
                        } else {
                            // An empty result is replaced with one blank PurchaseDetailType, so
                            // the column has an entry and a non-null tag.
                            PurchaseDetailType detailType = new PurchaseDetailType();
                            detailTypes.add(detailType);
                        }

                        if (Utils.listIsValid(detailTypes)) {
                            String[] followItems = new String[detailTypes.size()];
                            int j = 0;
                            int selectSubIndex = 0;
                            for (PurchaseDetailType detailType : detailTypes) {
                                followItems[j] = detailType.getDataValue();
                                // Preselection matches on data key, not label. As elsewhere, the
                                // view's tag is set only when it is empty.
                                if (initDetailKey != null && initDetailKey.equals(detailType.getDataKey())) {
                                    selectSubIndex = j;
                                    if (view.getTag() == null) {
                                        view.setTag(detailTypes.get(j));
                                    }
                                }
                                j++;
                            }
                            numberPickerFollow.setMinValue(0);
                            //范围变大时先设置 DisplayedValues，否则先设置 MaxValue，保证显示值数组长度足够
                            if (followItems.length - 1 > numberPickerFollow.getMaxValue()) {
                                numberPickerFollow.setDisplayedValues(followItems);
                                numberPickerFollow.setMaxValue(followItems.length - 1);
                            } else {
                                numberPickerFollow.setMaxValue(followItems.length - 1);
                                numberPickerFollow.setDisplayedValues(followItems);
                            }
                            numberPickerFollow.setValue(selectSubIndex);
                            numberPickerFollow.setTag(detailTypes);
                        }
                    }
                });
    }

    /**
     * 数据类型选择
     *
     * @param ctx
     * @param view TextView
     */
    public static void dataTypesChoiceDialog(final Context ctx, final DataType.DataTypeCategory dataTypeCategory, final TextView view) {
        // Same two-level flow as purchaseChoiceDialog, over generic data types of one category.
        // The first column lists the category's top-level types and the second lists a chosen
        // type's children.
        view.setClickable(true);
        view.setFocusable(false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);
                View viewPickerView = LayoutInflater.from(ctx).inflate(R.layout.layout_two_number_picker, null);
                final NumberPicker numberPicker = (NumberPicker) viewPickerView.findViewById(R.id.numberPicker);
                final NumberPicker numberPickerFollow = (NumberPicker) viewPickerView.findViewById(R.id.numberPickerFollow);

                CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
                // The top level is requested with the category's name and an empty key.
                commonInfoHelper.getDataDetailTypes(new PurchaseDetailTypeRequest(dataTypeCategory.getName(), ""), new CommonCallback<List<DataType>>() {
                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        if (callBack != null) {
                            final List<DataType> types = callBack.result;
                            if (Utils.listIsValid(types)) {
                                DataType detailType = null;
                                Object obj = view.getTag();
                                if (obj != null && obj instanceof DataType) {
                                    detailType = (DataType) obj;
                                }

                                int i = 0;
                                int selectRegionIndex = 0;
                                String[] items = new String[types.size()];
                                for (DataType type : types) {
                                    items[i] = type.getDataValue();
                                    // A DataType tag's parent key selects the first column, so
                                    // reopening returns to the parent of the saved detail.
                                    if (detailType != null && detailType.getParentKey() != null && detailType.getParentKey().equals(type.getDataKey())) {
                                        selectRegionIndex = i;
                                    }
                                    i++;
                                }
                                numberPicker.setDisplayedValues(items);
                                numberPicker.setMinValue(0);
                                numberPicker.setMaxValue(items.length - 1);
                                numberPicker.setValue(selectRegionIndex);
                                numberPicker.setTag(types);//放链接数据

                                //加载选中类型的明细
                                dataDetailTypesChoiceDialog(ctx, view, detailType == null ? null : detailType.getDataKey(), types.get(numberPicker.getValue()), numberPickerFollow);
                            }
                        }
                    }
                });

                numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (numberPicker.getTag() != null) {
                            dataDetailTypesChoiceDialog(ctx, view, null, ((List<DataType>) numberPicker.getTag()).get(numberPicker.getValue()), numberPickerFollow);
                        }
                    }
                });

                builder.setView(viewPickerView);
                builder.setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (numberPicker.getTag() == null) {
                            Utils.toast(ctx, "没有获取到采购信息");
                            return;
                        }

                        if (numberPickerFollow.getTag() == null) {
                            Utils.toast(ctx, "没有获取到明细信息");
                            return;
                        }

                        List<DataType> detailTypes;
                        detailTypes = (List<DataType>) numberPickerFollow.getTag();
                        view.setTag(detailTypes.get(numberPickerFollow.getValue()));
                        view.setText(numberPickerFollow.getDisplayedValues()[numberPickerFollow.getValue()]);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });
    }

    private static void dataDetailTypesChoiceDialog(final Context ctx, final TextView view, final String initDetailKey, final DataType type, final NumberPicker numberPickerFollow) {
        final CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);

        // Children are requested with the parent's own category and data key.
        commonInfoHelper.getDataDetailTypes(new PurchaseDetailTypeRequest(type.getCategory(), type.getDataKey()), new CommonCallback<List<DataType>>() {
            @Override
            public void report(ResponseInfo<List<DataType>> callBack) {
                List<DataType> detailTypes = new ArrayList<DataType>();
                if (callBack != null && Utils.listIsValid(callBack.result)) {
                    detailTypes = callBack.result;
                } else {
                    // A blank DataType stands in for an empty result so the second column never
                    // ends up without data.
                    DataType detailType = new DataType();
                    detailTypes.add(detailType);
                }

                if (Utils.listIsValid(detailTypes)) {
                    String[] followItems = new String[detailTypes.size()];
                    int j = 0;
                    int selectSubIndex = 0;
                    for (DataType detailType : detailTypes) {
                        followItems[j] = detailType.getDataValue();
                        if (initDetailKey != null && initDetailKey.equals(detailType.getDataKey())) {
                            selectSubIndex = j;
                            if (view.getTag() == null) {
                                view.setTag(detailTypes.get(j));
                            }
                        }
                        j++;
                    }

                    numberPickerFollow.setMinValue(0);
                    //范围变大时先设置 DisplayedValues，否则先设置 MaxValue，保证显示值数组长度足够
                    if (followItems.length - 1 > numberPickerFollow.getMaxValue()) {
                        numberPickerFollow.setDisplayedValues(followItems);
                        numberPickerFollow.setMaxValue(followItems.length - 1);
                    } else {
                        numberPickerFollow.setMaxValue(followItems.length - 1);
                        numberPickerFollow.setDisplayedValues(followItems);
                    }

                    numberPickerFollow.setValue(selectSubIndex);
                    numberPickerFollow.setTag(detailTypes);
                }
            }
        });
    }

    /**
     * 通用的选择。1 2 3级别三者全部可以
     *
     * @param context   上下文
     * @param oneList   一级 选择数据
     * @param twoList   二级 选择数据
     * @param thereList 三级 选择数据
     * @param view      TextView
     * @param title     标题
     */
    public static void commonSelect(final Context context, final List<PickerOneData> oneList, final List<ArrayList<PickerTwoData>> twoList, final List<ArrayList<ArrayList<PickerThereData>>> thereList, final TextView view, final String title) {

        // Builds an options picker once at bind time over caller-supplied data. twoList.get(i)
        // holds the children of oneList item i, and thereList.get(i).get(j) the children of that
        // second-level item.
        view.setClickable(true);
        view.setFocusable(false);

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String tx = "";
                        String tag = "";
                        // The depth follows which lists are non-empty: one only, one and two, or
                        // all three. Picking positions (1, 2) at two levels gives text
                        // "name1\tname2" and tag "id1,id2". Any other mix leaves both empty, so a
                        // pick clears the field.
                        if (Utils.listIsValid(oneList) && !Utils.listIsValid(twoList) && !Utils.listIsValid(thereList)) {
                            tx = oneList.get(options1).getName();
                            tag = oneList.get(options1).getId();

                        } else if (Utils.listIsValid(oneList) && Utils.listIsValid(twoList) && !Utils.listIsValid(thereList)) {
                            tx = oneList.get(options1).getName()
                                    + "\t"
                                    + twoList.get(options1)
                                    .get(options2)
                                    .getName();
                            tag = oneList.get(options1).getId()
                                    + ","
                                    + twoList.get(options1).get(options2).getId();
                        } else if (Utils.listIsValid(oneList) && Utils.listIsValid(twoList) && Utils.listIsValid(thereList)) {
                            tx = oneList.get(options1).getName()
                                    + "\t"
                                    + twoList.get(options1).get(options2).getName()
                                    + "\t"
                                    + thereList.get(options1).get(options2).get(options3).getName();
                            tag = oneList.get(options1).getId()
                                    + ","
                                    + twoList.get(options1).get(options2).getId()
                                    + ","
                                    + thereList.get(options1).get(options2).get(options3).getId();
                        }
                        view.setTag(tag);
                        view.setText(tx);
                    }
                }).setTitleText(title).setContentTextSize(20)
                .setSelectOptions(0, 0).isCenterLabel(false).setLabels("", "", "").build();

        // 根据传入的级数设置数据
        if (Utils.listIsValid(oneList) && !Utils.listIsValid(twoList) && !Utils.listIsValid(thereList)) {
            // The same depth rules decide which setPicker overload is given data. For any other
            // mix no data is set.
            pvOptions.setPicker(oneList);

        } else if (Utils.listIsValid(oneList) && Utils.listIsValid(twoList) && !Utils.listIsValid(thereList)) {
            pvOptions.setPicker(oneList, twoList);
        } else if (Utils.listIsValid(oneList) && Utils.listIsValid(twoList) && Utils.listIsValid(thereList)) {
            pvOptions.setPicker(oneList, twoList, thereList);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
            }
        });
    }

    /**
     * 传递一级
     */
    public static void commonSelect(final Context context, final List<PickerOneData> oneList, final TextView view, final String title) {
        commonSelect(context, oneList, null, null, view, title);
    }

    /**
     * 传递一、二级
     */
    public static void commonSelect(final Context context, final List<PickerOneData> oneList, final List<ArrayList<PickerTwoData>> twoList, final TextView view, final String title) {
        commonSelect(context, oneList, twoList, null, view, title);
    }

    /**
     * 日期选择
     */
    public static void dateChoiceDialog(final Context ctx, final TextView view) {
        view.setClickable(true);
        view.setFocusable(false);
        // Captured once at bind time. The picker opens on that date every time, not on the date
        // the text currently shows.
        final Calendar selectedDate = Calendar.getInstance();
        final TimePickerView pvTime = new TimePickerView.Builder(ctx,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formatting is delegated to Utils.getTimeToString.
                        view.setText(Utils.getTimeToString(date)); //日期控件赋值
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "点", "分", "秒").isCenterLabel(false)
                .setDividerColor(Color.DKGRAY).setContentSize(18)
                .setDate(selectedDate).setBackgroundId(0x00FFFFFF)
                .setDecorView(null).setSubCalSize(18).build();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard of whichever view in the activity has focus. If nothing has
                // focus, the exception is caught and printed, and the picker still opens.
                try {
                    if (ctx instanceof Activity) {
                        Activity act = (Activity) ctx;
                        try {
                            // This local view is the activity's focused view and hides the bound
                            // TextView only inside this block.
                            View view = act.getCurrentFocus();
                            hideSoftInput(view.getWindowToken(), act);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                String text = view.getText().toString();
                if (Utils.stringIsValid(text)) {
                    view.setText(text);
                }
                //时间选择器
                pvTime.show();
            }
        });
    }

    /*开始/结束日期控制选择框*/
    public static void dateChoiceDialogStartOrEnd(final Context ctx, final TextView view) {

        view.setClickable(true);
        view.setFocusable(false);
        // Captured at bind time and used both as the initial date and as the start of the
        // selectable range. The end of the range is null.
        final Calendar selectedDate = Calendar.getInstance();
        final TimePickerView pvTime = new TimePickerView.Builder(ctx,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same date-only output as dateChoiceDialog, written by
                        // Utils.getTimeToString.
                        view.setText(Utils.getTimeToString(date)); //日期控件赋值
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "点", "分", "秒").isCenterLabel(false)
                .setDividerColor(Color.DKGRAY).setContentSize(18)
                .setDate(selectedDate).setRangDate(selectedDate, null)//设置时间范围
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null).setSubCalSize(18).build();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same keyboard hiding as in dateChoiceDialog, without the outer try.
                if (ctx instanceof Activity) {
                    Activity act = (Activity) ctx;
                    try {
                        View view = act.getCurrentFocus();
                        hideSoftInput(view.getWindowToken(), act);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String text = view.getText().toString();
                if (Utils.stringIsValid(text)) {
                    view.setText(text);
                }
                //时间选择器
                pvTime.show();
            }
        });
    }

    /**
     * 日期时间选择(精确到分钟)
     */
    public static void timeMinutesChoiceDialog(final Context ctx, final TextView view) {
        view.setClickable(true);
        view.setFocusable(false);
        // Also fixed at bind time. The first five columns are enabled, so the pick includes hour
        // and minute.
        final Calendar selectedDate = Calendar.getInstance();
        final TimePickerView time = new TimePickerView.Builder(ctx,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Written with Utils.getMinutesToString, the minute-level counterpart of
                        // the date-only formatter.
                        view.setText(Utils.getMinutesToString(date)); //日期控件赋值
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "点", "分", "秒").isCenterLabel(false)
                .setDividerColor(Color.DKGRAY).setContentSize(18)
                .setDate(selectedDate).setBackgroundId(0x00FFFFFF)
                .setDecorView(null).setSubCalSize(18).build();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                if (ctx instanceof Activity) {
                    Activity act = (Activity) ctx;
                    try {
                        View view = act.getCurrentFocus();
                        hideSoftInput(view.getWindowToken(), act);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String text = view.getText().toString();
                if (Utils.stringIsValid(text)) {
                    view.setText(text);
                }
                //时间选择器
                time.show();
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private static void hideSoftInput(IBinder token, Activity activity) {
        // A null token means there is no window to hide the keyboard from, so the call is skipped.
        // HIDE_NOT_ALWAYS closes a keyboard the user opened implicitly but keeps one that was
        // forced open.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
