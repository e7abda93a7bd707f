/*
 * Runs a bottom-sheet dialog where the user picks a province, city and district, then types a
 * detailed address, and hands the chosen ids and text to a listener. Each level is an
 * AddressItemInput bound to one layout row, and each control's tag holds the id of the chosen
 * entry. Changing the province rebinds the city chooser to that province and clears the lower
 * levels, and changing the city does the same for the district. Watchers are attached during
 * construction but do nothing until every item exists. Tapping 确定 validates the levels top-down
 * and calls onSave.
 */
package com.beldetor.filter.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.filter.R;
import com.beldetor.constant.EnumConst;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.filter.help.form.AddressItemInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.library.util.Utils;

/**
 * 地区选择
 * 省-市-区-街道
 */
public class AddressChoicesDialog extends Dialog {
    private String tag;
    private String initAddress;
    private onAddressSubmitListener onSubmitListener;

    private EditText etDetail;
    private LinearLayout layoutProvince, layoutCity, layoutArea, layoutStreet;

    /**
     * One item per level; the watchers read the selected id from the control's tag and reset the
     * text of the levels below it.
     */
    private AddressItemInput provinceItem, cityItem, areaItem, streetItem;

    /**
     * Guards the watchers so that no cascade runs while the items are still being created in
     * initContainerView.
     */
    private boolean hasInited = false;

    /**
     * @param context        上下文
     * @param tag            标记
     * @param initAddress    初始化数据
     */
    public AddressChoicesDialog(Context context, String tag, String initAddress, onAddressSubmitListener onSubmitListener) {
        super(context, R.style.bottom_dialog_style);
        this.tag = tag;
        this.initAddress = initAddress;
        this.onSubmitListener = onSubmitListener;

        // The view is built in the constructor, so every item and layout field is set before the
        // dialog can be shown or any button tapped.
        setContentView(initContainerView());
    }

