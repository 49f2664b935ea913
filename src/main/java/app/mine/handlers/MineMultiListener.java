/*
 * One listener class serves many screens of the mine section and several libraries. Each
 * constructor stores its screen, helper or callback in target together with a type code, and each
 * interface method casts target to the class it expects. A listener wired to a callback that does
 * not match its constructor therefore fails with a ClassCastException at the first event. The
 * callbacks cover tab titles, list taps, paging, media preview, a verification-code request, a
 * reactive filter, a camera back action and download progress.
 */
package app.mine.handlers;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.adapter.MineFormListAdapter;
import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.adapter.MineRegistrationListAdapter;
import com.lanrafen.gwo.adapter.OrderListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.ui.mine.MineFormDetailsActivity;
import com.lanrafen.gwo.ui.mine.MineFormListActivity;
import com.lanrafen.gwo.ui.mine.MineInquiryFragment;
import com.lanrafen.gwo.ui.mine.MineNewPlanDetailsActivity;
import com.lanrafen.gwo.ui.mine.MinePlanInquiryFragment;
import com.lanrafen.gwo.ui.mine.MineRegistrationActivity;
import com.lanrafen.gwo.ui.mine.MineSeekDoctorFragment;
import com.lanrafen.gwo.ui.mine.MineSeekDoctorListActivity;
import com.lanrafen.gwo.ui.mine.OrderPagerFragment;
import com.lanrafen.gwo.ui.mine.ToReportActivity;
import com.lanrafen.gwo.ui.reglogin.RegisterActivity;
import com.lanrafen.gwo.ui.release.MatisseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.camera.listener.ClickListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.dorravio.core.net.download.DownloadCallback;
import org.dorravio.core.net.download.DownloadProgress;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api2.AccountApi;
import callback.IntentCallback;
import app.camera.ChatMessageArrivalTask;
import app.camera.RxUtils;
import app.countdown.CountdownListener;
import app.countdown.CountdownShape;
import app.presenter.CommentPresenter2;
import app.presenter.RegisterObserver;
import app.presenter.RegisterPresenter;
import app.presenter.SearchPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.util2.StringUtils;
import io.reactivex.Observable;

