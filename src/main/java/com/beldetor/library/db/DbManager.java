/*
 * Generic base class for database access to one entity type. A subclass fixes T by extending
 * DbManager<Entity>. The constructor reads that type argument by reflection, so the save, find and
 * delete methods can pass the entity class to the shared DbUtils handle. Each operation catches
 * DbException, prints it and reports failure as false or null instead of throwing.
 */
package com.beldetor.library.db;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 数据库操作类(抽象父类)
 *
 * @param <T>
 */
public abstract class DbManager<T> {

    private final Class<T> type;
    public DbUtils dbUtils;

    /**
     * 通过构造函数获取泛型的类型
     *
     * @param context
     */
    public DbManager(Context context) {
        dbUtils = Databases.create(context);
        // 获取子类声明的泛型父类
        Type type = getClass().getGenericSuperclass();
        // The cast needs the direct superclass to be parameterized: class AccountManager extends
        // DbManager<Account> yields Account. A subclass of such a subclass throws
        // ClassCastException here.
        ParameterizedType pt = (ParameterizedType) type;

        // 获取实际的类型参数
        Type[] types = pt.getActualTypeArguments();

        if (types == null || types.length == 0) {
            throw new RuntimeException("不允许在" + getClass().getName() + "中调用此方法");
        }

        // Fails with ClassCastException if the type argument is itself generic or a type variable
        // rather than a plain class.
        this.type = (Class<T>) types[0];
    }

    /**
     * 保存与否变更java对象
     *
     * @param model
     * @return
     */
    public boolean saveOrUpdate(T model) {
        try {
            dbUtils.saveOrUpdate(model);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }

    /**
     * 通过id查询java对象
     *
     * @param id
     * @return
     */
    public T find(long id) {
        // A null result can mean either that no row has this id or that the query failed.
        T t = null;
        try {
            t = dbUtils.findById(this.type, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 通过id删除java对象
     *
     * @param id
     * @return
     */
    public boolean remove(long id) {
        try {
            dbUtils.deleteById(this.type, id);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 移除全部java对象
     *
     * @return
     */
    public boolean removeAll() {
        try {
            dbUtils.deleteAll(this.type);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 查询多个java对象
     *
     * @return
     */
    public List<T> findAll() {
        // Null signals a query failure.
        List<T> result = null;
        try {
            result = dbUtils.findAll(type);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }
}
