/*
 * Contract for native session handling: check readiness or whether a session exists, open a
 * session with its start data, and fetch its files.
 */
package app.crashlytics.session;

import com.google.firebase.crashlytics.internal.model.a0_2;

public interface NativeSessionProvider {
    boolean hasSession(String sessionId);
    boolean isAvailable();

    void openSession(
            String sessionId, String generator, long startedAtSeconds, a0_2 appData);

    NativeSessionFileProvider getSession(String sessionId);
}
