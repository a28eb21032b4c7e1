/*
 * Exposes SettingsHolder.DEFAULT as the shared default SortDefaults instance.
 */
package app.sort;

import settings.SettingsHolder;

public interface SortDefaults {
    static final SortDefaults defaultInstance = SettingsHolder.DEFAULT;
}
