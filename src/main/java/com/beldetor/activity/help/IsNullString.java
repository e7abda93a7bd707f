/*
 * Static helpers for null-safe strings and date strings, plus one local database query. The date
 * helpers keep only the text before the first space and switch the separator between '-' and '/',
 * with dateSplitToYM further reducing it to year and month. getFollowClassDayNumber loads
 * PurposeClass rows whose businessType equals the given tab position.
 */
package com.beldetor.activity.help;

import android.content.Context;

import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.library.db.Databases;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 判断字符串是否为空
 * </pre>
 */
public class IsNullString {

    /**
     * Null and empty input both return "", and any other string comes back unchanged, so the
     * result is never null.
     */
    public static String isNull(String name){

        if(name ==null || "".equals(name)){
            return "";
        }else {
            return name;
        }
    }

    //年/月
    public static String dateSplitToYM(String date){

        if(date!=null){

            SimpleDateFormat format;
            // Drops any time part after the first space and turns '-' into '/'. For example,
            // "yyyy-MM-dd HH:mm" becomes "yyyy/MM/dd" before parsing.
            String dateStr = date.split(" ")[0]
                    .replace("-", "/");
            try{
                // If the legacy Date(String) parse or the formatting throws, the catch leaves
                // dateStr in its slash form. The caller then gets year/month/day instead of
                // year/month.
                Date d1=new Date(dateStr);
                format = new SimpleDateFormat("yyyy/MM");
                dateStr=format.format(d1);

            }catch(Exception e){
                e.printStackTrace();
            }
            return dateStr;
        }else{
            return "";
        }

    }

    //年/月/日
    public static String dateSplit(String date){

        if(date!=null){
            // Only '-' is replaced. A string with no space is returned whole.
            return date.split(" ")[0]
                    .replace("-", "/");
        }else{
            return "";
        }

    }

    //年-月-日
    public static String dateSplitHome(String date){

        if(date!=null){
            return date.split(" ")[0]
                    .replace("/", "-");
        }else{
            return "";
        }

    }

    /**
     * Opens the database through Databases.create on each call. It returns null when a DbException
     * occurs, otherwise the rows from findAll.
     */
    public static List<PurposeClass> getFollowClassDayNumber(Context mContext, int currentTabPosition) {
        DbUtils dbUtils;
        List<PurposeClass> purposeClasses = null;
        try {
            dbUtils = Databases.create(mContext);
            purposeClasses = dbUtils.findAll(Selector
                    .from(PurposeClass.class).where("businessType", "=", currentTabPosition));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return purposeClasses;
    }
}
