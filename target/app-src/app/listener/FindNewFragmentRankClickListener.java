package app.listener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.home.FindNewFragment;

public final class FindNewFragmentRankClickListener implements View.OnClickListener {
    public final FindNewFragment owner;
    public final int lambdaId;

    public FindNewFragmentRankClickListener(FindNewFragment fragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.owner = fragment;
    }

    /**
     * lambdaId 0 shows the rank panel and the shade; any other value calls hideRankPanel.
     */
    @Override
    public final void onClick(View view) {
        FindNewFragment f;
        switch (this.lambdaId) {
            case 0:
                f = this.owner;
                int values = FindNewFragment.defaultPosition;
                Animation anim = AnimationUtils.loadAnimation(f.getActivity(), R.anim.dialog_top_in);
                // The animation starts before the panel is made visible. The shade view appears at
                // the same time, without animation.
                f.llRank.startAnimation(anim);
                f.llRank.setVisibility(View.VISIBLE);
                f.shadeView.setVisibility(View.VISIBLE);
                break;

            default:
                f = this.owner;
                int extra = FindNewFragment.defaultPosition;
                f.hideRankPanel();
        }
    }
}
