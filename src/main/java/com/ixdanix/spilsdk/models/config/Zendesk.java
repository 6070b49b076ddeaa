/*
 * Holds three configuration strings: app id, subdomain and OAuth client id. Each starts as an
 * empty string rather than null and changes only through its setter.
 */
package com.ixdanix.spilsdk.models.config;

public class Zendesk {

	private String appId = "";
	private String subdomain = "";
	private String oauthClientId = "";

	public String getAppId() {
		return appId;
	}
	public String getOauthClientId() {
		return oauthClientId;
	}
	public String getSubdomain() {
		return subdomain;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public void setOauthClientId(String oauthClientId) {
		this.oauthClientId = oauthClientId;
	}
	public void setSubdomain(String subdomain) {
		this.subdomain = subdomain;
	}
}
