/*
 * Sends each message to Android's Log under the one tag SpilSDK, at the level its method name
 * picks, so all SDK output can be filtered by that tag.
 */
package com.ixdanix.spilsdk.utils.logging;

import android.util.Log;

/**
 * The SDK's log, under one tag.
 */
public class LoggingUtil {

	private static final String TAG = "SpilSDK";

	public static void v(String message) {
		Log.v(TAG, message);
	}

	public static void d(String message) {
		Log.d(TAG, message);
	}

	public static void w(String message) {
		Log.w(TAG, message);
	}

	public static void e(String message) {
		Log.e(TAG, message);
	}
}
