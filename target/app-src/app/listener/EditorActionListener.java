package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lanrafen.gwo.ui.home.SearchDoctorActivity;
import com.lanrafen.gwo.ui.home.VideoLiveDetailsActivity;

import java.util.Objects;

/**
 * Routes an editor action to one of two activities. The constructor fixes mode, so the cast in
 * each branch always matches the stored activity.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int mode;
    public final Object activity;

    public EditorActionListener(SearchDoctorActivity activity) {
        this.mode = 0;
        this.activity = activity;
    }

    public EditorActionListener(VideoLiveDetailsActivity activity) {
        this.mode = 1;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.mode) {
            case 0: {
                SearchDoctorActivity activity = (SearchDoctorActivity) this.activity;
                int index = SearchDoctorActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // Only the search action submits. Returning false for any other action lets the
                // editor keep its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.submitSearch();
                    return true;
                } else {
                    return false;
                }
            }
            default: {
                VideoLiveDetailsActivity activity = (VideoLiveDetailsActivity) this.activity;
                int index = VideoLiveDetailsActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // Send on the IME send (4) or done (6) action, or on an Enter key press
                if (actionId == 4 || actionId == 6 || event != null && 66 == event.getKeyCode() && event.getAction() == 0) {
                    activity.sendMessage();
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
