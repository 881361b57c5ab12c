/*
 * Merges conversion data from aa into a shared attribution map, serializes it as JSON for
 * AppsFlyerLibCore.saveData under "deeplinkAttribution", then hands it to
 * AppsFlyerLibCore.notifySuccess; failures are saved and reported only to a registered listener.
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.internal.aa;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Callback for aa results; merges received conversion data into the shared attribution map and
 * passes it on, or reports a failure to the registered listener.
 */
final class DeepLinkCallback implements aa.Callback {
    private WeakReference contextRef;
    private Map attributionData;

    DeepLinkCallback(Map dataMap, WeakReference weakReference) {
        this.attributionData = dataMap;
		this.contextRef = weakReference;
    }

	@Override
    public final void onSuccess(Map<String, String> conversionData) {
        Iterator<String> iterator = conversionData.keySet().iterator();

        // Incoming values overwrite existing keys, and the constructor's map is changed in place,
        // so its other holders see the merge.
        while(iterator.hasNext()) {
            String keyStr = iterator.next();
            attributionData.put(keyStr, conversionData.get(keyStr));
        }

        saveDeepLinkAttribution(attributionData);
        AppsFlyerLibCore.notifySuccess(this.attributionData);
    }

	@Override
    public final void onFailure(String errorString) {
        // With no listener registered, a failure is neither saved nor logged.
        if (AppsFlyerLibCore.listener != null) {
            saveDeepLinkAttribution(attributionData);
            AFLogger.afDebugLog("Calling onAttributionFailure with:\n" + errorString);
            AppsFlyerLibCore.listener.onAttributionFailure(errorString);
        }
    }

    private void saveDeepLinkAttribution(Map<String, String> attributionData) {
        // The context is held weakly; once it is collected, saving is skipped without error.
        Context context = (Context) contextRef.get();
        if (context != null) {
            AppsFlyerLibCore.saveData(context, "deeplinkAttribution", new JSONObject(attributionData).toString());
        }

    }
}
