package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.util2.ScreenUtils;

/**
 * Action 0 focuses the comment box, 1 opens doctor details, 2 opens the comment panel, and any
 * other value hides the bottom views.
 */
public final class VideoSwipeActionListener implements View.OnClickListener {
    public final VideoSwipeDetailsActivity activity;
    // Selects which click behaviour this listener performs
    public final int action;

    public VideoSwipeActionListener(VideoSwipeDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                VideoSwipeDetailsActivity activity = this.activity;
                // The box is made focusable in touch mode first, because requestFocus has no
                // effect on a view that cannot take focus.
                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                InputMethodManager imm = (InputMethodManager)activity.postTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(activity.postTextContent, 0);

                break;
            case 1:
                activity = this.activity;
                App.instance.openDoctorDetails(activity.getActivity(), activity.docId);
                break;
            case 2:
                activity = this.activity;
                // The panel opens and comments reload only while the panel is GONE. Taps while it
                // is visible do nothing.
                if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                    if (activity.nightTextView.getVisibility() == View.GONE) {
                        activity.nightTextView.setVisibility(View.VISIBLE);
                        // The overlay fades from alpha 0 to 1 as the panel opens.
                        AnimationUtils2.animate(activity.nightTextView,"alpha",0f,1f);
                    }
                    if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                        activity.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        // The panel slides from one screen height below up to its laid-out
                        // position.
                        AnimationUtils2.animate(activity.chooseRelativeLayout,"translationY", ScreenUtils.getScreenHeight(),0f);
                    }
                    activity.reloadComments(activity.mainRefreshLayout);
                    activity.commentPage = 1;
                }
                break;
            default:
                activity = this.activity;
                activity.hideBottomViews();
                break;

        }
    }

}
