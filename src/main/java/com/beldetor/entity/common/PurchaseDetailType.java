/*
 * Maps one car-source detail field option to the xUtils table "purchase_detail_type", extending
 * EntityBase. Entries form a tree: parentKey holds the dataKey of the parent entry, and category
 * groups entries by detail type. Only fields carrying Column are stored in that table. The tags,
 * sequence number and remark live only on the object.
 */
package com.beldetor.entity.common;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 车源详情字段
 */

@Table(name = "purchase_detail_type")
public class PurchaseDetailType extends EntityBase {

	@Column
	private String category;// 分类(车源详情类型)
	@Column
	private String parentKey;// 父类datakey
	@Column
	private String dataKey;// id
	@Column
	private String dataValue;// 对应字段的具体数据
	private String dataTag1;// 对应的标签
	private String dataTag2;// 对应的标签2
	private String dataTag3;// 对应的标签3
	@Column
	private int isMaintainable;// --其他业务系统是否可触发父子级联保
	/**
	 * No Column annotation, so it is not one of the stored columns, and any ordering by it must
	 * use values set on the object itself.
	 */
	private int sequenceNumber;// sequence_number--序号
	private String remark;

	public PurchaseDetailType() {
	}

	/**
	 * Sets only the tree link, key and value; category, isMaintainable and the other fields stay
	 * at their defaults of null or 0.
	 */
	public PurchaseDetailType(String parentKey, String dataKey, String dataValue) {
		this.parentKey = parentKey;
		this.dataKey = dataKey;
		this.dataValue = dataValue;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDataKey() {
		return dataKey;
	}

	public void setDataKey(String dataKey) {
		this.dataKey = dataKey;
	}

	public String getDataTag1() {
		return dataTag1;
	}

	public void setDataTag1(String dataTag1) {
		this.dataTag1 = dataTag1;
	}

	public String getDataTag2() {
		return dataTag2;
	}

	public void setDataTag2(String dataTag2) {
		this.dataTag2 = dataTag2;
	}

	public String getDataTag3() {
		return dataTag3;
	}

	public void setDataTag3(String dataTag3) {
		this.dataTag3 = dataTag3;
	}

	public String getDataValue() {
		return dataValue;
	}

	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}

	public int getIsMaintainable() {
		return isMaintainable;
	}

	public void setIsMaintainable(int isMaintainable) {
		this.isMaintainable = isMaintainable;
	}

	public String getParentKey() {
		return parentKey;
	}

	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

}