    public View initContainerView() {
        View view = LayoutInflater.from(super.getContext()).inflate(R.layout.dialog_address_choices, null);

        etDetail = (EditText) view.findViewById(R.id.etDetail);
        layoutProvince = (LinearLayout) view.findViewById(R.id.layoutProvince);
        layoutCity = (LinearLayout) view.findViewById(R.id.layoutCity);
        layoutArea = (LinearLayout) view.findViewById(R.id.layoutArea);
        layoutStreet = (LinearLayout) view.findViewById(R.id.layoutStreet);

        ImageView ivTitleBack = (ImageView) view.findViewById(R.id.ivTitleBack);
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvTitleRight = (TextView) view.findViewById(R.id.tvTitleRight);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText("地区选择");

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("确定");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in level order and stop at the first result that is not NORMAL; the
                // detail field is only checked once province, city and district all pass.
                InputResult provinceItemValue = provinceItem.getValue(getContext());
                if(provinceItemValue.getType() != EnumConst.ResultType.NORMAL)
                    return;

                InputResult cityItemValue = cityItem.getValue(getContext());
                if(cityItemValue.getType() != EnumConst.ResultType.NORMAL)
                    return;

                InputResult areaItemValue = areaItem.getValue(getContext());
                if(areaItemValue.getType() != EnumConst.ResultType.NORMAL)
                    return;

                // Trimmed first, so input made only of spaces counts as empty and triggers the
                // alert.
                String etDetailValue = etDetail.getText().toString().trim();
                if(!Utils.stringIsValid(etDetailValue)){
                    Utils.alert(getContext(), "亲，详细地址不能为空哦~");
                    return;
                }

                if (onSubmitListener != null) {
                    // Each result is turned into text and parsed, so a result that is not a whole
                    // number throws NumberFormatException here. The street level is not read: 0 is
                    // always passed as its id.
                    onSubmitListener.onSave(
                            Integer.parseInt(String.valueOf(provinceItemValue.getResult())),
                            Integer.parseInt(String.valueOf(cityItemValue.getResult())),
                            Integer.parseInt(String.valueOf(areaItemValue.getResult())),
                            0,  //街道
                            etDetailValue);
                }

                // Runs after a successful save, and also when no listener was given, so valid
                // input always closes the dialog.
                dismiss();
            }
        });

        // Only the province item starts with an address type; the other levels get null and -1 and
        // are rebound by the watchers once their parent level has a value.
        provinceItem = new AddressItemInput("省份", true,
                EnumConst.AddressType.PROVINCE, -1);
        provinceItem.setLayoutView(layoutProvince);
        provinceItem.initCtrlView(getContext());
        // Watchers are registered only on the province and city controls.
        provinceItem.getCtrlView().addTextChangedListener(provinceTextWatcher);

        cityItem = new AddressItemInput("城市", true,
                null, -1);
        cityItem.setLayoutView(layoutCity);
        cityItem.initCtrlView(getContext());
        cityItem.getCtrlView().addTextChangedListener(cityTextWatcher);

        areaItem = new AddressItemInput("区域",true,
                null, -1);
        areaItem.setLayoutView(layoutArea);
        areaItem.initCtrlView(getContext());

        streetItem = new AddressItemInput("街道",true,
                null, -1);
        streetItem.setLayoutView(layoutStreet);
        streetItem.initCtrlView(getContext());

        // Set only after all four items exist, because the watchers touch the city, area and
        // street controls and would fail on a null item.
        hasInited = true;

        return view;
    }


    private TextWatcher provinceTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!hasInited)
                return;

            // A non-empty province text means a province was chosen, and its id is read from the
            // control's tag. If that tag were unset, the int cast would throw.
            if (s != null && Utils.stringIsValid(s.toString())) {
                int provinceId = (int) provinceItem.getCtrlView().getTag();
                SelectorHelper.addressItemChioceDialog(getContext(), cityItem.getCtrlView(), EnumConst.AddressType.CITY, provinceId);
            }else {
                SelectorHelper.addressItemChioceDialog(getContext(), cityItem.getCtrlView(), null, -1);
            }
            // Clearing the city text also fires cityTextWatcher, which sees empty text and rebinds
            // the area chooser with no type. The calls below then reset the area and street
            // choosers again.
            cityItem.getCtrlView().setText("");
            areaItem.getCtrlView().setText("");
            streetItem.getCtrlView().setText("");
            // With a null type and -1, the area and street choosers are bound with no parent, so
            // they offer nothing until a city, and then an area, is chosen again.
            SelectorHelper.addressItemChioceDialog(getContext(), areaItem.getCtrlView(), null, -1);
            SelectorHelper.addressItemChioceDialog(getContext(), streetItem.getCtrlView(), null, -1);
        }
    };

    private TextWatcher cityTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!hasInited)
                return;

            // Same cascade one level down: a chosen city rebinds the district chooser to that
            // city's id, and empty text leaves it with no type.
            if (s != null && Utils.stringIsValid(s.toString())) {
                int cityId = (int) cityItem.getCtrlView().getTag();
                SelectorHelper.addressItemChioceDialog(getContext(), areaItem.getCtrlView(), EnumConst.AddressType.AREA, cityId);
            }else {
                SelectorHelper.addressItemChioceDialog(getContext(), areaItem.getCtrlView(), null, -1);
            }

            areaItem.getCtrlView().setText("");
            streetItem.getCtrlView().setText("");
            SelectorHelper.addressItemChioceDialog(getContext(), streetItem.getCtrlView(), null, -1);
        }
    };

    private TextWatcher areaTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!hasInited)
                return;

            // Follows the same pattern for the street level, keyed on the district id taken from
            // the area control's tag.
            if (s != null && Utils.stringIsValid(s.toString())) {
                int areaId = (int) areaItem.getCtrlView().getTag();
                SelectorHelper.addressItemChioceDialog(getContext(), streetItem.getCtrlView(), EnumConst.AddressType.STREET, areaId);
            }else {
                SelectorHelper.addressItemChioceDialog(getContext(), streetItem.getCtrlView(), null, -1);
            }

            streetItem.getCtrlView().setText("");
        }
    };



    //定义保存事件接口
    public interface onAddressSubmitListener {
        /**
         * Receives the numeric ids parsed from the level results, the street id, and the trimmed
         * detail text.
         */
        void onSave(int provinceId, int cityId, int areaId, int streetId, String address);
    }
}
