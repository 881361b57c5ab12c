package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLibCore {
	static AttributionListener г;

	public interface AttributionListener {
		void onAttributionSuccess(Map<String, String> attribution);

		void onAttributionFailure(String error);
	}

	static void notifySuccess(Map<String, String> attribution) {
		if (г != null) {
			г.onAttributionSuccess(attribution);
		}
	}

	static void saveData(Context context, String key, String value) {
		context.getSharedPreferences("af-data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
