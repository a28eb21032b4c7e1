package app.net;

import okhttp3.k_2;

/** Hook whose implementation is installed in {@link #instance}. */
public abstract class InternalHooks {
    /**
     * Stays null until an implementation is assigned here.
     */
    public static InternalHooks instance;

    public abstract void addHeaderLine(k_2.a_2 builder, String name, String value);
}
