/*
 * Singleton implementing com.google.android.gms.common.api.a_2.d_2 whose equality and hash ignore
 * instance state: equals compares only literal nulls and hashCode hashes a constant array, so
 * every a_2 instance shares one hash value.
 */
package i7;

import app.util.EqualityUtil;

import java.util.Arrays;
import java.util.Objects;

public final class a_2 implements com.google.android.gms.common.api.a_2.d_2 {
    public static final a_2 INSTANCE = new a_2();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a_2)) {
            return false;
        }
        // The cast only checks the argument's type; no field of it is read afterwards.
        Objects.requireNonNull((a_2) obj);
        return EqualityUtil.areEqual((Object) null, (Object) null) && EqualityUtil.areEqual((Object) null, (Object) null) && EqualityUtil.areEqual((Object) null, (Object) null) && EqualityUtil.areEqual((Object) null, (Object) null) && EqualityUtil.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        Object[] values = {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(values);
    }
}
