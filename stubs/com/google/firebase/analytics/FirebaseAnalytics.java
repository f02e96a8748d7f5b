// [lib] Stand-in for com.google.firebase.analytics.FirebaseAnalytics (= real API getInstance, setAnalyticsCollectionEnabled, logEvent): hands on to nothing; it records the events it would send while collection is on and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Analytics for the app's process: one instance, collection on until switched off, events kept in memory. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;
    private final List<Bundle> events = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Records name and params (the name under the key "event") while collection is on. */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("event", name);
        synchronized (events) {
            events.add(event);
        }
    }

    /** The recorded events, oldest first. */
    public List<Bundle> recordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
