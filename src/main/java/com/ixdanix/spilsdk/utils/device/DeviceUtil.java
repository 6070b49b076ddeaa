/*
 * Works out whether this launch is a first install, an update or a normal start, and reports the
 * first two as "install" or "update" events; it also reads a debug flag from a content provider,
 * checks connectivity, validates identifier strings and shows a one-button dialog. The app-start
 * path runs reportAppStatus, then checkAppStart, then checkVersionCode. That path shares the
 * stored keys "appVersion" and "spilSdkInstall" through the SDK's storage util. checkAppStart
 * overwrites the stored version, so only the first call per version sees FIRST_TIME or UPDATE.
 */
package com.ixdanix.spilsdk.utils.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.ixdanix.spilsdk.R;
import com.ixdanix.spilsdk.SpilSdk;
import com.ixdanix.spilsdk.events.Event;
import com.ixdanix.spilsdk.utils.logging.LoggingUtil;
import com.ixdanix.spilsdk.utils.permissions.dialog.MaterialDialog;
import com.ixdanix.spilsdk.utils.permissions.dialog.MaterialStyledDialog;
import com.ixdanix.spilsdk.utils.permissions.dialog.internal.DialogAction;

import java.util.Iterator;
import java.util.List;

/**
 * This class contains convenience methods for device specific SDK functions
 */
public class DeviceUtil {

	/**
	 * Used to convey the status of the current app.
	 */
	enum AppStart {
		FIRST_TIME, UPDATE, NORMAL
	}

