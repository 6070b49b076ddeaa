package com.google.android.gms.appinvite;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Google Play services' app invite and dynamic link API (Play services are not served
 * here).
 */
public final class AppInvite {

	public static final Api API = new Api("AppInvite.API");
}
