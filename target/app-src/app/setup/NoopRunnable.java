package app.setup;

/**
 * Does nothing; for places that need a Runnable but no work.
 */
public final class NoopRunnable implements Runnable {
    @Override
    public final void run() {}
}
