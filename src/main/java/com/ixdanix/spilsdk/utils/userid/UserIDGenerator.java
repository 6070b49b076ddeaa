package com.ixdanix.spilsdk.utils.userid;

import android.content.Context;

import com.ixdanix.spilsdk.SpilSdk;
import com.ixdanix.spilsdk.utils.storage.StorageUtil;

import java.util.UUID;

/**
 * The id that the SDK shares for this install: made on first use and kept in the SDK's storage.
 */
public class UserIDGenerator {

	public static String getSharedUID(Context context) {
		StorageUtil storageUtil = SpilSdk.getInstance(context).getStorageUtil();
		// A null default marks that no id has been stored yet.
		String uid = storageUtil.getString("uid", null);
		// Kept until the app's data is cleared; after that a new random id is made.
		if (uid == null) {
			uid = UUID.randomUUID().toString();
			storageUtil.putString("uid", uid);
		}
		return uid;
	}
}
