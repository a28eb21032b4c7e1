package com.google.android.gms.ads.internal.client;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mobile Ads SDK's settings manager (its decompiled name), as BaseApp drives it at start-up:
 * initialise once, queue the listeners until initialised, mute and set the volume. No network, no real ads.
 */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    /** Lock for the initialisation state. */
    public final Object a = new Object();
    /** Listeners waiting for the end of initialisation. */
    public final List<ads.AdsInitListener> b = new ArrayList<>();
    /** Initialisation is running. */
    public boolean c;
    /** Initialisation is done. */
    public boolean d;
    /** Lock for the client. */
    public final Object e = new Object();
    /** The ads client, there once e(context) ran. */
    public Client f;

    public static c_2 b() {
        return INSTANCE;
    }

    /** The initialisation status handed to the listeners. */
    public String a() {
        return d ? "READY" : "NOT_READY";
    }

    /** Creates the client. */
    public void e(Context context) {
        if (f == null) {
            f = new Client();
        }
    }

    /** Ends the initialisation and answers every queued listener. */
    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
            for (ads.AdsInitListener listener : b) {
                listener.a(a());
            }
            b.clear();
        }
    }

    /** The ads client: holds the mute state and the volume. */
    public static class Client {
        public boolean muted;
        public float volume = 1f;
        public Object initCallback;
        public Object adapterStatus;

        public void u2(Object callback) {
            initCallback = callback;
        }

        public void P3(Object status) {
            adapterStatus = status;
        }

        public void b4(boolean muted) {
            this.muted = muted;
        }

        public void x0(float volume) {
            this.volume = volume;
        }
    }
}
