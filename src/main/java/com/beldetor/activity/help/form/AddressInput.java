/*
 * Form item that picks an address through a selector dialog and returns it in one of four shapes
 * chosen by resultType. initListener picks the dialog by minType: the street-level choice dialog
 * when minType is STREET, otherwise a picker limited to minType. getValue trims the control's
 * text, whose address parts are tab-separated, then reshapes it. Whether a tag is set decides the
 * path, and only with a tag can ADDRESS_ID return the tag itself.
 */
package com.beldetor.activity.help.form;

import android.content.Context;

import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.EnumConst;
import com.beldetor.library.util.Utils;

public class AddressInput extends CommonInputItem {

	/**
	 * For control text "A\tB\tC" the shapes give "A$B$C", the text unchanged, "ABC", or the
	 * control's tag as a String.
	 */
	public enum  AddressResultType{
		/**
		 * $分割，默认
		 */
		DOLLAR_DIVIDER,
		/**
		 * 空格tab分割
		 */
		SPACE_TAB,
		/**
		 * 省市区街道
		 * 完整文本（空格tab去掉）
		 */
		TEXT,
		/**
		 * 地址的id
		 */
		ADDRESS_ID,
	}

	/**
	 * The two shorter constructors keep these defaults: dollar-separated output and the
	 * street-level dialog.
	 */
	private AddressResultType resultType = AddressResultType.DOLLAR_DIVIDER;

	private EnumConst.AddressType minType = EnumConst.AddressType.STREET;

	public AddressInput(String name, boolean isNecessary) {
		super(name, isNecessary);
	}

	public AddressInput(String name, boolean isNecessary, EnumConst.AddressType minType, AddressResultType resultType) {
		super(name, isNecessary);

		this.minType = minType;
		this.resultType = resultType;
	}


	public AddressInput(String name, boolean isHtmlOfName, boolean isNecessary) {
		super(name, isNecessary, isHtmlOfName);
	}

	public AddressInput(String name, boolean isHtmlOfName, boolean isNecessary, EnumConst.AddressType minType, AddressResultType resultType) {
		super(name, isNecessary, isHtmlOfName);

		this.minType = minType;
		this.resultType = resultType;
	}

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
					if (isShowErrorInfo) {
						Utils.toast(context, "亲，" + getClearHtmlName() + "不能为空哦~ ");
						ir = new InputResult(EnumConst.ResultType.ERROR);
					} else {
						ir = new InputResult(EnumConst.ResultType.EMPTY, super.getClearHtmlName());
					}
				} else {
					// Without a tag, ADDRESS_ID has no case here and falls into default, so it
					// gives ERROR even for a filled required item.
					String result;
					switch (this.resultType){
						case DOLLAR_DIVIDER:
							result = getText().replace("\t", "$");
							ir = new InputResult(EnumConst.ResultType.NORMAL, result);
							break;
						case SPACE_TAB:
							result = getText();
							ir = new InputResult(EnumConst.ResultType.NORMAL, result);
							break;
						case TEXT:
							result = getText().replace("\t", "");
							ir = new InputResult(EnumConst.ResultType.NORMAL, result);
							break;
						default:
							ir = new InputResult(EnumConst.ResultType.ERROR);
							break;
					}
				}
			}
			else {
				ir = new InputResult(EnumConst.ResultType.DEFAULT);
			}
		} else {
			String result;
			// The tag must be a String or this cast throws ClassCastException; only ADDRESS_ID
			// uses it, and the other cases still reshape the text, even when that text is empty.
			String text = (String) initTag;

			switch (this.resultType){
				case DOLLAR_DIVIDER:
					result = getText().replace("\t", "$");
					ir = new InputResult(EnumConst.ResultType.NORMAL, result);
					break;
				case SPACE_TAB:
					result = getText();
					ir = new InputResult(EnumConst.ResultType.NORMAL, result);
					break;
				case TEXT:
					result = getText().replace("\t", "");
					ir = new InputResult(EnumConst.ResultType.NORMAL, result);
					break;
				case ADDRESS_ID:
					result = text;
					ir = new InputResult(EnumConst.ResultType.NORMAL, result);

					break;
				// Reached only by a constant added after the current four; it falls back to
				// dollar-separated text.
				default:
					result = getText().replace("\t", "$");
					ir = new InputResult(EnumConst.ResultType.NORMAL, result);
					break;
			}
		}

		return ir;
	}


	@Override
	public void initListener(Context context) {
		// Only the street-level dialog receives the callback from getInputCallBack; the picker
		// variant receives minType instead.
		if(this.minType == EnumConst.AddressType.STREET){
			SelectorHelper.addressChoiceDialog(context, this.getClearHtmlName(), getCtrlView(), getInputCallBack());
		}else {
			SelectorHelper.addressPickerChioceDialog(context, this.minType, getCtrlView(), getInputCallBack());
		}
	}


}
