package com.zendesk.sdk.feedback;

import java.util.List;

/**
 * Stand-in for the support SDK's feedback configuration (the SDK is not served here): what a
 * support request is filed with, read when a support screen starts.
 */
public abstract class BaseZendeskFeedbackConfiguration {

	public abstract String getRequestSubject();

	public abstract List<String> getTags();
}
