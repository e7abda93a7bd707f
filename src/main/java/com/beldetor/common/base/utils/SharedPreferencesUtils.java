/*
 * Wraps Android SharedPreferences with static helpers that read and write ints, booleans and
 * strings in one named preferences file. Each call looks the file up again through the given
 * Context, and every write uses commit(), which writes synchronously but whose boolean result is
 * dropped here.
 */
package com.beldetor.common.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
	/**
	 * Public and not final, so reassigning it sends every later read and write to a different
	 * file.
	 */
	public static String TABLE_NAME = "cawins_finance_share_preferences";
	public static void putInt(Context context,String key,int value ){
		SharedPreferences sp = context.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE);
		sp.edit().putInt(key, value).commit();
	}
	public static void putBoolean(Context context,String key,boolean value){
		SharedPreferences sp = context.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE);
		sp.edit().putBoolean(key, value).commit();
	}
	public static int getInt(Context context,String key){
		SharedPreferences sp = context.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE);
		// Returns 0 when the key is absent; use the three-argument overload when 0 is a meaningful
		// stored value.
		return sp.getInt(key, 0);
	}
	public static int getInt(Context context,String key,int defulat){
		SharedPreferences sp = context.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE);
		return sp.getInt(key, defulat);
	}
	public static boolean getBoolean(Context context,String key){
		SharedPreferences sp = context.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE);
		return sp.getBoolean(key, false);
	}
	public static void putValue(Context context,String key,String value ){
		SharedPreferences sp = context.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE);
		sp.edit().putString(key, value).commit();
		
	}
	public static void putValue(Context context,String key,String value,int model ){
		// Passes the caller's mode instead of MODE_PRIVATE but keeps the same file name, so the
		// value lands in the same store as the other writes.
		SharedPreferences sp = context.getSharedPreferences(TABLE_NAME, model);
		sp.edit().putString(key, value).commit();
		
	}
	
	public static void removeData(Context context,String key){
		if(context!=null){
			SharedPreferences sp = context.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE);
		    sp.edit().remove(key).commit();
		}
	}
	public static String getValue(Context context,String key){
		// A null Context yields an empty string, while a missing key yields null, so callers must
		// handle both results.
		if(context==null){
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE);
		return sp.getString(key, null);
	}
}
