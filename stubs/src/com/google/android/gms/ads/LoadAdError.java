package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK (a service, not rebuilt): a failed ad load. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
