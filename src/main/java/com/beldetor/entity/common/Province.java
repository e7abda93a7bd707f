/*
 * Maps a province row to the xUtils "province" table, keyed by the string id, and carries a list
 * of ProvinceAndCity values that has no Column annotation.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.util.List;

@Table(name = "province")
public class Province {
	@Column
	private String proId;//省ID
	@Id
	@NoAutoIncrement
	private String id;//省ID
	@Column
    private String name;//省名称
	private List<ProvinceAndCity> values;
	
	/**
	 * Returns id rather than the proId field, so proId reads the same as id whatever value was
	 * stored.
	 */
	public String getProId() {
		return this.getId();
	}
	
	/**
	 * Ignores its argument and copies the current id into proId.
	 */
	public void setProId(String proId) {
		this.proId = this.getId();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ProvinceAndCity> getValues() {
		return values;
	}

	public void setValues(List<ProvinceAndCity> values) {
		this.values = values;
	}
	
	public Province() {
	}
	
	
	public Province(String id, String name, String proId) {
		super();
		this.id = id;
		this.name = name;
		this.proId = proId;
	}

}
