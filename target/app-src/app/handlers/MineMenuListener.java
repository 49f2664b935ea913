package app.handlers;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.main.MineFragment;
import com.lanrafen.gwo.ui.mine.MineMallOderActivity;
import com.lanrafen.gwo.ui.mine.MineNewPeopleActivity;
import com.lanrafen.gwo.ui.mine.MineNewSeekDoctorListActivity;
import com.lanrafen.gwo.ui.mine.MineProgramListActivity;
import com.lanrafen.gwo.ui.mine.PersonalInformationActivity;
import com.lanrafen.gwo.ui.mine.SettingsActivity;

/**
 * Maps a menu index to a screen. Only index 3 goes through startActivityWithLogin. Any index
 * outside 0 to 4, including negative ones, opens PersonalInformationActivity.
 */
public final class MineMenuListener implements View.OnClickListener {

    public final int index;

    public final MineFragment fragment;

    public MineMenuListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                App.instance.startActivity(this.fragment.getActivity(), SettingsActivity.class);
                break;
            case 1:
                App.instance.startActivity(this.fragment.getActivity(), MineMallOderActivity.class);
                break;
            case 2:
                App.instance.startActivity(this.fragment.getActivity(), MineNewPeopleActivity.class);
                break;
            case 3:
                App.instance.startActivityWithLogin(this.fragment.getActivity(), MineProgramListActivity.class);
                break;
            case 4:
                App.instance.startActivity(this.fragment.getActivity(), MineNewSeekDoctorListActivity.class);
                break;
            default:
                App.instance.startActivity(this.fragment.getActivity(), PersonalInformationActivity.class);
                break;
        }
    }
}
