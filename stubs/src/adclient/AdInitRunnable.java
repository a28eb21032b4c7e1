package adclient;

import android.content.Context;
import com.google.android.gms.ads.internal.client.c_2;

/** Stand-in for the Mobile Ads SDK's background start-up task (decompiled name): ends the initialisation. */
public class AdInitRunnable implements Runnable {
    private final c_2 settings;
    private final Context context;

    public AdInitRunnable(c_2 settings, Context context, ads.AdsInitListener listener, int variant) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.d(context);
    }
}
