// Stand-in for xUtils 2, written for this project: a query on one entity class for DbUtils.findAll/findFirst.
package com.lidroid.xutils.db.sqlite;

public class Selector {
	private final Class<?> entityType;
	private WhereBuilder where;
	private String orderBy;

	private Selector(Class<?> entityType) {
		this.entityType = entityType;
	}

	public static Selector from(Class<?> entityType) {
		return new Selector(entityType);
	}

	public Selector where(String columnName, String op, Object value) {
		where = WhereBuilder.b(columnName, op, value);
		return this;
	}

	public Selector and(String columnName, String op, Object value) {
		// With no where set, this stub starts one; xUtils' Selector.and needs where called first.
		if (where == null) return where(columnName, op, value);
		where.and(columnName, op, value);
		return this;
	}

	/** Taken as an SQL ORDER BY expression. */
	public Selector orderBy(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}

	/** For DbUtils.findDbModelAll: one row per value of the column. */
	public DbModelSelector groupBy(String columnName) {
		return new DbModelSelector(this, columnName);
	}

	public Class<?> getEntityType() {
		return entityType;
	}

	public WhereBuilder getWhereBuilder() {
		return where;
	}

	public String getOrderBy() {
		return orderBy;
	}
}
