/*
 * Builds an input form inside a LinearLayout from a named JSON form definition, then moves data
 * between that form and a plain Java object. initView loads the entries through
 * FormBean.getListFormBean and, for each entry in order, creates a control or a separator row
 * according to its inputType. It then records the results in shared state: the entry list, an
 * alias-to-entry map for controls, an alias-to-view map for non-control rows and a map of special
 * layouts. setValue(target) fills the controls by calling the target's getters through reflection,
 * and getInputResult(target) validates the controls and writes their values back through the
 * target's setters. Both read the state that initView fills, so initView has to run first.
 */
package com.beldetor.activity.help.form;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.constant.EnumConst;
import com.beldetor.entity.common.FormBean;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.Utils;
import com.beldetor.util.AllSettingDataUtil;
import com.beldetor.util.form.EditInputUtil;
import com.beldetor.util.form.FormUtils;
import com.beldetor.util.form.MultiChoiceInputUtil;
import com.beldetor.util.form.NetworkInputUtil;
import com.beldetor.util.form.SingleChoiceInputUtil;
import com.beldetor.util.speech.SpecchEditTextInput;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of one built form; every lookup and data method works only on entries added by
 * an earlier initView call on the same instance.
 */
@TargetApi(19)
public class InputTypeHelper {

    /**
     * Used to inflate every row, create the progress dialog, show toasts and initialise each
     * control; only the one-argument constructor sets it.
     */
    private Activity context;

    /**
     * Read only when building an ActivityInput entry, where it goes to FormUtils.getIntent
     * together with the entry.
     */
    private Account account; //当前登录用户

    /**
     * Entries in definition order; the build loop looks at index i+1 to style bottom lines, and
     * setValue and getInputResult walk the entries in this same order; initView appends to it, so
     * entries from every call accumulate.
     */
    private List<FormBean> listFormBean = new ArrayList<FormBean>();

    /**
     * Keyed by alias and filled only by the seven control cases (ActivityInput through
     * SingleChoiceInput); a later entry with the same alias replaces the earlier one.
     */
    private Map<String, FormBean> formBeanHashMap = new HashMap<String, FormBean>();

    /**
     * Scratch slot shared between the type switch and the bottom-line step after it within one
     * loop iteration; the separator cases reset it to null so that step skips them.
     */
    private CommonInputItem commonItem;

    /**
     * Alias to view for rows without a CommonInputItem: remark, title, rule, scaling and recycler
     * rows; recycler rows take two keys, the plain alias for the RecyclerView and alias plus
     * "recyclerView" for its inflated container.
     */
    private HashMap<String, View> moveList = new HashMap<String, View>();

    /**
     * Alias to the SpecialLayoutInput built for each SpecialLayout entry, read back through
     * getSpecialLayoutInput.
     */
    private HashMap<String, SpecialLayoutInput> especialView = new HashMap<String, SpecialLayoutInput>();

    /**
     * Created lazily by isRequired, only when a required flag is neither "true" nor "false".
     */
    private AllSettingDataUtil allSettingDataUtil;

    /**
     * Copied into each control through setShowErrorInfo while it is built, so changing it after
     * initView does not affect controls that already exist.
     */
    private boolean isShowToastLog = true;


    /**
     * Created on the first asynchronous initView call and reused by later ones.
     */
    private ProgressDialog progressDialog;

    /**
     * Leaves context and account unset.
     */
    public InputTypeHelper() {
    }

    /**
     * Loads the current user once here so every ActivityInput built later gets the same account.
     */
    public InputTypeHelper(Activity context) {
        this.context = context;
        account = LoginService.getCurrentUser(context);
    }

    public boolean isShowToastLog() {
        return isShowToastLog;
    }

    public void setShowToastLog(boolean showToastLog) {
        isShowToastLog = showToastLog;
    }

