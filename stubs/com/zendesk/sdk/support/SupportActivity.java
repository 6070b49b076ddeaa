package com.zendesk.sdk.support;

import android.content.Context;
import android.content.Intent;

import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity;

/**
 * Stand-in for the support SDK's help centre screen (the SDK is not served here): it is started
 * with the label names, the contact button's flag and the contact configuration, and shows them
 * as text like the contact screen.
 */
public class SupportActivity extends ContactZendeskActivity {

	public static class Builder {

		private String[] labelNames = new String[0];
		private BaseZendeskFeedbackConfiguration contactConfiguration;
		private boolean showContactUsButton;

		public Builder withLabelNames(String[] labelNames) {
			this.labelNames = labelNames;
			return this;
		}

		public Builder withContactConfiguration(BaseZendeskFeedbackConfiguration contactConfiguration) {
			this.contactConfiguration = contactConfiguration;
			return this;
		}

		public Builder showContactUsButton(boolean showContactUsButton) {
			this.showContactUsButton = showContactUsButton;
			return this;
		}

		public void show(Context context) {
			Intent intent = new Intent(context, SupportActivity.class)
					.putExtra("labelNames", labelNames)
					.putExtra("showContactUsButton", showContactUsButton);
			context.startActivity(withConfiguration(intent, context, contactConfiguration));
		}
	}
}
