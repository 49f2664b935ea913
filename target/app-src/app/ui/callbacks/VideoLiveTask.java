package app.ui.callbacks;

/**
 * Shared run targets per kind. run returns at once for every kind.
 */
public final class VideoLiveTask implements Runnable {
    public static final VideoLiveTask CHAT = new VideoLiveTask(0);
    public static final VideoLiveTask VIDEO_DETAILS = new VideoLiveTask(1);

    public final int kind;

    public VideoLiveTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
