package app.handlers;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.DoctorListActivity;
import com.lanrafen.gwo.ui.home.SearchDoctorActivity;
import com.lanrafen.gwo.ui.home.VideoListActivity;
import com.lanrafen.gwo.ui.main.Home2Fragment;

/**
 * Click handler for one of the fragment's shortcuts. The kind given at construction picks which
 * activity opens.
 */
public final class Home2ShortcutClickListener implements View.OnClickListener {
    public final Home2Fragment fragment;
    // Selects which shortcut of the fragment this listener serves.
    public final int kind;

    public Home2ShortcutClickListener(Home2Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched. Every other kind opens the doctor list.
        switch (kind) {
            case 0:
                App.instance.openActivity(fragment.getActivity(), SearchDoctorActivity.class);
                break;
            case 1:
                App.instance.openActivity(fragment.getActivity(), VideoListActivity.class);
                break;
            default:
                App.instance.openActivity(fragment.getActivity(), DoctorListActivity.class);
                break;
        }
    }
}
