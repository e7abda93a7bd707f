/*
 * Network-backed form item that chooses one level of an address; its dialog is given addressType
 * and parentId. getValue returns the control's tag as the NORMAL value when set. A required item
 * without a tag always shows a blocking alert and returns ERROR, ignoring isShowErrorInfo. The
 * message says empty or invalid depending on whether any text is present.
 */
package com.beldetor.activity.help.form;

import android.content.Context;

import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.EnumConst;
import com.beldetor.library.util.Utils;

public class AddressItemInput extends NetworkInput {

	private EnumConst.AddressType addressType;
	private int parentId;

	@Override
	public 	Object computerValue(Context context) {
		return null;
	}

	@Override
	public InputResult getValue(Context context) {
		super.setText(getCtrlView()
				.getText().toString().trim());

		InputResult ir;

		Object initTag = super.getCtrlView().getTag();

		if (initTag == null) {//没有设置tag
			if (isNecessary()) {
				if (!Utils.stringIsFormat(getText())) {
					Utils.alert(context, "亲，" + super.getName() + "不能为空哦~ ");
				} else {
					Utils.alert(context, "亲，" + super.getName() + "是不合法的地址哦~ ");
				}

				ir = new InputResult(
						EnumConst.ResultType.ERROR);
			}
			else {
				ir = new InputResult(
						EnumConst.ResultType.DEFAULT);
			}
		} else {
			ir = new InputResult(EnumConst.ResultType.NORMAL, initTag);
		}

		return ir;
	}

	@Override
	public void initListener(Context context) {
		SelectorHelper.addressItemChioceDialog(context, super.getCtrlView(), this.addressType, this.parentId);
	}

	/**
	 * The network input type is always ADDRESS_PICKER for this item.
	 */
	public AddressItemInput(String name, boolean isNecessary, EnumConst.AddressType addressType, int parentId) {
		super(name, isNecessary, NetworkInputType.ADDRESS_PICKER);
		this.addressType = addressType;
		this.parentId = parentId;
	}
}
