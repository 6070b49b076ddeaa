package com.ixdanix.spilsdk.google.playgames;

/**
 * Why signing in to Google Play services failed: the service's error code and the activity result.
 */
public class SignInFailureReason {

	/**
	 * Plain values kept as given; neither code is checked.
	 */
	private int mServiceErrorCode;
	private int mActivityResultCode;

	public SignInFailureReason(int serviceErrorCode, int activityResultCode) {
		mServiceErrorCode = serviceErrorCode;
		mActivityResultCode = activityResultCode;
	}

	public int getServiceErrorCode() {
		return mServiceErrorCode;
	}

	public int getActivityResultCode() {
		return mActivityResultCode;
	}

	@Override
	public String toString() {
		// The service code is printed by its name through errorCodeToString; the activity result
		// stays a bare number.
		return "SignInFailureReason(serviceErrorCode:" + PlayGameServicesTools.errorCodeToString(mServiceErrorCode)
				+ ", activityResultCode:" + mActivityResultCode + ")";
	}
}
