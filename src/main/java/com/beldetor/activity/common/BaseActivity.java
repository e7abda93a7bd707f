/*
 * Base activity that holds the result of a brand, series and model choice and shows it in a form
 * item. updateCarModelChecking passes the stored fields to checkCarModel and saves whether the
 * choice is complete in carInfoIsCorrect. checkCarModel also puts the current choice into the
 * picker's intent, so reopening the picker starts from it.
 */
package com.beldetor.activity.common;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.library.util.Utils;

/**
 * Activity基础类
 * 广播、推送、升级与友盟统计同 BaseFragmentActivity，另持有车型选择(品牌、车系、车型)的结果
 */
public class BaseActivity extends BaseFragmentActivity {
	// 车型选择的结果，otherType 为 1 时表示手工填写的品牌、车系、车型(id 为 0)
	public CarBrand carBrand;
	public CarSeries carSeries;
	public CarModel carModel;
	public int otherType = 0;
	// 车型是否完整，由 updateCarModelChecking 设置
	public boolean carInfoIsCorrect = false;
	/**
	 * Reused text buffer for the displayed choice; it is cleared at the start of every check.
	 */
	public StringBuilder carinfoDesc = new StringBuilder();

	public void updateCarModelChecking(CommonInputItem commonItem) {
		updateCarModelChecking(commonItem, true);
	}

	/**
	 * 根据 carBrand、carSeries、carModel 显示车型并设置 carInfoIsCorrect
	 *
	 * @param needCompleted
	 *            为 false 时品牌、车系、车型可以不填，但已填的部分仍要有效
	 */
	public void updateCarModelChecking(CommonInputItem commonItem, boolean needCompleted) {
		carInfoIsCorrect = checkCarModel(commonItem, needCompleted, carBrand, carSeries, carModel, otherType);
	}

	/**
	 * 校验并显示车型，不完整或无效的部分标红
	 *
	 * @return 车型是否完整有效
	 */
	public boolean checkCarModel(CommonInputItem commonItem, boolean needCompleted, CarBrand carBrand,
			CarSeries carSeries, CarModel carModel, int otherType) {
		TextView tvNecessary = ((TextView) commonItem.getLayoutView().findViewById(R.id.tvNecessary));
		commonItem.getCtrlView().setSingleLine(false);
		if (commonItem instanceof ActivityInput) {
			// 重新打开车型选择时带上当前的选择
			Intent intent = ((ActivityInput) commonItem).getIntent();
			if (intent != null) {
				intent.putExtra("carBrand", carBrand);
				intent.putExtra("carSeries", carSeries);
				intent.putExtra("carModel", carModel);
				intent.putExtra("otherType", otherType);
			}
		}

		// Each part is judged on its own. A named part with a bad id is shown in red and fails the
		// check, while a missing part fails only when needCompleted is true. Example: otherType 0
		// with a named brand of id 0 gives a red brand and false, even when series and model are
		// fine.
		boolean isCorrect = true;
		carinfoDesc.setLength(0);
		if (carBrand != null && Utils.stringIsValid(carBrand.getName())) {
			// With otherType 1 the names were typed by hand and ids are 0, so only the name is
			// required.
			if (otherType != 1 && carBrand.getId() <= 0) {
				isCorrect = false;
				carinfoDesc.append("<font color='red'>" + Utils.toString(carBrand.getName()) + "</font>");
			} else {
				carinfoDesc.append(Utils.toString(carBrand.getName()));
			}
		} else if (needCompleted) {
			isCorrect = false;
		}
		if (carSeries != null && Utils.stringIsValid(carSeries.getName())) {
			carinfoDesc.append("\t");
			// 车型库中的车系需要有效的分组ID与ID
			if (otherType != 1 && (!Utils.stringIsValid(carSeries.getGroupId()) || carSeries.getId() <= 0)) {
				isCorrect = false;
				carinfoDesc.append("<font color='red'>" + Utils.toString(carSeries.getName()) + "</font>");
			} else {
				carinfoDesc.append(Utils.toString(carSeries.getName()));
			}
		} else if (needCompleted) {
			isCorrect = false;
		}
		if (carModel != null && Utils.stringIsValid(carModel.getName())) {
			carinfoDesc.append("\t");
			// 车型名称中没有年款时在前面加上年款
			boolean modelHasYear = carModel.getName().contains("" + carModel.getYear());
			// Example: year 2015 and name "1.6L Auto" display as "2015\t1.6L Auto"; a name that
			// already contains "2015" is shown as is.
			String modelDesc = modelHasYear ? Utils.toString(carModel.getName())
					: (carModel.getYear() + "\t" + Utils.toString(carModel.getName()));
			// A model without a positive year fails even when it was typed by hand.
			if (carModel.getYear() <= 0 || (otherType != 1 && carModel.getId() <= 0)) {
				isCorrect = false;
				carinfoDesc.append("<font color='red'>" + modelDesc + "</font>");
			} else {
				carinfoDesc.append(modelDesc);
			}
		} else if (needCompleted) {
			isCorrect = false;
		}

		// The label is always made visible; the required mark stays in both cases and the hint is
		// added only on failure.
		tvNecessary.setVisibility(View.VISIBLE);
		if (isCorrect) {
			tvNecessary.setText(commonItem.isNecessary() ? "*" : "");
		} else {
			tvNecessary.setText((commonItem.isNecessary() ? "*" : "") + "\t\t请选择完整车型");
		}

		// When no part is named, the control keeps its previous text instead of being blanked.
		if (Utils.stringIsValid(carinfoDesc.toString()))
			commonItem.getCtrlView().setText(Html.fromHtml(carinfoDesc.toString()));
		return isCorrect;
	}
}
