package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.RecommendationListActivity;
import com.lanrafen.gwo.ui.main.Home2Fragment;

/**
 * Click handler for one button of the fragment. The kind set at construction fixes the action for
 * the listener's lifetime.
 */
public final class Home2ActionClickListener implements View.OnClickListener {
    public final Home2Fragment fragment;
    // Selects which button of the fragment this listener serves.
    public final int kind;

    public Home2ActionClickListener(Home2Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kinds 0, 1 and 2 are matched. Any other value, negative included, takes the default
        // branch.
        switch (kind) {
            case 0: {
                Activity activity = fragment.getActivity();
                Intent intent = new Intent(activity, RecommendationListActivity.class);
                // The "idInt" extra is all that separates this list from the default branch, which
                // opens the same activity with 2.
                intent.putExtra("idInt", 1);
                activity.startActivity(intent);
                break;
            }
            case 1:
                // When the user is already logged in, this button does nothing.
                if (!App.instance.isLoggedIn()) {
                    App.instance.showLogin(fragment.getActivity());
                }
                break;
            case 2:
                App.instance.openChatMessage(fragment.getActivity());
                break;
            default: {
                Activity activity = fragment.getActivity();
                Intent intent = new Intent(activity, RecommendationListActivity.class);
                intent.putExtra("idInt", 2);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
