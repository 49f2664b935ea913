package app.live;

/**
 * Shared no-op posted where a hub event needs no UI work.
 */
public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
