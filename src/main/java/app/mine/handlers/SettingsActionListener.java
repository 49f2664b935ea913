/*
 * Dispatches taps from the settings screen to one of eight actions, chosen by the type given at
 * construction. Types 0, 3 and 6 open other screens through App.instance2, and 4 and 5 open
 * articles by number. Type 1 starts a version-list request, 2 saves a fresh verification id, and
 * any other value logs the user out. Types 1 and 2 need the activity's presenter to be a
 * SettingsPresenter.
 */
package app.mine.handlers;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.MallActivity;
import com.lanrafen.gwo.ui.mine.MineEditPassWordActivity;
import com.lanrafen.gwo.ui.mine.MineOrderActivity;
import com.lanrafen.gwo.ui.mine.SettingsActivity;

import java.util.UUID;

import app.api2.VersionService;
import app.presenter.RecordListCallback;
import app.presenter.SettingsPresenter;
import toast.ToastUtils;
import event.EventPoster;
import transformer.ObserverWrapper;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;

public final class SettingsActionListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SettingsActivity activity = this.activity;
                App.instance2.openActivityByClass(activity.getActivity(), MineOrderActivity.class);
                break;
            }
            case 1: {
                SettingsActivity activity = this.activity;
                SettingsPresenter presenter = (SettingsPresenter) activity.presenter;
                // The request is tied to the presenter's lifecycle through ObserverWrapper. Its
                // result goes to RecordListCallback together with the presenter's view.
                Observable request = ((VersionService) presenter.getApi()).getVersionList();
                LifecycleProvider lifecycle = presenter.getLifecycleProvider();
                request.compose(new ObserverWrapper(lifecycle)).subscribe(new RecordListCallback(presenter, presenter.getView()));
                break;
            }
            case 2: {
                // The id is kept on the activity before saveSetting sends it under the key
                // DescribeVerifyToken, so the activity can later compare against the same value.
                SettingsActivity activity = this.activity;
                // each request uses a fresh id
                activity.authId = UUID.randomUUID().toString();
                ((SettingsPresenter) activity.presenter).saveSetting("DescribeVerifyToken", activity.authId);
                break;
            }
            case 3: {
                SettingsActivity activity = this.activity;
                App.instance2.openActivityByClass(activity.getActivity(), MallActivity.class);
                break;
            }
            // Cases 4 and 5 differ only in the article number passed to openArticleInfo.
            case 4: {
                SettingsActivity activity = this.activity;
                App.instance2.openArticleInfo(activity.getActivity(), 4);
                break;
            }
            case 5: {
                SettingsActivity activity = this.activity;
                App.instance2.openArticleInfo(activity.getActivity(), 7);
                break;
            }
            case 6: {
                SettingsActivity activity = this.activity;
                App.instance2.openActivityByClass(activity.getActivity(), MineEditPassWordActivity.class);
                break;
            }
            default: {
                SettingsActivity activity = this.activity;
                // Logout runs only when someone is logged in. It shows the toast, clears login
                // data, posts events 2001 and 2002 through EventPoster and closes the activity.
                // When nobody is logged in, the tap does nothing.
                if (App.instance2.isLoggedIn()) {
                    ToastUtils.show("注销成功！");
                    App.instance2.clearLoginInfo();
                    EventPoster.getInstance().post(2001);
                    EventPoster.getInstance().post(2002);
                    activity.finish();
                }
                break;
            }
        }
    }

    /**
     * Every value of i falls to the single default branch, so the activity is stored for all
     * types.
     */
    public SettingsActionListener(SettingsActivity activity, int i) {
        type = i;
        switch (i) {
            default:
                this.activity = activity;
                break;
        }
    }
}
