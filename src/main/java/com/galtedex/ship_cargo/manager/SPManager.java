/*
 * Reads and writes typed values in one private SharedPreferences file that holds global settings.
 * All calls go through the holder singleton, and init must run first, because every method uses
 * mContext and a null context throws NullPointerException. Each setter ignores a null or empty key
 * and commits at once. Each getter returns the default for such a key, or when the stored value
 * has a different type.
 */
package com.galtedex.ship_cargo.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galtedex.commonlib.util.LogUtils;

/**
 * 配置管理类, 保存/获取的数据为全局配置
 */
public class SPManager {
	private final String CONFIG_NAME = "sinochem_ship";

	private static final String TAG = "ConfigManager";

	/**
	 * Stores the application context, so the singleton keeps no Activity alive.
	 */
	private Context mContext;

	private static class InstanceFactory{
		/**
		 * Built once, the first time the holder class is used.
		 */
		private static SPManager mInstance = new SPManager();
	}

	public static SPManager getInstance(){
		return InstanceFactory.mInstance;
	}

	public void init(Context context) {
		mContext = context.getApplicationContext();

		// 如果保存数据的文件不存在, 则创建这个文件, 将获取到的CONFIG_NAME文件的SharedPreferences对象返回
		SharedPreferences settings = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.commit();
	}

	/**
	 * 写字符串数据
	 */
	public void saveString(String key, String value) {
		if(!TextUtils.isEmpty(key)){
			// 获取SharedPreferences对象
			SharedPreferences settings = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// 存入数据
			editor.putString(key, value);
			// commit writes synchronously on the calling thread, and its boolean result is
			// ignored.
			editor.commit();
		}
	}

	/**
	 * 读字符串数据
	 */
	public String getString(String key, String defValue) {
		if(!TextUtils.isEmpty(key)){
			SharedPreferences settings = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
			// 获取数据
			try {
				// For example, a key stored with saveInteger and read here throws
				// ClassCastException, which is logged, and defValue is returned.
				return settings.getString(key, defValue);
			} catch (ClassCastException e) {
				LogUtils.e(TAG, "getString- key = " + key + ", failed " + e.toString());
			}
		}
		return defValue;
	}

	/**
	 * 写入BOOLEAN数据
	 */
	public void saveBoolean(String key, boolean value) {
		if(!TextUtils.isEmpty(key)){
			SharedPreferences settings = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean(key, value);
			editor.commit();
		}
	}

	/**
	 * 读取BOOLEAN数据
	 */
	public boolean getBoolean(String key, boolean defValue) {
		if(!TextUtils.isEmpty(key)){
			SharedPreferences settings = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
			// 获取数据
			boolean returnValue = defValue;
			try {
				// A value stored under another type throws ClassCastException, so returnValue
				// keeps defValue.
				returnValue = settings.getBoolean(key, defValue);
			} catch (ClassCastException e) {
				LogUtils.e(TAG, "getBoolean- key = " + key + ", failed " + e.toString());
			}
			return returnValue;
		}
		return defValue;
	}


	/**
	 * 写入Integer数据
	 */
	public void saveInteger(String key, int value) {
		if(!TextUtils.isEmpty(key)){
			SharedPreferences settings = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt(key, value);
			editor.commit();
		}
	}

	/**
	 * 读取Integer 数据
	 */
	public int getInteger(String key, int defValue) {
		if(!TextUtils.isEmpty(key)){
			SharedPreferences settings = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
			int returnValue = defValue;
			try {
				// For example, a value saved with saveLong and read here is a Long, not an
				// Integer, so the cast fails and defValue is returned.
				returnValue = settings.getInt(key, defValue);
			} catch (ClassCastException e) {
				LogUtils.e(TAG, "getInteger- key = " + key + ", failed " + e.toString());
			}
			return returnValue;
		}
		return defValue;
	}

	/**
	 * 写入long数据
	 */
	public void saveLong(String key, long value) {
		if(!TextUtils.isEmpty(key)){
			SharedPreferences settings = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putLong(key, value);
			editor.commit();
		}
	}

	/**
	 * 读取long数据
	 */
	public long getLong(String key, long defValue) {
		if(!TextUtils.isEmpty(key)){
			SharedPreferences settings = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
			long returnValue = defValue;
			try {
				// Same fallback as the other getters: a type mismatch is logged and defValue is
				// returned.
				returnValue = settings.getLong(key, defValue);
			} catch (ClassCastException e) {
				LogUtils.e(TAG, "getLong- key = " + key + ", failed " + e.toString());
			}
			return returnValue;
		}
		return defValue;
	}
}
