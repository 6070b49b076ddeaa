/*
 * Unlike the support SDK's contact form, onCreate only lists the intent's extras as plain text,
 * sorted by key, and nothing is submitted.
 */
package com.zendesk.sdk.feedback.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * Stand-in for the support SDK's contact screen (the SDK is not served here): it is started with
 * the configuration's subject and tags, and shows every value it was given as text.
 */
public class ContactZendeskActivity extends Activity {

	public static final String EXTRA_SUBJECT = "subject";
	public static final String EXTRA_TAGS = "tags";

	public static void startActivity(Context context, BaseZendeskFeedbackConfiguration configuration) {
		context.startActivity(withConfiguration(new Intent(context, ContactZendeskActivity.class), context, configuration));
	}

	public static Intent withConfiguration(Intent intent, Context context, BaseZendeskFeedbackConfiguration configuration) {
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		if (configuration != null) {
			intent.putExtra(EXTRA_SUBJECT, configuration.getRequestSubject());
			intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<String>(configuration.getTags()));
		}
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StringBuilder text = new StringBuilder(getClass().getSimpleName());
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			for (String key : new TreeSet<String>(extras.keySet())) {
				Object value = extras.get(key);
				text.append('\n').append(key).append(": ")
						.append(value instanceof String[] ? Arrays.toString((String[]) value) : String.valueOf(value));
			}
		}
		TextView textView = new TextView(this);
		textView.setText(text);
		setContentView(textView);
	}
}
