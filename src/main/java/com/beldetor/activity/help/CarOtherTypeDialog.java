/*
 * Builds a dialog for entering a custom car brand, series, year and model, prefilled from the
 * constructor arguments. Cancel hides the soft keyboard and dismisses the dialog. Confirm
 * validates the fields in order and packs them into CarBrand, CarSeries and CarModel objects with
 * id 0. It then returns them in an Intent with the CHOOSE_CAR_MODEL result code and finishes the
 * host Activity. The context must be an Activity because it is cast for inflation, the keyboard
 * token, setResult and finish. Call show() to display it.
 */
package com.beldetor.activity.help;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.library.util.Utils;

/**
 * <pre>
 *     desc   : 自定义车型的添加弹窗
 * </pre>
 */
public class CarOtherTypeDialog {

    public AlertDialog dialog;
    public View dialogView;

    public TextView tvDialogTitle;
    public EditText etOtherBrand;
    public EditText etOtherSeries;
    public EditText etOtherYear;
    public EditText etOtherModel;
    private Context mContext;
    public TextView tvDialogTrue;
    public TextView tvDialogFalse;

    //小类别 1-自定义车型
    public static final String OTHER_TYPE = "otherType";
    /**
     * Stays 0 until confirm succeeds. It is then set to 1 and sent as the "otherType" extra.
     */
    private int otherType=0;



    //是否需要验证完整性
    private boolean needCompleted=true;

    /**
     * The views are public fields, so callers can restyle them or change their text after
     * construction.
     */
    public CarOtherTypeDialog(final Context context, String tvDialogTitle, String otherBrand, String otherSeries, String otherYear, String otherModel) {
        this.mContext = context;
        // The layout is inflated with a null root. The resulting view is set on the AlertDialog
        // below.
        dialogView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_add_car_model, null); //加载布局
        this.tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        this.etOtherBrand = dialogView.findViewById(R.id.etOtherBrand);
        this.etOtherSeries = dialogView.findViewById(R.id.etOtherSeries);
        this.etOtherYear = dialogView.findViewById(R.id.etOtherYear);
        this.etOtherModel = dialogView.findViewById(R.id.etOtherModel);
        this.tvDialogTrue = dialogView.findViewById(R.id.tvDialogTrue);
        this.tvDialogFalse = dialogView.findViewById(R.id.tvDialogFalse);
        this.tvDialogTitle.setText(tvDialogTitle);
        this.etOtherBrand.setText(Utils.toString(otherBrand));
        this.etOtherSeries.setText(Utils.toString(otherSeries));
        this.etOtherYear.setText(Utils.toString(otherYear));
        this.etOtherModel.setText(Utils.toString(otherModel));
        tvDialogFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null)
                        inputMethodManager.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
                }
                // dialog is only assigned at the end of the constructor. That is safe because a
                // click can only come once the dialog is shown.
                dialog.dismiss();
            }
        });

        tvDialogTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tmpStr;
                tmpStr = etOtherBrand.getText().toString().trim();
                // Validation stops at the first failing field with a toast, in the order brand,
                // series, year, model. Each check applies only while needCompleted is true.
                if (!Utils.stringIsValid(tmpStr) && needCompleted) {
                    Utils.toast(mContext, "品牌不能为空");
                    return;
                }
                String brandName = tmpStr;
                tmpStr = etOtherSeries.getText().toString().trim();
                if (!Utils.stringIsValid(tmpStr) && needCompleted) {
                    Utils.toast(mContext, "车系不能为空");
                    return;
                }
                String seriesName = tmpStr;

                tmpStr = etOtherYear.getText().toString().trim();
                // The year must convert to a positive number. Zero, negative or unparseable input
                // fails the check.
                int year = Utils.toNumeric(tmpStr);
                if (year <= 0 && needCompleted) {
                    Utils.toast(mContext, "年份不能为空或0");
                    return;
                }

                tmpStr = etOtherModel.getText().toString().trim();
                if (!Utils.stringIsValid(tmpStr) && needCompleted) {
                    Utils.toast(mContext, "车型不能为空");
                    return;
                }
                String modelName = tmpStr;

                Intent intent = new Intent();
                otherType = 1;
                CarBrand carBrand = new CarBrand(0, brandName);
                CarSeries carSeries = new CarSeries(0, seriesName);
                CarModel carModel = new CarModel(0, modelName, year);

                intent.putExtra("carBrand", carBrand);
                // The series extra is added only for a non-empty name. The model extra needs both
                // a positive year and a model name. The receiver must therefore handle these
                // extras being absent when validation is off.
                if (Utils.stringIsValid(seriesName)) {
                    intent.putExtra("carSeries", carSeries);
                }
                if (year > 0 && Utils.stringIsValid(modelName)) {
                    intent.putExtra("carModel", carModel);
                }
                // This literal key equals the value of OTHER_TYPE.
                intent.putExtra("otherType", otherType);
                ((Activity) context).setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, intent);
                ((Activity) context).finish();
            }
        });

        // The dialog is created last, after both listeners are attached to views inside
        // dialogView.
        dialog = new AlertDialog.Builder(context).setView(dialogView).create();
    }

    public void show() {
        dialog.show();
    }

}
