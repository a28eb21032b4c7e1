/*
 * Stands in for a native session provider that is supplied later. The query methods read the
 * delegate reference once and give null-safe answers while it is empty: the shared no-op session,
 * or false. openSession never reads the delegate. Instead it puts all four of its arguments into
 * an OpenSessionHandler and passes it to the deferred source's whenAvailable, so a session opened
 * before any provider exists is not simply dropped.
 */
package app.crashlytics.session;

import android.util.Log;

import com.google.firebase.crashlytics.internal.model.a0_2;

import handlers.CallbackAdapter;

import inject.DeferredSource;

import java.util.concurrent.atomic.AtomicReference;

import sessions.OpenSessionHandler;

import support.ClearBlockRequest;

import text.TextFormatter;

/**
 * Delegates to a {@link NativeSessionProvider} that is handed over later through a deferred
 * source; until then no session is reported.
 */
public final class DeferredNativeSessionProvider implements NativeSessionProvider {
    /**
     * Shared placeholder returned by getSession while no delegate is set, so callers get an object
     * rather than null from this class in that state.
     */
    public static final NativeSessionFileProvider NO_OP_SESSION =
            new NoOpNativeSession();

    /**
     * Starts null. Each query copies it into a local once, so the null check and the delegated
     * call use the same value even if another thread sets it in between.
     */
    public final AtomicReference<NativeSessionProvider> delegate = new AtomicReference<>(null);
    public final DeferredSource<NativeSessionProvider> deferredProvider;

    public DeferredNativeSessionProvider(DeferredSource<NativeSessionProvider> deferredProvider) {
        this.deferredProvider = deferredProvider;
        // Registers this instance to be called back once the provider is available.
        CallbackAdapter handler = new CallbackAdapter(this);
        ((ClearBlockRequest) deferredProvider).whenAvailable(handler);
    }

    @Override
    public NativeSessionFileProvider getSession(String sessionId) {
        NativeSessionProvider nativeSessionProvider = delegate.get();
        return nativeSessionProvider == null ? NO_OP_SESSION : nativeSessionProvider.getSession(sessionId);
    }

    @Override
    public boolean isAvailable() {
        NativeSessionProvider nativeSessionProvider = delegate.get();
        // Both checks matter: an empty reference means unavailable, and a delegate that is set may
        // still report itself unavailable.
        return nativeSessionProvider != null && nativeSessionProvider.isAvailable();
    }

    @Override
    public void openSession(
            String sessionId,
            String generator,
            long startedAtSeconds,
            a0_2 appData) {
        String message = TextFormatter.concat("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        DeferredSource<NativeSessionProvider> provider = deferredProvider;
        // Unlike the query methods, this path does not depend on a delegate being set yet; the
        // session arguments are captured and handed to whenAvailable.
        OpenSessionHandler handler =
                new OpenSessionHandler(sessionId, generator, startedAtSeconds, appData);
        ((ClearBlockRequest) provider).whenAvailable(handler);
    }

    @Override
    public boolean hasSession(String sessionId) {
        NativeSessionProvider nativeSessionProvider = delegate.get();
        return nativeSessionProvider != null && nativeSessionProvider.hasSession(sessionId);
    }

    /**
     * Has no body of its own and serves only as the placeholder session above.
     */
    public static final class NoOpNativeSession implements NativeSessionFileProvider {
    }
}
