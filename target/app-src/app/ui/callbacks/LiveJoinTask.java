package app.ui.callbacks;

/**
 * Shared run targets per kind. run returns at once for all four kinds, so posting one has no
 * effect.
 */
public final class LiveJoinTask implements Runnable {
    public static final LiveJoinTask DOCTOR_CHAT = new LiveJoinTask(0);
    public static final LiveJoinTask CHAT = new LiveJoinTask(1);
    public static final LiveJoinTask LIVE_PULL = new LiveJoinTask(2);
    public static final LiveJoinTask LIVE_ROOM = new LiveJoinTask(3);
    public final int kind;

    public LiveJoinTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
