package adclient;

/** Stand-in for the Mobile Ads SDK's flag store (decompiled name): every flag is off. */
public class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
