/*
 * Pairs the paging data inherited from PageRequest with one DetectionQueryRequest that holds the
 * filters.
 */
package com.beldetor.dto.car;

import com.beldetor.dto.PageRequest;

public class DetectionRequest extends PageRequest{

	private DetectionQueryRequest query;

	/**
	 * query stays null here until setQuery is called.
	 */
	public DetectionRequest() {
	}

	public DetectionRequest(DetectionQueryRequest query) {
		super();
		this.query = query;
	}

	public DetectionQueryRequest getQuery() {
		return query;
	}

	public void setQuery(DetectionQueryRequest query) {
		this.query = query;
	}
}
