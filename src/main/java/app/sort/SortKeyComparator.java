/*
 * Orders strings by their characters from index 4 on, skipping the first four. A tie is broken by
 * length, so the shorter string sorts first.
 */
package app.sort;

import java.util.Comparator;
import java.util.Map;

public final class SortKeyComparator implements Comparator<String> {
    public static final SortKeyComparator INSTANCE = new SortKeyComparator();

    public SortKeyComparator() {
    }

    @Override // java.util.Comparator
    public int compare(String a, String b) {
        Map<String, ConfigRegistry> hashMap = ConfigRegistry.byName;
        int minLength = Math.min(a.length(), b.length());
        // The first four characters are not compared.
        for (int i = 4; i < minLength; i++) {
            char charAt = a.charAt(i);
            char charAt2 = b.charAt(i);
            if (charAt != charAt2) {
                // For "abcd10" and "wxyz2", index 4 gives '1' < '2', so the result is -1.
                return charAt < charAt2 ? -1 : 1;
            }
        }
        if (a.length() != b.length()) {
            return a.length() < b.length() ? -1 : 1;
        }
        // Strings that match from index 4 on and have the same length compare equal, even when
        // their first four characters differ. A null argument throws NullPointerException.
        return 0;
    }
}
