/*
 * Keeps one shared manager that builds a GoogleApiClient for the App Invite API and passes the
 * connection outcome to a caller-supplied OnGoogleApiConnection. connectDynamicLinkApi registers
 * this object as both the connection and the failure listener. It stores the callback and sets the
 * dynamic-link flag before calling connect, so onConnected and onConnectionFailed can forward
 * results. disconnectDynamicLinkApi keeps the client object, so later connect calls do nothing.
 * The context from the first getInstance call is kept and must be an Activity.
 */
package com.ixdanix.spilsdk.google;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixdanix.spilsdk.google.playgames.PlayGameServicesTools;
import com.ixdanix.spilsdk.google.playgames.SignInFailureReason;
import com.ixdanix.spilsdk.utils.logging.LoggingUtil;

public class GoogleApiManager implements GoogleApiClient.ConnectionCallbacks,
	GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Read by onConnectionSuspended; while it is null, a suspension reports nothing.
	 */
	public SignInFailureReason mSignInFailureReason = null;

	/**
	 * Both this flag and playGamesLinkConnection must be true for onConnectionSuspended to show a
	 * dialog; otherwise the reason is only logged.
	 */
	private boolean mShowErrorDialogs = false;

	private GoogleApiClient dynamicLinkGoogleApiClient;

	/**
	 * Once set, onConnectionFailed forwards failures to the stored callback; disconnecting does
	 * not clear it.
	 */
	private boolean dynamicLinkConnection = false;
	private boolean playGamesLinkConnection = false;

	private OnGoogleApiConnection onGoogleApiConnection;

	private static final Object lock = new Object();

	private Context context;

	private GoogleApiClient playGamesGoogleApiClient;

	private Activity activity;

	private static GoogleApiManager mInstance = null;

	/**
	 * Calls after the first ignore their context argument and return the instance built from the
	 * first one.
	 */
	public static synchronized GoogleApiManager getInstance(Context context) {

		if (mInstance == null) {

			synchronized (lock) {

				if (mInstance == null) {
					mInstance = new GoogleApiManager(context);
				}
			}
		}

		return mInstance;
	}

	private GoogleApiManager(Context context) {
		this.context = context;
		// Throws ClassCastException unless the context is an Activity; the failure dialog needs
		// one.
		this.activity = (Activity) this.context;
	}

	public void connectDynamicLinkApi(OnGoogleApiConnection onGoogleApiConnection) {

		// Only the first call builds and connects; later calls, even with a different callback,
		// leave the first callback in place.
		if(dynamicLinkGoogleApiClient == null) {
			dynamicLinkGoogleApiClient = new GoogleApiClient.Builder(context, this, this)
				.addApi(AppInvite.API)
				.build();
			// The callback and flag are set before connect() so they are ready when a result
			// arrives.
			this.onGoogleApiConnection = onGoogleApiConnection;
			this.dynamicLinkConnection = true;
			this.dynamicLinkGoogleApiClient.connect();
		}

	}

	public void disconnectDynamicLinkApi() {

		if( dynamicLinkGoogleApiClient != null) {

			// A client that has not finished connecting is left alone and nothing is logged.
			if(dynamicLinkGoogleApiClient.isConnected()) {
				dynamicLinkGoogleApiClient.disconnect();
				LoggingUtil.d("Google Api Dynamic Links Disconnected!");
			}

		}

	}

	public GoogleApiClient getDynamicLinkGoogleApiClient() {
		return dynamicLinkGoogleApiClient;
	}

	@Override
	public void onConnected(@Nullable Bundle bundle) {
		LoggingUtil.d("Google Api Connected!");
		onGoogleApiConnection.onConnectionSuccessful(dynamicLinkGoogleApiClient);
	}

	@Override
	public void onConnectionSuspended(int cause) {

		// Show the failure dialog only when error dialogs are enabled for a Play Games connection.
		if (mSignInFailureReason != null) {
			int errorCode = mSignInFailureReason.getServiceErrorCode();
			int actResp = mSignInFailureReason.getActivityResultCode();
			if (mShowErrorDialogs && playGamesLinkConnection) {
				PlayGameServicesTools.showFailureDialog(activity, actResp, errorCode);
			} else {
				LoggingUtil.d("Not showing error dialog because mShowErrorDialogs==false. "
					+ "Error was: " + mSignInFailureReason);
			}
		}

	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

		LoggingUtil.w("Connection failure:");
		LoggingUtil.w("   - code: " +
			PlayGameServicesTools.errorCodeToString(connectionResult.getErrorCode()));
		LoggingUtil.w("   - resolvable: " + connectionResult.hasResolution());
		LoggingUtil.w("   - details: " + connectionResult.toString());

		// Failures are always logged but are forwarded only after connectDynamicLinkApi has run.
		if (dynamicLinkConnection) {
			onGoogleApiConnection.onConnectionFailed(connectionResult);
		}

	}

}
