/*
 * Paged wrapper around a LogQueryRequest holding the actual filter; the query stays null until
 * set.
 */
package com.beldetor.dto.buy;

import com.beldetor.dto.PageRequest;

public class AssessLogQueryRequest extends PageRequest{

	public AssessLogQueryRequest(){}
	private LogQueryRequest query;
	public LogQueryRequest getQuery() {
		return query;
	}
	public void setQuery(LogQueryRequest query) {
		this.query = query;
	}
}
