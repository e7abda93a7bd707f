/*
 * Persistent data-dictionary entry stored in the data_type table. Each row carries a key, a parent
 * key, a category code and name, a value and three free tags. The nested DataTypeCategory enum
 * lists category codes as strings. This class only holds the values and does not look anything up
 * or relate rows to their parentKey.
 */
package com.beldetor.entity.common;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 数据字典
 *
 */
@Table(name = "data_type")
public class DataType extends EntityBase {
	@Column
	private String dataKey;
	@Column
	private String parentKey;
	@Column
	private String category;
	@Column
	private String categoryName;
	@Column
	private String dataValue;       //真正的数值名称
	@Column
	private String dataTag1;
	@Column
	private String dataTag2;
	@Column
	private String dataTag3;
	/**
	 * Boxed Integer, so a missing sequence number is null, and unboxing it into an int throws
	 * NullPointerException.
	 */
	@Column
	private Integer sequenceNumber;
	@Column
	private String remark;
	/**
	 * Primitive int, so an unset flag reads as 0 rather than null.
	 */
	@Column
	private int isMaintainable;

	public String getDataKey() {
		return dataKey;
	}

	public void setDataKey(String dataKey) {
		this.dataKey = dataKey;
	}

	public String getParentKey() {
		return parentKey;
	}

	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDataValue() {
		return dataValue;
	}

	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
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

	public Integer getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Integer sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getIsMaintainable() {
		return isMaintainable;
	}

	public void setIsMaintainable(int isMaintainable) {
		this.isMaintainable = isMaintainable;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * Seventeen category codes, each built with a string identical to its own identifier.
	 */
	public enum DataTypeCategory {
		CGLY("CGLY"), // 采购来源
		ZZFW("ZZFW"), // 增值服务
		XSLY("XSLY"),
		XSFS("XSFS"),
		WLLY("WLLY"),
		VADSI("VADSI"),
		CLLX("CLLX"), // 车辆类型
		SCGJ("SCGJ"),
		CLSMS("CLSMS"),
		CLSC("CLSC"),
		XGCS("XGCS"),
		CZBG("CZBG"),
		VADSE("VADSE"),
		KCLX("KCLX"), // 车辆库存类型 
		BZZT("BZZT"), // 包装状态
		BXXZ("BXXZ"), // 保险性质
		ZCYY("ZCYY")  // 注册原因
		;


		/**
		 * As a result, getName returns the same text as name(); for example, BZZT.getName() gives
		 * "BZZT". The field is never reassigned after construction.
		 */
		private String name;

		private DataTypeCategory(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

	}
}
