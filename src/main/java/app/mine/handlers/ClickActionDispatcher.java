/*
 * Routes clicks from many screens, dialogs and views through one View.OnClickListener type. Each
 * constructor overload stores its argument as target and sets a fixed integer actionId. onClick
 * switches on that id and casts target back to the type that constructor took. It then runs that
 * screen's action: finishing it, starting another activity with extras, toggling a record mode, or
 * sending a request through the screen's presenter. Both fields are final, so a listener's branch
 * is fixed when it is built. Each cast relies on the id-to-type pairing in the constructors
 * staying in step with the cases.
 */
package app.mine.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.DialogFragment;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.ui.mine.LogisticsDetailsActivity;
import com.lanrafen.gwo.ui.mine.MineFavoriteActivity;
import com.lanrafen.gwo.ui.mine.MineFormDetailsActivity;
import com.lanrafen.gwo.ui.mine.MineMallAddressActivity;
import com.lanrafen.gwo.ui.mine.MineMenuActivity;
import com.lanrafen.gwo.ui.mine.MineNewPlanDetailsActivity;
import com.lanrafen.gwo.ui.mine.MineSpaceDetailsActivity;
import com.lanrafen.gwo.ui.mine.MineStateActivity;
import com.lanrafen.gwo.ui.mine.OrderDetailsActivity;
import com.lanrafen.gwo.ui.reglogin.AttentionTabThreeActivity;
import com.lanrafen.gwo.ui.reglogin.AttentionTabTwoActivity;
import com.lanrafen.gwo.ui.reglogin.RegStepOneActivity;
import com.lanrafen.gwo.ui.reglogin.RegStepTwoActivity;
import com.lanrafen.gwo.ui.release.CamcorderFragment;
import com.lanrafen.gwo.ui.release.PreviewVideoActivity;
import com.lanrafen.gwo.ui.release.ReleasePreparedActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.widget.FolderPopWindow;

import org.dorravio.camcorder.camera.widget.PhotoVideoLayout;
import org.dorravio.camcorder.widget.clickorlongbutton.ClickOrLongButton;
import org.dorravio.core.widget.ImageActivity;
import org.dorravio.core.widget.VideoActivity;


import app.api2.MineFormItemApi;
import app.api2.UserProfileService;

import app.base.BaseActivity;

import widget.DialogFragmentRef;


import app.presenter.MinePresenter;
import app.presenter.SaveResultCallback;
import app.presenter.TagPresenter;
import app.presenter.SubmitPresenter;
import app.presenter.RawStringCallback2;

import com.lanrafen.gwo.ui.release.CamcorderFragment.CamcorderListener;

import transformer.ObserverWrapper;


import toast.ToastUtils;

import app.util2.StringUtils;

/**
 * One click listener shared by many screens; actionId selects the handler for the target.
 */
