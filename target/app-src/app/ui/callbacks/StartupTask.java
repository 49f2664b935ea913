package app.ui.callbacks;

/**
 * Shared run targets per kind. run returns at once for every kind, so posting one has no effect.
 */
public final class StartupTask implements Runnable {
    public static final StartupTask DOCTOR_CHAT = new StartupTask(0);
    public static final StartupTask CHAT = new StartupTask(1);
    public static final StartupTask LIVE_PULL = new StartupTask(2);

    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
