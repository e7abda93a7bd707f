/*
 * Form row whose value is an administrative-area selection. initListener wires the address chooser
 * dialog to the control view, using the stored address type and parent id. getValue then accepts
 * the view's tag as the result. When there is no tag, the row only ever yields DEFAULT or ERROR,
 * whatever text is shown.
 */
package com.beldetor.filter.help.form;

import com.beldetor.activity.help.form.NetworkInput;
import com.beldetor.activity.help.form.InputResult;
import android.content.Context;

import com.beldetor.constant.EnumConst;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.library.util.Utils;

/** 行政区划选择控件 */
public class AddressItemInput extends NetworkInput {
    private EnumConst.AddressType addressType;
    private int parentId;

    @Override
    public InputResult getValue(Context context) {
        super.setText(super.getCtrlView().getText().toString().trim());
        Object tag = super.getCtrlView().getTag();
        // No tag means nothing was picked; an explicit false for necessary yields DEFAULT before
        // the text is looked at.
        if (tag == null) {
            if (getNecessary() != null && !getNecessary()) {
                return new InputResult(EnumConst.ResultType.DEFAULT);
            } else {
                if (!Utils.stringIsFormat(super.getText())) {
                    // With a null necessary, text rejected by Utils.stringIsFormat still yields
                    // DEFAULT; only an explicit true raises the empty alert.
                    if (getNecessary() == null) {
                        return new InputResult(EnumConst.ResultType.DEFAULT);
                    } else {
                        Utils.alert(context, "亲，" + super.getClearHtmlName() + "不能为空哦~ ");
                        return new InputResult(EnumConst.ResultType.ERROR);
                    }
                } else {
                    // Text that passes Utils.stringIsFormat but has no tag is rejected as an
                    // invalid address.
                    Utils.alert(context,
                            "亲，" + super.getName() + "是不合法的地址哦~ ");
                    return new InputResult(EnumConst.ResultType.ERROR);
                }
            }
        } else {
            return new InputResult(EnumConst.ResultType.NORMAL, tag);
        }
    }

    @Override
    public void initListener(Context context) {
        SelectorHelper.addressItemChioceDialog(context, super.getCtrlView(),addressType,parentId);
    }

    public AddressItemInput(String name, Boolean isNecessary,EnumConst.AddressType addressType,int parentId) {
        super(name, isNecessary, NetworkInputType.ADDRESS_PICKER);
        this.addressType = addressType;
        this.parentId = parentId;
    }
}
