/*
 * Turns clicks on an article web-view screen into like, follow and author-page actions, with kind
 * choosing the branch once at construction. Kinds 0 and 1 act only when App.instance2 reports a
 * login and otherwise show a login toast. Both send a toggle to the activity's presenter and then
 * ask it to reload the article detail. Any other kind opens the author's patient video page.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.ArticleWebViewActivity;

import java.util.Objects;

import event.EventPoster;
import toast.ToastUtils;

public final class ArticleWebViewActionHandler implements View.OnClickListener {
    public final ArticleWebViewActivity owner;
    /**
     * 0 toggles the like, 1 toggles the follow, and every other value opens the author's page.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        ArticleWebViewActivity activity;
        switch (kind) {
            case 0:
                activity = this.owner;
                int id = ArticleWebViewActivity.DEFAULT_INT;
                Objects.requireNonNull(activity);
                if (App.instance2.isLoggedIn()) {
                    // The flag sent is the opposite of the current state: likeStatus 1 sends 0,
                    // and any other value, 0 included, sends 1.
                    if (activity.likeStatus == 1) {
                        activity.presenter.unlike(activity.articleId, 0, activity.loginUserId);
                    } else {
                        activity.presenter.unlike(activity.articleId, 1, activity.loginUserId);
                    }
                    // Detail is requested again right after the toggle; the two presenter calls
                    // are issued back to back and are not chained on a result.
                    activity.presenter.loadDetail(activity.articleId, activity.loginUserId, activity.initialPage);
                } else {
                    ToastUtils.show("请登录");
                }
                break;

            case 1:
                activity = this.owner;
                int ref = ArticleWebViewActivity.DEFAULT_INT;
                Objects.requireNonNull(activity);
                if (App.instance2.isLoggedIn()) {
                    // Same inversion for following: followStatus 1 sends 0 as the last argument,
                    // and anything else sends 1.
                    if (activity.followStatus == 1) {
                        activity.presenter.saveRecord(activity.authorId, activity.loginUserId, activity.initialPage, 0);
                    } else {
                        activity.presenter.saveRecord(activity.authorId, activity.loginUserId, activity.initialPage, 1);
                    }
                    // Event code 2010 is posted on the shared EventPoster only in the follow
                    // branch, before the detail reload.
                    EventPoster.getInstance().post(2010);
                    activity.presenter.loadDetail(activity.articleId, activity.loginUserId, activity.initialPage);
                } else {
                    ToastUtils.show("请登录");
                }
                break;

            default:
                activity = this.owner;
                ref = ArticleWebViewActivity.DEFAULT_INT;
                Objects.requireNonNull(activity);
                // There is no login check here, so the author page opens for guests too.
                App.instance2.openPatientVideoDetails(activity.getActivity(), activity.authorId);
        }
    }

    public ArticleWebViewActionHandler(ArticleWebViewActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }
}
