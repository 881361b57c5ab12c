package com.appsflyer.internal;

import java.util.Map;

public class aa {
	public interface a {
		void ɩ(Map<String, String> conversionData);
		void ı(String errorString);
	}
}
