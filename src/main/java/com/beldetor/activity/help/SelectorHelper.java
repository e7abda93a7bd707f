/*
 * Static helpers that turn a TextView into a tap-to-pick field. Most of them make the view
 * clickable but not typeable and install a click listener that opens a picker: Android date or
 * time dialogs, NumberPicker dialogs, bigkoo pickerview widgets, or the app's own choice dialogs.
 * On confirm they write the chosen label into the text and the chosen key or object into the
 * view's tag. Text and tag are all a field keeps between openings, so most helpers read them back
 * on the next click to preselect the previous choice. Region, store, address, purchase and
 * data-type lists come from CommonInfoHelper callbacks, and cascading pickers chain those calls so
 * a child column reloads whenever its parent changes.
 */
package com.beldetor.activity.help;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.beldetor.R;
import com.beldetor.activity.help.form.CommonInputCallBack;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.UserIdRequest;
import com.beldetor.dto.common.AreaIdRequest;
import com.beldetor.dto.common.CityIdRequest;
import com.beldetor.dto.common.ProvinceIdRequest;
import com.beldetor.dto.common.PurchaseDetailTypeRequest;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.entity.common.Address;
import com.beldetor.entity.common.DataType;
import com.beldetor.entity.common.PaymentType;
import com.beldetor.entity.common.PickerOneData;
import com.beldetor.entity.common.PickerThereData;
import com.beldetor.entity.common.PickerTwoData;
import com.beldetor.entity.common.PurchaseDetailType;
import com.beldetor.entity.common.PurchaseType;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.filter.view.AddressChoicesDialog;
import com.beldetor.view.MultiChoicesDialog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Has only static members and is used without an instance. Each helper that takes a view touches
 * that view directly, so it must be called on the UI thread.
 */
public class SelectorHelper {
    /**
     * Holds the last prompt shown by dialog() and is reassigned on each call. The cancel button of
     * any earlier prompt therefore dismisses whichever prompt was shown last. dialog() does not
     * close the prompt on confirm, so a confirm listener has to dismiss it through this field.
     */
    public static AlertDialog dialog;

    /**
     * Builds identity values for a list of labels: position i holds i, so {"A","B","C"} gives
     * {0,1,2}. The result suits the values array of the choice helpers when the tag should be the
     * picked index. It returns null, not an empty array, for a null or empty input.
     */
    public static Integer[] singleValues(String[] valuesStr) {
        Integer[] values = null;
        if (valuesStr != null && valuesStr.length > 0) {
            values = new Integer[valuesStr.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = i;
            }
        }
        return values;
    }

