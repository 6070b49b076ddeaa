package com.ixdanix.spilsdk;

import android.content.Context;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.events.Event;
import com.ixdanix.spilsdk.events.OnResponseListener;
import com.ixdanix.spilsdk.gamedata.packages.PackageManager;
import com.ixdanix.spilsdk.utils.device.DeviceUtil;
import com.ixdanix.spilsdk.utils.images.ImageLoadCallbacks;
import com.ixdanix.spilsdk.utils.logging.LoggingUtil;
import com.ixdanix.spilsdk.utils.storage.StorageUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Entry point of the SDK that the game calls; a process-wide singleton that holds the storage and
 * Gson helpers and the image callbacks shared by the managers.
 */
public class SpilSdk {

	private static final Object lock = new Object();

	/**
	 * volatile is required by the double-checked locking in getInstance; without it another thread
	 * could see the reference before the constructor has finished.
	 */
	private static volatile SpilSdk mInstance = null;

	private Context context;
	private StorageUtil storageUtil;
	private Gson gson;
	private ImageLoadCallbacks imageLoadCallbacks;

	private SpilSdk(Context context) {
		this.context = context;
		storageUtil = new StorageUtil(context);
		gson = new Gson();
		imageLoadCallbacks = new ImageLoadCallbacks();
	}

	/**
	 * Only the first caller's context is kept, later contexts are ignored.
	 */
	public static SpilSdk getInstance(Context context) {
		// The outer check skips the lock once the instance exists. The inner check stops two
		// threads that both saw null from each building an instance.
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

	public ImageLoadCallbacks getImageLoadCallbacks() {
		return imageLoadCallbacks;
	}

	public String getApplicationPackageName() {
		return context.getPackageName();
	}

	public String getAppName() {
		return DeviceUtil.getAppName(context);
	}

	/**
	 * Posts the event as JSON to the backend on a background thread. The backend's address is the
	 * app's setting "backendUrl" in the SDK's storage, by default the app's string spil_backend_url.
	 * The answer to "requestPackages" is stored through PackageManager.processPackageJSON; the
	 * callback, when given, gets the answer, or null when none came.
	 */
	public void trackEvent(final Event event, final OnResponseListener callback) {
		// The address is read when the event is tracked, not when the thread runs, so a later
		// change of "backendUrl" does not affect events already started.
		final String backendUrl = storageUtil.getString("backendUrl", context.getString(R.string.spil_backend_url));
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Stays null when any step below throws. An HTTP error status also makes
				// getInputStream throw, so such an answer gives null too.
				String response = null;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(backendUrl).openConnection();
					connection.setRequestMethod("POST");
					connection.setRequestProperty("Content-Type", "application/json");
					connection.setDoOutput(true);
					OutputStream outputStream = connection.getOutputStream();
					outputStream.write(event.toJSONString().getBytes("UTF-8"));
					outputStream.close();

					InputStream inputStream = connection.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int read; (read = inputStream.read(buffer)) != -1; ) {
						body.write(buffer, 0, read);
					}
					inputStream.close();
					response = body.toString("UTF-8");
				} catch (Exception e) {
					LoggingUtil.e("Event " + event.getName() + " could not be sent: " + e);
				}

				// This runs even after a failed request, so processPackageJSON can get null here.
				if ("requestPackages".equals(event.getName())) {
					PackageManager.processPackageJSON(response, context);
				}
				// The callback runs on this background thread, not on the thread that called
				// trackEvent.
				if (callback != null) {
					callback.onResponse(response);
				}
			}
		}).start();
	}
}
