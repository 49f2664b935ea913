package app.ui.callbacks;

/**
 * Shared run targets per kind. run returns at once for all four kinds, so posting one has no
 * effect.
 */
public final class ChatLiveTask implements Runnable {
    public static final ChatLiveTask DOCTOR_CHAT = new ChatLiveTask(0);
    public static final ChatLiveTask CHAT = new ChatLiveTask(1);
    public static final ChatLiveTask LIVE_PULL = new ChatLiveTask(2);
    public static final ChatLiveTask LIVE_ROOM = new ChatLiveTask(3);

    public final int kind;

    public ChatLiveTask(int kind) {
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
