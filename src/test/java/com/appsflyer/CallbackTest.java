/*
 * Robolectric tests that register the test itself as the static listener, run a DeepLinkCallback,
 * and check what reaches the listener and what is stored under "deeplinkAttribution".
 */
package com.appsflyer;

import static org.junit.Assert.*;

import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackTest implements AppsFlyerLibCore.AttributionListener {
	/**
	 * Last value either listener method received.
	 */
	Object got;
	Context context = RuntimeEnvironment.getApplication();

	public void onAttributionSuccess(Map<String, String> attribution) {
		got = attribution;
	}

	public void onAttributionFailure(String error) {
		got = error;
	}

	String stored() {
		return context.getSharedPreferences("af-data", 0).getString("deeplinkAttribution", null);
	}

	@Test
	public void mergesStoresAndPassesOn() {
		AppsFlyerLibCore.listener = this;
		var data = new HashMap<>(Map.of("a", "1", "b", "2"));
		new DeepLinkCallback(data, new WeakReference<>(context)).onSuccess(Map.of("b", "3", "c", "4"));
		// Expects the same map instance back, merged in place, with the incoming "b" value 3
		// replacing the original 2.
		assertSame(data, got);
		assertEquals("{\"a\":\"1\",\"b\":\"3\",\"c\":\"4\"}", stored());
	}

	@Test
	public void reportsFailureOnlyToListener() {
		// Without a listener nothing is expected to be stored; with one, the error is passed on
		// and "{}" is stored.
		AppsFlyerLibCore.listener = null;
		var callback = new DeepLinkCallback(new HashMap<>(), new WeakReference<>(context));
		callback.onFailure("timeout");
		assertNull(stored());
		AppsFlyerLibCore.listener = this;
		callback.onFailure("timeout");
		assertEquals("timeout", got);
		assertEquals("{}", stored());
	}
}
