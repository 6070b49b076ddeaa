/*
 * Callback interface through which a game receives splash-screen events: open, close, error codes,
 * shop presses, data strings and unavailability.
 */
package com.ixdanix.spilsdk.web.splashscreen;

import com.ixdanix.spilsdk.utils.error.ErrorCodes;

public interface OnSplashScreenListener {	
	public void SplashScreenOpen();
	public void SplashScreenError(ErrorCodes errorCode);
	public void SplashScreenClosed();
	public void SplashScreenOpenShop();
	public void SplashScreenData(String data);
	public void SplashScreenNotAvailable();
}
