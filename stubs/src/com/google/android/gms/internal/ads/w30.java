package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's logger (decompiled name). */
public class w30 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
