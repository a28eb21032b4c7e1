/*
 * Creates unstarted threads that all share one name and one daemon flag, both fixed at
 * construction and read from the final fields on every call.
 */
package app.net;

import java.util.concurrent.ThreadFactory;

/** A thread factory that names its threads and sets their daemon flag. */
public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable r) {
        NamedDaemonThreadFactory namedDaemonThreadFactory = this;
        String str = namedDaemonThreadFactory.name;
        boolean z = namedDaemonThreadFactory.daemon;
        Thread thread = new Thread(r, str);
        // The daemon flag has to be set before the thread starts, so the thread is returned
        // unstarted for the caller to start.
        thread.setDaemon(z);
        return thread;
    }

    public NamedDaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }
}
