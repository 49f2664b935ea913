/*
 * Checks that EventPoster delivers each numeric code only to methods subscribed to it, delivers
 * typed events to a method taking that type, drops unmatched codes, and stops delivering once the
 * receiver is unregistered. Only one of the two Screen instances is registered, so the other must
 * see nothing.
 */
package event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanrafen.gwo.event.BadgeCountEvent;

import rxbus.Subscribe;

@RunWith(RobolectricTestRunner.class)
public class EventPosterTest {

    /**
     * Records each delivery by name so order and count can be compared.
     */
    public static class Screen {
        final List<String> seen = new ArrayList<>();

        @Subscribe(code = 2001)
        public void onMain() {
            seen.add("2001");
        }

        @Subscribe(code = 2009)
        public void onMine() {
            seen.add("2009");
        }

        /**
         * No code given, so it is matched by its BadgeCountEvent parameter.
         */
        @Subscribe
        public void onBadge(BadgeCountEvent event) {
            seen.add("badge " + event.getCount());
        }
    }

    @Test
    public void deliversEachCodeOnlyToItsSubscriberAndStopsAfterUnregister() {
        Screen screen = new Screen();
        Screen other = new Screen();
        EventPoster.getInstance().register(screen);

        EventPoster.getInstance().post(2001);
        // Posted on the underlying bus as an object, showing typed events reach the same
        // registered screen.
        EventPoster.getDefault().bus.post(new BadgeCountEvent(3));
        // No method subscribes to 4242, so nothing is recorded for it.
        EventPoster.getInstance().post(4242);
        EventPoster.getInstance().unregister(screen);
        // Posted after unregister, so 2009 must not appear.
        EventPoster.getInstance().post(2009);

        assertEquals(List.of("2001", "badge 3"), screen.seen);
        assertEquals(List.of(), other.seen);
    }
}
