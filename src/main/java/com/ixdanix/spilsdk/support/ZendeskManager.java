/*
 * Opens the Zendesk help center and contact screens, each with a FeedbackConfiguration built from
 * the caller's Context. The help center shows only articles labelled with the app's package name
 * from SpilSdk, and its contact button reuses the same configuration. Each ticket sent gets the
 * app name as its subject and tags for the shared user ID, the package name, the platform, the SDK
 * tag and the game version.
 */
package com.ixdanix.spilsdk.support;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ixdanix.spilsdk.SpilSdk;
import com.ixdanix.spilsdk.utils.userid.UserIDGenerator;
import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity;
import com.zendesk.sdk.support.SupportActivity;

import java.util.Arrays;
import java.util.List;

public class ZendeskManager {
	
	/**
	 * Displays the Ixdanix Help Center view.
	 */
	public static void showHelpCenter(Context baseContext) {
		FeedbackConfiguration feedbackConfiguration = new FeedbackConfiguration(baseContext);
		
		// The one label is the package name, so each game's help center is filtered to its own
		// articles.
		new SupportActivity.Builder()
	    .withLabelNames(new String[]{SpilSdk.getInstance(baseContext).getApplicationPackageName()})
	    .withContactConfiguration(feedbackConfiguration)
	    .showContactUsButton(true)
	    .show(baseContext);
	}
	
	/**
	 * Displays the Ixdanix Contact Center view.
	 */
	public static void showContactCenter(Context baseContext) {
		FeedbackConfiguration feedbackConfiguration = new FeedbackConfiguration(baseContext);
		
		ContactZendeskActivity.startActivity(baseContext, feedbackConfiguration);
	}

	/**
	 * Default configuration for the Contact Center and Help Center pages for Zendesk.
	 */
	static class FeedbackConfiguration extends BaseZendeskFeedbackConfiguration {
			
		/**
		 * Kept so that the subject and tags are looked up when Zendesk asks for them, not when the
		 * configuration is built.
		 */
		Context context;
		
		FeedbackConfiguration(Context baseContext) {
			context = baseContext;			
		}
		
		@Override
		public String getRequestSubject() {
			return SpilSdk.getInstance(context).getAppName();
		}
		
		@Override
		public List<String> getTags() {
			// If the package lookup fails, the tag stays as the bare prefix "Game:" and the ticket
			// is still sent.
			String gameVersion = "Game:";
			
			try {
				// Flag 0 asks for no extra package details, since only versionName is needed; for
				// example, versionName "1.4" gives "Game:1.4".
				gameVersion = "Game:" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			// Tags are sent in this fixed order: user ID, package name, platform, SDK tag, game
			// version.
			return Arrays.asList(
					UserIDGenerator.getSharedUID(context), 
					SpilSdk.getInstance(context).getApplicationPackageName(),
					"Android",
					"SDK:2.5.0",
					gameVersion);
		}
	}
}
