/*
 * Keeps one static attribution listener that success results go to, and saves string values into
 * the private "af-data" shared preferences.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLibCore {
	static AttributionListener listener;

	public interface AttributionListener {
		void onAttributionSuccess(Map<String, String> attribution);

		void onAttributionFailure(String error);
	}

	static void notifySuccess(Map<String, String> attribution) {
		// With no listener registered, the attribution result is dropped.
		if (listener != null) {
			listener.onAttributionSuccess(attribution);
		}
	}

	static void saveData(Context context, String key, String value) {
		// apply() updates the in-memory preferences at once and writes to disk later.
		context.getSharedPreferences("af-data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