    /**
     * Asynchronous build: shows the dialog, then runs the synchronous overload on formLayout's
     * queue, calls the listener and dismisses the dialog, in that order.
     */
    public void initView(final String jsonName, final LinearLayout formLayout, final ViewLoadComplete viewLoadComplete) {
        if (Utils.stringIsValid(jsonName) && formLayout != null) {

            // Lazy creation means repeated calls share one non-cancelable dialog instead of
            // creating a new one each time.
            if (progressDialog == null) {
                progressDialog = Utils.createNotCanceledDialog(context, "创建中...");
            }

            progressDialog.show();
            // The build runs about 100 ms after the dialog is shown, on the thread that owns
            // formLayout, so the dialog can draw before the blocking build starts.
            formLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initView(jsonName, formLayout);

                    // The listener is optional and runs while the dialog is still showing, after
                    // every row has been added.
                    if (viewLoadComplete != null)
                        viewLoadComplete.complete();

                    progressDialog.dismiss();
                }
            }, 100);
        } else {
            // A blank name or missing layout only produces a toast; no dialog is shown and no
            // callback runs.
            Utils.toast(context, "初始化数据为空！");
        }
    }

    /**
     * Synchronous build that adds one row per entry to formLayout, in definition order, on the
     * calling thread.
     */
    public void initView(String jsonName, final LinearLayout formLayout) {
        if (Utils.stringIsValid(jsonName) && formLayout != null) {

            System.currentTimeMillis();
            FormBean formBean = new FormBean();

            System.currentTimeMillis();
            // Appends, without clearing, the entries parsed for jsonName.
            listFormBean.addAll(formBean.getListFormBean(context, jsonName));

            for (int i = 0; i < listFormBean.size(); i++) {
                //0:普通输入控件  1:RemarkInput  2:CutOffTitle  3:CutOffRule  4:CutOffScaling  5:SpecialLayout  6:RecyclerView
                int layoutType = 0;

                FormBean form = listFormBean.get(i);
                // Each entry records the form name it came from.
                form.setFormName(jsonName);

                // An entry without an alias falls back to its name, and that alias becomes the key
                // in every map this class keeps.
                if (Utils.stringIsNullOrEmpty(form.getAlias())) {
                    form.setAlias(form.getName());
                }

                // Each control case inflates a row, builds the control, initialises it, attaches
                // it to the entry and indexes the entry by alias; inputType values with no case
                // add nothing here.
                switch (form.getInputType()) {
                    case "ActivityInput":
                        // The control carries an Intent built from the entry and the current
                        // account, plus the entry's callback code; this is the one case that sets
                        // the error flag before initCtrlView.
                        commonItem = new ActivityInput(context, form.getName(),
                                isRequired(form.getIsNecessary()),
                                FormUtils.getIntent(context, form, account),
                                form.getActivityCallbackCode());
                        // The row has to be inflated and attached before initCtrlView, because the
                        // control binds its views inside that layout.
                        commonItem.setLayoutView(addView(formLayout));
                        commonItem.setShowErrorInfo(isShowToastLog);
                        commonItem.initCtrlView(context);
                        form.setCommonItem(commonItem);
                        // Writes the entry back at the same index; this matters in the
                        // SingleChoiceInput case, where the entry may be the object returned by
                        // getValueConst.
                        listFormBean.set(i, form);
                        formBeanHashMap.put(form.getAlias(),form);
                        break;
                    case "AddressInput":
                        // The address type and result type strings are mapped to values through
                        // FormUtils before construction.
                        commonItem = new AddressInput(form.getName(),
                                isRequired(form.getIsNecessary()),
                                FormUtils.getAddressType(form.getAddressType()),
                                FormUtils.getAddressResultType(form.getAddressResultType()));
                        commonItem.setLayoutView(addView(formLayout));
                        commonItem.initCtrlView(context);
                        commonItem.setShowErrorInfo(isShowToastLog);
                        form.setCommonItem(commonItem);
                        listFormBean.set(i, form);
                        formBeanHashMap.put(form.getAlias(),form);
                        break;
                    case "DateInput":
                        // An empty type string selects the default date constructor; otherwise the
                        // type is converted with Utils.toNumeric and passed as an extra argument.
                        // Only the exact string "true" turns on HTML for the name.
                        if ("".equals(form.getType())) {
                            commonItem = new DateInput(form.getName(),"true".equals(form.getIsHtmlOfName()), isRequired(form.getIsNecessary()));
                        } else {
                            commonItem = new DateInput(form.getName(),"true".equals(form.getIsHtmlOfName()), isRequired(form.getIsNecessary()), Utils.toNumeric(form.getType()));
                        }
                        commonItem.setLayoutView(addView(formLayout));
                        commonItem.initCtrlView(context);
                        commonItem.setShowErrorInfo(isShowToastLog);
                        form.setCommonItem(commonItem);
                        listFormBean.set(i, form);
                        formBeanHashMap.put(form.getAlias(),form);
                        break;
                    case "EditInput":
                        // Looks up the pattern for the entry; when the lookup returns null the
                        // constructor without a pattern is used, otherwise it is called again to
                        // pass the pattern in.
                        if (EditInputUtil.getPatternType(form.getPatternType()) == null) {
                            commonItem = new EditInput(form.getName(),
                                    "true".equals(form.getIsHtmlOfName()),
                                    isRequired(form.getIsNecessary()),
                                    form.getMaxTextLength(),
                                    EditInputUtil.getInputType(form.getEditTextInputType()),
                                    EditInputUtil.getDigits(form.getEditTextInputType()));
                        } else {
                            commonItem = new EditInput(form.getName(),
                                    "true".equals(form.getIsHtmlOfName()),
                                    isRequired(form.getIsNecessary()),
                                    form.getMaxTextLength(),
                                    EditInputUtil.getInputType(form.getEditTextInputType()),
                                    EditInputUtil.getDigits(form.getEditTextInputType()),
                                    EditInputUtil.getPatternType(form.getPatternType()));
                        }
                        commonItem.setLayoutView(addView(formLayout));
                        commonItem.initCtrlView(context);
                        ((EditInput) commonItem).setEdited(form.getIsEdited());
                        commonItem.setShowErrorInfo(isShowToastLog);
                        form.setCommonItem(commonItem);
                        listFormBean.set(i, form);
                        formBeanHashMap.put(form.getAlias(),form);
                        break;
                    case "MultiChoiceInput":
                        // The entry's type string selects the multi-choice mode through
                        // MultiChoiceInputUtil.
                        commonItem = new MultiChoiceInput(form.getName(),
                                "true".equals(form.getIsHtmlOfName()),
                                isRequired(form.getIsNecessary()),
                                MultiChoiceInputUtil.getMultiInputType(form.getType()));
                        commonItem.setLayoutView(addView(formLayout));
                        commonItem.initCtrlView(context);
                        form.setCommonItem(commonItem);
                        commonItem.setShowErrorInfo(isShowToastLog);
                        listFormBean.set(i, form);
                        formBeanHashMap.put(form.getAlias(),form);
                        break;
                    case "NetworkInput":
                        // The entry's addressType string is converted to a number for this
                        // control, and its params are wrapped in a one-element Object array.
                        commonItem = new NetworkInput(form.getName(),
                                "true".equals(form.getIsHtmlOfName()),
                                isRequired(form.getIsNecessary()),
                                Utils.toNumeric(form.getAddressType()),
                                NetworkInputUtil.getNetworkInputType(form.getType()),
                                new Object[]{form.getParams()});
                        commonItem.setLayoutView(addView(formLayout));
                        commonItem.initCtrlView(context);
                        form.setCommonItem(commonItem);
                        commonItem.setShowErrorInfo(isShowToastLog);
                        listFormBean.set(i, form);
                        formBeanHashMap.put(form.getAlias(),form);
                        break;
                    case "SingleChoiceInput":
                        // getValueConst supplies the option texts and integer values that the
                        // constructor reads from the entry.
                        form = SingleChoiceInputUtil.getValueConst(form);
                        commonItem = new SingleChoiceInput(form.getName(), "true".equals(form.getIsHtmlOfName()),
                                isRequired(form.getIsNecessary()),
                                form.getTexts(),
                                form.getTextIntegerValues());
                        commonItem.setLayoutView(addView(formLayout));
                        commonItem.initCtrlView(context);
                        form.setCommonItem(commonItem);
                        commonItem.setShowErrorInfo(isShowToastLog);
                        listFormBean.set(i, form);
                        formBeanHashMap.put(form.getAlias(),form);
                        break;
                    // Remark rows get a speech text box, but no CommonInputItem is stored on the
                    // entry or in the alias map, so setValue and getInputResult never read them;
                    // the row can only be reached through getMoveView.
                    case "RemarkInput":
                        layoutType = 1;
                        form = SingleChoiceInputUtil.getValueConst(form);
                        View remarkLayout = LayoutInflater.from(context).inflate(R.layout.common_edit_text, null);
                        final SpecchEditTextInput specchEditTextInput = new SpecchEditTextInput(form.getName(),isRequired(form.getIsNecessary()));
                        // When isEdited is true the text box is disabled and the image button
                        // hidden.
                        if(form.getIsEdited()){
                            EditText etLog = (EditText) remarkLayout.findViewById(R.id.etLog);
                            ImageButton imageBtn = (ImageButton) remarkLayout.findViewById(R.id.imageBtn);
                            etLog.setEnabled(false);
                            imageBtn.setVisibility(View.GONE);
                        }
                        specchEditTextInput.setLinearLayout(remarkLayout);
                        specchEditTextInput.initView(context);
                        formLayout.addView(remarkLayout);
                        moveList.put(form.getAlias(), remarkLayout);
                        break;
                    // Title separator showing the alias; the last entry in the list gets a
                    // different background drawable than titles that have rows after them.
                    case "CutOffTitle":
                        layoutType = 2;
                        commonItem = null;
                        View formItemLayout = LayoutInflater.from(context).inflate(R.layout.item_cut_off_rule, null);
                        if (i == listFormBean.size() - 1) {
                            formItemLayout.setBackgroundResource(R.drawable.bg_gray_t_border_grayd3d3d3);
                        } else {
                            formItemLayout.setBackgroundResource(R.drawable.bg_gray_tb_border_grayd3d3d3);
                        }
                        TextView textView = (TextView) formItemLayout.findViewById(R.id.tvName);
                        textView.setText(form.getAlias());
                        formLayout.addView(formItemLayout);
                        moveList.put(form.getAlias(), formItemLayout);
                        break;
                    case "CutOffRule":
                        layoutType = 3;
                        commonItem = null;
                        // Plain full-width spacer 20 dp high, with the same last-entry background
                        // rule as titles.
                        View view = new View(context);
                        LinearLayout.LayoutParams layoutParams =
                                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 20));
                        if (i == listFormBean.size() - 1) {
                            view.setBackgroundResource(R.drawable.bg_gray_t_border_grayd3d3d3);
                        } else {
                            view.setBackgroundResource(R.drawable.bg_gray_tb_border_grayd3d3d3);
                        }
                        view.setLayoutParams(layoutParams);
                        formLayout.addView(view);
                        moveList.put(form.getAlias(), view);
                        break;
                    // Adds no view and leaves layoutType at 0, so the bottom-line step that
                    // follows still checks commonItem.
                    case "ToDoInput": //不显示
                        break;
                    case "CutOffScaling":
                        layoutType = 4;
                        commonItem = null;
                        // Scaling row: the bottom line is hidden when this is the last entry or
                        // the next entry is a title or rule. The number shows text and initTag
                        // joined by a slash, so text "3" and initTag "5" display as "3/5".
                        View formItemLayoutv = LayoutInflater.from(context).inflate(R.layout.item_cut_off_scaling, null);
                        TextView tvBottomLine = (TextView) formItemLayoutv.findViewById((R.id.tvBottomLine));
                        if (i == listFormBean.size() - 1) {
                            tvBottomLine.setVisibility(View.GONE);
                        } else if(i <listFormBean.size()-1 && (listFormBean.get(i+1).getInputType().equals("CutOffTitle")
                                || listFormBean.get(i+1).getInputType().equals("CutOffRule"))){
                            tvBottomLine.setVisibility(View.GONE);
                        }
                        TextView tvName = (TextView) formItemLayoutv.findViewById((R.id.tvName));
                        TextView tvNumber = (TextView) formItemLayoutv.findViewById((R.id.tvNumber));
                        tvName.setText(form.getName());
                        tvNumber.setText(form.getText()+"/"+form.getInitTag());

                        formLayout.addView(formItemLayoutv);
                        moveList.put(form.getAlias(), formItemLayoutv);
                        break;
                    case "SpecialLayout":
                        layoutType = 5;
                        // No view is added here; formLayout and the entry go to
                        // SpecialLayoutInput, which is then stored by alias.
                        SpecialLayoutInput specialLayoutInput = new SpecialLayoutInput(context, formLayout, form);
                        especialView.put(form.getAlias(), specialLayoutInput);
                        break;
                    case "RecyclerView":
                        layoutType = 6;
                        // The container is added to the form while the inner RecyclerView is what
                        // the plain alias returns, so callers can set an adapter directly.
                        View recyclerViewView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_input, null);
                        RecyclerView recyclerView = (RecyclerView) recyclerViewView.findViewById(R.id.recyclerView);
                        formLayout.addView(recyclerViewView);
                        moveList.put(form.getAlias(), recyclerView);
                        moveList.put(form.getAlias() + "recyclerView", recyclerViewView);
                        break;
                }


                // Bottom-line pass for control rows only. For entries [EditInput, CutOffRule,
                // DateInput], the EditInput loses its bottom line because a rule follows it, and
                // the DateInput, being last, gets displayFullBottomLine(context, false).
                switch (layoutType) {
                    case 0:
                        if (commonItem == null) break;
                        if (i == listFormBean.size() - 1) {
                            commonItem.displayFullBottomLine(context, false);
                        }               //下一项是否为规则或title
                        else if (i <listFormBean.size()-1 && (listFormBean.get(i+1).getInputType().equals("CutOffTitle")
                                || listFormBean.get(i+1).getInputType().equals("CutOffRule"))){
                            commonItem.displayBottomLine(false);
                        }
                        break;
                }
            }
        } else {
            Utils.toast(context, "初始化数据为空！");
        }
    }

    /**
     * 是否为必填
     */
    private boolean isRequired(String isRequireJsonName) {
        // Null or empty gives false, and the exact strings "true" and "false" map directly; any
        // other value, including "TRUE", is treated as a setting key and resolved by
        // requiredDetermine2.
        boolean isRequired = false;
        if (!Utils.stringIsNullOrEmpty(isRequireJsonName)) {
            switch (isRequireJsonName) {
                case "true":
                    isRequired = true;
                    break;
                case "false":
                    isRequired = false;
                    break;
                default:
                    if (allSettingDataUtil == null)
                        allSettingDataUtil = new AllSettingDataUtil(context);
                    isRequired = allSettingDataUtil.requiredDetermine2(isRequireJsonName);
                    break;
            }
        }
        return isRequired;
    }

    /**
     * 获取可以移动滑动的view
     */
    public View getMoveView(String moveName) {
        // Returns null for an alias not in moveList, including control entries and special
        // layouts, which are stored elsewhere.
        return moveList.get(moveName);
    }

    /**
     * 获取特殊布局控件
     */
    public SpecialLayoutInput getSpecialLayoutInput(String specialName) {
        // Returns null unless the name is the alias of a SpecialLayout entry.
        return especialView.get(specialName);
    }

    /**
     * 获取RecyclerView
     */
    public RecyclerView getRecyclerView(String specialName) {
        // Returns null when the alias belongs to a row that is not a RecyclerView, such as a title
        // or rule, or is absent.
        return moveList.get(specialName) instanceof RecyclerView ? (RecyclerView) moveList.get(specialName) : null;
    }

    /**
     * 获取RecyclerView的父布局
     */
    public View getRecyclerParentView(String specialName) {
        // Reads the second key that the RecyclerView case stores for the row's container.
        return getMoveView(specialName + "recyclerView");
    }

    /**
     * Fills one control from the target: text names the property used for display and initTag the
     * property used as the value. When both are empty nothing happens, and an initTag of "-" gives
     * the row a blank text with no reflection.
     */
    private void setValue(Object target, CommonInputItem commonItem, FormBean formBean) {
        String methodName = formBean.getText();
        String requestMethodName = formBean.getInitTag();
        if (!Utils.stringIsNullOrEmpty(methodName) || !Utils.stringIsNullOrEmpty(requestMethodName)) {
            //空值控件
            if ("-".equals(requestMethodName)) {
                commonItem.setText(" ");
                commonItem.initTextAndTag(context);
            } else {
                try {
                    Object methodResult = null;
                    Object requestMethodResult = null;

                    //通过反射调用对应的getter取值
                    if (Utils.stringIsValid(methodName) && methodName.length() > 0) {
                        // The property name is turned into a getter name, so "userName" becomes
                        // getUserName. getDeclaredMethod searches only the target's own class, so
                        // inherited getters are not found.
                        Method method = target.getClass()
                                .getDeclaredMethod("get"
                                        + methodName.substring(0, 1).toUpperCase()
                                        + methodName.substring(1));
                        methodResult = method.invoke(target);
                    }
                    if (Utils.stringIsValid(requestMethodName)) {
                        Method requestMethod = target.getClass()
                                .getDeclaredMethod("get"
                                        + requestMethodName.substring(0, 1).toUpperCase()
                                        + requestMethodName.substring(1));
                        requestMethodResult = requestMethod.invoke(target);
                    }

                    String methodValue = null;
                    // A null getter result stays null here rather than becoming the string "null",
                    // which the per-type branches below depend on.
                    if (methodResult != null) methodValue = methodResult.toString();
                    String requestMethodValue = null;
                    if (requestMethodResult != null) requestMethodValue = requestMethodResult.toString();

                    // Type 3 keeps only the part before the first dot, so "12.50" shows as "12";
                    // type 5 goes through Utils.formatAmount; any other type shows the value or an
                    // empty string.
                    if (commonItem instanceof EditInput) {//需要做个判定，拿不到值得情况下进行赋空值
                        if (formBean.getEditTextInputType() == 3) {
                            commonItem.setText(requestMethodValue != null ? requestMethodValue.split("\\.")[0] : "");
                        } else if (formBean.getEditTextInputType() == 5) {//金额处理
                            commonItem.setText(Utils.formatAmount(requestMethodValue));
                        } else {
                            if (requestMethodValue == null) requestMethodValue = "";
                            commonItem.setText(requestMethodValue);
                        }
                    } else if (commonItem instanceof DateInput) {//时间处理
                        // An empty date type formats with the single-argument
                        // formatSeriousDateString2 call; any other type passes false as the second
                        // argument.
                        if ("".equals(Utils.isNull(formBean.getType()))) {
                            commonItem.setText(Utils.formatSeriousDateString2(requestMethodValue));
                        } else {
                            commonItem.setText(Utils.formatSeriousDateString2(requestMethodValue, false));
                        }
                    } else if (commonItem instanceof ToDoInput) {
                        //待办控件不在此赋值
                    } else if (commonItem instanceof ActivityInput) {
                        // A value of "0" or "1" is shown as rich text directly on the control
                        // view, and no tag is set. Any other value shows the display property, or
                        // else the value, and stores the value as the tag.
                        if ("0".equals(requestMethodValue)) {
                            String str = "<font color='#d32f2f'>未完成</font>";
                            commonItem.getCtrlView().setText(Html.fromHtml(str));
                        } else if ("1".equals(requestMethodValue)) {
                            commonItem.getCtrlView().setText(Utils.formatHtmlContent(true));
                        } else {
                            if (Utils.stringIsValid(methodValue)) {
                                commonItem.setText(methodValue);
                            } else if (Utils.stringIsValid(requestMethodValue)) {
                                commonItem.setText(requestMethodValue);
                            }
                            commonItem.setInitTag(requestMethodValue);
                        }
                    } else if (commonItem instanceof MultiChoiceInput) {
                        if (Utils.stringIsValid(methodValue)) {
                            // Slash-separated stored values become comma-separated, so "a/b/c"
                            // becomes "a,b,c", for both text and tag.
                            commonItem.setText(methodValue.replaceAll("/", ","));//多选处理
                        }
                        if (Utils.stringIsValid(requestMethodValue)) {
                            commonItem.setInitTag(requestMethodValue.replaceAll("/", ","));
                        }
                    } else if (commonItem instanceof NetworkInput) {
                        // The display text is set even when it is null, but the tag is set only
                        // when the value is non-blank.
                        commonItem.setText(methodValue);
                        if (Utils.stringIsValid(requestMethodValue)) {
                            commonItem.setInitTag(requestMethodValue);
                        }
                    } else if (commonItem instanceof SingleChoiceInput) {
                        // Both values go into the tag; when both are present, the value property
                        // replaces the display property.
                        if (Utils.stringIsValid(methodValue)) {
                            commonItem.setInitTag(methodValue);
                        }
                        if (Utils.stringIsValid(requestMethodValue)) {
                            commonItem.setInitTag(requestMethodValue);
                        }
                    }
                    // Runs for every control type, including AddressInput, which matches no branch
                    // above and gets only this call. If any reflection step fails, the exception
                    // is printed and this call is skipped, so the control keeps what it had.
                    commonItem.initTextAndTag(context);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Fills every control from the target's getters, skipping separators, remarks, special
     * layouts, recycler rows and entries without a control.
     */
    public void setValue(Object target) {
        for (int i = 0; i < listFormBean.size(); i++) {
            FormBean formBean = listFormBean.get(i);
            CommonInputItem val = formBean.getCommonItem();
            if ("CutOffRule".equals(formBean.getInputType()) || "CutOffScaling".equals(formBean.getInputType()) ||
                    "CutOffTitle".equals(formBean.getInputType()) || "RemarkInput".equals(formBean.getInputType()) ||
                    "SpecialLayout".equals(formBean.getInputType()) || "RecyclerView".equals(formBean.getInputType()) || val == null) {
                continue;
            }
            setValue(target, val, formBean);
        }
    }


    /**
     * Inflates a standard input row and appends it to the form; the caller passes the returned row
     * to the control as its layout view.
     */
    private View addView(LinearLayout formLayout) {
        View formItemLayout = LayoutInflater.from(context).inflate(R.layout.item_input, null);
        formLayout.addView(formItemLayout);
        return formItemLayout;
    }

    /**
     * Returns null on the first control that reports ERROR. Otherwise it returns a message when
     * any required field was EMPTY, or else the target with its setters called. Hidden rows are
     * skipped unless their force value is 1.
     */
    public Object getInputResult(Object target) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < listFormBean.size(); i++) {
            FormBean formBean = listFormBean.get(i);
            CommonInputItem val = formBean.getCommonItem();
            if ("CutOffRule".equals(formBean.getInputType()) || "CutOffScaling".equals(formBean.getInputType()) ||
                    "CutOffTitle".equals(formBean.getInputType()) || val == null || (val.getLayoutView().getVisibility() != View.VISIBLE && formBean.getForce() != 1)) {
                continue;
            }

            InputResult value = val.getValue(context);
            if (val.getLayoutView().getVisibility() == View.VISIBLE || formBean.getForce() == 1) {
                // ActivityInput skips the result-type checks and goes straight to writing its
                // value.
                if (!(val instanceof ActivityInput)) {
                    if (value.getType() == EnumConst.ResultType.ERROR) {
                        return null;
                    } else if (value.getType() == EnumConst.ResultType.DEFAULT) {
                        // DEFAULT results are skipped, so the target's field keeps whatever it
                        // held before.
                        continue;
                    } else if (value.getType() == EnumConst.ResultType.EMPTY) {
                        // EMPTY results are collected without stopping. Two empty fields whose
                        // results are "Name" and "Phone" produce "Name,Phone,必填字段不能为空！", unless a
                        // later control reports ERROR, which still returns null.
                        stringBuffer.append(value.getResult().toString() + ",");
                        continue;
                    }
                }

                // initTag names the target field to write; "-" marks a row that writes nothing,
                // the same convention setValue uses.
                String key = formBean.getInitTag();

                //空值控件，不赋任何值
                if (!Utils.stringIsNullOrEmpty(key) && !"-".equals(formBean.getInitTag())) {
                    Field field = null;
                    try {
                        field = target.getClass().getDeclaredField(key);
                        field.setAccessible(true);
                        Method method = null;
                        // The setter is resolved from the field's declared type string. "price" of
                        // type double needs a public setPrice(double); getMethod also finds
                        // inherited public setters, but the field itself must be declared on the
                        // target's own class.
                        String type = field.getGenericType().toString();
                        method = target.getClass().getMethod("set" + key.substring(0, 1).toUpperCase() + key.substring(1), getClazzType(type));

                        // A null or whitespace-only result never calls the setter, so the field
                        // keeps its earlier value.
                        if (value.getResult() != null&&value.getResult().toString().trim().length()>0) {
                            // getInvoke parses text for numeric fields; text that does not parse
                            // throws a NumberFormatException, which none of these catch clauses
                            // handle.
                            method.invoke(target, getInvoke(type, value.getResult()));
                        }
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (Utils.stringIsValid(stringBuffer.toString())) {
            return stringBuffer.toString() + "必填字段不能为空！";
        }
        return target;
    }

    /**
     * Converts a control result to the setter's parameter type, keyed by the type's toString form,
     * such as "class java.lang.Integer" or "int". Strings are parsed, so "42" for "int" becomes
     * the boxed 42. Non-string inputs and unlisted types pass through unchanged.
     */
    private Object getInvoke(String type, Object input) {
        Object result = null;
        switch (type) {//java.lang.String,java.lang.Integer,java.lang.Long,java.lang.Float,java.lang.Double,java.lang.Boolean及基本类型
            case "class java.lang.String":
                result = input.toString();
                break;
            case "class java.lang.Integer":
                if (input instanceof String) {
                    result = Integer.parseInt((String) input);
                } else {
                    result = input;
                }
                break;
            case "int":
                if (input instanceof String) {
                    result = Integer.parseInt((String) input);
                } else {
                    result = input;
                }
                break;
            case "class java.lang.Long":
                if (input instanceof String) {
                    result = Long.parseLong((String) input);
                } else {
                    result = input;
                }
                break;
            case "long":
                if (input instanceof String) {
                    result = Long.parseLong((String) input);
                } else {
                    result = input;
                }
                break;
            case "class java.lang.Float":
                if (input instanceof String) {
                    result = Float.parseFloat((String) input);
                } else {
                    result = input;
                }
                break;
            case "float":
                if (input instanceof String) {
                    result = Float.parseFloat((String) input);
                } else {
                    result = input;
                }
                break;
            case "class java.lang.Double":
                if (input instanceof String) {
                    result = Double.parseDouble((String) input);
                } else {
                    result = input;
                }
                break;
            case "double":
                if (input instanceof String) {
                    result = Double.parseDouble((String) input);
                } else {
                    result = input;
                }
                break;
            case "class java.lang.Boolean":
                if (input instanceof String) {
                    result = Boolean.parseBoolean((String) input);
                } else {
                    result = input;
                }
                break;
            case "boolean":
                // Boolean.parseBoolean gives true only for "true" in any letter case; every other
                // string gives false.
                if (input instanceof String) {
                    result = Boolean.parseBoolean((String) input);
                } else {
                    result = input;
                }
                break;
            default:
                result = input;
                break;
        }
        return result;
    }

    /**
     * Maps the same type strings as getInvoke to Class objects for setter lookup; any other type
     * string returns null.
     */
    private Class getClazzType(String type) {
        Class result = null;
        switch (type) {//java.lang.String,java.lang.Integer,java.lang.Long,java.lang.Float,java.lang.Double,java.lang.Boolean及基本类型
            case "class java.lang.String":
                result = String.class;
                break;
            case "class java.lang.Integer":
                result = Integer.class;
                break;
            case "int":
                result = int.class;
                break;
            case "class java.lang.Long":
                result = Long.class;
                break;
            case "long":
                result = long.class;
                break;
            case "class java.lang.Float":
                result = Float.class;
                break;
            case "float":
                result = float.class;
                break;
            case "class java.lang.Double":
                result = Double.class;
                break;
            case "double":
                result = double.class;
                break;
            case "boolean":
                result = boolean.class;
                break;
            case "class java.lang.Boolean":
                result = Boolean.class;
                break;
        }
        return result;
    }

    /**
     * initView()方法执行耗时时，判断其是否加载完成的监听器
     */
    public interface ViewLoadComplete {
        /**
         * Called by the asynchronous initView after all rows exist and before the progress dialog
         * is dismissed.
         */
        void complete();
    }

    /**
     * Looks up a control by the entry's alias. It returns null for a blank name, an unknown alias,
     * or a non-control row such as a remark or separator, since only control entries enter the
     * alias map.
     */
    public CommonInputItem getCommonInputItem(String name){
        if(Utils.stringIsNullOrEmpty(name)) return  null;
        FormBean bean = formBeanHashMap.get(name);
        if (bean == null) return null;
        return bean.getCommonItem();
    }
}
