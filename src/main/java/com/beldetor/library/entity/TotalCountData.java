/*
 * Holder of a total count and a result code, both set only in the constructor and read through
 * getters.
 */
package com.beldetor.library.entity;

/**
 * 列表接口应答中的总条数和返回码，由 Networks 放进回调的 userTag
 */
public class TotalCountData {

	/**
	 * 总条数，应答中没有 totalCount 时为 -1
	 */
	private int totalCount;
	private int code;

	public TotalCountData(int totalCount, int code) {
		this.totalCount = totalCount;
		this.code = code;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getCode() {
		return code;
	}
}
