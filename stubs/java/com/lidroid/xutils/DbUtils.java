// Stand-in for xUtils 2, written for this project: stores entity objects in Android's SQLite.
// Each entity class maps to one table (@Table name, else the class name with '.' as '_'), created on
// first use; every field of a stored type (String, int, long, boolean, float, double, their boxes,
// java.util.Date) is a column named after the field. The key is the @Id field, else a field named "id",
// else SQLite's rowid. Values are always bound as parameters.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.DbModelSelector;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each create call opens a new handle here, with its own record of which tables it has created,
 * whereas xUtils 2 keeps one DbUtils per database name and returns that instance again.
 */
public class DbUtils {
	private static final String TAG = "DbUtils";
	private static final Map<Class<?>, TableInfo> TABLES = new ConcurrentHashMap<>();

	private final DaoConfig daoConfig;
	private final SQLiteDatabase database;
	private final Set<String> createdTables = Collections.synchronizedSet(new HashSet<String>());
	private boolean allowTransaction;
	private boolean debug;

	private DbUtils(DaoConfig config) {
		this.daoConfig = config;
		this.database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
	}

	/** Opens (or creates) the database in the app's database folder; a lower stored version is upgraded. */
	public static DbUtils create(DaoConfig daoConfig) {
		DbUtils db = new DbUtils(daoConfig);
		int oldVersion = db.database.getVersion();
		int newVersion = daoConfig.dbVersion;
		// Only a lower stored version is upgraded here, while xUtils 2 upgrades on any change of
		// version. When there is no upgrade listener, xUtils 2 drops every table before writing
		// the new version, but this stub keeps the tables.
		if (oldVersion < newVersion) {
			if (oldVersion != 0 && daoConfig.dbUpgradeListener != null) {
				daoConfig.dbUpgradeListener.onUpgrade(db, oldVersion, newVersion);
			}
			db.database.setVersion(newVersion);
		}
		return db;
	}

	public DbUtils configAllowTransaction(boolean allowTransaction) {
		this.allowTransaction = allowTransaction;
		return this;
	}

	public DbUtils configDebug(boolean debug) {
		this.debug = debug;
		return this;
	}

	public SQLiteDatabase getDatabase() {
		return database;
	}

	public DaoConfig getDaoConfig() {
		return daoConfig;
	}

	/** Drops every table of the database. */
	public void dropDb() throws DbException {
		run(true, () -> {
			List<String> names = new ArrayList<>();
			Cursor c = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%'", null);
			try {
				while (c.moveToNext()) names.add(c.getString(0));
			} finally {
				c.close();
			}
			for (String name : names) exec(new SqlInfo("DROP TABLE \"" + name + "\""));
			createdTables.clear();
			return null;
		});
	}

	public void execNonQuery(String sql) throws DbException {
		execNonQuery(new SqlInfo(sql));
	}

	public void execNonQuery(SqlInfo sqlInfo) throws DbException {
		run(false, () -> {
			exec(sqlInfo);
			return null;
		});
	}

	/** Inserts the entity; a generated key is written back into it. */
	public void save(Object entity) throws DbException {
		run(false, () -> {
			insert(entity, false);
			return null;
		});
	}

	public void saveAll(List<?> entities) throws DbException {
		run(true, () -> {
			for (Object entity : entities) insert(entity, false);
			return null;
		});
	}

	/** Replaces the row with the entity's key, or inserts the entity when it has no key value yet. */
	public void saveOrUpdate(Object entity) throws DbException {
		run(false, () -> {
			TableInfo table = table(entity.getClass());
			insert(entity, table.id != null && !table.isUnsetId(table.id.get(entity)));
			return null;
		});
	}

	public <T> List<T> findAll(Class<T> entityType) throws DbException {
		return findAll(Selector.from(entityType));
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> findAll(Selector selector) throws DbException {
		return query((Class<T>) selector.getEntityType(), selector.getWhereBuilder(), selector.getOrderBy(), null);
	}

	@SuppressWarnings("unchecked")
	public <T> T findFirst(Selector selector) throws DbException {
		List<T> list = query((Class<T>) selector.getEntityType(), selector.getWhereBuilder(), selector.getOrderBy(), "1");
		return list.isEmpty() ? null : list.get(0);
	}

	public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
		List<T> list = query(entityType, WhereBuilder.b(info(entityType).idColumn(), "=", idValue), null, "1");
		return list.isEmpty() ? null : list.get(0);
	}

	/** One DbModel (all columns as text) per group. */
	public List<DbModel> findDbModelAll(DbModelSelector selector) throws DbException {
		return run(false, () -> {
			Selector s = selector.getSelector();
			SqlInfo sql = select(table(s.getEntityType()), s.getWhereBuilder(), selector.getGroupBy(), s.getOrderBy(), null);
			List<DbModel> rows = new ArrayList<>();
			Cursor c = rawQuery(sql);
			try {
				while (c.moveToNext()) rows.add(new DbModel(c));
			} finally {
				c.close();
			}
			return rows;
		});
	}

