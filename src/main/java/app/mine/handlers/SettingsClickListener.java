/*
 * Dispatches the remaining settings taps by the type given at construction. The actions are
 * clearing caches, requesting payment parameters, confirming account cancellation, opening the
 * live-creation screen, opening two articles and opening the personal-information screen. Type 1
 * hands the request result to WxPayCallback, and type 2 hands the dialog answer to
 * LogoutDialogListener.
 */
package app.mine.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.mine.CreateLiveActivity;
import com.lanrafen.gwo.ui.mine.PersonalInformationActivity;
import com.lanrafen.gwo.ui.mine.SettingsActivity;

import app.api2.VersionService;
import app.presenter.SettingsPresenter;
import app.presenter.WxPayCallback;
import toast.ToastUtils;
import transformer.ObserverWrapper;
import dialog.ConfirmDialog;
import org.dorravio.core.utils.CacheUtils;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;

public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SettingsActivity activity = this.activity;
                Context context = activity.getActivity();
                // The internal cache is always removed. The external cache is removed only when
                // external storage is mounted, because its directory is only usable then.
                CacheUtils.deleteDir(context.getCacheDir());
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    CacheUtils.deleteDir(context.getExternalCacheDir());
                }
                ToastUtils.show("清理完成");
                // Recomputes the displayed cache size after deletion so the screen shows the
                // cleared state.
                activity.loadCacheSize();
                break;
            }
            case 1: {
                SettingsActivity activity = this.activity;
                SettingsPresenter presenter = (SettingsPresenter) activity.presenter;
                // The order id literal is sent as-is to getWxPayParams. The request follows the
                // presenter's lifecycle, and its result goes to WxPayCallback with the presenter's
                // view.
                Observable request = ((VersionService) presenter.getApi()).getWxPayParams("20210219145227985863");
                LifecycleProvider lifecycle = presenter.getLifecycleProvider();
                request.compose(new ObserverWrapper(lifecycle)).subscribe(new WxPayCallback(presenter, presenter.getView()));
                break;
            }
            case 2: {
                SettingsActivity activity = this.activity;
                ConfirmDialog dialog = new ConfirmDialog(activity.getActivity());
                dialog.show("此行为将会删除该账号的全部个人资料和历史信息，并且无法找回。\n确定要注销账号吗？", "确定");
                // Confirming leads on to CancelAccountActivity through LogoutDialogListener.
                dialog.listener = new LogoutDialogListener(activity);
                break;
            }
            case 3: {
                SettingsActivity activity = this.activity;
                App.instance2.openActivityByClass(activity.getActivity(), CreateLiveActivity.class);
                break;
            }
            case 4: {
                SettingsActivity activity = this.activity;
                App.instance2.openArticleInfo(activity.getActivity(), 37);
                break;
            }
            case 5: {
                SettingsActivity activity = this.activity;
                App.instance2.openArticleInfo(activity.getActivity(), 67);
                break;
            }
            default: {
                SettingsActivity activity = this.activity;
                App instance = App.instance2;
                Activity context = activity.getActivity();
                // opened for a result so the settings screen can refresh afterwards
                Intent intent = new Intent();
                // The target class is resolved with the App instance as Context. The start goes
                // through the settings activity so that request code 3000 is delivered back to
                // that activity.
                intent.setClass(instance, PersonalInformationActivity.class);
                context.startActivityForResult(intent, 3000);
                break;
            }
        }
    }

    public SettingsClickListener(SettingsActivity activity, int i) {
        type = i;
        switch (i) {
            default:
                this.activity = activity;
                break;
        }
    }
}
