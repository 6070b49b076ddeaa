package com.ixdanix.spilsdk.google.playgames;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;

/**
 * Helpers that tell a Google Play services failure to the log and to the player.
 */
public class PlayGameServicesTools {

	/**
	 * Returns the name of a ConnectionResult error code, or a plain text for an unknown one.
	 */
	public static String errorCodeToString(int errorCode) {
		// Each case returns the constant's own name, so logs and dialogs use the library's names
		// rather than bare numbers.
		switch (errorCode) {
			case ConnectionResult.SUCCESS: return "SUCCESS";
			case ConnectionResult.SERVICE_MISSING: return "SERVICE_MISSING";
			case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED: return "SERVICE_VERSION_UPDATE_REQUIRED";
			case ConnectionResult.SERVICE_DISABLED: return "SERVICE_DISABLED";
			case ConnectionResult.SIGN_IN_REQUIRED: return "SIGN_IN_REQUIRED";
			case ConnectionResult.INVALID_ACCOUNT: return "INVALID_ACCOUNT";
			case ConnectionResult.RESOLUTION_REQUIRED: return "RESOLUTION_REQUIRED";
			case ConnectionResult.NETWORK_ERROR: return "NETWORK_ERROR";
			case ConnectionResult.INTERNAL_ERROR: return "INTERNAL_ERROR";
			case ConnectionResult.SERVICE_INVALID: return "SERVICE_INVALID";
			case ConnectionResult.DEVELOPER_ERROR: return "DEVELOPER_ERROR";
			case ConnectionResult.LICENSE_CHECK_FAILED: return "LICENSE_CHECK_FAILED";
			case ConnectionResult.CANCELED: return "CANCELED";
			case ConnectionResult.TIMEOUT: return "TIMEOUT";
			case ConnectionResult.INTERRUPTED: return "INTERRUPTED";
			case ConnectionResult.API_UNAVAILABLE: return "API_UNAVAILABLE";
			// A code with no case here still gives readable text with its number, e.g. "Unknown
			// error code 99".
			default: return "Unknown error code " + errorCode;
		}
	}

	/**
	 * Shows a dialog telling the player that signing in failed, with the error and the activity
	 * result that came with it.
	 */
	public static void showFailureDialog(Activity activity, int activityResultCode, int errorCode) {
		// This builds and shows a dialog, so call it on the UI thread with an activity that is
		// still alive. The OK button has no listener and only closes the dialog.
		new AlertDialog.Builder(activity)
				.setTitle("Google Play services")
				.setMessage("Signing in failed: " + errorCodeToString(errorCode)
						+ " (activity result " + activityResultCode + ")")
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
