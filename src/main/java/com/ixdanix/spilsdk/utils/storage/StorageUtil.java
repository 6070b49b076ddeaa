/*
 * Wraps one SharedPreferences file named SpilSdk, private to the app, with typed get and put
 * calls; each get returns its default when the key is absent.
 */
package com.ixdanix.spilsdk.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage of the SDK over the app's SharedPreferences.
 */
public class StorageUtil {

	private SharedPreferences sharedPreferences;

	public StorageUtil(Context context) {
		sharedPreferences = context.getSharedPreferences("SpilSdk", Context.MODE_PRIVATE);
	}

	public String getString(String key, String defaultValue) {
		return sharedPreferences.getString(key, defaultValue);
	}

	public void putString(String key, String value) {
		// apply updates the in-memory values at once and writes the file in the background, so a
		// get right after sees the new value, but a crash at that moment may lose the write.
		sharedPreferences.edit().putString(key, value).apply();
	}

	public int getInt(String key, int defaultValue) {
		return sharedPreferences.getInt(key, defaultValue);
	}

	public void putInt(String key, int value) {
		sharedPreferences.edit().putInt(key, value).apply();
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return sharedPreferences.getBoolean(key, defaultValue);
	}

	public void putBoolean(String key, boolean value) {
		sharedPreferences.edit().putBoolean(key, value).apply();
	}

	public void remove(String key) {
		sharedPreferences.edit().remove(key).apply();
	}
}