public final class MineMultiListener implements TabLayoutMediator.TabConfigurationStrategy
, MineFormListAdapter.FormItemClickListener
, OnLoadMoreListener
, BaseImageAdapter.OnItemClickListener
, MineRegistrationListAdapter.OnMineRegistrationItemListener
, MineNewFormListAdapter.FormItemClickListener
, OrderListAdapter.OnOrderClickListener
, GridImageAdapter.ImageItemClickListener
, CountdownListener
, io.reactivex.functions.Function
, ClickListener
, IntentCallback
, io.reactivex.functions.Consumer {

    /**
     * Fixed per constructor: 0 tabs, 1 form list, 2 inquiry, 3 plan details, 4 plan inquiry, 5
     * registration, 6 seek doctor, 7 seek doctor list, 8 orders, 9 report, 10 register, 11 picker
     * fragment, 13 camera, 15 download, 16 countdown shape.
     */
    public final int type;
    /**
     * The object the callbacks act on. Its declared type is Object, so every use needs a cast to
     * the class its constructor took.
     */
    public final Object target;

    /**
     * Type codes are read only by onItemClick2 and onLoadMore. Every other callback relies on
     * the class of target alone.
     */
    public MineMultiListener(List tabs) {
        this.type = 0;
        this.target = tabs;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // target is the list of tab titles. The entry at position must be a CharSequence, and
        // position must be inside the list or get throws.
        List tabs = (List) target;
        tab.setText((CharSequence) tabs.get(position));
    }

    public MineMultiListener(MineFormListActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    @Override
    public void onItemClick2(int position, MineFormBean bean) {
        // Type 1 opens the form details screen with the item's kId under the extra "id". Every
        // other type treats target as a MineSeekDoctorListActivity and hands the kId to the App
        // singleton, so a listener built with a different constructor fails the cast here.
        switch (type) {
            case 1: {
                MineFormListActivity formListActivity = (MineFormListActivity) target;
                Activity activity = formListActivity.getActivity();
                String kId = bean.getKId();
                Intent intent = new Intent(activity, MineFormDetailsActivity.class);
                intent.putExtra("id", kId);
                activity.startActivity(intent);
                break;
            }
            default: {
                MineSeekDoctorListActivity activity = (MineSeekDoctorListActivity) target;
                App.instance.resetCustKidAndRunLater(activity.getActivity(), bean.getKId());
                break;
            }
        }
    }

    public MineMultiListener(MineInquiryFragment fragment) {
        this.type  = 2;
        this.target = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each branch asks its fragment's presenter for the next page using the fragment's userId
        // and page. Type 2 and the default both send code "0126" but call different presenter
        // methods, while type 4 sends "C". finishLoadMore runs in every branch, so the footer is
        // stopped whether or not a request went out, and the layout must be a SmartRefreshLayout
        // for that cast.
        switch (type) {
            case 2:
                MineInquiryFragment inquiryFragment = (MineInquiryFragment) target;
                // A fragment whose mainRefreshLayout is still null sends no request.
                if (inquiryFragment.mainRefreshLayout != null) {
                    ((CommentPresenter2) inquiryFragment.presenter).loadReplies(inquiryFragment.userId, "0126", inquiryFragment.page);
                }
                ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                break;
            case 4:
                MinePlanInquiryFragment planInquiryFragment = (MinePlanInquiryFragment) target;
                if (planInquiryFragment.mainRefreshLayout != null) {
                    ((SearchPresenter) planInquiryFragment.presenter).loadFilteredResults(planInquiryFragment.userId, "C", planInquiryFragment.page);
                }
                ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                break;
            // Any type other than 2 and 4 is taken to be a MineSeekDoctorFragment.
            default:
                MineSeekDoctorFragment seekDoctorFragment = (MineSeekDoctorFragment) target;
                if (seekDoctorFragment.mainRefreshLayout != null) {
                    ((CommentPresenter2) seekDoctorFragment.presenter).loadHistory(seekDoctorFragment.userId, "0126", seekDoctorFragment.page);
                }
                ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                break;
        }
    }

    public MineMultiListener(MinePlanInquiryFragment fragment) {
        this.type = 4;
        this.target = fragment;
    }

    public MineMultiListener(MineRegistrationActivity activity) {
        this.type = 5;
        this.target = activity;
    }

    /** The number tap of a registration row also adds a description to that record. */
    @Override
    public void onNumberClick(int position, com.lanrafen.gwo.bean.RegistrationBean bean) {
        MineRegistrationActivity activity = (MineRegistrationActivity) target;
        // accountId is stored before the dialog opens because the dialog's submit handler reads it
        // to know which record the text belongs to.
        activity.accountId = bean.getId();
        activity.dialog.show();
    }

    public MineMultiListener(MineSeekDoctorFragment fragment) {
        this.type = 6;
        this.target = fragment;
    }

    public MineMultiListener(MineSeekDoctorListActivity activity) {
        this.type = 7;
        this.target = activity;
    }

    public MineMultiListener(OrderPagerFragment fragment) {
        this.type = 8;
        this.target = fragment;
    }

    public MineMultiListener(MineNewPlanDetailsActivity activity) {
        this.type = 3;
        this.target = activity;
    }

    @Override
    public void onItemClick3(int position, String url) {
        // The tapped image's url goes straight to the App singleton's preview; position is not
        // used.
        MineNewPlanDetailsActivity activity = (MineNewPlanDetailsActivity) target;
        App.instance.previewImage(activity, url);
    }

    public MineMultiListener(ToReportActivity activity) {
        this.type = 9;
        this.target = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        ToReportActivity activity = (ToReportActivity) target;
        // The size check ignores taps while nothing is selected. When items are present, position
        // must still be a valid index into selectedMedia.
        if (activity.selectedMedia.size() > 0) {
            LocalMedia media = activity.selectedMedia.get(position);
            // The media's mime string is reduced to a PictureConfig type. An image opens a preview
            // over the whole selection starting at position, and a video or audio item opens a
            // single player on its path. Any other type does nothing.
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mimeType) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(activity).externalPicturePreview(position,
                            activity.selectedMedia, 0);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // 预览音频
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
                default:
            }
        }
    }

    public MineMultiListener(RegisterActivity activity) {
        this.type = 10;
        this.target = activity;
    }

    @Override
    public void onStart() {
        RegisterActivity activity = (RegisterActivity) target;
        // Reads the phone field. Only a value that passes StringUtils.isMobileNumber is sent to
        // AccountApi.sendVerifyCode, and an invalid number is ignored without feedback.
        String mobile = activity.phoneNumber.getText().toString();
        if (StringUtils.isMobileNumber(mobile)) {
            RegisterPresenter presenter = (RegisterPresenter) activity.presenter;
            Observable<BaseBean<String>> observable = ((AccountApi) presenter.getModel()).sendVerifyCode(mobile);
            // RxUtils.schedule binds the request to the presenter's lifecycle provider, and a
            // RegisterObserver built from the presenter and its view receives the result.
            RxUtils.schedule(presenter.getLifecycleProvider(), observable)
                    .subscribe(new RegisterObserver(presenter, presenter.getView()));
        }
    }

    public MineMultiListener(MatisseFragment fragment) {
        this.type = 11;
        this.target = fragment;
    }

    @Override
    public Object apply(Object o) {
        // target must be the CountdownShape from the type 16 constructor, and the incoming item is
        // ignored. A stream mapped through this emits nothing when hint is null or empty, and a
        // single TRUE otherwise.
        CountdownShape shape = (CountdownShape) target;
        return TextUtils.isEmpty(shape.hint) ? Observable.empty() : Observable.just(Boolean.TRUE);
    }

    public MineMultiListener(CountdownShape shape) {
        this.type = 16;
        this.target = shape;
    }

    public MineMultiListener(PictureCustomCameraActivity activity) {
        this.type = 13;
        this.target = activity;
    }

    /**
     * The camera's click callback closes the camera screen as if the back key had been pressed.
     */
    @Override
    public void onClick() {
        ((PictureCustomCameraActivity) target).onBackPressed();
    }

    // type 14 (PicturePreviewActivity.onComplete): the library's internal handler was left to the served library.

    public MineMultiListener(DownloadCallback callback) {
        this.type = 15;
        this.target = callback;
    }

    @Override
    public void accept(Object object) {
        // target must be the DownloadCallback from the type 15 constructor, and each emitted item
        // must be a DownloadProgress.
        DownloadCallback callback = (DownloadCallback) target;
        DownloadProgress progress = (DownloadProgress) object;
        // Each progress value is wrapped in a ChatMessageArrivalTask and posted to the callback's
        // handler, so it is handled there rather than directly inside accept.
        callback.handler.post(new ChatMessageArrivalTask(callback, progress));
    }

    @Override
    public void launchIntent(Intent intent) {
        // target must be the MatisseFragment from the type 11 constructor. The intent goes to the
        // App singleton unchanged, together with the fragment's activity.
        MatisseFragment fragment = (MatisseFragment) target;
        App.instance.openReleasePrepared(fragment.getActivity(), intent);
    }

    // type 17 (RecyclerRefresher, the old pull-to-refresh header): nothing in the app constructs it; left out.

}
