package com.pridanor.chat;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;

/**
 * The tests have no Firebase project (no google_app_id, no merged component registrars), so the
 * push and analytics entry points that IMManager.initPush calls stand in here: an instance whose
 * switches do nothing. Registered for every test in robolectric.properties.
 */
public final class FirebaseShadows {
    private FirebaseShadows() {
    }

    /** An instance made without its constructor, joined to its shadow (Robolectric's __robo_data__ field). */
    static <T> T blank(Class<T> c, Object shadow) {
        try {
            Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object u = f.get(null);
            T t = c.cast(u.getClass().getMethod("allocateInstance", Class.class).invoke(u, c));
            Field robo = c.getDeclaredField("__robo_data__");
            robo.setAccessible(true);
            robo.set(t, shadow);
            return t;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Implements(FirebaseMessaging.class)
    public static class Messaging {
        @Implementation
        public static FirebaseMessaging getInstance() { return blank(FirebaseMessaging.class, new Messaging()); }

        @Implementation
        public void setAutoInitEnabled(boolean enable) { }
    }

    @Implements(FirebaseAnalytics.class)
    public static class Analytics {
        @Implementation
        public static FirebaseAnalytics getInstance(Context context) { return blank(FirebaseAnalytics.class, new Analytics()); }

        @Implementation
        public void setAnalyticsCollectionEnabled(boolean enabled) { }
    }
}
