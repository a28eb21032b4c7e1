package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's flag registry (decompiled name). */
public class tm {
    public static final Object p8 = "init_on_bg_thread";

    public static void c(Context context) {
    }
}
