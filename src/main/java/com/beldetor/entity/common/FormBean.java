/*
 * Describes one input item of a configurable form, with its label, hint, entered text, choice
 * arrays and validation flags, and supplies helpers that load and store lists of such items. A
 * list comes either from a GB2312-encoded JSON asset, read by getData and parsed from its
 * inputList entry in getListFormBean, or from the local database filtered by formName.
 * saveDBListFormBean replaces a form's stored rows on a background thread. None of the helpers
 * uses the fields of the instance they are called on.
 */
package com.beldetor.entity.common;

import android.content.Context;
import android.util.Log;

import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.library.db.Databases;
import com.beldetor.util.JsonUtil;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FormBean implements Serializable {

	private String inputType;
	private String name;
	private String isHtmlOfName;      //是否为html
	private String isNecessary;
	private String hint;
	private String text;       //保存文本输入框内容
	private String type;
	private String patternType;
	/**
	 * texts, textStringValues and textIntegerValues are separate arrays. Nothing here keeps their
	 * lengths or order in step, so callers that pair them by index must ensure that themselves.
	 */
	private String[] texts;       //选择选项TextView放置的内容
	private String[] textStringValues;
	private Object[] textIntegerValues;
	private int editTextInputType;
	private int activityCallbackCode;
	/**
	 * Starts at 100 for every new instance and changes only through setMaxTextLength.
	 */
	private int maxTextLength = 100;  //TextView最大输入字符长度
	private String methodName;
	private String valuesNullable;
	private String addressType;
	private String addressResultType;
	private String initTag;
	private String formName; //表单ID
	private int id;
	private String alias;
	private String requestMethodName;
	private Object params;
	private CommonInputItem commonItem;
	private int force;//强制校验
	private boolean isEdited;

	public boolean getIsEdited() {
		return isEdited;
	}

	public void setIsEdited(boolean isEdited) {
		this.isEdited = isEdited;
	}

	public Object getParams() {
		return params;
	}

	public void setParams(Object params) {
		this.params = params;
	}

	public int getForce() {
		return force;
	}

	public void setForce(int force) {
		this.force = force;
	}

	public int getId() {
		return id;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRequestMethodName() {
		return requestMethodName;
	}

	public void setRequestMethodName(String requestMethodName) {
		this.requestMethodName = requestMethodName;
	}

	public String getAddressResultType() {
		return addressResultType;
	}

	public void setAddressResultType(String addressResultType) {
		this.addressResultType = addressResultType;
	}

	public String getInitTag() {
		return initTag;
	}

	public void setInitTag(String initTag) {
		this.initTag = initTag;
	}

	public String getValuesNullable() {
		return valuesNullable;
	}

	public void setValuesNullable(String valuesNullable) {
		this.valuesNullable = valuesNullable;
	}

	public String getAddressType() {
		return addressType;
	}

	public String getIsNecessary() {
		return isNecessary;
	}

	public void setIsNecessary(String isNecessary) {
		this.isNecessary = isNecessary;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public int getMaxTextLength() {
		return maxTextLength;
	}

	public void setMaxTextLength(int maxTextLength) {
		this.maxTextLength = maxTextLength;
	}

	public int getActivityCallbackCode() {
		return activityCallbackCode;
	}

	public void setActivityCallbackCode(int activityCallbackCode) {
		this.activityCallbackCode = activityCallbackCode;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public int getEditTextInputType() {
		return editTextInputType;
	}

	public void setEditTextInputType(int editTextInputType) {
		this.editTextInputType = editTextInputType;
	}

	public String[] getTextStringValues() {
		return textStringValues;
	}

	public void setTextStringValues(String[] textStringValues) {
		this.textStringValues = textStringValues;
	}

	public Object[] getTextIntegerValues() {
		return textIntegerValues;
	}

	public void setTextIntegerValues(Object[] textIntegerValues) {
		this.textIntegerValues = textIntegerValues;
	}

	public String[] getTexts() {
		return texts;
	}

	public void setTexts(String[] texts) {
		this.texts = texts;
	}

	public String getPatternType() {
		return patternType;
	}

	public void setPatternType(String patternType) {
		this.patternType = patternType;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIsHtmlOfName() {
		return isHtmlOfName;
	}

	public void setIsHtmlOfName(String isHtmlOfName) {
		this.isHtmlOfName = isHtmlOfName;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	/**
	 * Lists only some of the fields; methodName, initTag, formName, id, alias, params, force and
	 * isEdited, among others, are left out.
	 */
	@Override
	public String toString() {
		return "FormBean{" +
				"inputType='" + inputType + '\'' +
				", name='" + name + '\'' +
				", isHtmlOfName=" + isHtmlOfName +
				", isNecessary=" + isNecessary +
				", hint='" + hint + '\'' +
				", text='" + text + '\'' +
				", type='" + type + '\'' +
				", patternType='" + patternType + '\'' +
				", texts=" + Arrays.toString(texts) +
				", textStringValues=" + Arrays.toString(textStringValues) +
				", textIntegerValues=" + Arrays.toString(textIntegerValues) +
				", editTextInputType=" + editTextInputType +
				", activityCallbackCode=" + activityCallbackCode +
				", maxTextLength=" + maxTextLength +
				", valuesNullable=" + valuesNullable +
				", addressType='" + addressType + '\'' +
				'}';
	}


	/**
	 * Reads the whole asset named by the argument, which shadows the name field. It sizes the
	 * buffer from available() and decodes the bytes as GB2312, so the asset must be stored in that
	 * encoding. Any IOException, such as a missing asset, is rethrown as an unchecked
	 * RuntimeException.
	 */
	public String getData(Context context, String name) {

		try {
			InputStream is = context.getAssets().open(name);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String text = new String(buffer, "GB2312");
			// Logs the full decoded text at info level under the tag textss.
			Log.i("textss",text);
			return text;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Expects the asset to be a JSON object whose inputList value JsonUtil converts into FormBean
	 * objects. Returns null, not an empty list, when the JSON is malformed or inputList is
	 * missing. An unreadable asset instead throws from getData.
	 */
	public List<FormBean> getListFormBean(Context context, String dataFileName) {
		List<FormBean> list = null;
		try {
			JSONObject data = new JSONObject(getData(context, dataFileName));
			list = JsonUtil.convertJsonToList(data.getString("inputList"), FormBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Calls Databases.create for a DbUtils each time and selects the rows whose formName column
	 * equals the argument. A DbException is printed and leaves the result null, so callers must
	 * check for null before using it.
	 */
	public List<FormBean> getDBListFormBean(Context context, String formName) {

		DbUtils db = Databases.create(context);
		List<FormBean> formBeanList = null;
		try {
			formBeanList = db.findAll(Selector.from(FormBean.class).where("formName", "=", formName));

		} catch (DbException e) {
			e.printStackTrace();
		}
		return formBeanList;
	}

	public void saveDBListFormBean(final Context context, final List<FormBean> formBeanList) {

		// A null or empty list does nothing: no thread is started and no rows are deleted.
		if (formBeanList != null && formBeanList.size() > 0) {
			// The work runs on a new thread and the method returns at once, so a getDBListFormBean
			// call made right after may still see the old rows.
			new Thread(new Runnable() {
				@Override
				public void run() {
					DbUtils db = Databases.create(context);
					try {
						// Deletes only the rows matching the first item's formName, so the list
						// should hold one form. With items from forms x and y, the old x rows are
						// removed but the old y rows remain beside the new ones.
						db.delete(FormBean.class, WhereBuilder.b("formName", "=", formBeanList.get(0).getFormName()));
						// Saves one row per item in list order. No transaction wraps the delete
						// and the saves, so a DbException part-way leaves the old rows gone and
						// only the earlier items written.
						for (int i = 0; i < formBeanList.size(); i++) {
							db.save(formBeanList.get(i));
						}
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
			}).start();
		}
	}

	public CommonInputItem getCommonItem() {
		return commonItem;
	}

	public void setCommonItem(CommonInputItem commonItem) {
		this.commonItem = commonItem;
	}
}
