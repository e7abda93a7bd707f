// Stand-in for xUtils 2, written for this project: a WHERE clause of "column op ?" terms joined by AND.
// "in"/"not in" take an array or a Collection; "=" and "<>" with null become IS NULL / IS NOT NULL.
package com.lidroid.xutils.db.sqlite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class WhereBuilder {
	private final StringBuilder sql = new StringBuilder();
	private final List<Object> bindArgs = new ArrayList<>();

	private WhereBuilder() {
	}

	public static WhereBuilder b(String columnName, String op, Object value) {
		return new WhereBuilder().and(columnName, op, value);
	}

	public WhereBuilder and(String columnName, String op, Object value) {
		if (sql.length() > 0) sql.append(" AND ");
		sql.append('"').append(columnName).append("\" ");
		String o = op.trim().toUpperCase(Locale.US);
		if (value == null && ("=".equals(o) || "<>".equals(o) || "!=".equals(o))) {
			sql.append("=".equals(o) ? "IS NULL" : "IS NOT NULL");
		} else if ("IN".equals(o) || "NOT IN".equals(o)) {
			Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : toArray(value);
			sql.append(o).append(" (");
			for (int i = 0; i < items.length; i++) {
				sql.append(i == 0 ? "?" : ",?");
				bindArgs.add(items[i]);
			}
			sql.append(')');
		} else {
			sql.append(o).append(" ?");
			bindArgs.add(value);
		}
		return this;
	}

	private static Object[] toArray(Object value) {
		if (value == null || !value.getClass().isArray()) return new Object[]{value};
		Object[] items = new Object[Array.getLength(value)];
		for (int i = 0; i < items.length; i++) items[i] = Array.get(value, i);
		return items;
	}

	/** The clause, with a ? for each bind argument. */
	@Override
	public String toString() {
		return sql.toString();
	}

	public List<Object> getBindArgs() {
		return bindArgs;
	}
}
