package adclient;

import com.google.android.gms.ads.internal.client.c_2;

/** Stand-in for the Mobile Ads SDK's initialisation callback (decompiled name). */
public class InitCallback {
    public final c_2 settings;

    public InitCallback(c_2 settings) {
        this.settings = settings;
    }
}
