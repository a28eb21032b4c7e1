package com.google.android.gms.internal.ads;

/** Stand-in for two Mobile Ads SDK flags (decompiled names): start-up on a background thread is off. */
public class bo {
    public static final Flag a = new Flag();
    public static final Flag b = new Flag();

    public static class Flag {
        public Object j() {
            return Boolean.FALSE;
        }
    }
}
