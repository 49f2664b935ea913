/*
 * Handles taps on several views of a video details screen, with the mode given at construction
 * choosing the action for each click. Mode 0 focuses the comment box and raises the soft keyboard,
 * and mode 1 opens chat. Mode 2 fades in a dimming overlay, slides up a panel and reloads
 * comments. Any other mode posts the typed comment: the presenter's model builds an Rx Observable,
 * the presenter's lifecycle provider wraps it, and a PostCommentObserver receives the reply. Apart
 * from mode and activity, the listener keeps no state; everything it reads or writes lives on the
 * activity.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.CuredVideoDetailsActivity;

import app.api2.VideoApi2;
import app.base.AnimationUtils2;
import app.presenter.PostCommentObserver;
import app.presenter.VideoPresenter2;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

public final class CuredVideoDetailsClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values other than 0, 1 and 2 all fall into the comment-posting
     * branch.
     */
    public final int mode;
    public final CuredVideoDetailsActivity activity;

    public CuredVideoDetailsClickListener(CuredVideoDetailsActivity activity, int mode){

        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:

                // The field is made focusable in both touch and non-touch modes before
                // requestFocus, so focus can land there even if the layout made it unfocusable;
                // showSoftInput then opens the keyboard on it.
                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                InputMethodManager manager = (InputMethodManager) activity.postTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(activity.postTextContent, 0);

                break;

            case 1:
                //进入聊天
                App.instance2.openChatMessage(activity.getActivity());
                break;

            case 2:

                // Acts only while the panel is hidden, so a tap while it is already open does
                // nothing.
                if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {

                    // The overlay fades from alpha 0 to 1 only when it is hidden, so an overlay
                    // already shown is not restarted.
                    if (activity.nightTextView.getVisibility() == View.GONE) {
                        //显示遮罩
                        activity.nightTextView.setVisibility(View.VISIBLE);
                        AnimationUtils2.animate(activity.nightTextView, "alpha", 0.0F, 1.0F);
                    }

                    if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                        //显示更多界面
                        activity.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        // Slides the panel up from one screen height below its place (translationY
                        // = ScreenUtils.getScreenHeight()) to 0.
                        AnimationUtils2.animate(activity.chooseRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0.0F);
                    }

                    activity.reloadComments(activity.mainRefreshLayout);

                    // Paging restarts at 1 for the load-more listeners that read activity.page.
                    activity.page = 1;

                }

                break;

            default:

                //发布评论
                if (App.instance2.isLoggedIn()) {

                    // The user is logged in but no user object is loaded: the click is dropped
                    // with no toast, because the id, name and avatar come from this object.
                    if (activity.user == null) {
                        return;
                    }

                    String text = activity.postTextContent.getText().toString();

                    String id = String.valueOf(activity.user.getId());
                    String name = activity.user.getName();
                    String headImg = activity.user.getHeadImg();

                    // StringUtils.isEmpty decides what counts as no text; in that case a toast
                    // asks for valid content and no request is sent.
                    if (!StringUtils.isEmpty(text)) {

                        VideoPresenter2 presenter = (VideoPresenter2) activity.presenter;
                        // The fourth argument is always 0 here; the request carries the text, user
                        // id, name, avatar and the activity's videoId.
                        io.reactivex.Observable observable = ((VideoApi2) presenter.getModel()).postVideoComment(text, id, name, 0,
                                activity.videoId, headImg);
                        lifecycle.LifecycleProvider provider = presenter.getProvider();
                        // compose with ObserverWrapper ties the request to the presenter's
                        // lifecycle provider before subscribing; PostCommentObserver gets the
                        // presenter and its view so it can handle the reply.
                        observable.compose(new transformer.ObserverWrapper(provider)).subscribe(new PostCommentObserver(presenter, presenter.getView()));

                    } else {
                        toast.ToastUtils.show("请输入有效内容");
                    }

                } else {
                    toast.ToastUtils.show("请登录");
                }

        }

    }

}
