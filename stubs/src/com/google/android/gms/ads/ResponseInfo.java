package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK (a service, not rebuilt): what served an ad. */
public class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return "local stand-in";
    }
}
