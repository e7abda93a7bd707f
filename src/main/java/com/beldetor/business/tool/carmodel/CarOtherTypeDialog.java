/*
 * Builds a dialog with four editable fields (brand, series, year and model), prefilled from the
 * constructor arguments, so the user can type in a car themselves. Cancel hides the soft keyboard
 * and dismisses the dialog. Confirm checks the fields, packs them into new CarBrand, CarSeries and
 * CarModel objects with id 0, sets them as the result of the hosting Activity and finishes that
 * Activity. The Context passed in must be an Activity, since it is cast to one to inflate the
 * layout, hide the keyboard and deliver the result.
 */
package com.beldetor.business.tool.carmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetor.business.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.filter.entity.common.CarBrand;
import com.beldetor.filter.entity.common.CarModel;
import com.beldetor.filter.entity.common.CarSeries;
import com.beldetor.library.util.Utils;

/**
 * 获取车型自定义对话框
 */
public class CarOtherTypeDialog {
    private Context mContext;
    public AlertDialog dialog;
    public View dialogView;
    public TextView tvDialogTitle;
    public EditText etOtherBrand, etOtherSeries, etOtherYear, etOtherModel;
    public TextView tvDialogTrue, tvDialogFalse;

    /**
     * Intent extra key that marks a result as typed in by the user; the confirm click stores 1
     * under it, and receivers read it back through this constant.
     */
    public static final String OTHER_TYPE = "otherType";
    private int otherType = 0;
    /**
     * While true, a blank brand, series or model, or a year of zero or below, stops the confirm
     * click with a toast. When false, those checks pass and only the filled parts are added as
     * extras.
     */
    private boolean needCompleted = true; //必须填完所有信息

    public CarOtherTypeDialog(Context context, String title, String brand, String series, String yearStr, String modelName) {
        mContext = context;
        dialogView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_add_car_model, null);
        tvDialogTitle = (TextView) dialogView.findViewById(R.id.tvDialogTitle);
        etOtherBrand = (EditText) dialogView.findViewById(R.id.etOtherBrand);
        etOtherSeries = (EditText) dialogView.findViewById(R.id.etOtherSeries);
        etOtherYear = (EditText) dialogView.findViewById(R.id.etOtherYear);
        etOtherModel = (EditText) dialogView.findViewById(R.id.etOtherModel);
        tvDialogTrue = (TextView) dialogView.findViewById(R.id.tvDialogTrue);
        tvDialogFalse = (TextView) dialogView.findViewById(R.id.tvDialogFalse);

        tvDialogTitle.setText(title);
        etOtherBrand.setText(Utils.toString(brand));
        etOtherSeries.setText(Utils.toString(series));
        etOtherYear.setText(Utils.toString(yearStr));
        etOtherModel.setText(Utils.toString(modelName));


        tvDialogFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                if (mContext != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        // The token comes from the Activity's decor view, so the keyboard opened
                        // for any field is closed before the dialog goes away.
                        inputMethodManager.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
                // dialog is assigned only at the end of the constructor, which works because
                // neither button can be clicked before show() is called.
                dialog.dismiss();
            }
        });
        tvDialogTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String brandName = etOtherBrand.getText().toString().trim();
                if (!Utils.stringIsValid(brandName) && needCompleted) {
                    Utils.toast(mContext, "品牌不能为空");
                    return;
                }
                String seriesName = etOtherSeries.getText().toString().trim();
                if (!Utils.stringIsValid(seriesName) && needCompleted) {
                    Utils.toast(mContext, "车系不能为空");
                    return;
                }

                // The year is parsed as a number, and zero or below counts as missing; for
                // example, typing 0 shows the year toast.
                int year = Utils.toNumeric(etOtherYear.getText().toString().trim());
                if (year <= 0 && needCompleted) {
                    Utils.toast(mContext, "年份不能为空或0");
                    return;
                }

                String modelName = etOtherModel.getText().toString().trim();
                if (!Utils.stringIsValid(modelName) && needCompleted) {
                    Utils.toast(mContext, "车型不能为空");
                    return;
                }

                Intent intent = new Intent();
                // IDs are 0 because these entries come from free text rather than a chosen list
                // item, and otherType becomes 1 to flag that in the result.
                otherType = 1;
                CarBrand carBrand = new CarBrand(0, brandName);
                CarSeries carSeries = new CarSeries(0, seriesName);
                CarModel carModel = new CarModel(0, modelName, year);

                intent.putExtra("carBrand", carBrand);
                // Brand is always sent. Series is sent only when non-blank, and model only when
                // the year is positive and the name is non-blank.
                if (Utils.stringIsValid(seriesName)) {
                    intent.putExtra("carSeries", carSeries);
                }
                if (year > 0 && Utils.stringIsValid(modelName)) {
                    intent.putExtra("carModel", carModel);
                }
                intent.putExtra(OTHER_TYPE, otherType);

                ((Activity) mContext).setResult(ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL, intent);
                ((Activity) mContext).finish();
            }
        });
        dialog = new AlertDialog.Builder(context).setView(dialogView).create();
    }


    public void show() {
        dialog.show();
    }
}