public final class ClickActionDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The constructors use ids 0 to 14, 16, 18 and 21 to 23, and
     * only they set it.
     */
    public final int actionId;
    /**
     * The screen, dialog or widget the branch acts on. It is held as Object and cast in onClick to
     * the type its constructor accepted.
     */
    public final Object target;
    /**
     * Each overload fixes one actionId. A new target type needs a new id and a matching case in
     * onClick.
     */
    // actionIds 17, 19 and 20 (album drop-down, media preview, play view) served the picker library, which runs its own.
    public ClickActionDispatcher(MineFavoriteActivity activity) {
        this.actionId = 0;
        this.target = activity;
    }
    public ClickActionDispatcher(MineFormDetailsActivity activity) {
        this.actionId = 1;
        this.target = activity;
    }
    public ClickActionDispatcher(MineMallAddressActivity activity) {
        this.actionId = 2;
        this.target = activity;
    }
    public ClickActionDispatcher(MineMenuActivity activity) {
        this.actionId = 3;
        this.target = activity;
    }
    public ClickActionDispatcher(MineNewPlanDetailsActivity activity) {
        this.actionId = 4;
        this.target = activity;
    }
    public ClickActionDispatcher(MineSpaceDetailsActivity activity) {
        this.actionId = 5;
        this.target = activity;
    }
    public ClickActionDispatcher(MineStateActivity activity) {
        this.actionId = 6;
        this.target = activity;
    }
    public ClickActionDispatcher(OrderDetailsActivity activity) {
        this.actionId = 7;
        this.target = activity;
    }
    public ClickActionDispatcher(AttentionTabThreeActivity activity) {
        this.actionId = 8;
        this.target = activity;
    }
    public ClickActionDispatcher(AttentionTabTwoActivity activity) {
        this.actionId = 9;
        this.target = activity;
    }
    public ClickActionDispatcher(RegStepOneActivity activity) {
        this.actionId = 10;
        this.target = activity;
    }
    public ClickActionDispatcher(PreviewVideoActivity activity) {
        this.actionId = 11;
        this.target = activity;
    }
    public ClickActionDispatcher(ReleasePreparedActivity activity) {
        this.actionId = 12;
        this.target = activity;
    }
    // actionId 15 (CustomCameraView): the library's internal handler was left to the served library.
    public ClickActionDispatcher(PictureCustomDialog dialog) {
        this.actionId = 14;
        this.target = dialog;
    }
    public ClickActionDispatcher(FolderPopWindow window) {
        this.actionId = 16;
        this.target = window;
    }
    public ClickActionDispatcher(BaseActivity activity) {
        this.actionId = 21;
        this.target = activity;
    }
    public ClickActionDispatcher(PhotoVideoLayout layout) {
        this.actionId = 18;
        this.target = layout;
    }
    public ClickActionDispatcher(ImageActivity activity) {
        this.actionId = 22;
        this.target = activity;
    }
    public ClickActionDispatcher(VideoActivity activity) {
        this.actionId = 23;
        this.target = activity;
    }
    public ClickActionDispatcher(DialogFragmentRef dialog) {
        this.actionId = 13;
        this.target = dialog;
    }
    @Override
    public final void onClick(View v) {
        // Each case casts target to the type whose constructor set that id. Both fields are final
        // and set together, so the id and type always match.
        switch (actionId) {
            case 0: {
                MineFavoriteActivity activity = (MineFavoriteActivity) target;
                // Cases 0, 4 and 6 act alike for different screens: each hands its host activity
                // to App.instance.openChatMessage.
                App.instance.openChatMessage(activity.getActivity());
                break;
            }
            case 1: {
                MineFormDetailsActivity activity = (MineFormDetailsActivity) target;
                // Sends formId and the current text of valueTextView as a note. ObserverWrapper is
                // composed with the presenter's provider, and SaveResultCallback gets the result
                // along with the presenter and its view.
                MinePresenter presenter = (MinePresenter) activity.presenter;
                ((MineFormItemApi) presenter.getModel()).submitMineFormNote(activity.formId, activity.valueTextView.getText().toString())
                        .compose(new ObserverWrapper(presenter.getProvider()))
                        .subscribe(new SaveResultCallback(presenter, presenter.getView()));
                break;
            }
            case 2: {
                MineMallAddressActivity activity = (MineMallAddressActivity) target;
                // Cases 2, 3 and 11 only close their screen.
                activity.finish();
                break;
            }
            case 3: {
                MineMenuActivity activity = (MineMenuActivity) target;
                activity.finish();
                break;
            }
            case 4: {
                MineNewPlanDetailsActivity activity = (MineNewPlanDetailsActivity) target;
                App.instance.openChatMessage(activity.getActivity());
                break;
            }
            case 5: {
                MineSpaceDetailsActivity activity = (MineSpaceDetailsActivity) target;
                // Plays the video at the URL the screen already holds in videoUrl.
                activity.playVideo(activity.videoUrl);
                break;
            }
            case 6: {
                MineStateActivity activity = (MineStateActivity) target;
                App.instance.openChatMessage(activity.getActivity());
                break;
            }
            case 7: {
                OrderDetailsActivity activity = (OrderDetailsActivity) target;
                // Acts only while logisticsExpanded is true; otherwise the click does nothing. The
                // order's express number is passed to LogisticsDetailsActivity under the extra key
                // "id".
                if (activity.logisticsExpanded) {
                    Activity context = activity.getActivity();
                    String expressNo = activity.orderBean.getExpressNo();
                    Intent intent = new Intent(context, LogisticsDetailsActivity.class);
                    intent.putExtra("id", expressNo);
                    context.startActivity(intent);
                }
                break;
            }
            case 8: {
                AttentionTabThreeActivity activity = (AttentionTabThreeActivity) target;
                // The selection is read fresh from labelsView on each click and written back to
                // the activity.
                activity.selectedIds = activity.labelsView.getSelectLabels();
                // With no label selected, a toast is shown and nothing is sent.
                if (activity.selectedIds.size() == 0) {
                    ToastUtils.show("请选择您关注的疾病！");
                } else {
                    // Each pass overwrites pendingTag, so after the loop it holds tagIds at the
                    // last selected index. For example, selections [2, 5] leave
                    // String.valueOf(tagIds.get(5)). That single value goes to submitTag with
                    // userId, firstTagId and secondTagId.
                    for (Integer selectId : activity.selectedIds) {
                        activity.pendingTag = String.valueOf(activity.tagIds.get(selectId.intValue()));
                    }
                    ((TagPresenter) activity.presenter).submitTag(activity.userId, activity.firstTagId, activity.secondTagId, activity.pendingTag);
                }
                break;
            }
            case 9: {
                AttentionTabTwoActivity activity = (AttentionTabTwoActivity) target;
                activity.selectedIds = activity.labelsView.getSelectLabels();
                if (activity.selectedIds.size() == 0) {
                    ToastUtils.show("请选择您关注的疾病！");
                } else {
                    // As in case 8, only the last selected index survives the loop, in both
                    // pendingTag and positionTwo. Those values feed the extras for the next
                    // screen.
                    for (Integer selectId : activity.selectedIds) {
                        activity.pendingTag = String.valueOf(activity.tagIds.get(selectId.intValue()));
                        activity.positionTwo = selectId;
                    }
                    Activity context = activity.getActivity();
                    int position = activity.position;
                    int positionTwo = activity.positionTwo;
                    // The next step gets tagIdOne, tagIdTwo, position and positionTwo. This screen
                    // then finishes, which leaves it off the back stack.
                    Intent intent = new Intent(context, AttentionTabThreeActivity.class);
                    intent.putExtra("tagIdOne", activity.tagId);
                    intent.putExtra("tagIdTwo", activity.pendingTag);
                    intent.putExtra("position", position);
                    intent.putExtra("positionTwo", positionTwo);
                    context.startActivity(intent);
                    activity.getActivity().finish();
                }
                break;
            }
            case 10: {
                RegStepOneActivity activity = (RegStepOneActivity) target;
                // Registration cannot move on without a sex choice; a null or empty selectedSex
                // only shows a toast.
                if (StringUtils.isEmptyOrNullString(activity.selectedSex)) {
                    ToastUtils.show("请选择性别");
                } else {
                    // A new UserBean carrying only the sex goes as a Parcelable under "bean" to
                    // RegStepTwoActivity, and this step finishes.
                    UserBean bean = new UserBean();
                    bean.setSex(activity.selectedSex);
                    Activity context = activity.getActivity();
                    Intent intent = new Intent(context, RegStepTwoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", bean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    activity.getActivity().finish();
                }
                break;
            }
            case 11: {
                PreviewVideoActivity activity = (PreviewVideoActivity) target;
                activity.finish();
                break;
            }
            case 12: {
                ReleasePreparedActivity activity = (ReleasePreparedActivity) this.target;
                // When the user is not logged in, the click does nothing.
                if (App.instance.isLoggedIn()) {
                    // The title comes from postTextTitle and mediaUrl from postTextContent. These
                    // two, extraParam and picUrl must all be non-empty; otherwise a toast is shown
                    // and no upload starts.
                    activity.postTitle = activity.postTextTitle.getText().toString();
                    activity.mediaUrl = activity.postTextContent.getText().toString();
                    if (StringUtils.isEmpty(activity.postTitle) || StringUtils.isEmpty(activity.mediaUrl)
                            || StringUtils.isEmptyOrNullString(activity.extraParam) || StringUtils.isEmpty(activity.picUrl)) {
                        ToastUtils.show("请填写全部选项！");
                    } else {
                        // uploading is set for every multimediaType. Only types 0 and 1 show the
                        // progress bar and upload cutFile.
                        activity.uploading = true;
                        if (activity.multimediaType == 0) {
                            activity.progressBar.setVisibility(View.VISIBLE);
                            activity.uploadVideoPic(activity.cutFile);
                        } else if (activity.multimediaType == 1) {
                            activity.progressBar.setVisibility(View.VISIBLE);
                            activity.uploadVideoPic(activity.cutFile);
                            SubmitPresenter presenter = (SubmitPresenter) activity.presenter;
                            ((UserProfileService) presenter.getModel()).getUserSession()
                                    .compose(new ObserverWrapper(presenter.getProvider()))
                                    .subscribe(new RawStringCallback2(presenter, presenter.getView()));
                        }
                    }
                }
                break;
            }
            case 13: {
                // DialogFragmentRef is assignable to DialogFragment, so dismiss closes it through
                // the fragment API.
                DialogFragment dialog = (DialogFragmentRef) target;
                dialog.dismiss();
                break;
            }
            case 14:
                // Cases 14 to 16 are the picture library's own click handlers: 14 and 16 close
                // the dialog or folder window.
                ((PictureCustomDialog) this.target).dismiss();
                break;
            // case 15 (CustomCameraView): the library's internal handler was left to the served library.
            case 16:
                ((FolderPopWindow) this.target).dismiss();
                break;
            // cases 17, 19 and 20: the picker library runs its own.
            case 18: {
                // Toggles between normal and section recording and tells the camcorder screen.
                PhotoVideoLayout layout = (PhotoVideoLayout) target;
                // sectionMode starts true and is cleared only in the branch that leaves section
                // mode.
                boolean sectionMode = true;
                ClickOrLongButton recordButton;
                // A null tag counts like "0", so the first click switches to section recording:
                // the tag becomes "1", the section label is shown and the button gets true. Any
                // other non-"0" tag flips back to "0" with the default label and false.
                if (layout.views.recordModeView.getTag() != null && !layout.views.recordModeView.getTag().equals("0")) {
                    layout.views.recordModeView.setTag("0");
                    layout.views.recordModeView.setText(layout.getResources().getString(R.string.default_to_record));
                    recordButton = layout.views.recordButton;
                    sectionMode = false;
                } else {
                    layout.views.recordModeView.setTag("1");
                    layout.views.recordModeView.setText(layout.getResources().getString(R.string.section_to_record));
                    recordButton = layout.views.recordButton;
                }
                recordButton.setSectionMode(sectionMode);
                PhotoVideoLayout.ModeListener listener = layout.listener;
                // The fragment's flag comes from the tag just written, so it always agrees with
                // the button: tag "1" gives true. pvLayout's progress mode follows the same flag.
                String tag = layout.views.recordModeView.getTag().toString();
                // The layout's listener must be a CamcorderListener, or this cast throws. Its
                // fragment field gives the CamcorderFragment to update.
                CamcorderFragment fragment = (CamcorderFragment) ((CamcorderListener) listener).fragment;
                fragment.sectionMode = tag.equals("1");
                fragment.pvLayout.setProgressMode(fragment.sectionMode);
                break;
            }
            case 21:
                // Back handling for any BaseActivity is in the static handleBackClick, which also
                // receives the clicked view.
                BaseActivity.handleBackClick((BaseActivity) this.target, v);
                break;
            case 22: {
                ImageActivity activity = (ImageActivity) target;
                // Cases 22 and default close with finishAfterTransition, so a return transition,
                // if one is set, runs before the activity goes.
                activity.finishAfterTransition();
                break;
            }
            default: {
                // Of the ids the constructors set, only 23 reaches default, so target is the
                // VideoActivity that overload took.
                VideoActivity activity = (VideoActivity) target;
                activity.finishAfterTransition();
                break;
            }
        }
    }
}
