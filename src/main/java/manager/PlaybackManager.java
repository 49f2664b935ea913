package manager;

/**
 * Playback settings shared by every player: whether the user has agreed to play videos over the
 * mobile network (asked once, by the player's prepare view).
 */
public final class PlaybackManager {

    private static final PlaybackManager INSTANCE = new PlaybackManager();

    public boolean networkWarningAccepted;

    private PlaybackManager() {
    }

    public static PlaybackManager getInstance() {
        return INSTANCE;
    }
}
