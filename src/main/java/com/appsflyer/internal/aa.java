/*
 * Declares a callback for receiving conversion data or an error string.
 */
package com.appsflyer.internal;

import java.util.Map;

public class aa {
	public interface Callback {
		void onSuccess(Map<String, String> conversionData);
		void onFailure(String errorString);
	}
}
