package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lanrafen.gwo.ui.home.SearchCuredVideoActivity;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;
import com.lanrafen.gwo.ui.live.LivePullActivity;

import java.util.Objects;

/**
 * Each constructor sets kind by owner type, so each cast below matches its owner.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int kind;

    public EditorActionHandler(SearchCuredVideoActivity owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public EditorActionHandler(AgoraLivePullActivity owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public EditorActionHandler(LivePullActivity owner) {
        this.kind = 2;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        switch (kind) {
            case 0:
                SearchCuredVideoActivity searchActivity = (SearchCuredVideoActivity) this.owner;
                int defaultIndex = SearchCuredVideoActivity.defaultIndex;
                Objects.requireNonNull(searchActivity);
                // Only the search action is consumed; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchActivity.submitSearch();
                    handled = true;
                }
                break;

            // event is null for IME actions, hence the null check. Matching only ACTION_DOWN keeps
            // one Enter press from sending again on key up.
            case 1:
                AgoraLivePullActivity livePullActivity = (AgoraLivePullActivity) this.owner;
                String[] requestedPermissions = AgoraLivePullActivity.PERMISSIONS;
                Objects.requireNonNull(livePullActivity);
                // Send on the IME send/done action or on an Enter key press
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                                KeyEvent.ACTION_DOWN == event.getAction())) {
                    livePullActivity.sendMessage();
                    handled = true;
                }
                break;

            default:
                LivePullActivity livePullDetails = (LivePullActivity) this.owner;
                int flag = LivePullActivity.INITIAL_FLAG;
                Objects.requireNonNull(livePullDetails);
                // Uses the same send rule as the case above: the send or done action, or Enter on
                // key down.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                                KeyEvent.ACTION_DOWN == event.getAction())) {
                    livePullDetails.sendChatMessage();
                    handled = true;
                }
                break;
        }
        // true tells the TextView the action was consumed.
        return handled;
    }
}
