package com.ixdanix.spilsdk.events;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event for the backend: a name and custom data, sent as JSON by SpilSdk.trackEvent.
 */
public class Event {

	private String name;

	/**
	 * Starts empty, so an event without custom data still sends "data" as {}.
	 */
	private JSONObject customData = new JSONObject();

	/**
	 * The context is taken for the callers' signature; the event itself holds only its name and data.
	 */
	public Event(Context context) {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * A null value leaves the key out.
	 */
	public void addCustomData(String key, String value) {
		try {
			// A null key makes put throw; that pair is then left out and the event is still sent.
			customData.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String toJSONString() {
		JSONObject event = new JSONObject();
		try {
			// While no name is set, put with a null value leaves the "name" key out of the JSON.
			event.put("name", name);
			event.put("data", customData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return event.toString();
	}
}
