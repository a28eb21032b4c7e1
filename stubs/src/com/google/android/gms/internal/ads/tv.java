package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's adapter status holder (decompiled name). */
public class tv {
}