	/**
	 * Falls back to NORMAL when the package lookup fails, and in that case nothing is stored.
	 */
	private static AppStart checkAppStart(Context context) {
		LoggingUtil.v("Called RegisterDevice.checkAppStart(Context context)");
		AppStart appStart = AppStart.NORMAL;
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			// The default of -1 marks that no version has been recorded yet.
			int previousVersionCode = SpilSdk.getInstance(context).getStorageUtil().getInt("appVersion", -1);
			int currentVersionCode = pInfo.versionCode;
			LoggingUtil.d("current version code "+currentVersionCode+" previous vc "+previousVersionCode);
			appStart = checkVersionCode(context, currentVersionCode, previousVersionCode);
			// Saved only after the comparison, so a second call with the same version code finds
			// equal codes and gets NORMAL.
			SpilSdk.getInstance(context).getStorageUtil().putInt("appVersion", currentVersionCode);
			
		} catch (PackageManager.NameNotFoundException e) {
			LoggingUtil.w("Unable to determine current app version from pacakge manager. Defenisvely assuming normal app start.");
		}
		return appStart;
	}

	private static AppStart checkVersionCode(Context context, int currentVersionCode, int lastVersionCode) {
		LoggingUtil.v("Called RegisterDevice.checkVersionCode(int currentVersionCode, int lastVersionCode)");

		AppStart appStart = AppStart.NORMAL;
		// Reads true until a first install has been recorded once.
		boolean firstTimeInstall = SpilSdk.getInstance(context).getStorageUtil().getBoolean("spilSdkInstall", true);
		// Example: stored -1 with the flag still true gives FIRST_TIME and clears the flag. If
		// only "appVersion" is later lost, stored -1 with the flag false falls to the next branch
		// and gives UPDATE whenever the current code is at least 0.
		if (lastVersionCode == -1 && firstTimeInstall){
			appStart = AppStart.FIRST_TIME;
			SpilSdk.getInstance(context).getStorageUtil().putBoolean("spilSdkInstall", false);
		} else if (lastVersionCode < currentVersionCode) {
			appStart = AppStart.UPDATE;
		} else if (lastVersionCode > currentVersionCode) {
			LoggingUtil.w("Current version code (" + currentVersionCode
					+ ") is less then the one recognized on last startup ("
					+ lastVersionCode
					+ "). Defenisvely assuming normal app start.");
		}
		return appStart;
	}

	/**
	 * @return String returns the application name
	 */
	public static String getAppName(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager != null) {
			List<ActivityManager.RunningAppProcessInfo> processes = activityManager
					.getRunningAppProcesses();
			// Returns the label of the first running process whose name resolves to an installed
			// application, skipping those that throw; returns null if none resolve.
			Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
			PackageManager pm = context.getPackageManager();

			while (iterator.hasNext()) {
				ActivityManager.RunningAppProcessInfo info = iterator.next();
				try {
					CharSequence label = pm.getApplicationLabel(pm
							.getApplicationInfo(info.processName,
									PackageManager.GET_META_DATA));

					return label.toString();
				} catch (Exception e) {
				}
			}
		}
		return null;
	}
	
	/**
	 * Check if the SDK is in development mode
	 * @return boolean 
	 */
	public static boolean getDebugMode(Context context) {
		// The flag comes from a content provider at this fixed authority; an unknown authority
		// makes query return null, which gives false.
		final String URL = "content://com.ixdanix.samplesdkapplication.provider.SpilProvider";
		String debugStatus = "";
		try {
			Uri uri = Uri.parse(URL);
			// The cursor is closed whether or not a first row exists, and only the exact string
			// "true" in the "debug" column gives true.
			Cursor cursor = context.getContentResolver().query(uri, null, null,
					null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					debugStatus = cursor
							.getString(cursor.getColumnIndex("debug"));
					cursor.close();
					return debugStatus.equals("true");
				}
				cursor.close();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		return false;
	}

	
	private static String getInstallReferrer(Context context){
		return SpilSdk.getInstance(context).getStorageUtil().getString("installReferrer", null);
	}

	/**
	 *
	 * @param text String to be checked.
	 * @return true if the text matches the pattern.
	 *
	 */
	public static boolean isAlphaNumeric(String text) {
		// Allows letters, digits, underscore and hyphen; the * lets the empty string match, so
		// "a_b-1" and "" give true while "a b" gives false.
		String pattern = "^[a-zA-Z0-9_-]*$";
		return text.matches(pattern);
	}
	

	/*
	 * Checks is the internet is available
	 */
	public static boolean isInternetAvailable(Context con) {
		boolean isAvailable = false;
		try {
			ConnectivityManager conMgr = (ConnectivityManager) con
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo netInfo = (conMgr != null) ? conMgr
					.getActiveNetworkInfo() : null;

			// A network that is still connecting already counts as available.
			if (netInfo != null && netInfo.isConnectedOrConnecting()) {
				isAvailable = true;
			}
		} catch (NullPointerException e) {

		}
		return isAvailable;
	}

	public static void reportAppStatus(Context context){
		LoggingUtil.v("Called RegisterDevice.reportAppStatus(Context context)");
		try{

			Event event = new Event(context);
			// Call once per launch: this call records the current version, so a repeat would
			// report NORMAL.
			AppStart appStart = checkAppStart(context);
			if (appStart == AppStart.FIRST_TIME){
				LoggingUtil.d("First time start");
				event.setName("install");
				String installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
				event.addCustomData("store",installerPackage);
				String installReferrer = getInstallReferrer(context);
				// The referrer is attached only when one was stored earlier under
				// "installReferrer".
				if (installReferrer != null){event.addCustomData("referrer",installReferrer);}
				SpilSdk.getInstance(context).trackEvent(event, null);
			} else if (appStart == AppStart.UPDATE) {
				LoggingUtil.d("Update start ");
				event.setName("update");
				SpilSdk.getInstance(context).trackEvent(event, null);
			}
			if (appStart == AppStart.NORMAL){
				LoggingUtil.d("Normal start");
			} else {
				LoggingUtil.d("Special start");
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Shows a styled dialog on the main thread with a single button that dismisses it.
	 */
	public static void showNativeDialog(final Context context, final String title,     /** Dialog title msg **/
										final String message,    /** dialog message of data msg **/
										final String positiveButtonText       /** dialog positive button text msg **/
	) {
		// getIdentifier returns 0 when the app defines no drawable by that name, and the SDK's
		// default header is used instead.
		final int header = context.getResources()
				.getIdentifier("permission_header_custom", "drawable", context.getPackageName());
		final int dialogHeader = header == 0 ? R.drawable.permission_header : header;
		// Posting to the main looper lets callers on any thread show the dialog.
		new Handler(Looper.getMainLooper()).post(new Runnable() 
		{
			@Override
			public void run() {
				// With autoDismiss off, the positive callback below is what closes the dialog.
				new MaterialStyledDialog.Builder(context)
						.setTitle(title)
						.setDescription(message)
						.setHeaderDrawable(dialogHeader)
						.autoDismiss(false)
						.withDialogAnimation(true)
						.setPositiveText(positiveButtonText)
						.onPositive(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								dialog.dismiss();
							}
						})
						.show();
			}
		});
}
}