    /**
     * Shows a two-button prompt from the dialog_prompt layout with the given title and button
     * texts. The confirm text view runs the caller's listener exactly as given. The cancel text
     * view dismisses the dialog stored in the static field.
     */
    public static void dialog(Context ctx, String confrim, String cancel, String titleName, final View.OnClickListener onClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        View view = View.inflate(ctx, R.layout.dialog_prompt,null);
        final TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        final TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        final TextView tvTitle =(TextView) view.findViewById(R.id.tvTitle);

        //设置自定义布局
        builder.setView(view);
        tvTitle.setText(titleName);
        tvConfirm.setText(confrim);
        tvCancel.setText(cancel);
        tvConfirm.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                dialog.dismiss();

            }
        });
        // builder.show() creates and shows the dialog in one step. Storing it here is what lets
        // the cancel listener find it, because that listener reads the field at click time, not
        // when it is created.
        dialog = builder.show();
    }

    /**
     * 分钟选择
     * @param ctx
     * @param view
     */
    public static void timeMinutesChoiceDialog(final Context ctx,final TextView view) {
        // Binds a year-to-minute bigkoo TimePickerView to the view. The picker is built once here,
        // starting at the current time at binding. Each pick replaces the text with
        // Utils.getMinutesToString of the chosen date. Later clicks reopen the same picker
        // instance; the view's text is never parsed back into it.
        view.setClickable(true); // 设置输入框可以点击
        view.setFocusable(false); // 禁止手动输入
        Calendar selectedDate = Calendar.getInstance();
        // The type flags map in order to year, month, day, hour, minute and second columns, so
        // only the seconds column is hidden.
        final TimePickerView time = new TimePickerView.Builder(ctx, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                view.setText(Utils.getMinutesToString(date));

            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年","月","日","点","分","秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF444444)
                .setContentSize(18)
                .setDate(selectedDate)//如果不设置的话，默认是系统时间
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .setSubCalSize(18)//年月日显示的文字大小
                .build();
        //时间选择
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar ca = Calendar.getInstance();
                //这里应该对初始值进行处理
                String timeSelect = view.getText().toString();
                if(Utils.stringIsValid(timeSelect))
                    view.setText(timeSelect);
                time.show();
            }
        });
    }


    /**
     * 时间选择
     * @param ctx
     * @param view
     */
    public static void dateChoiceDialog(final Context ctx,final TextView view,final boolean isShowDate) {
        // Same binding as the minute picker, but it shows only year, month and, when isShowDate is
        // true, day columns. The flag is also passed to Utils.getTimeToString, so the formatter
        // knows whether the day was shown. The picker is built once at binding and reused on every
        // click.
        view.setClickable(true); // 设置输入框可以点击
        view.setFocusable(false); // 禁止手动输入
        Calendar selectedDate = Calendar.getInstance();
        final TimePickerView pvTime = new TimePickerView.Builder(ctx, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                view.setText(Utils.getTimeToString(date,isShowDate));

            }
        })
                .setType(new boolean[]{true, true, isShowDate, false, false, false})
                .setLabel("年","月","日","点","分","秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF444444)
                .setContentSize(18)
                .setDate(selectedDate)//如果不设置的话，默认是系统时间
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .setSubCalSize(18)//年月日显示的文字大小
                .build();
        //时间选择
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar ca = Calendar.getInstance();
                //这里应该对初始值进行处理
                String timeSelect = view.getText().toString();
                if(Utils.stringIsValid(timeSelect))
                    view.setText(timeSelect);
                pvTime.show();
            }
        });
    }

    /**
     * Convenience overload that always includes the day column.
     */
    public static void dateChoiceDialog(Context ctx,TextView view) {
        dateChoiceDialog(ctx,view, true);
    }

    /**
     * 时间选择
     * @param ctx
     * @param view
     */
    public static void timeChoiceDialog(final Context ctx,final TextView view) {
        // Binds an hour:minute picker using the platform TimePickerDialog in 24-hour mode. At
        // binding, a text that Utils.stringIsFormat accepts and that splits on a space into
        // exactly two parts is cut down to its second part. For example, "X 09:30" leaves "09:30"
        // in the view.
        view.setClickable(true); // 设置输入框可以点击
        view.setFocusable(false); // 禁止手动输入
        String text = view.getText().toString();
        if(Utils.stringIsFormat(text)){
            String[] dateTimeArr = text.split(" ");
            if(dateTimeArr.length==2)
                view.setText(dateTimeArr[1]);
        }
        //时间选择
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                view.requestFocus();
                Calendar ca = Calendar.getInstance();
                //这里应该对初始值进行处理
                String timeSelect = view.getText().toString();
                // The current text seeds the dialog: "9:05" splits into hour 9 and minute 5. A
                // text that does not split into exactly two parts, has non-integer parts, or is
                // empty falls back to the current time.
                if(Utils.stringIsValid(timeSelect)){
                    String[] timeItems = timeSelect.split(":");
                    if(timeItems.length==2){
                        try{
                            // Calendar is lenient by default, so an out-of-range value such as
                            // hour 25 rolls over instead of throwing. Only a NumberFormatException
                            // from parseInt reaches the catch.
                            ca.set(Calendar.HOUR_OF_DAY,Integer.parseInt(timeItems[0]));
                            ca.set(Calendar.MINUTE,Integer.parseInt(timeItems[1]));
                        }catch (Exception e){
                            ca.setTime(new Date());
                        }
                    }else{
                        ca.setTime(new Date());
                    }

                }else{
                    ca.setTime(new Date());

                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(ctx, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Pads a single-digit part with a leading zero by checking its string
                        // length. Hour 9 and minute 5 become "09:05", while 14 and 30 stay
                        // "14:30". This keeps the text in the shape the click handler splits on
                        // ":" and parses back.
                        view.setText(new StringBuilder().append(String.valueOf(hourOfDay).length()==1?"0":"")
                                .append(hourOfDay).append(":").append(String.valueOf(minute).length()==1?"0":"").append(minute).toString());
                    }
                }, ca.get(Calendar.HOUR_OF_DAY), ca.get(Calendar.MINUTE), true);
                timePickerDialog.show();//显示时间选择对话框
            }
        });

    }

    /**
     * 点击弹窗提示框选择
     * @param ctx
     * @param items
     * @param values
     * @param view
     */
    public static void singleChoieceAlert(final Context ctx, final String[] items, final Object[] values, final TextView view) {
        // Binds a one-column bigkoo OptionsPickerView built from items; unlike the other helpers,
        // it leaves the view focusable. A pick writes items[index] into the text. When values is
        // non-null it also writes values[index] into the tag, so values must be at least as long
        // as items. The view's current text and tag are not used to preselect a row.
        view.setClickable(true);
        view.setFocusable(true);
        // OptionsPickerView.setPicker takes a List, so the labels are copied into one in their
        // original order.
        List<String> list = new ArrayList<String>();
        for (String str : items) {
            list.add(str);
        }
        //条件选择器
        final OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(ctx, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (values != null) {
                    view.setTag(values[options1]);
                }
                view.setText(items[options1]);
            }
        })
                .build();
        pvNoLinkOptions.setPicker(list);//一级选择器
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvNoLinkOptions.show();
            }
        });
    }

    /**
     * Binds a NumberPicker dialog over parallel arrays: items[i] is shown and values[i] is stored.
     * At binding and again on each click, a non-empty text is looked up in items to derive a
     * missing tag. When the text is empty, the tag is looked up in values to derive the text
     * instead. Cancel writes nothing; confirm writes both text and tag from the picker's index.
     */
    public static void singleChoiceDialog(final Context ctx, final String[] items, final Object[] values,final TextView view){
        view.setClickable(true);
        view.setFocusable(false);
        String currentValue = view.getText().toString();
        // Text takes precedence over tag. With items {"A","B"}, values {10,20}, text "B" and no
        // tag, the tag becomes 20. An existing tag is left as it is, even when it differs from the
        // text.
        if(Utils.stringIsValid(currentValue)){
            //设置初始值
            if (view.getTag() == null && values != null) {
                for (int i = 0;i<items.length;i++){
                    if(currentValue.equals(items[i])){
                        view.setTag(values[i]);
                        break;
                    }
                }
            }


        }else{
            Object tv = view.getTag();
            if (tv != null && values != null) {
                for (int i = 0;i<values.length;i++){
                    // Matches either by equals or by string form. A tag holding the Integer 20 or
                    // the String "20" both match value 20 and restore the text "B".
                    if(tv.equals(values[i])||String.valueOf(tv).equals(String.valueOf(values[i]))){
                        view.setText(items[i]);
                        break;
                    }
                }
            }
        }
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder ab=new AlertDialog.Builder(ctx);

                // This is the row shown when the dialog opens. It stays 0, the first item, when
                // neither the text nor the tag matches anything.
                int whichSelect = 0;
                String currentValue = view.getText().toString();
                //初始化值
                if(Utils.stringIsValid(currentValue)){
                    //设置初始值
                    for (int i = 0;i<items.length;i++){
                        if(currentValue.equals(items[i])){
                            whichSelect = i;
                            // Fills a missing tag from the matched item, so the tag is set even if
                            // the user then cancels.
                            if (view.getTag() == null && values != null) {
                                view.setTag(values[i]);
                            }
                            break;
                        }
                    }


                }else{
                    Object tv = view.getTag();
                    if (tv != null && values != null) {
                        for (int i = 0;i<values.length;i++){
                            if(tv.equals(values[i])||String.valueOf(tv).equals(String.valueOf(values[i]))){
                                whichSelect = i;
                                if(!Utils.stringIsValid(currentValue))
                                    view.setText(items[i]);
                                break;
                            }
                        }
                    }
                }

                View dialogView = LayoutInflater.from(ctx).inflate(R.layout.layout_single_numpicker, null);
                final NumberPicker numberPicker = (NumberPicker)dialogView.findViewById(R.id.numberPicker);
                // The freshly inflated picker gets the label array and then a range of 0 to
                // items.length - 1, giving exactly one row per label. It then starts on the
                // preselected index.
                numberPicker.setDisplayedValues(items);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(items.length - 1);
                numberPicker.setValue(whichSelect);

                ab.setView(dialogView);

                // Reads the picker's current index, which is also the index into values. Picking
                // row 1 of {"A","B"} with values {10,20} writes text "B" and tag 20.
                ab.setPositiveButton("完成", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (values != null) {
                            view.setTag(values[numberPicker.getValue()]);
                        }
                        view.setText(items[numberPicker.getValue()]);
                    }
                });

                // Cancel closes the dialog without touching the view.
                ab.setNegativeButton("取消",null);
                ab.create().show();//显示对话框
            }
        });

    }

    /**
     * 大区 门店 点击 回显

     * @param ctx
     * @param view
     */
    public static void regionChoiceDialog(final Context ctx, final TextView view){
        // Overload that shows both columns, region and store.
        regionChoiceDialog(ctx,view,false);
    }

    /**
     * @param ctx
     * @param view
     * @param isOnlyRegion 是否只是大区，不包含门店
     */
    public static void regionChoiceDialog(final Context ctx, final TextView view,final boolean isOnlyRegion){
        // Binds a two-column region and store picker. Each click builds a new dialog and asks
        // CommonInfoHelper for regions using the current user's id. The columns stay empty until
        // that callback fills them. The region list is then stored as the first picker's tag,
        // which the confirm button treats as the sign that loading finished. With isOnlyRegion,
        // the store column and its separator are hidden and no store list is requested.
        view.setClickable(true);
        view.setFocusable(false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                AlertDialog.Builder ab = new AlertDialog.Builder(ctx);

                View dialogView = LayoutInflater.from(ctx).inflate(R.layout.layout_two_number_picker, null);
                final NumberPicker numberPicker = (NumberPicker)dialogView.findViewById(R.id.numberPicker);
                final NumberPicker followNumberPicker = (NumberPicker)dialogView.findViewById(R.id.numberPickerFollow);
                if(isOnlyRegion){
                    followNumberPicker.setVisibility(View.GONE);
                    dialogView.findViewById(R.id.viewCenterInTwo).setVisibility(View.GONE);
                }
                CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
                commonInfoHelper.getRegions(new UserIdRequest(LoginService.getCurrentUser(ctx).getUserId()), new CommonInfoHelper.CommonCallback<List<CarRegion>>(){

                    @Override
                    public void report(ResponseInfo<List<CarRegion>> callBack) {
                        if(callBack!=null){
                            List<CarRegion> carRegions = callBack.result;
                            if(Utils.listIsValid(carRegions)){
                                String tv = view.getText().toString().trim();
                                String regionName = null;
                                String subName = null;
                                // Parses the text from a previous pick to preselect it:
                                // "North\tStore 2" gives region "North" and store "Store 2". In
                                // region-only mode, a text without a tab counts as the region name
                                // alone. In two-column mode, a text that is not two tab-separated
                                // parts is retried on spaces. "North Store2" still splits into two
                                // parts, but "North Store 2" gives three and preselects nothing.
                                if(Utils.stringIsValid(tv)){
                                    String[] regionAndSub = tv.split("\t");
                                    if(isOnlyRegion){
                                        if(regionAndSub.length>1){
                                            regionName = regionAndSub[0].trim();
                                            subName = regionAndSub[1].trim();
                                        }else{
                                            regionName = regionAndSub[0].trim();
                                            subName = "";
                                        }
                                    }else{
                                        if(regionAndSub.length!=2)
                                            regionAndSub = tv.split(" ");
                                        if(regionAndSub.length==2){
                                            regionName = regionAndSub[0].trim();
                                            subName = regionAndSub[1].trim();
                                        }
                                    }
                                }
                                // Preselection picks the last region whose name equals the parsed
                                // one, and uses index 0 when nothing matches.
                                int selectRegionIndex = 0;
                                String[] items = new String[carRegions.size()];
                                int j=0;
                                for(CarRegion region:carRegions){
                                    items[j] = region.getRegionName();
                                    if(regionName!=null&&regionName.equals(items[j])){
                                        selectRegionIndex = j;
                                    }
                                    j++;
                                }
                                numberPicker.setDisplayedValues(items);
                                numberPicker.setMinValue(0);
                                numberPicker.setMaxValue(items.length - 1);
                                // The region list is stored on the picker as its tag, so the
                                // value-change listener and the confirm button can map an index
                                // back to a CarRegion.
                                numberPicker.setTag(carRegions);
                                numberPicker.setValue(selectRegionIndex);
                                if(!isOnlyRegion){
                                    // Loads the stores of the preselected region, passing the
                                    // parsed store name so the second column can start on it.
                                    subRegionChoiceDialog(ctx, view,subName,carRegions.get(numberPicker.getValue()), followNumberPicker);
                                }
                            }
                        }

                    }
                });


                // Each region change reloads the store column for the new region with no initial
                // store, so it starts at its first row. Changes made before the region list
                // arrives are ignored, because the tag is still null. Each change sends its own
                // request, and the column shows whichever response is handled last.
                numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if(numberPicker.getTag()!=null && !isOnlyRegion)
                            subRegionChoiceDialog(ctx, view,null,((List<CarRegion>)picker.getTag()).get(newVal), followNumberPicker);
                    }
                });

                ab.setView(dialogView);

                ab.setPositiveButton("完成", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button closes the dialog even when this toast fires.
                        // Confirming before the region list arrives therefore leaves the view
                        // unchanged.
                        if(numberPicker.getTag()==null){
                            Utils.toast(ctx,"没有获取到大区信息");
                            return;
                        }
                        if(isOnlyRegion){
                            List<CarRegion> regions = (List<CarRegion>) numberPicker.getTag();
                            CarRegion carRegion = regions.get(numberPicker.getValue());
                            // Region-only mode stores a synthetic CarRegionSub carrying just the
                            // region id and name, with empty strings elsewhere. This gives the tag
                            // the same type in both modes.
                            view.setTag(new CarRegionSub("",carRegion.getRegionId(),carRegion.getRegionName(),"",""));
                            view.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]);
                        }else{
                            // Without a loaded store list, the view keeps its old text and tag.
                            if(followNumberPicker.getTag()==null){
                                Utils.toast(ctx,"没有获取到门店信息");
                            }else{
                                List<CarRegion> regions = (List<CarRegion>) numberPicker.getTag();
                                List<CarRegionSub> subs = (List<CarRegionSub>) followNumberPicker.getTag();
                                // Joins the region and store labels with a tab, the separator the
                                // click handler splits on to preselect them next time.
                                view.setTag(subs.get(followNumberPicker.getValue()));
                                view.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()] + "\t" +
                                        followNumberPicker.getDisplayedValues()[followNumberPicker.getValue()]);
                            }

                        }

                    }


                });
                ab.setNegativeButton("取消", null);
                ab.create().show();//显示对话框
            }
        });
    }

    /**
     * Fills the store column for one region from CommonInfoHelper.getRegionSubs. When the response
     * is missing or empty, it shows a single placeholder CarRegionSub instead, built from the
     * region's user id, its region id and the text "全部门店". When a store's name equals initSubName,
     * that store is preselected. If the view has no tag yet, the store also becomes the tag before
     * any confirm.
     */
    private static void subRegionChoiceDialog(final Context ctx, final TextView view,final String initSubName,final CarRegion region,final NumberPicker followNumberPicker ){
        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        commonInfoHelper.getRegionSubs(region.getRegionId(), new CommonInfoHelper.CommonCallback<List<CarRegionSub>>(){

            @Override
            public void report(ResponseInfo<List<CarRegionSub>> callBack) {
                List<CarRegionSub> carRegionSubs = new ArrayList<CarRegionSub>();
                if(callBack!=null&&Utils.listIsValid(callBack.result)){
                    carRegionSubs = callBack.result;
                }else{
                    CarRegionSub sub = new CarRegionSub(region.getUserId(),region.getRegionId(),"","全部门店");
                    carRegionSubs.add(sub);
                }
                if(Utils.listIsValid(carRegionSubs)){
                    String[] followItems = new String[carRegionSubs.size()];
                    int j = 0;
                    int selectSubIndex = 0;
                    for(CarRegionSub sub:carRegionSubs){
                        followItems[j] = sub.getSubName();
                        if(initSubName!=null&&initSubName.equals(followItems[j])){
                            selectSubIndex = j;
                            if(view.getTag()==null){
                                view.setTag(carRegionSubs.get(j));
                            }
                        }
                        j++;
                    }
                    followNumberPicker.setMinValue(0);
                    // Changes the range and the label array in an order that never leaves the
                    // range larger than the array. Growing from 3 to 5 stores sets the 5 labels
                    // first, with max still 2, then raises max to 4. Shrinking from 5 to 2 lowers
                    // max to 1 first, then sets the 2 labels. NumberPicker reads labels by value
                    // index, so the reverse order could index past the array.
                    if(followItems.length - 1>followNumberPicker.getMaxValue()){
                        followNumberPicker.setDisplayedValues(followItems);
                        followNumberPicker.setMaxValue(followItems.length - 1);
                    }else{
                        followNumberPicker.setMaxValue(followItems.length - 1);
                        followNumberPicker.setDisplayedValues(followItems);
                    }
                    // The confirm button maps the column's index into this tag, so the labels and
                    // this list must come from the same response.
                    followNumberPicker.setTag(carRegionSubs);
                    followNumberPicker.setValue(selectSubIndex);
                }
            }
        });
    }

    /**
     * 用户区域权限  大区 门店 点击 回显
     * @param ctx
     * @param view
     */
    public static void userRegionChoiceDialog(final Context ctx, final TextView view){
        // Overload of the user-scoped picker that shows both region and store columns.
        userRegionChoiceDialog(ctx,view,false);
    }

    /**
     *
     * @param ctx
     * @param view
     * @param isOnlyRegion 是否只是大区，不包含门店
     */
    public static void userRegionChoiceDialog(final Context ctx, final TextView view,final boolean isOnlyRegion){
        // Same two-column picker as regionChoiceDialog, but it uses the user-scoped region and
        // store requests. Without a logged-in account it shows an alert and returns before
        // installing a click listener. At binding, it restores the tag from the local database
        // when the text holds a region and store pair.
        view.setClickable(true);
        view.setFocusable(false);

        final Account account = LoginService.getCurrentUser(ctx);
        if(account==null){
            Utils.alert(ctx,"未登录");
            return;
        }
        String tv = view.getText().toString().trim();
        String regionName = null;
        String subName = null;
        if(Utils.stringIsValid(tv)){
            // Splits the text into region and store as in two-column mode: tab first, then spaces,
            // and only a two-part result counts.
            String[] regionAndSub = tv.split("\t");
            if(regionAndSub.length!=2)
                regionAndSub = tv.split(" ");
            if(regionAndSub.length==2){
                regionName = regionAndSub[0].trim();
                subName = regionAndSub[1].trim();
            }

            // Both parts must be present, and neither may be the literal string "null". The store
            // is then looked up in the local CarRegionSub table by name and user id, and whatever
            // findFirst returns replaces the tag. Any other non-empty text is cleared.
            if(regionName!=null&&!regionName.equals("null")&&subName!=null&&!subName.equals("null")){
                DbUtils db = Databases.create(ctx);
                try {
                    CarRegionSub carRegionSub = db.findFirst(Selector.from(CarRegionSub.class).where("subName", "=", subName).and("userId","=",account.getUserId()));
                    view.setTag(carRegionSub);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }else{
                view.setText(null);
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                AlertDialog.Builder ab = new AlertDialog.Builder(ctx);

                View dialogView = LayoutInflater.from(ctx).inflate(R.layout.layout_two_number_picker, null);
                final NumberPicker numberPicker = (NumberPicker)dialogView.findViewById(R.id.numberPicker);
                final NumberPicker followNumberPicker = (NumberPicker)dialogView.findViewById(R.id.numberPickerFollow);
                if(isOnlyRegion){
                    followNumberPicker.setVisibility(View.GONE);
                    dialogView.findViewById(R.id.viewCenterInTwo).setVisibility(View.GONE);
                }
                CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
                // Regions come from the user-scoped request, keyed by the user id read again at
                // click time.
                commonInfoHelper.getRegionsByUser(new UserIdRequest(LoginService.getCurrentUser(ctx).getUserId()), new CommonInfoHelper.CommonCallback<List<CarRegion>>(){

                    @Override
                    public void report(ResponseInfo<List<CarRegion>> callBack) {
                        if(callBack!=null){
                            List<CarRegion> carRegions = callBack.result;
                            if(Utils.listIsValid(carRegions)){
                                String tv = view.getText().toString().trim();
                                String regionName = null;
                                String subName = null;
                                // Preselection parsing and the index search repeat
                                // regionChoiceDialog: tab split, region-only handling, space
                                // fallback, and the last match wins.
                                if(Utils.stringIsValid(tv)){
                                    String[] regionAndSub = tv.split("\t");
                                    if(isOnlyRegion){
                                        if(regionAndSub.length>1){
                                            regionName = regionAndSub[0].trim();
                                            subName = regionAndSub[1].trim();
                                        }else{
                                            regionName = regionAndSub[0].trim();
                                            subName = "";
                                        }
                                    }else{
                                        if(regionAndSub.length!=2)
                                            regionAndSub = tv.split(" ");
                                        if(regionAndSub.length==2){
                                            regionName = regionAndSub[0].trim();
                                            subName = regionAndSub[1].trim();
                                        }
                                    }
                                }
                                int selectRegionIndex = 0;
                                String[] items = new String[carRegions.size()];
                                int j=0;
                                for(CarRegion region:carRegions){
                                    items[j] = region.getRegionName();
                                    if(regionName!=null&&regionName.equals(items[j])){
                                        selectRegionIndex = j;
                                    }
                                    j++;
                                }
                                numberPicker.setDisplayedValues(items);
                                numberPicker.setMinValue(0);
                                numberPicker.setMaxValue(items.length - 1);
                                numberPicker.setTag(carRegions);
                                numberPicker.setValue(selectRegionIndex);
                                if(!isOnlyRegion){
                                    // Stores are requested per user as well, through
                                    // userSubRegionChoiceDialog.
                                    userSubRegionChoiceDialog(ctx, view,subName,carRegions.get(numberPicker.getValue()), followNumberPicker);
                                }
                            }
                        }

                    }
                });


                numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // As in regionChoiceDialog, a region change reloads the store column from
                        // its first row, and it does so only once the region list is present.
                        if(numberPicker.getTag()!=null && !isOnlyRegion){
                            userSubRegionChoiceDialog(ctx, view, null, ((List<CarRegion>) picker.getTag()).get(newVal), followNumberPicker);
                        }
                    }
                });

                ab.setView(dialogView);

                ab.setPositiveButton("完成", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(numberPicker.getTag()==null){
                            Utils.toast(ctx,"没有获取到大区信息");
                            return;
                        }
                        if(isOnlyRegion){
                            List<CarRegion> regions = (List<CarRegion>) numberPicker.getTag();
                            CarRegion carRegion = regions.get(numberPicker.getValue());
                            // Region-only confirm stores a synthetic CarRegionSub with the region
                            // id and name, matching the tag type of the two-column branch.
                            view.setTag(new CarRegionSub("",carRegion.getRegionId(),carRegion.getRegionName(),"",""));
                            view.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]);
                        }else{
                            if(followNumberPicker.getTag()==null){
                                Utils.toast(ctx,"没有获取到门店信息");
                            }else{
                                List<CarRegionSub> subs = (List<CarRegionSub>) followNumberPicker.getTag();
                                // The tag takes the chosen store object. The text joins both
                                // labels with a tab, so the binding step and the click handler can
                                // split it again.
                                view.setTag(subs.get(followNumberPicker.getValue()));
                                List<CarRegion> regions = (List<CarRegion> ) numberPicker.getTag();
                                view.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()] + "\t" +
                                        followNumberPicker.getDisplayedValues()[followNumberPicker.getValue()]);
                            }

                        }

                    }


                });
                ab.setNegativeButton("取消", null);
                ab.create().show();//显示对话框
            }
        });
    }

    /**
     * User-scoped twin of subRegionChoiceDialog. Stores come from getRegionSubsByUser for the
     * current user and the given region. It uses the same placeholder on an empty response, the
     * same preselection by initSubName, and the same early tag fill.
     */
    private static void userSubRegionChoiceDialog(final Context ctx, final TextView view,final String initSubName,final CarRegion region,final NumberPicker followNumberPicker ){
        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        commonInfoHelper.getRegionSubsByUser(LoginService.getCurrentUser(ctx).getUserId(), region.getRegionId(), new CommonInfoHelper.CommonCallback<List<CarRegionSub>>(){

            @Override
            public void report(ResponseInfo<List<CarRegionSub>> callBack) {
                List<CarRegionSub> carRegionSubs = new ArrayList<CarRegionSub>();
                if(callBack!=null&&Utils.listIsValid(callBack.result)){
                    carRegionSubs = callBack.result;
                }else{
                    CarRegionSub sub = new CarRegionSub(region.getUserId(),region.getRegionId(),"","全部门店");
                    carRegionSubs.add(sub);
                }
                if(Utils.listIsValid(carRegionSubs)){
                    String[] followItems = new String[carRegionSubs.size()];
                    int j = 0;
                    int selectSubIndex = 0;
                    for(CarRegionSub sub:carRegionSubs){
                        followItems[j] = sub.getSubName();
                        if(initSubName!=null&&initSubName.equals(followItems[j])){
                            selectSubIndex = j;
                            if(view.getTag()==null){
                                view.setTag(carRegionSubs.get(j));
                            }
                        }
                        j++;
                    }
                    followNumberPicker.setMinValue(0);

                    // Same ordering rule as the store column in subRegionChoiceDialog: grow the
                    // label array before the range, and shrink the range before the array.
                    if(followItems.length - 1>followNumberPicker.getMaxValue()){
                        followNumberPicker.setDisplayedValues(followItems);
                        followNumberPicker.setMaxValue(followItems.length - 1);
                    }else{
                        followNumberPicker.setMaxValue(followItems.length - 1);
                        followNumberPicker.setDisplayedValues(followItems);
                    }
                    followNumberPicker.setTag(carRegionSubs);
                    followNumberPicker.setValue(selectSubIndex);
                }
            }
        });
    }

    /**
     * 载入所有意向级别
     * @param businessType
     * @param ctx
     * @param view
     */
    public static void purposeClassChioceDialog(final int businessType, final Context ctx, final TextView view) {
        // Fetches the purpose classes for businessType and hands them to singleChoiceDialog, which
        // binds the picker only once the callback runs. Until the response arrives, this call
        // binds no picker. The labels are class names, and the stored values are each class's
        // getNextCallDates, so a picked item's tag is that Integer.
        view.setClickable(true);
        view.setFocusable(false);
        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        commonInfoHelper.getPurposeClasses(businessType, new CommonInfoHelper.CommonCallback<List<PurposeClass>>() {
            @Override
            public void report(ResponseInfo<List<PurposeClass>> callBack) {
                List<PurposeClass> classes = callBack.result;
                // A list that Utils.listIsValid rejects binds nothing, leaving the view without a
                // picker from this call.
                if (Utils.listIsValid(classes)) {
                    String[] pClassName = new String[classes.size()];
                    Integer[] pClassId = new Integer[classes.size()];
                    int i = 0;
                    for (PurposeClass purposeClass : classes) {
                        pClassName[i] = purposeClass.getpClassName();
                        pClassId[i] = purposeClass.getNextCallDates();
                        i++;
                    }

                    singleChoiceDialog(ctx, pClassName, pClassId, view);
                }
            }
        });
    }


    /**
     * 获取支付类型
     * @param ctx
     * @param view
     * @param opt 新车 旧车 配件 的自定义支付方式
     */
    public static void paymentTypesChioceDialog(final Context ctx, final TextView view,String opt) {
        // Same pattern as the purpose-class helper. Payment types are fetched with opt passed
        // through to CommonInfoHelper. Once the response arrives, singleChoiceDialog is bound with
        // each type's getPayMentOrCollectionName as label and getId as value.
        view.setClickable(true);
        view.setFocusable(false);

        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        commonInfoHelper.getPaymentTypes(new CommonInfoHelper.CommonCallback<List<PaymentType>>() {
            @Override
            public void report(ResponseInfo<List<PaymentType>> callBack) {
                List<PaymentType> paymentTypes = callBack.result;
                if (Utils.listIsValid(paymentTypes)) {
                    String[] pClassName = new String[paymentTypes.size()];
                    Integer[] pClassId = new Integer[paymentTypes.size()];
                    int i = 0;
                    for (PaymentType paymentType : paymentTypes) {
                        pClassName[i] = paymentType.getPayMentOrCollectionName();
                        pClassId[i] = paymentType.getId();
                        i++;
                    }

                    singleChoiceDialog(ctx, pClassName, pClassId, view);
                }
            }
        }, opt);
    }

    /**
     * 点击选择框获取省市镇地址数据并显示
     * @param ctx
     * @param minType 地址最小类型（小于最小值的地址不显示）
     * @param view
     * @param inputCallBack
     */
    public static void addressPickerChioceDialog(final Context ctx, final EnumConst.AddressType minType, final TextView view,final CommonInputCallBack inputCallBack){
        // Binds a cascading province, city and area picker. minType sets how deep the chain goes:
        // PROVINCE loads only provinces, CITY adds cities, and AREA adds areas. A null minType
        // removes any click listener instead. Each click builds a fresh dialog with three lists
        // that the callbacks refill in place, because the pickers' listeners and the confirm
        // button capture those same list objects.
        view.setClickable(true);
        view.setFocusable(false);
        if (minType == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller's callback runs on every tap, before the dialog is built.
                    if (inputCallBack != null) {
                        inputCallBack.clickCallBack();
                    }
                    v.requestFocus();

                    // Splits the previous text on tabs to preselect each level by name: "P\tC\tA"
                    // preselects province P, city C and area A. An empty text gives one empty
                    // string, which matches no name, so each level starts at index 0.
                    final String[] initAddresses = view.getText().toString().trim().split("\t");
                    final CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);

                    AlertDialog.Builder ab = new AlertDialog.Builder(ctx);

                    View dialogView = LayoutInflater.from(ctx).inflate(R.layout.layout_three_number_picker, null);
                    final NumberPicker numberPickerHeader = (NumberPicker) dialogView.findViewById(R.id.numberPickerHeader);
                    final NumberPicker numberPickerSecond = (NumberPicker) dialogView.findViewById(R.id.numberPickerSecond);
                    final NumberPicker numberPickerFooter = (NumberPicker) dialogView.findViewById(R.id.numberPickerFooter);

                    // PROVINCE hides the city and area columns, and CITY hides the area column.
                    // AREA and any other type keep all three.
                    switch (minType){
                        case PROVINCE:
                            numberPickerSecond.setVisibility(View.GONE);
                            numberPickerFooter.setVisibility(View.GONE);
                            break;
                        case CITY:
                            numberPickerFooter.setVisibility(View.GONE);
                            break;
                    }

                    final List<Address> provinces = new ArrayList<Address>();
                    final List<Address> citys =new ArrayList<Address>();
                    final List<Address> areas =new ArrayList<Address>();

                    // Provinces load first. Cities are requested only after provinces are shown,
                    // using the selected province. Areas are requested only after cities are
                    // shown, using the selected city. The nesting enforces this order, since each
                    // request needs the id picked one level up.
                    commonInfoHelper.getProvinces(new CommonInfoHelper.CommonCallback<List<Address>>(){

                        @Override
                        public void report(ResponseInfo<List<Address>> callBack) {
                            if(callBack!=null&& Utils.listIsValid(callBack.result)){
                                provinces.clear();
                                provinces.addAll(callBack.result);

                                // Trimmed text split on tabs yields at least one element, so the
                                // length guards matter only for the city and area levels. A name
                                // that matches nothing leaves its level at index 0.
                                addressSinglePickerDialog(initAddresses.length>0?initAddresses[0]:null,numberPickerHeader, provinces);

                                if(minType!= EnumConst.AddressType.PROVINCE){
                                    commonInfoHelper.getCitys(new ProvinceIdRequest(provinces.get(numberPickerHeader.getValue()).getId()), new CommonInfoHelper.CommonCallback<List<Address>>(){

                                        @Override
                                        public void report(ResponseInfo<List<Address>> callBack) {
                                            if(callBack!=null&&Utils.listIsValid(callBack.result)){
                                                citys.clear();
                                                citys.addAll(callBack.result);

                                                addressSinglePickerDialog(initAddresses.length>1?initAddresses[1]:null,numberPickerSecond, citys);
                                                if(minType!= EnumConst.AddressType.PROVINCE&&minType!= EnumConst.AddressType.CITY){

                                                    commonInfoHelper.getAreas(new CityIdRequest(citys.get(numberPickerSecond.getValue()).getId()), new CommonInfoHelper.CommonCallback<List<Address>>(){

                                                        @Override
                                                        public void report(ResponseInfo<List<Address>> callBack) {
                                                            if(callBack!=null&&Utils.listIsValid(callBack.result)) {
                                                                areas.clear();
                                                                areas.addAll(callBack.result);

                                                                addressSinglePickerDialog(initAddresses.length>2?initAddresses[2]:null,numberPickerFooter, areas);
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
                            // A header change stores the chosen province as the picker's tag,
                            // replacing the list that addressSinglePickerDialog put there. Confirm
                            // only checks that the tag is non-null and reads the province from the
                            // shared list by index.
                            picker.setTag(provinces.get(newVal));

                            if(minType!= EnumConst.AddressType.PROVINCE){
                                // The city column reloads with no initial name, so it starts at
                                // its first city, and the areas then follow that first city. Each
                                // change sends new requests, and the columns end up with whichever
                                // responses are handled last.
                                commonInfoHelper.getCitys(new ProvinceIdRequest(provinces.get(newVal).getId()), new CommonInfoHelper.CommonCallback<List<Address>>(){

                                    @Override
                                    public void report(ResponseInfo<List<Address>> callBack) {
                                        if(callBack!=null&&Utils.listIsValid(callBack.result)){
                                            citys.clear();
                                            citys.addAll(callBack.result);

                                            addressSinglePickerDialog(null,numberPickerSecond, citys);
                                            if(minType!= EnumConst.AddressType.PROVINCE&&minType!= EnumConst.AddressType.CITY){

                                                commonInfoHelper.getAreas(new CityIdRequest(citys.get(numberPickerSecond.getValue()).getId()), new CommonInfoHelper.CommonCallback<List<Address>>(){

                                                    @Override
                                                    public void report(ResponseInfo<List<Address>> callBack) {
                                                        if(callBack!=null&&Utils.listIsValid(callBack.result)){
                                                            areas.clear();
                                                            areas.addAll(callBack.result);

                                                            addressSinglePickerDialog(null,numberPickerFooter, areas);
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
                            // A city change stores the chosen city as the tag and reloads only the
                            // areas, from their first row. With minType CITY, nothing is fetched.
                            picker.setTag(citys.get(newVal));

                            if(minType!= EnumConst.AddressType.PROVINCE&&minType!= EnumConst.AddressType.CITY){
                                commonInfoHelper.getAreas(new CityIdRequest(citys.get(newVal).getId()), new CommonInfoHelper.CommonCallback<List<Address>>(){

                                    @Override
                                    public void report(ResponseInfo<List<Address>> callBack) {
                                        if(callBack!=null&&Utils.listIsValid(callBack.result)) {
                                            areas.clear();
                                            areas.addAll(callBack.result);

                                            addressSinglePickerDialog(null,numberPickerFooter, areas);
                                        }
                                    }
                                });

                            }

                        }
                    });

                    numberPickerFooter.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                            // An area change only marks the column as chosen; there is no deeper
                            // level to load.
                            picker.setTag(areas.get(newVal));
                        }
                    });



                    ab.setView(dialogView);

                    ab.setPositiveButton("完成", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A level counts as chosen only when its picker has a tag, which
                            // happens once its list has loaded or its value has changed; until
                            // then it reads as null. The index points into the shared list the
                            // picker was last filled from.
                            Address province = numberPickerHeader.getTag()==null?null:provinces.get(numberPickerHeader.getValue());
                            Address city = numberPickerSecond.getTag()==null?null:citys.get(numberPickerSecond.getValue());
                            Address area = numberPickerFooter.getTag()==null?null:areas.get(numberPickerFooter.getValue());

                            // Each mode needs all of its levels. In CITY mode, province id 11
                            // named P and city id 1101 named C give the tag "11,1101" and the text
                            // "P\tC". A missing level leaves the view unchanged, and so does a
                            // minType with no case here, such as STREET.
                            switch (minType){
                                case PROVINCE:
                                    if(province!=null){
                                        view.setTag(province.getId() + "");
                                        view.setText(province.getName());
                                    }
                                    break;
                                case CITY:
                                    if(city!=null&&province!=null){
                                        view.setTag(province.getId() + "," + city.getId());
                                        view.setText(province.getName() + "\t" + city.getName());
                                    }
                                    break;
                                case AREA:
                                    if(area!=null&&city!=null&&province!=null){
                                        view.setTag(province.getId() + "," + city.getId() + "," + area.getId());
                                        view.setText(province.getName() + "\t" + city.getName() + "\t" + area.getName());
                                    }
                                    break;
                            }

                        }
                    });

                    ab.setNegativeButton("取消", null);

                    // The dialog is created rather than shown straight from the builder, so its
                    // window attributes can be changed before show().
                    AlertDialog dialog = ab.create();
                    //设置dialog的左、右边框距离屏幕的距离为0dp
                    dialog.getWindow().getAttributes().horizontalMargin = 0;
                    dialog.show();//显示对话框

                }
            });
        }
    }

    /**
     * Fills one address column from a list. The labels are address names, and the preselected
     * index is the last name equal to initAddress, or 0. The range and labels are resized in the
     * order that never leaves the range beyond the labels. The list itself becomes the picker's
     * tag, which the confirm step reads as "this level is loaded". A list that Utils.listIsValid
     * rejects leaves the picker as it was.
     */
    private static void addressSinglePickerDialog(String initAddress,NumberPicker numberPicker,List<Address> addresses){

        if (Utils.listIsValid(addresses)) {
            String[] items = new String[addresses.size()];
            int selectIndex = 0;

            int i = 0;
            for (Address address : addresses) {
                items[i] = address.getName();
                if(initAddress!=null&&items[i].equals(initAddress))
                    selectIndex = i;
                i++;
            }
            numberPicker.setMinValue(0);

            if(items.length - 1>numberPicker.getMaxValue()){
                numberPicker.setDisplayedValues(items);
                numberPicker.setMaxValue(items.length - 1);
            }else{
                numberPicker.setMaxValue(items.length - 1);
                numberPicker.setDisplayedValues(items);
            }
            numberPicker.setValue(selectIndex);
            numberPicker.setTag(addresses);
        }
    }


    /**
     * 所有地址（只调用地址接口）
     * @param ctx
     * @param view
     * @param type
     * @param parentId
     */
    public static void addressItemChioceDialog(final Context ctx,final TextView view,final EnumConst.AddressType type,int parentId){
        // Binds a single-level address picker for one type. PROVINCE ignores parentId, CITY treats
        // it as a province id, AREA as a city id, and STREET as an area id. The list is fetched
        // once, at binding. singleChoiceDialog is then bound in the callback with names as labels
        // and ids as values, so the tag becomes an Integer id. A null type removes the click
        // listener.
        view.setClickable(true);
        view.setFocusable(false);
        if (type == null) {
            view.setOnClickListener(null);
        } else {
            CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
            if(type== EnumConst.AddressType.PROVINCE){
                commonInfoHelper.getProvinces(new CommonInfoHelper.CommonCallback<List<Address>>(){

                    @Override
                    public void report(ResponseInfo<List<Address>> callBack) {
                        if(callBack!=null){
                            List<Address> addresses = callBack.result;
                            if(Utils.listIsValid(addresses)){
                                addressItemChoiceDialog(ctx,view, addresses);
                            }
                        }

                    }
                });
            }else if(type== EnumConst.AddressType.CITY){
                commonInfoHelper.getCitys(new ProvinceIdRequest(parentId), new CommonInfoHelper.CommonCallback<List<Address>>(){

                    @Override
                    public void report(ResponseInfo<List<Address>> callBack) {
                        if(callBack!=null){
                            List<Address> addresses = callBack.result;
                            if(Utils.listIsValid(addresses)){
                                addressItemChoiceDialog(ctx,view, addresses);
                            }
                        }

                    }
                });
            }else if(type== EnumConst.AddressType.AREA){
                commonInfoHelper.getAreas(new CityIdRequest(parentId), new CommonInfoHelper.CommonCallback<List<Address>>(){

                    @Override
                    public void report(ResponseInfo<List<Address>> callBack) {
                        if(callBack!=null){
                            List<Address> addresses = callBack.result;
                            if(Utils.listIsValid(addresses)) {
                                addressItemChoiceDialog(ctx ,view,addresses);
                            }
                        }

                    }
                });
            }else if(type== EnumConst.AddressType.STREET){
                commonInfoHelper.getStreets(new AreaIdRequest(parentId), new CommonInfoHelper.CommonCallback<List<Address>>(){

                    @Override
                    public void report(ResponseInfo<List<Address>> callBack) {
                        if(callBack!=null){
                            List<Address> addresses = callBack.result;
                            if(Utils.listIsValid(addresses)) {
                                addressItemChoiceDialog(ctx ,view,addresses);
                            }
                        }

                    }
                });
            }

        }
    }

    /**
     * Turns the addresses into parallel label and id arrays in list order, so index i of both
     * refers to the same address, then binds singleChoiceDialog with them.
     */
    private static void addressItemChoiceDialog(final Context ctx,final TextView view,final List<Address> addresses){
        String[] pClassName = new String[addresses.size()];
        Integer[] pClassId = new Integer[addresses.size()];
        int i = 0;
        for (Address address : addresses) {
            pClassName[i] = address.getName();
            pClassId[i] = address.getId();
            i++;
        }

        singleChoiceDialog(ctx, pClassName, pClassId, view);
    }



    /**
     * 省市镇选择对话框  原生控件
     * @param ctx
     * @param tag
     * @param view
     * @param inputCallBack
     */
    public static void addressChoiceDialog(final Context ctx,final String tag,final TextView view,final CommonInputCallBack inputCallBack){
        // Binds the app's AddressChoicesDialog for a four-part address. On save, the reported ids
        // are looked up in the local Address table. The text becomes the province, city and area
        // names plus the detail, joined by tabs. The tag becomes the province, city and area ids
        // plus the detail, joined by commas.
        view.setClickable(true);
        view.setFocusable(false);
        final DbUtils dbUtils = Databases.create(ctx);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputCallBack != null) {
                    inputCallBack.clickCallBack();
                }
                v.requestFocus();

                // Seeds the dialog with the tag when present, otherwise with the trimmed text, so
                // the tag must be a String or null. The tag carries ids, while the display text
                // carries only names.
                String address = view.getTag() == null ? view.getText().toString().trim() : (String) view.getTag();

                AddressChoicesDialog dialog = new AddressChoicesDialog(ctx,tag, address,new AddressChoicesDialog.onAddressSubmitListener() {
                    @Override
                    public void onSave(int provinceId, int cityId, int areaId, int streetId, String detail) {
                        // Example: ids 11, 1101 and 110101 named P, C and A, with detail "No. 5",
                        // give the text "P\tC\tA\tNo. 5" and the tag "11,1101,110101,No. 5". An
                        // exception during the lookups or the string building is only printed. It
                        // occurs before setText, so the view keeps its old text and tag.
                        try {
                            Address province = dbUtils.findById(Address.class, provinceId);
                            Address city = dbUtils.findById(Address.class, cityId);
                            Address area = dbUtils.findById(Address.class, areaId);
                            Address address = dbUtils.findById(Address.class, streetId);

                            view.setText(province.getName() + "\t" + city.getName() + "\t" + area.getName() + "\t" + detail);
                            view.setTag(province.getId() + "," + city.getId() + "," + area.getId() + "," + detail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     *
     * @param ctx
     * @param items
     * @param values
     * @param view
     */
    public static void multiChoiceDialog(final Context ctx,final String tag, final String[] items, final Object[] values, final TextView view, final MultiChoicesDialog.MutexType mutexType) {
        // Binds the app's MultiChoicesDialog. At binding, a tag such as "0,2" is read as item
        // indices and restores the text "A,C" for items {"A","B","C"}. A leading "1," is dropped
        // first, so "1,0,2" also restores "A,C". A parse error or an out-of-range index is printed
        // and stops the restore before the text is set. On save, the text lists the checked labels
        // and the tag lists the matching values, both comma-separated.
        view.setClickable(true);
        view.setFocusable(false);
        Log.i("multiChoiceDialog", "初始化 tag = " + view.getTag());

        final SparseArray<String> sparseArray = new SparseArray<String>();
        StringBuilder textBuilder = new StringBuilder();
        //初始化，tag格式1,2,3
        if (view.getTag() != null) {
            try {
                String tagStr = String.valueOf(view.getTag());
                if(Utils.stringIsValid(tagStr)){
                    if(tagStr.startsWith("1,"))
                        tagStr = tagStr.substring("1,".length());
                    String[] selectIndex = tagStr.split(",");
                    for (String index : selectIndex) {
                        int i = Integer.parseInt(index);
                        textBuilder.append(items[i]+",");
                        sparseArray.append(Integer.parseInt(index), items[i]);
                    }
                    // Drops the trailing comma. An empty token makes parseInt throw first, so this
                    // never runs on an empty builder.
                    textBuilder.deleteCharAt(textBuilder.length()-1);
                    view.setText(textBuilder.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.requestFocus();
                // The dialog receives the view, the tag string, labels, values and mutexType; this
                // helper only handles its save callback.
                final MultiChoicesDialog dialog = new MultiChoicesDialog(ctx,view,tag, items,values, mutexType,new MultiChoicesDialog.onSubmitListener() {
                    @Override
                    public void onSave(MultiChoicesDialog dialog) {
                        StringBuilder text = new StringBuilder();
                        StringBuilder value = new StringBuilder();
                        // Saving with nothing checked does nothing and leaves the dialog open,
                        // because dismiss is reached only when at least one item is checked.
                        int size = dialog.getChecks().size();
                        if (size != 0) {
                            for (int i = 0; i < size; i++) {
                                String str = dialog.getChecks().valueAt(i);
                                // The checks form a SparseArray keyed by item index, which
                                // iterates in ascending key order. With checks {0:"A", 2:"C"} and
                                // values {5,6,7}, the text is "A,C" and the tag "5,7". The tag is
                                // stored as the StringBuilder itself, which the binding step reads
                                // through String.valueOf. The binding step reads it back as
                                // indices, so a restore lands on the same items when values[i]
                                // equals i, as with singleValues.
                                int key = dialog.getChecks().keyAt(i);
                                text.append(str + ",");
                                value.append(values[key] + ",");
                            }
                            text.deleteCharAt(text.length() - 1);
                            value.deleteCharAt(value.length() - 1);
                            view.setText(text.toString());
                            view.setTag(value);
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * 车型采购格式
     * @param ctx
     * @param view
     */
    public static void purchaseChoiceDialog(final Context ctx,final TextView view){
        // Binds a two-column purchase picker: purchase types first, their detail types second, and
        // only the detail is written back. A PurchaseDetailType tag preselects both columns: its
        // parentKey picks the type whose dataKey matches, and its dataKey picks the detail. Each
        // click fetches the types again, and the first column's tag holds the loaded list.
        view.setClickable(true);
        view.setFocusable(false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                AlertDialog.Builder ab = new AlertDialog.Builder(ctx);

                View dialogView = LayoutInflater.from(ctx).inflate(R.layout.layout_two_number_picker, null);
                final NumberPicker numberPicker = (NumberPicker)dialogView.findViewById(R.id.numberPicker);
                final NumberPicker followNumberPicker = (NumberPicker)dialogView.findViewById(R.id.numberPickerFollow);

                CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
                commonInfoHelper.getPurchaseTypes(new CommonInfoHelper.CommonCallback<List<PurchaseType>>(){

                    @Override
                    public void report(ResponseInfo<List<PurchaseType>> callBack) {
                        if(callBack!=null){
                            List<PurchaseType> types = callBack.result;
                            if(Utils.listIsValid(types)){
                                Object tv = view.getTag();
                                final PurchaseDetailType detailType;
                                // A tag that is not a PurchaseDetailType, such as a String, is
                                // ignored for preselection.
                                if(tv!=null&&tv instanceof  PurchaseDetailType){
                                    detailType = (PurchaseDetailType)tv;
                                }else{
                                    detailType = null;
                                }
                                int selectRegionIndex = 0;
                                String[] items = new String[types.size()];
                                int j=0;
                                for(PurchaseType type:types){
                                    items[j] = type.getDataValue();
                                    if(detailType!=null&&detailType.getParentKey()!=null&&detailType.getParentKey().equals(type.getDataKey())){
                                        selectRegionIndex = j;
                                    }
                                    j++;
                                }
                                numberPicker.setDisplayedValues(items);
                                numberPicker.setMinValue(0);
                                numberPicker.setMaxValue(items.length - 1);
                                numberPicker.setValue(selectRegionIndex);
                                numberPicker.setTag(types);
                                // Loads the details of the preselected type with the previous
                                // detail key, so the second column can start on it.
                                purchaseTypeItemChoiceDialog(ctx, view,detailType==null?null:detailType.getDataKey(),types.get(numberPicker.getValue()), followNumberPicker);
                            }
                        }

                    }
                });


                numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // A type change reloads the detail column from its first row. Nothing
                        // happens until the type list has arrived.
                        if(numberPicker.getTag()!=null)
                            purchaseTypeItemChoiceDialog(ctx, view,null,((List<PurchaseType>)numberPicker.getTag()).get(numberPicker.getValue()), followNumberPicker);
                    }
                });

                ab.setView(dialogView);

                ab.setPositiveButton("完成", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(numberPicker.getTag()==null){
                            Utils.toast(ctx,"没有获取到采购信息");
                            return;
                        }
                        if(followNumberPicker.getTag()==null){
                            Utils.toast(ctx,"没有获取到明细信息");
                        }else{
                            // Writes only the detail label as text. The tag is the
                            // PurchaseDetailType itself, whose parentKey lets the next click find
                            // its type again.
                            List<PurchaseDetailType> detailTypes = (List<PurchaseDetailType>) followNumberPicker.getTag();
                            view.setTag(detailTypes.get(followNumberPicker.getValue()));
                            view.setText(followNumberPicker.getDisplayedValues()[followNumberPicker.getValue()]);
                        }

                    }


                });
                ab.setNegativeButton("取消", null);
                ab.create().show();//显示对话框
            }
        });
    }

    /**
     * 载入车型采购
     * @param ctx
     * @param view
     */
    private static void purchaseTypeItemChoiceDialog(final Context ctx, final TextView view,final String initDetailKey,final PurchaseType type,final NumberPicker followNumberPicker){
        // Fills the detail column for one purchase type, requested by the type's dataKey. A
        // missing or empty response is replaced by one default-constructed PurchaseDetailType, so
        // the column has a row. A detail whose dataKey equals initDetailKey is preselected and, if
        // the view has no tag, becomes the tag right away. The label array and range are resized
        // in the same grow and shrink order as the store column.
        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        commonInfoHelper.getPurchaseDetailTypes(new PurchaseDetailTypeRequest(type.getDataKey()), new CommonInfoHelper.CommonCallback<List<PurchaseDetailType>>() {

            @Override
            public void report(ResponseInfo<List<PurchaseDetailType>> callBack) {
                List<PurchaseDetailType> detailTypes = new ArrayList<PurchaseDetailType>();
                if (callBack != null && Utils.listIsValid(callBack.result)) {
                    detailTypes = callBack.result;
                } else {
                    PurchaseDetailType detailType = new PurchaseDetailType();
                    detailTypes.add(detailType);
                }
                if (Utils.listIsValid(detailTypes)) {
                    String[] followItems = new String[detailTypes.size()];
                    int selectSubIndex = 0;
                    int j = 0;
                    for (PurchaseDetailType detailType : detailTypes) {
                        followItems[j] = detailType.getDataValue();
                        if (initDetailKey != null && initDetailKey.equals(detailType.getDataKey())) {
                            selectSubIndex = j;
                            if (view.getTag() == null) {
                                view.setTag(detailTypes.get(j));
                            }
                        }
                        j++;
                    }
                    followNumberPicker.setMinValue(0);
                    if (followItems.length - 1 > followNumberPicker.getMaxValue()) {
                        followNumberPicker.setDisplayedValues(followItems);
                        followNumberPicker.setMaxValue(followItems.length - 1);
                    } else {
                        followNumberPicker.setMaxValue(followItems.length - 1);
                        followNumberPicker.setDisplayedValues(followItems);
                    }

                    followNumberPicker.setValue(selectSubIndex);
                    followNumberPicker.setTag(detailTypes);
                }
            }
        });
    }

    /**
     * 所有常量树结构
     * @param ctx
      * @param dataTypeCategory
     * @param view
     */
    public static void dataTypesChoiceDialog(final Context ctx,final DataType.DataTypeCategory dataTypeCategory,final TextView view){
        // Two-level picker over one DataTypeCategory: top-level rows in the first column, the
        // selected row's children in the second. Preselection from a DataType tag works as in
        // purchaseChoiceDialog, through parentKey and dataKey. On confirm, the parent label is
        // read from the local DataType table, not from the first column.
        view.setClickable(true);
        view.setFocusable(false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ab = new AlertDialog.Builder(ctx);

                View dialogView = LayoutInflater.from(ctx).inflate(R.layout.layout_two_number_picker, null);
                final NumberPicker numberPicker = (NumberPicker)dialogView.findViewById(R.id.numberPicker);
                final NumberPicker followNumberPicker = (NumberPicker)dialogView.findViewById(R.id.numberPickerFollow);

                CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
                // Passes an empty second argument here. dataDetailTypesChoiceDialog passes the
                // chosen row's dataKey in that position to load its children.
                commonInfoHelper.getDataDetailTypes(new PurchaseDetailTypeRequest(dataTypeCategory.getName(),""), new CommonInfoHelper.CommonCallback<List<DataType>>(){

                    @Override
                    public void report(ResponseInfo<List<DataType>> callBack) {
                        if(callBack!=null){
                            List<DataType> types = callBack.result;
                            if(Utils.listIsValid(types)){
                                Object tv = view.getTag();
                                final DataType detailType;
                                if(tv!=null&&tv instanceof  DataType){
                                    detailType = (DataType)tv;
                                }else{
                                    detailType = null;
                                }
                                int selectRegionIndex = 0;
                                String[] items = new String[types.size()];
                                int j=0;
                                for(DataType type:types){
                                    items[j] = type.getDataValue();
                                    if(detailType!=null&&detailType.getParentKey()!=null&&detailType.getParentKey().equals(type.getDataKey())){
                                        selectRegionIndex = j;
                                    }
                                    j++;
                                }
                                numberPicker.setDisplayedValues(items);
                                numberPicker.setMinValue(0);
                                numberPicker.setMaxValue(items.length - 1);
                                numberPicker.setValue(selectRegionIndex);
                                numberPicker.setTag(types);
                                dataDetailTypesChoiceDialog(ctx, view,detailType==null?null:detailType.getDataKey(),types.get(numberPicker.getValue()), followNumberPicker);
                            }
                        }

                    }
                });


                numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if(numberPicker.getTag()!=null)
                            dataDetailTypesChoiceDialog(ctx, view,null,((List<DataType>)numberPicker.getTag()).get(numberPicker.getValue()), followNumberPicker);
                    }
                });

                ab.setView(dialogView).setPositiveButton("完成", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(numberPicker.getTag()==null){
                            Utils.toast(ctx,"没有获取信息");
                            return;
                        }
                        if(followNumberPicker.getTag()==null){
                            Utils.toast(ctx,"没有获取信息");
                        }else{
                            List<DataType> detailTypes = (List<DataType>) followNumberPicker.getTag();
                            if(detailTypes!=null){
                                DataType dataType = detailTypes.get(followNumberPicker.getValue());
                                try{
                                    // Finds the parent row by the child's parentKey in the local
                                    // table. Only when it exists are the tag and the text
                                    // "parent\tchild" written. A parent missing from the database
                                    // leaves the view unchanged, and a DbException is printed with
                                    // the same result.
                                    DataType parentDataType = Databases.create(ctx).findFirst(Selector.from(DataType.class).where("dataKey", "=", dataType.getParentKey()));
                                    if(parentDataType!=null){
                                        view.setTag(dataType);
                                        view.setText(parentDataType.getDataValue()+"\t"+dataType.getDataValue());
                                    }
                                }catch (DbException e){
                                    e.printStackTrace();
                                }
                            }
                        }

                    }


                }).setNegativeButton("取消", null).create().show();//显示对话框
            }
        });
    }

    /**
     * 载入所有常量树结构
     * @param ctx
     * @param view
     */
    private static void dataDetailTypesChoiceDialog(final Context ctx, final TextView view,final String initDetailKey,final DataType type,final NumberPicker followNumberPicker){
        // Fills the child column for one DataType row, requested by its category and dataKey. For
        // the XSFS category, entries keyed 1701, 1709 and 1702 are dropped from the response
        // before display. A missing or empty response becomes one default-constructed DataType
        // row. Preselection by initDetailKey, the early tag fill and the order-safe resize match
        // purchaseTypeItemChoiceDialog.
        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(ctx);
        commonInfoHelper.getDataDetailTypes(new PurchaseDetailTypeRequest(type.getCategory(),type.getDataKey()), new CommonInfoHelper.CommonCallback<List<DataType>>() {

            @Override
            public void report(ResponseInfo<List<DataType>> callBack) {
                List<DataType> detailTypes = new ArrayList<DataType>();
                if (callBack != null && Utils.listIsValid(callBack.result)) {
                    detailTypes = callBack.result;
                    //删除key为1701 1709 1702的项
                    if(DataType.DataTypeCategory.XSFS.getName().equals(type.getCategory())){
                      // Removes through the iterator, because removing from the list inside a
                      // for-each can throw ConcurrentModificationException. This edits the
                      // response's own list, which later becomes the column's tag. If every entry
                      // is removed, Utils.listIsValid checks the emptied list like any other.
                      for(Iterator<DataType> dataTypeIterator = detailTypes.iterator();dataTypeIterator.hasNext();){
                          DataType dt = dataTypeIterator.next();
                            if(dt.getDataKey().equals("1701")||dt.getDataKey().equals("1709")||dt.getDataKey().equals("1702")){
                                dataTypeIterator.remove();
                           }

                      }

                    }
                } else {
                    DataType detailType = new DataType();
                    detailTypes.add(detailType);
                }
                if (Utils.listIsValid(detailTypes)) {
                    String[] followItems = new String[detailTypes.size()];
                    int selectSubIndex = 0;
                    int j = 0;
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
                    followNumberPicker.setMinValue(0);
                    if (followItems.length - 1 > followNumberPicker.getMaxValue()) {
                        followNumberPicker.setDisplayedValues(followItems);
                        followNumberPicker.setMaxValue(followItems.length - 1);
                    } else {
                        followNumberPicker.setMaxValue(followItems.length - 1);
                        followNumberPicker.setDisplayedValues(followItems);
                    }

                    followNumberPicker.setValue(selectSubIndex);
                    followNumberPicker.setTag(detailTypes);
                }
            }
        });
    }




    /**
     * 两级  大区 与 区域
     * @param context
     * @param regionList
     * @param subList
     * @param view
     */
    public static void regionAndSubSelect(Context context, final List<PickerOneData> regionList,final List<ArrayList<PickerTwoData>> subList, final TextView view) {
        // Binds a two-level bigkoo OptionsPickerView, where subList.get(i) must hold the children
        // of regionList.get(i). A pick reads subList.get(options1).get(options2). It writes the
        // names joined by a tab as text and the ids joined by a comma as tag, so ids 3 and 12 give
        // "3,12". The picker opens at the first row of each column and ignores the view's text and
        // tag.
        view.setClickable(true);
        view.setFocusable(false);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String tx = regionList.get(options1).getName() + "\t" + subList.get(options1).get(options2).getName();
                view.setText(tx);
                view.setTag(regionList.get(options1).getId() + "," + subList.get(options1).get(options2).getId());
            }
        })
                .setTitleText("大区门店选择")
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .build();
        // Passing both lists links the columns: the second shows the children of the row chosen in
        // the first.
        pvOptions.setPicker(regionList, subList);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
            }
        });
    }


    /**
     * 通用三级选择
     * @param context
     * @param oneList  如果这里只传了第一个参数则只会显示第一个级别的列表
     * @param twoList
     * @param thereList
     * @param view
     */
    public static void commonSelect(Context context, final List<PickerOneData> oneList,final List<ArrayList<PickerTwoData>> twoList,final  List<ArrayList<ArrayList<PickerThereData>>> thereList, final TextView view,final String title) {
        // Generic one-to-three-level version of regionAndSubSelect. The depth is fixed at binding
        // by which lists Utils.listIsValid accepts: oneList alone gives one level, oneList and
        // twoList give two, and all three give three. The same test runs again in the pick
        // callback to build tab-joined names for the text and comma-joined ids for the tag. Any
        // other combination sets no picker data, and the callback would write an empty text and
        // tag.
        view.setClickable(true);
        view.setFocusable(false);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //当值选择后 立刻进行翻译 并记载返回 ps:3个级别一起判断 防止出现空
                String tx="";
                String tag="";
                if(Utils.listIsValid(oneList)&&!Utils.listIsValid(twoList)&&!Utils.listIsValid(thereList)){
                    tx = oneList.get(options1).getName();
                    tag = oneList.get(options1).getId();
                }else  if(Utils.listIsValid(oneList)&&Utils.listIsValid(twoList)&&!Utils.listIsValid(thereList)){
                    // Two levels: twoList.get(options1) holds the children of row options1 of
                    // oneList, as in regionAndSubSelect.
                    tx = oneList.get(options1).getName() + "\t" + twoList.get(options1).get(options2).getName();
                    tag = oneList.get(options1).getId() + "," + twoList.get(options1).get(options2).getId();
                }else  if(Utils.listIsValid(oneList)&&Utils.listIsValid(twoList)&&Utils.listIsValid(thereList)){
                    // Three levels: thereList is indexed by the first-level row, then the
                    // second-level row. thereList.get(1).get(0) lists the rows under child 0 of
                    // parent 1, and ids 1, 2 and 3 give the tag "1,2,3".
                    tx = oneList.get(options1).getName() + "\t" + twoList.get(options1).get(options2).getName()
                        + "\t" + thereList.get(options1).get(options2).get(options3).getName();
                    tag = oneList.get(options1).getId() + "," + twoList.get(options1).get(options2).getId()
                            + "," + thereList.get(options1).get(options2).get(options3).getId();
                }
                view.setTag(tag);
                view.setText(tx);
            }
        })
                .setTitleText(title)
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .build();
        //判断调用那个方法
        if(Utils.listIsValid(oneList)&&!Utils.listIsValid(twoList)&&!Utils.listIsValid(thereList)){
            pvOptions.setPicker(oneList);
        }else  if(Utils.listIsValid(oneList)&&Utils.listIsValid(twoList)&&!Utils.listIsValid(thereList)){
            pvOptions.setPicker(oneList, twoList);
        }else  if(Utils.listIsValid(oneList)&&Utils.listIsValid(twoList)&&Utils.listIsValid(thereList)){
            pvOptions.setPicker(oneList, twoList,thereList);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
            }
        });
    }
    /**
     * One-level shortcut that passes null for the second and third levels.
     */
    public static void commonSelect(Context context, final List<PickerOneData> oneList,  final TextView view,final String title) {
        commonSelect(context,oneList,null,null,view,title);
    }
    //调长多是三级 分别开放二级和三级的选择器
    public static void commonSelect(Context context, final List<PickerOneData> oneList,final List<ArrayList<PickerTwoData>> twoList ,  final TextView view,final String title) {
        // Two-level shortcut that passes null for the third level.
        commonSelect(context,oneList,twoList,null,view,title);
    }

    /**
     * 年月日时分秒选择
     * @param ctx
     * @param view
     * @param isSupportYear
     * @param isSupportMonth
     * @param isSupportDate
     * @param isSupportHours
     * @param isSupportMinute
     * @param isSupportSeconds
     */
    public static void timeMinutesChoiceDialog(final Context ctx,final TextView view,final boolean isSupportYear,final boolean isSupportMonth,final boolean isSupportDate,
                                               final boolean isSupportHours,final boolean isSupportMinute,final boolean isSupportSeconds) {
        // Configurable date-time picker. The six flags choose which of the year, month, day, hour,
        // minute and second columns the bigkoo picker shows. The same flags pick the format code
        // passed to Utils.getTimeToString for the written text. The picker is built once here,
        // starting at the current time at binding, and reused on every click.
        view.setClickable(true); // 设置输入框可以点击
        view.setFocusable(false); // 禁止手动输入
        Calendar selectedDate = Calendar.getInstance();
        final TimePickerView time = new TimePickerView.Builder(ctx, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The format code comes from the first branch whose named flags all hold, checked
                // top to bottom; flags a branch does not name are ignored. Year through minute
                // gives 2 whatever the seconds flag; year, month and day give 1; hour and minute
                // alone give 3; hour, minute and second alone give 4; every other combination
                // keeps 0. Example: with only hour and minute set, the hour-minute-second branch
                // fails on seconds and the last branch gives 3.
                int dateFormatType = 0;
                if(isSupportYear&&isSupportMonth&&isSupportDate&&isSupportHours&&isSupportMinute&&isSupportSeconds)
                    dateFormatType = 0;
                else if(isSupportYear&&isSupportMonth&&isSupportDate&&isSupportHours&&isSupportMinute)
                    dateFormatType = 2;
                else if(isSupportYear&&isSupportMonth&&isSupportDate&&isSupportHours)
                    //没有分
                    dateFormatType = 0;
                else if(isSupportYear&&isSupportMonth&&isSupportDate)
                    dateFormatType = 1;
                else if(isSupportYear&&isSupportMonth)
                    //没有日
                    dateFormatType = 0;
                else if(!isSupportYear&&!isSupportMonth&&!isSupportDate&&isSupportHours&&isSupportMinute&&isSupportSeconds)
                    dateFormatType = 4;
                else if(!isSupportYear&&!isSupportMonth&&!isSupportDate&&isSupportHours&&isSupportMinute)
                    dateFormatType = 3;
                view.setText(Utils.getTimeToString(date,dateFormatType));

            }
        })
                .setType(new boolean[]{isSupportYear, isSupportMonth, isSupportDate, isSupportHours, isSupportMinute,isSupportSeconds})
                .setLabel("年","月","日","点","分","秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF444444)
                .setContentSize(18)
                .setDate(selectedDate)//如果不设置的话，默认是系统时间
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .setSubCalSize(18)//年月日显示的文字大小
                .build();
        //时间选择
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //这里应该对初始值进行处理
                String timeSelect = view.getText().toString();
                if(Utils.stringIsValid(timeSelect))
                    view.setText(timeSelect);
                time.show();
            }
        });
    }

    /**
     * 时间选择
     * @param ctx
     * @param view
     */
    public static void dateTimeChoiceDialog(final Context ctx,final TextView view) {
        // Binds a platform DatePickerDialog. At binding, a text that Utils.stringIsFormat accepts
        // is cut at its first space to keep the leading part. Failing that, a String tag that
        // passes the same check supplies the leading part. On set, the text becomes year-month-day
        // without zero padding, and the tag becomes a Date, replacing whatever it held.
        view.setClickable(true); // 设置输入框可以点击
        view.setFocusable(false); // 禁止手动输入
        Object tag = view.getTag();
        String text = view.getText().toString();
        if(Utils.stringIsFormat(text)){
            view.setText(text.split(" ")[0]);
        }else if(tag!=null&&tag instanceof String&&Utils.stringIsFormat((String)tag)){
            view.setText(((String)tag).split(" ")[0]);
        }

        //时间选择
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                view.requestFocus();
                Calendar ca = Calendar.getInstance();
                //这里应该对初始值进行处理
                String dateSelect = view.getText().toString();
                // The text seeds the dialog. It is split on "-", or on "/" if that does not give
                // three parts. Calendar months start at 0, so a text with month 3 opens on
                // Calendar month 2, which the dialog shows as the third month. An unparseable or
                // empty text starts on today.
                if(Utils.stringIsValid(dateSelect)){
                    String[] dateItems = dateSelect.split("-");
                    if(dateItems.length!=3){
                        dateItems = dateSelect.split("/");
                    }
                    if(dateItems.length==3){
                        try{
                            // Calendar is lenient by default, so an out-of-range day such as 32
                            // rolls into the next month instead of throwing. Only a non-numeric
                            // part reaches the catch.
                            ca.set(Integer.parseInt(dateItems[0]),Integer.parseInt(dateItems[1])-1,Integer.parseInt(dateItems[2]));
                        }catch (Exception e){
                            ca.setTime(new Date());
                        }
                    }else{
                        ca.setTime(new Date());
                    }

                }else{
                    ca.setTime(new Date());

                }


                DatePickerDialog dpd = new DatePickerDialog(ctx, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dateView, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is 0-based, hence the +1. Day 7 of month index 2 in year Y
                        // gives "Y-3-7", which the click handler parses back to the same day.
                        view.setText(year+"-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        // The tag starts from a fresh Calendar holding the current time, and
                        // set(year, month, day) leaves the hour, minute and second fields alone.
                        // The stored Date therefore carries the time of day at the moment of
                        // picking.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year,monthOfYear,dayOfMonth);
                        Date date = calendar.getTime();
                        view.setTag(date);
                    }

                }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
                dpd.show();//显示日期选择对话框
            }
        });

    }
}
