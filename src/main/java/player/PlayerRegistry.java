package player;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the players made for each screen, so a screen can release all of its players when it
 * goes away.
 */
public final class PlayerRegistry {

    private static final List<VideoPlayer<?>> PLAYERS = new ArrayList<>();

    private PlayerRegistry() {
    }

    static synchronized void register(VideoPlayer<?> player) {
        if (!PLAYERS.contains(player)) {
            PLAYERS.add(player);
        }
    }

    /** Releases and forgets every player made with this context. */
    public static void unregister(Context context) {
        List<VideoPlayer<?>> removed = new ArrayList<>();
        synchronized (PlayerRegistry.class) {
            for (Iterator<VideoPlayer<?>> it = PLAYERS.iterator(); it.hasNext(); ) {
                VideoPlayer<?> player = it.next();
                if (player.getContext() == context) {
                    removed.add(player);
                    it.remove();
                }
            }
        }
        for (VideoPlayer<?> player : removed) {
            player.release();
        }
    }
}
