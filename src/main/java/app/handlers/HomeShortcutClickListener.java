/*
 * Serves two shortcuts on a home fragment and chooses by kind between the cured-video search and
 * the refund video list. The app opens both from the fragment's activity.
 */
package app.handlers;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.RefundVideoListActivity;
import com.lanrafen.gwo.ui.home.SearchCuredVideoActivity;
import androidx.fragment.app.Fragment;

public final class HomeShortcutClickListener implements View.OnClickListener {
    public final Fragment fragment;
    // Selects which shortcut of the fragment this listener serves.
    public final int kind;

    public HomeShortcutClickListener(Fragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 opens the search. Every other value, not just 1, opens the refund video
        // list.
        switch (kind) {
            case 0:
                App.instance.openActivity(fragment.getActivity(), SearchCuredVideoActivity.class);
                break;
            default:
                App.instance.openActivity(fragment.getActivity(), RefundVideoListActivity.class);
                break;
        }
    }
}
