package listener;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.community.PostDetailsActivity;

import app.api2.CommentService;
import app.presenter.PageListPresenter;
import app.presenter.RefreshCallback;
import app.util2.StringUtils;
import toast.ToastUtils;
import transformer.ObserverWrapper;

/**
 * Clicks on the comment box of the post details screen. Kind 0 opens the keyboard on the input,
 * kind 1 sends the typed text as a comment, or as a reply when a comment was tapped first.
 */
public final class ClickHandler implements View.OnClickListener {

    public final PostDetailsActivity activity;
    public final int kind;

    public ClickHandler(PostDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.postTextContent.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity.postTextContent, InputMethodManager.SHOW_IMPLICIT);
            return;
        }
        if (!App.instance.isLogin()) {
            ToastUtils.show("请登录");
            return;
        }
        // The user is loaded in initData; until it arrives a send does nothing.
        if (activity.currentUser == null) {
            return;
        }
        Editable text = activity.postTextContent.getText();
        String content = text == null ? "" : text.toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show("请输入有效内容");
            return;
        }
        PageListPresenter presenter = (PageListPresenter) activity.presenter;
        String userId = String.valueOf(activity.currentUser.getId());
        // replyId 0 and an empty replyTarget post a top-level comment on the post.
        ((CommentService) presenter.getModel())
                .publishPost(content, userId, activity.currentUser.getName(), activity.replyId,
                        activity.postId, activity.currentUser.getHeadImg(), activity.replyTarget)
                .compose(new ObserverWrapper(presenter.getLifecycleProvider()))
                .subscribe(new RefreshCallback(presenter, presenter.getView()));
    }
}
