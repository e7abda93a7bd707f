/*
 * Keeps the logged-in Account in three places: as the sole row of its table when written through
 * saveCurrUser, as JSON in preferences under beldetor_account_key, and in the static currUser.
 * Apart from getCurrUser, which serves the cached copy once it is filled, every reader queries the
 * database on each call and takes the first row. saveCurrUser replaces the row and refreshes the
 * other two copies, and logout clears all three. The callback form of getCurrentUser falls back to
 * the preference JSON when a database upgrade has emptied the table.
 */
package com.beldetor.library.db;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beldetor.library.entity.Account;
import com.beldetor.library.helper.PreferenceHelper;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class LoginService {
    public static Account currUser;

    /**
     * 获取当前用户，首次调用时从数据库中取值并缓存
     *
     * @return
     */
    public static Account getCurrUser(Context context) {
        // A null lookup is not cached, so it is retried on the next call; a filled cache changes
        // only through saveCurrUser or logout.
        if (currUser == null) {
            currUser = getCurrentUser(context);
        }
        return currUser;
    }

    public static String getSessionId(Context ctx) {
        Account account = getCurrentUser(ctx);
        // Returns an empty string rather than null when no account is stored.
        return account != null ? account.getSessionId() : "";
    }

    public static String getUserId(Context ctx) {
        Account account = getCurrentUser(ctx);
        return account != null ? account.getUserId() : "";
    }

    /**
     * 判断是否已经登录
     *
     * @param ctx
     * @return
     */
    public static boolean isLogined(Context ctx) {
        Account account = getCurrentUser(ctx);
        // Only an empty session id counts as logged out; a null session id passes this check.
        return account != null && !"".equals(account.getSessionId());
    }

    /**
     * 判断是否是当前登录用户
     * @param ctx
     * @param personId
     * @return
     */
    public static boolean compareToUserId(Context ctx, String personId) {
        Account account = getCurrentUser(ctx);
        // A null personId gives false, since equals(null) is false.
        return (account != null && Utils.stringIsValid(account.getUserId()) && account.getUserId().equals(personId));
    }

    /**
     * 退出登录
     *
     * @param ctx
     * @return
     */
    public static boolean logout(Context ctx) {
        // Clears the cache and the preference JSON before the table, so a failed delete returns
        // false with those two copies already cleared.
        currUser = null;
        PreferenceHelper beldetor_pref = new PreferenceHelper(ctx);
        beldetor_pref.setPrefString("beldetor_account_key", "");
        DbUtils db = Databases.create(ctx);
        try {
            db.deleteAll(Account.class);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static Account getCurrentUser(Context ctx) {
        DbUtils db = Databases.create(ctx);
        Account acc = null;
        try {
            List<Account> list = db.findAll(Account.class);
            if (list != null && !list.isEmpty()) {
                acc = list.get(0);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return acc;
    }

    /**
     * 数据库版本升级标志通过数组从匿名回调中传出
     *
     * @param ctx
     * @param checkDbVersionIsUpdate
     * @param acountCallback
     */
    public static void getCurrentUser(Context ctx, boolean checkDbVersionIsUpdate, AcountCallback acountCallback) {
        // A one-element array is used because the anonymous listener can only capture effectively
        // final locals, yet must report a flag back.
        final boolean[] dbVersionIsUpdate = new boolean[1];
        dbVersionIsUpdate[0] = false;
        DbUtils db = null;
        if (checkDbVersionIsUpdate) {
            // The flag is set only if this call builds a new handle and DbUtils runs an upgrade;
            // if a handle was already cached, the flag stays false.
            db = Databases.create(ctx, new DbUtils.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbUtils dbUtils, int oldVersion, int newVersion) {
                    if (newVersion > oldVersion) {
                        dbVersionIsUpdate[0] = true;
                    } else {
                        dbVersionIsUpdate[0] = false;
                    }
                }
            });
        } else {
            db = Databases.create(ctx);
        }
        Account acc = null;
        try {
            List<Account> list = db.findAll(Account.class);
            if (list != null && !list.isEmpty()) {
                acc = list.get(0);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // An upgrade has just dropped the table, so the account is restored from the preference
        // JSON and saved again; e.g. a stored JSON string becomes both the table row and currUser.
        if (dbVersionIsUpdate[0] && acc == null) {
            PreferenceHelper beldetor_pref = new PreferenceHelper(ctx);
            String userInfo = beldetor_pref.getPrefString("beldetor_account_key", "");
            if (Utils.stringIsValid(userInfo)) {
                acc = JSON.parseObject(userInfo, Account.class);
            }
            if (acc != null) {
                saveCurrUser(ctx, acc);
            }
        }
        // The callback runs synchronously before this method returns, and acc may be null.
        acountCallback.callback(acc, dbVersionIsUpdate[0]);
    }

    public interface AcountCallback {
        void callback(Account acc, boolean dbVersionIsUpdate);
    }

    /**
     * A null account leaves preferences and the database untouched and returns false. The
     * preference JSON is written before the database, so if the save fails, preferences already
     * hold the new account while currUser keeps the old one.
     */
    public static boolean saveCurrUser(Context ctx, Account account) {
        if (account != null) {
            PreferenceHelper beldetor_pref = new PreferenceHelper(ctx);
            beldetor_pref.setPrefString("beldetor_account_key", JSON.toJSONString(account));
        }

        DbUtils db = Databases.create(ctx);
        try {
            if (account != null) {
                db.deleteAll(Account.class);
                db.save(account);
                currUser = account;
            }
        } catch (DbException e) {
            return false;
        }
        return account != null;
    }
}
