package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Mobile Ads SDK's executors (decompiled names). */
public class o30 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = a;
}
