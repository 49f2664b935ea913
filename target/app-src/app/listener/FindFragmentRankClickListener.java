package app.listener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.home.FindFragment;

public final class FindFragmentRankClickListener implements View.OnClickListener {
    public final FindFragment owner;
    public final int kind;

    /**
     * kind 0 shows the rank panel and the shade; any other kind calls hideRankPanel.
     */
    @Override
    public final void onClick(View view) {
        FindFragment fragment;
        switch (kind) {
            case 0:
                fragment = this.owner;
                int lastPosition = FindFragment.defaultPosition;
                Animation slideIn = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.dialog_top_in);
                // The animation starts before the panel is made visible. The shade view appears at
                // the same time, without animation.
                fragment.llRank.startAnimation(slideIn);
                fragment.llRank.setVisibility(View.VISIBLE);
                fragment.shadeView.setVisibility(View.VISIBLE);
                break;

            default:
                fragment = this.owner;
                int identifier = FindFragment.defaultPosition;
                fragment.hideRankPanel();
        }
    }

    public FindFragmentRankClickListener(FindFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
