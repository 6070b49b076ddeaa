package com.ixdanix.spilsdk;

import android.content.Context;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.utils.storage.StorageUtil;

/**
 * Entry point of the SDK that the game calls; a process-wide singleton that holds the storage and
 * Gson helpers shared by the managers.
 */
public class SpilSdk {

	private static final Object lock = new Object();

	private static SpilSdk mInstance = null;

	private Context context;
	private StorageUtil storageUtil;
	private Gson gson;

	private SpilSdk(Context context) {
		this.context = context;
		storageUtil = new StorageUtil(context);
		gson = new Gson();
	}

	/**
	 * Only the first caller's context is kept, later contexts are ignored.
	 */
	public static SpilSdk getInstance(Context context) {
		if (mInstance == null) {
			synchronized (lock) {
				if (mInstance == null)
					mInstance = new SpilSdk(context);
			}
		}

		return mInstance;
	}

	public StorageUtil getStorageUtil() {
		return storageUtil;
	}

	public Gson getGson() {
		return gson;
	}
}
