package ads;

import com.google.android.gms.internal.ads.w30;

/** Stand-in for the Mobile Ads SDK's start-up listener (decompiled name): logs the initialisation status. */
public class AdsInitListener {
    public static final AdsInitListener instance = new AdsInitListener();

    public void a(String status) {
        w30.b("Mobile Ads initialized: " + status);
    }
}
