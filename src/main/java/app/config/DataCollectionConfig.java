/*
 * Works out once, at construction, whether data collection is on by default. A value saved in
 * preferences wins. Otherwise a boolean in the app manifest meta-data is used, and if neither
 * exists the answer is true. The constructor opens a private SharedPreferences file whose name
 * ends with the persistence key, so each key gets its own store. The result is kept in a mutable
 * public field.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import compat.ContextHelper;

import events.EventPublisher;

public class DataCollectionConfig {
    private static final String DATA_COLLECTION_DEFAULT_ENABLED_KEY =
            "firebase_data_collection_default_enabled";
    public final EventPublisher settings;
    public final SharedPreferences preferences;
    public final Context context;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(
            Context context, String persistenceKey, EventPublisher settings) {
        // On API 24+ the context is replaced by its device-protected storage context.
        if (Build.VERSION.SDK_INT >= 24) {
            context = ContextHelper.DeviceStorage.createProtectedContext(context);
        }
        this.context = context;
        this.preferences =
                this.context.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.settings = settings;
        this.dataCollectionEnabled = initializeDataCollectionState();
    }

    private boolean initializeDataCollectionState() {
        if (preferences.contains(DATA_COLLECTION_DEFAULT_ENABLED_KEY)) {
            // The default of true is never used here, because contains was checked just above.
            return preferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED_KEY, true);
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(
                                context.getPackageName(), PackageManager.GET_META_DATA);
                // The meta-data value is read only when the key is present, since
                // Bundle.getBoolean returns false for a missing key and would override the true
                // fallback.
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED_KEY))
                    return applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        // A null package manager, null application info, absent meta-data or a missing key all end
        // here as enabled.
        return true;
    }
}
