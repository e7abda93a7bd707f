/*
 * Builds and caches one xUtils DbUtils handle, configured from string resources that give the
 * database name and version. create rebuilds the handle only when none exists yet or the
 * application context has changed. On a version upgrade, the installed listener first forwards to
 * the caller's listener, then drops the whole database and recreates the android_metadata table.
 * dbVersionIsUpdate reads the version stored on disk directly, to tell whether an upgrade is
 * pending.
 */
package com.beldetor.library.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

import com.beldetor.library.R;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

/**
 * DB Create
 */
public class Databases {
    private static DbUtils instance = null;
    private static Context ctxInstance = null;

    public static DbUtils create(final Context ctx, final DbUtils.DbUpgradeListener dbUpgradeListener) {
        Context appCtx = ctx.getApplicationContext();
        // A listener passed to a later call with the same application context is ignored, because
        // the cached handle is returned without reconfiguring it.
        if (ctxInstance == null || instance == null
                || ctxInstance != appCtx) {
            ctxInstance = appCtx;
            DbUtils.DaoConfig config = new DbUtils.DaoConfig(ctx);
            String v = ctx.getString(R.string.db_version);
            // Throws NumberFormatException if the db_version resource is not an integer.
            int ver = Integer.parseInt(v);
            config.setDbVersion(ver);
            config.setDbName(ctx.getString(R.string.db_name));
            config.setDbUpgradeListener(new DbUtils.DbUpgradeListener() {

                @Override
                public void onUpgrade(DbUtils db, int oldVersion, int newVersion) {
                    // The caller's listener runs before the drop, so it still sees the old tables.
                    if(dbUpgradeListener != null) {
                        dbUpgradeListener.onUpgrade(db, oldVersion, newVersion);
                    }
                    try {
                        Log.i("Databases", "数据库版本升级, 从 ver" + oldVersion + " 升级到 ver" + newVersion + ", 准备删除数据库");
                        // An upgrade discards all stored data; nothing is migrated.
                        db.dropDb();
                        Log.i("Databases", "数据库版本升级, 删除旧数据库成功");
                    } catch (DbException e) {
                        Log.e("Databases", "数据库版本升级, 删除旧数据库失败", e);
                    }
                    try {
                        // After the drop, the metadata table is recreated with a single zh_CN
                        // locale row; a failure here is only printed.
                        db.execNonQuery("CREATE TABLE \"android_metadata\" (\"locale\" TEXT DEFAULT 'zh_CN')");
                        db.execNonQuery("INSERT INTO \"android_metadata\" VALUES ('zh_CN')");
                        Log.e("Databases", "Create table 'android_metadata' success.");
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            });
            DbUtils db = DbUtils.create(config);
            db.configAllowTransaction(true);
            db.configDebug(true);
            instance = db;
        }
        return instance;
    }

    public static boolean dbVersionIsUpdate(Context ctx) {
        File dbFile = ctx.getDatabasePath(ctx.getString(R.string.db_name));
        int oldVersion = 0;
        // With no database file, oldVersion stays 0, so a fresh install never counts as an
        // upgrade. For example, disk version 3 and resource 4 return true; an unparsable resource
        // leaves newVersion at 0 and returns false.
        if (dbFile.exists()) {
            SQLiteDatabase database = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            oldVersion = database.getVersion();
            database.close();
        }
        int newVersion = 0;
        try {
            newVersion = Integer.parseInt(ctx.getString(R.string.db_version));

        } catch (Exception e){
        }
        Log.i("Databases", "数据库版本升级, 从 ver" + oldVersion + " 升级到 ver" + newVersion + ", 准备删除数据库");
        return oldVersion != 0 && newVersion > oldVersion;
    }

    public static DbUtils create(Context ctx) {
        return create(ctx, null);
    }
}
