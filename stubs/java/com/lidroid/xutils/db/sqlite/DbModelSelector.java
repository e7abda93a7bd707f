// Stand-in for xUtils 2, written for this project: a Selector grouped by a column, read as DbModel rows.
package com.lidroid.xutils.db.sqlite;

public class DbModelSelector {
	private final Selector selector;
	private final String groupBy;

	DbModelSelector(Selector selector, String groupBy) {
		this.selector = selector;
		this.groupBy = groupBy;
	}

	public Selector getSelector() {
		return selector;
	}

	public String getGroupBy() {
		return groupBy;
	}
}