	/** Deletes the entity's row by its key; given a Selector, deletes the rows it selects. */
	public void delete(Object entity) throws DbException {
		if (entity instanceof Selector) {
			Selector selector = (Selector) entity;
			delete(selector.getEntityType(), selector.getWhereBuilder());
			return;
		}
		run(false, () -> {
			deleteRow(entity);
			return null;
		});
	}

	public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
		run(false, () -> {
			exec(where("DELETE FROM \"" + table(entityType).name + "\"", whereBuilder));
			return null;
		});
	}

	public void deleteAll(Class<?> entityType) throws DbException {
		delete(entityType, null);
	}

	public void deleteAll(List<?> entities) throws DbException {
		run(true, () -> {
			for (Object entity : entities) deleteRow(entity);
			return null;
		});
	}

	public void deleteById(Class<?> entityType, Object idValue) throws DbException {
		delete(entityType, WhereBuilder.b(info(entityType).idColumn(), "=", idValue));
	}

	// ---- internals ----

	private <R> R run(boolean transaction, Callable<R> work) throws DbException {
		boolean tx = transaction && allowTransaction;
		if (tx) database.beginTransaction();
		try {
			R result = work.call();
			if (tx) database.setTransactionSuccessful();
			return result;
		} catch (DbException e) {
			throw e;
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			if (tx) database.endTransaction();
		}
	}

	private static TableInfo info(Class<?> entityType) {
		TableInfo table = TABLES.get(entityType);
		if (table == null) {
			table = new TableInfo(entityType);
			TABLES.put(entityType, table);
		}
		return table;
	}

	/** The table of the class, created if this DbUtils has not seen it yet. */
	private TableInfo table(Class<?> entityType) {
		TableInfo table = info(entityType);
		if (!createdTables.contains(table.name)) {
			exec(new SqlInfo(table.createSql()));
			createdTables.add(table.name);
		}
		return table;
	}

	private void exec(SqlInfo sql) {
		if (debug) Log.d(TAG, sql.getSql());
		Object[] args = new Object[sql.getBindArgs().length];
		for (int i = 0; i < args.length; i++) args[i] = toDb(sql.getBindArgs()[i]);
		database.execSQL(sql.getSql(), args);
	}

	private Cursor rawQuery(SqlInfo sql) {
		if (debug) Log.d(TAG, sql.getSql());
		Object[] args = sql.getBindArgs();
		String[] text = new String[args.length];
		for (int i = 0; i < args.length; i++) text[i] = String.valueOf(toDb(args[i]));
		return database.rawQuery(sql.getSql(), text);
	}

	private static SqlInfo where(String head, WhereBuilder where) {
		if (where == null) return new SqlInfo(head);
		return new SqlInfo(head + " WHERE " + where, where.getBindArgs().toArray());
	}

	private static SqlInfo select(TableInfo table, WhereBuilder where, String groupBy, String orderBy, String limit) {
		SqlInfo sql = where("SELECT * FROM \"" + table.name + "\"", where);
		return new SqlInfo(sql.getSql() + (groupBy != null ? " GROUP BY " + groupBy : "")
				+ (orderBy != null ? " ORDER BY " + orderBy : "") + (limit != null ? " LIMIT " + limit : ""),
				sql.getBindArgs());
	}

	private <T> List<T> query(Class<T> entityType, WhereBuilder where, String orderBy, String limit) throws DbException {
		return run(false, () -> {
			TableInfo table = table(entityType);
			Constructor<T> constructor = entityType.getDeclaredConstructor();
			constructor.setAccessible(true);
			List<T> list = new ArrayList<>();
			Cursor c = rawQuery(select(table, where, null, orderBy, limit));
			try {
				while (c.moveToNext()) {
					T entity = constructor.newInstance();
					for (Field f : table.columns) {
						int i = c.getColumnIndex(f.getName());
						Object value = i < 0 || c.isNull(i) ? null : read(c, i, f.getType());
						if (value != null || !f.getType().isPrimitive()) f.set(entity, value);
					}
					list.add(entity);
				}
			} finally {
				c.close();
			}
			return list;
		});
	}

	private void insert(Object entity, boolean replace) throws IllegalAccessException {
		TableInfo table = table(entity.getClass());
		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		List<Object> values = new ArrayList<>();
		boolean generateId = false;
		for (Field f : table.columns) {
			Object value = f.get(entity);
			if (f == table.id && table.autoIncrement && table.isUnsetId(value)) {
				generateId = true;
				continue;
			}
			names.append(values.isEmpty() ? "" : ",").append('"').append(f.getName()).append('"');
			marks.append(values.isEmpty() ? "?" : ",?");
			values.add(toDb(value));
		}
		String sql = (replace ? "INSERT OR REPLACE INTO \"" : "INSERT INTO \"") + table.name + "\""
				+ (values.isEmpty() ? " DEFAULT VALUES" : " (" + names + ") VALUES (" + marks + ")");
		if (debug) Log.d(TAG, sql);
		SQLiteStatement statement = database.compileStatement(sql);
		try {
			for (int i = 0; i < values.size(); i++) DatabaseUtils.bindObjectToProgram(statement, i + 1, values.get(i));
			long rowId = statement.executeInsert();
			if (generateId) {
				Class<?> type = table.id.getType();
				table.id.set(entity, type == int.class || type == Integer.class ? (Object) (int) rowId : (Object) rowId);
			}
		} finally {
			statement.close();
		}
	}

	private void deleteRow(Object entity) throws Exception {
		TableInfo table = table(entity.getClass());
		if (table.id == null) throw new DbException("no key field in " + entity.getClass().getName());
		exec(where("DELETE FROM \"" + table.name + "\"", WhereBuilder.b(table.idColumn(), "=", table.id.get(entity))));
	}

	/** The value as SQLite stores it: booleans as 1/0, dates as epoch milliseconds. */
	private static Object toDb(Object value) {
		if (value instanceof Boolean) return (Boolean) value ? 1L : 0L;
		if (value instanceof Date) return ((Date) value).getTime();
		return value;
	}

	private static Object read(Cursor c, int i, Class<?> type) {
		if (type == String.class) return c.getString(i);
		if (type == int.class || type == Integer.class) return c.getInt(i);
		if (type == long.class || type == Long.class) return c.getLong(i);
		if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
		if (type == float.class || type == Float.class) return c.getFloat(i);
		if (type == double.class || type == Double.class) return c.getDouble(i);
		return new Date(c.getLong(i));
	}

	private static String sqlType(Class<?> type) {
		if (type == String.class) return "TEXT";
		if (type == int.class || type == Integer.class || type == long.class || type == Long.class
				|| type == boolean.class || type == Boolean.class || type == Date.class) return "INTEGER";
		if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
		return null;
	}

	/** The columns and key of one entity class. */
	private static final class TableInfo {
		final String name;
		final List<Field> columns = new ArrayList<>();
		Field id;
		boolean autoIncrement;

		TableInfo(Class<?> type) {
			Table t = type.getAnnotation(Table.class);
			name = t != null ? t.name() : type.getName().replace('.', '_');
			Field named = null;
			for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					int mod = f.getModifiers();
					// Fields of any other type are skipped here. So short, byte, char, byte[] and
					// java.sql.Date fields, which xUtils 2 stores through its column converters,
					// never become columns.
					if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || sqlType(f.getType()) == null) {
						continue;
					}
					f.setAccessible(true);
					columns.add(f);
					if (f.isAnnotationPresent(Id.class)) id = f;
					if (f.getName().equals("id")) named = f;
				}
			}
			if (id == null) id = named;
			if (id != null) {
				Class<?> idType = id.getType();
				autoIncrement = !id.isAnnotationPresent(NoAutoIncrement.class) && (idType == int.class
						|| idType == Integer.class || idType == long.class || idType == Long.class);
				columns.remove(id);
				columns.add(0, id);
			}
		}

		String idColumn() {
			return id != null ? id.getName() : "rowid";
		}

		boolean isUnsetId(Object value) {
			return value == null || (value instanceof Number && ((Number) value).longValue() == 0);
		}

		String createSql() {
			StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
			for (Field f : columns) {
				if (f != columns.get(0)) sb.append(", ");
				sb.append('"').append(f.getName()).append("\" ").append(sqlType(f.getType()));
				if (f == id) sb.append(autoIncrement ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
			}
			return sb.append(')').toString();
		}
	}

	public static class DaoConfig {
		private final Context context;
		private String dbName = "xUtils.db";
		private int dbVersion = 1;
		private DbUpgradeListener dbUpgradeListener;

		public DaoConfig(Context context) {
			this.context = context.getApplicationContext();
		}

		public void setDbName(String dbName) {
			this.dbName = dbName;
		}

		public int getDbVersion() {
			return dbVersion;
		}

		public void setDbVersion(int dbVersion) {
			this.dbVersion = dbVersion;
		}

		public void setDbUpgradeListener(DbUpgradeListener dbUpgradeListener) {
			this.dbUpgradeListener = dbUpgradeListener;
		}
	}

	public interface DbUpgradeListener {
		void onUpgrade(DbUtils db, int oldVersion, int newVersion);
	}
}
