package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK (a service, not rebuilt): an ad request, with nothing to set. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
