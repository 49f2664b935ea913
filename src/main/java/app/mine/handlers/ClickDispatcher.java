/*
 * Routes many screens' clicks through one listener: each constructor stores a target and a fixed
 * kind code, and onClick switches on kind, casts target back to that constructor's type and runs
 * the action for that screen. Actions range from finishing or dismissing a screen and opening the
 * chat screen, to reading form fields and posting them through a presenter's model as an RxJava
 * Observable that is composed with an ObserverWrapper and subscribed with an observer for that
 * screen. The ConsultationHolder constructor sets a kind with no case of its own, so it falls to
 * the default branch, which switches again on the holder's CallbackTask kind to pick one of four
 * form submissions. Because target is held as Object, kind and target type must stay paired, or
 * the cast throws ClassCastException when the view is clicked.
 */
package app.mine.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ConsultationBean;
import com.lanrafen.gwo.ui.chat.ConsultationListActivity;
import com.lanrafen.gwo.ui.chat.ConsultationNewListActivity;
import com.lanrafen.gwo.ui.chat.FeedBackListActivity;
import com.lanrafen.gwo.ui.home.RegisteredTemplateActivity;
import com.lanrafen.gwo.ui.mine.MineMallOderActivity;
import com.lanrafen.gwo.ui.mine.MineNewSeekDoctorListActivity;
import com.lanrafen.gwo.ui.mine.MinePlanDetailsActivity;
import com.lanrafen.gwo.ui.mine.MinePlanDetailsFeedBackActivity;
import com.lanrafen.gwo.ui.mine.MinePlanListActivity;
import com.lanrafen.gwo.ui.mine.MineProgramListActivity;
import com.lanrafen.gwo.ui.mine.MineRegistrationActivity;
import com.lanrafen.gwo.ui.mine.MineSeekDoctorListActivity;
import com.lanrafen.gwo.ui.mine.MineSpaceActivity;
import com.lanrafen.gwo.ui.mine.MineSpaceDetailsActivity;
import com.lanrafen.gwo.ui.mine.PersonalInformationActivity;
import com.lanrafen.gwo.ui.mine.ToReportActivity;
import com.lanrafen.gwo.ui.reglogin.AttentionTabActivity;
import com.lanrafen.gwo.ui.reglogin.AttentionTabThreeActivity;
import com.lanrafen.gwo.ui.reglogin.AttentionTabTwoActivity;
import com.lanrafen.gwo.ui.reglogin.RegStepTwoActivity;
import com.lanrafen.gwo.ui.release.MatisseFragment;
import com.lanrafen.gwo.ui.release.PreviewVideoActivity;
import com.lanrafen.gwo.ui.release.ReleasePreparedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.dorravio.core.utils.FileSizeUtil;
import org.dorravio.core.widget.ImageActivity;

import app.base.BaseActivity;
import app.camera.CallbackTask;
import dialog.PhotoChoiceDialog;
import androidx.core.content.FileProvider;
import app.form.ConsultationHolder;
import widget.DialogFragmentRef;
import app.api2.OrderService;
import app.api2.ChatApi;
import app.api2.TemplateApi;
import app.api2.UserService;
import app.presenter.HomePresenter;
import app.presenter.PersonalInfoObserver;
import app.presenter.RawStringCallback;
import app.presenter.ReportObserver;
import app.presenter.OrderPresenter;
import app.presenter.ReportPresenter;
import app.presenter.ReportStringCallback;
import app.presenter.ReportStringCallback2;
import app.presenter.StringResponseCallback;
import app.presenter.UserPresenter2;
import transformer.ObserverWrapper;

import app.util2.JsonUtils;
import app.util2.StringUtils;
import toast.ToastUtils;

import ui.listeners.ReleaseDialogListener;
import ui.widget.AppUtils;

/**
 * kind and target are final, so an instance always performs the same action on the same object for
 * every click it receives.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * The clicked view is used only by kind 26; every other branch acts on the stored target
     * alone.
     */
    @Override
    public final void onClick(View view) {
		// Used by kind 10 as the value sent for any field whose text StringUtils.isEmpty reports
		// as empty.
		String empty = "";
	
		{
		{
			// There are cases for 0 to 19 and 26 to 28; kind 29, set only by the
			// ConsultationHolder constructor, has no case and so runs the default branch.
			switch (kind) {
				case 0: {
				// Kinds 0, 13 and 14 only finish their activity, so the screen below it in the
				// back stack is shown again.
				Activity activity= ((MineMallOderActivity)target);
        activity.finish();
				break;
				}

				case 1: {
				// Kinds 1 to 9 do the same thing for nine different screens: open the chat screen
				// through the App singleton, passing the activity returned by getActivity().
				BaseActivity activity= ((MineNewSeekDoctorListActivity)target);
        App.instance.openChatMessage(activity.getActivity());
				break;
				}

				case 2: {
				BaseActivity activity= ((MinePlanDetailsActivity)target);
        App.instance.openChatMessage(activity.getActivity());
				break;
				}

				case 3: {
				BaseActivity activity= ((MinePlanDetailsFeedBackActivity)target);
        App.instance.openChatMessage(activity.getActivity());
				break;
				}

				case 4: {
				BaseActivity activity= ((MinePlanListActivity)target);
        App.instance.openChatMessage(activity.getActivity());
				break;
				}

				case 5: {
				BaseActivity activity= ((MineProgramListActivity)target);
        App.instance.openChatMessage(activity.getActivity());
				break;
				}

				case 6: {
				BaseActivity activity= ((MineRegistrationActivity)target);
        App.instance.openChatMessage(activity.getActivity());
				break;
				}

				case 7: {
				BaseActivity activity= ((MineSeekDoctorListActivity)target);
        App.instance.openChatMessage(activity.getActivity());
				break;
				}

				case 8: {
				BaseActivity activity= ((MineSpaceActivity)target);
        App.instance.openChatMessage(activity.getActivity());
				break;
				}

				case 9: {
				BaseActivity activity= ((MineSpaceDetailsActivity)target);
        App.instance.openChatMessage(activity.getActivity());
				break;
				}

				case 10: {
				 // Kind 10 reads name, sex and age from the form, replacing each blank one with
				 // the shared fallback, then posts them with the stored login id and head image,
				 // and PersonalInfoObserver receives the reply.
				 PersonalInformationActivity info=	(PersonalInformationActivity)target;
		String patientName;
		String patientSex;
		 String patientAge;

            patientName =
                StringUtils.isEmpty(info.nameEditText.getText()) ? empty :
                    info.nameEditText.getText().toString();

            patientSex =
                StringUtils.isEmpty(info.sexTextView.getText()) ? empty :
                    info.sexTextView.getText().toString();

            patientAge =
                StringUtils.isEmpty(info.ageEditText.getText()) ? empty :
                    info.ageEditText.getText().toString();

        UserPresenter2 presenter = (UserPresenter2) info.presenter;
        int userId = StringUtils.parseIntOrZero(App.instance.getLoginUserId());
        String headImg = App.instance.getHeadImg();
        // updateUserProfile takes age before sex, the reverse of the order the fields are read above.
        // userId is the stored id passed through parseIntOrZero.
        io.reactivex.Observable observable = ((UserService) presenter.getModel()).updateUserProfile(userId, patientName, patientAge, patientSex, headImg);
        // The request is composed with an ObserverWrapper built from the presenter's lifecycle
        // provider before it is subscribed; kind 11 and all four submissions in the default branch
        // follow this same compose-then-subscribe pattern.
        observable.compose(new ObserverWrapper(presenter.getLifecycleProvider())).subscribe(new PersonalInfoObserver(presenter, presenter.getView()));
                break;
				}

				case 11: {
				ToReportActivity activity=	((ToReportActivity)target);
		String content;

            // requireNonNull throws NullPointerException if getText() returns null, so the
            // emptiness check below only has to deal with an empty string.
            content = Objects.requireNonNull(activity.postTextContent.getText()).toString();

            // Blank content stops here with a toast and sends no request.
            if (!TextUtils.isEmpty(content)) {
        // The grid's images are sent as one JSON string, so an image deleted there is not sent.
        String imagesJson = JsonUtils.toJson(AppUtils.extractPaths(activity.selectedMedia, ""));
        OrderPresenter presenter = (OrderPresenter) activity.presenter;
        String userId = App.instance.getLoginUserId();
        String username = App.instance.getUsername();
        // Sent through sendChatMessage with the login id, username, content, the image JSON and
        // the constant 1, and ReportObserver receives the reply.
        io.reactivex.Observable observable = ((ChatApi) presenter.getModel()).sendChatMessage(userId, username, content, imagesJson, 1);
        observable.compose(new ObserverWrapper(presenter.getLifecycleProvider())).subscribe(new ReportObserver(presenter, presenter.getView()));
            } else {
                ToastUtils.show("请输入举报内容");
            }
                break;
				}

				case 12: {
				AttentionTabActivity attentionTab=	((AttentionTabActivity)target);
            // When the labels are SINGLE_IRREVOCABLY no label is unselected, but the lists reset
            // below are cleared in every selection mode.
            if (attentionTab.labelsView.selectType !=
                LabelsView.SelectType.SINGLE_IRREVOCABLY) {
                // In MULTI mode with compulsorys non-empty, only children whose index is in it stay selected.
                // Every other child is unselected and its index dropped from selectLabels; otherwise
                // innerClearAllSelect() is called.
                if (attentionTab.labelsView.selectType ==
                    LabelsView.SelectType.MULTI && !attentionTab.labelsView.compulsorys.isEmpty()) {
                    int childCount = attentionTab.labelsView.getChildCount();
                    // Indices are collected here and removed from selectLabels in one call after
                    // the loop, once every label that is not compulsory has been unselected.
                    ArrayList<Integer> mSelectLabelData = new ArrayList<>();
                    for (int i= 0; i < childCount; i++) {
                        //需要删除的数据
                        if (!attentionTab.labelsView.compulsorys.contains(i)) {
                            TextView label = (TextView) attentionTab.labelsView.getChildAt(i);
                            attentionTab.labelsView.setLabelSelect(label, false);
                            mSelectLabelData.add(i);
                        }
                    }
                    // removeAll takes a collection, so these Integers are matched by value in selectLabels,
                    // not used as positions.
                    attentionTab.labelsView.selectLabels.removeAll(mSelectLabelData);
                } else {
                    attentionTab.labelsView.innerClearAllSelect();
                }
            }
        // pendingIds and extraNames end empty and placeholders ends with exactly three empty
        // entries, whatever it held before; for example, a placeholders list of five entries
        // becomes three.
        attentionTab.pendingIds.clear();
        System.out.println(attentionTab.pendingIds+"我是清空");
        attentionTab.extraNames.clear();
        attentionTab.placeholders.clear();
        attentionTab.placeholders.add("");
        attentionTab.placeholders.add("");
        attentionTab.placeholders.add("");
                 break;
				}

				case 13: {
				Activity activity= ((AttentionTabThreeActivity)target);
        activity.finish();
				 break;
				}

				case 14: {
				Activity activity= ((AttentionTabTwoActivity)target);
        activity.finish();
				 break;
				}

				case 15: {
				RegStepTwoActivity regStep=	((RegStepTwoActivity)target);
                // Both values are trimmed, and requireNonNull throws if either getText() returns
                // null. phone takes the age field's text and password the name field's text; below
                // they become the user's age and name respectively.
                regStep.phone = Objects.requireNonNull(regStep.age.getText()).toString().trim();
                regStep.password = Objects.requireNonNull(regStep.name.getText()).toString().trim();
                // Both must be non-empty after trimming, so a field holding only spaces shows the
                // toast instead of moving on.
                if (!StringUtils.isEmptyOrNullString(regStep.phone) &&
                        !StringUtils.isEmptyOrNullString(regStep.password)) {
                    regStep.user.setName(regStep.password);
                    regStep.user.setAge(regStep.phone);
                    Activity activity = regStep.getActivity();
                    Intent intent = new Intent(activity, AttentionTabActivity.class);
                    Bundle bundle = new Bundle();
                    // The user travels to AttentionTabActivity as the Parcelable extra "bean", and
                    // this screen is finished afterwards, so Back does not return to it.
                    bundle.putParcelable("bean", regStep.user);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    regStep.getActivity().finish();
                } else {
                    ToastUtils.show("请填写姓名和年龄");
                }
				break;
				}

				case 16: {
				MatisseFragment matisse=	((MatisseFragment)target);
		Intent result;

            result = new Intent();
            // Both lists are cast to ArrayList because the Intent extra methods take ArrayList;
            // the cast throws ClassCastException if the collection returns another List type.
            ArrayList<Uri> selectedUris = (ArrayList<Uri>) matisse.selectedCollection.asListOfUri();
            result.putParcelableArrayListExtra("extra_result_selection", selectedUris);
            ArrayList<String> selectedPaths = (ArrayList<String>) matisse.selectedCollection.asListOfString();
            result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
            // Only the first selected path is measured, so at least one item must be selected; an
            // empty selection throws IndexOutOfBoundsException at get(0).
            double imageSize=  FileSizeUtil.getFileSize(selectedPaths.get(0), 3);
            System.out.println(imageSize+"我是文件大小");
            // The test is >=, so a size equal to mediaRatio is rejected: with mediaRatio 25, a
            // size of exactly 25.0 shows the toast and the picker stays open. Only below it are
            // the type, choice and original flags added and the release screen opened.
            if( imageSize>=matisse.mediaRatio){
                ToastUtils.show("文件不得超过25M！");
            }else{
                result.putExtra("extra_multimedia_types", matisse.resolveMultimediaType( selectedUris ) );
                result.putExtra("extra_multimedia_choice", true);
                result.putExtra("extra_result_original_enable", matisse.originalEnabled);
                // openReleasePrepared receives the host activity before requireActivity().finish()
                // closes that same activity.
                App.instance.openReleasePrepared(matisse.getActivity(), result);
                matisse.requireActivity().finish();
            }
			    break;
				}

				case 17: {
				PreviewVideoActivity preview=	((PreviewVideoActivity)target);
		Intent videoIntent;
		Uri uri;

            videoIntent = new Intent();
            // The content Uri comes from FileProvider using the upload task's authority. Both
            // it and the plain path are returned.
            uri= FileProvider.getUriForFile(preview.getApplicationContext(), preview.uploadTask.options.authority, preview.videoFile);
        videoIntent.putExtra("path", preview.videoPath);
            videoIntent.putExtra("uri", uri);
            // setResult has to come before finish() for the caller to receive RESULT_OK with the
            // path and uri extras.
            preview.setResult(Activity.RESULT_OK, videoIntent);
            preview.finish();
			    break;
				}

				case 18: {
			ReleasePreparedActivity release=		((ReleasePreparedActivity)target);
		PhotoChoiceDialog dialog;

            // The photo choice dialog gets album and camera labels and a ReleaseDialogListener
            // bound to this release screen.
            dialog = new PhotoChoiceDialog(release.getActivity());
            dialog.albumText.setText("相册");
            dialog.cameraText.setText("拍照");
            dialog.listener = new ReleaseDialogListener(release);
break;
				}

				case 19: {
				DialogFragmentRef dialog=	((DialogFragmentRef)target);
        // Kind 19 only dismisses the dialog it was built with.
        dialog.dismiss();
				break;
				}

				// Cases 20 to 23: the picture library's internal handlers were left to the served library.

				case 26: {
                   // Passes both the activity and the clicked view to the static
                   // BaseActivity.onViewClicked.
                   BaseActivity.onViewClicked((BaseActivity) target, view);
				break;
				}

				case 27: {
				EditText editText=	((EditText)target);
				// Kind 27 clears the EditText it was built with, which need not be the view that
				// was clicked.
				editText.setText("");
				break;
				}

				case 28: {
				Activity activity=	((ImageActivity)target);
            // finishAfterTransition lets a shared-element return transition play before the
            // activity closes, unlike plain finish().
            activity.finishAfterTransition();
				break;
				}


				
				
				
				default: {
				// The holder must also be a CallbackTask. That task's own kind, target and
				// argument choose one of four submissions, and its argument is cast to
				// ConsultationBean in each of them.
				ConsultationHolder holder=(ConsultationHolder)target;
               CallbackTask task= (CallbackTask)holder;
                switch (task.kind) {
                    case 3: {
                        ConsultationListActivity consultationList=   (ConsultationListActivity)task.target;
                        ConsultationBean consultation =(ConsultationBean)task.argument;

        Map<String, String> values;
        ArrayList<ConsultationBean.PostBean> poList;
        List<String> uploadedImages;

        // Form values are looked up by each result's id, and a result with a missing or empty
        // value is left out; for results with ids a and b and values {a: "x"}, only a is posted.
        values = consultationList.formBuilder.getValues();
        poList = new ArrayList<>();
        for (ConsultationBean.Result result : consultation.getResult()) {
            String key= result.getId();
            String item = values.get(key);
            if (!StringUtils.isEmpty(item)) {
                poList.add(new ConsultationBean.PostBean(result.getId(), result.getType(), result.getCaption(),
                    result.getDisId(), item, result.getOrder()));
            }
        }
        // Image paths come from the photo adapter's media list, with a fixed prefix passed to
        // extractPaths.
        uploadedImages = AppUtils.extractPaths(consultationList.photoAdapter.mediaList,
            "http://203.0.113.10:10087/public/");
            ReportPresenter presenter = (ReportPresenter) consultationList.presenter;
            OrderService apiService1 = (OrderService) presenter.getModel();
            // The consultation id, answer list and image list are posted through cancelOrder, the
            // two lists as JSON, and StringResponseCallback receives the reply.
            io.reactivex.Observable observable1= apiService1.cancelOrder( consultationList.consultationId, JsonUtils.toJson(poList), JsonUtils.toJson(uploadedImages));
            observable1.compose(new ObserverWrapper(presenter.getLifecycleProvider())).subscribe(new StringResponseCallback(presenter, presenter.getView()));
                        break;
                    }

                    case 4: {
                        ConsultationNewListActivity consultationNewList = (ConsultationNewListActivity) task.target;
                        ConsultationBean consultation = (ConsultationBean)task.argument;
                        Map<String, String> vmap;
                        ArrayList<ConsultationBean.PostBean> plist;
                        vmap = consultationNewList.formBuilder.getValues();
        plist = new ArrayList<>();
        for (ConsultationBean.Result result : consultation.getResult()) {
            String jk= result.getId();
            String item = vmap.get(jk);
            // Unlike case 3, every result is posted, with a missing value sent as an empty string,
            // so plist always holds one entry per result.
            if(item==null){
                item="";
            }
            plist.add(new ConsultationBean.PostBean(result.getId(), result.getType(), result.getCaption(),result.getDisId(), item,
                    result.getOrder()));
        }
        ReportPresenter p = (ReportPresenter) consultationNewList.presenter;
        OrderService apiService2 = (OrderService) p.getModel();
            // Only the answers are sent here, with no images, through queryOrderStatus, and
            // ReportStringCallback receives the reply.
            io.reactivex.Observable observable2= apiService2.queryOrderStatus(consultationNewList.consultationId, JsonUtils.toJson(plist));
            observable2.compose(new ObserverWrapper(p.getLifecycleProvider())).subscribe(new ReportStringCallback(p, p.getView()));
                        break;
                    }

                    case 5: {
                        FeedBackListActivity postList = (FeedBackListActivity) task.target;
                        ConsultationBean consultation = (ConsultationBean) task.argument;
                        Map<String, String> vmap;
                        ArrayList<ConsultationBean.PostBean> plist;
                        List<String> pathList;
        vmap = postList.formBuilder.getValues();
        plist = new ArrayList<>();
        for (ConsultationBean.Result result : consultation.getResult()) {
            String jk= result.getId();
            String item = vmap.get(jk);
            // Filtered as in case 3: results with an empty or missing value are skipped.
            if (!StringUtils.isEmpty(item)) {
                plist.add(new ConsultationBean.PostBean(result.getId(), result.getType(), result.getCaption(),
                        result.getDisId(), item, result.getOrder()));
            }
        }
        // The image list uses a different fixed prefix from case 3 and is sent with recordId
        // through createOrder, and ReportStringCallback2 receives the reply.
        pathList=AppUtils.extractPaths(postList.imageAdapter.mediaList, "https://media.example/public/");
        ReportPresenter presenter = (ReportPresenter) postList.presenter;
        OrderService apiService3 = (OrderService) presenter.getModel();
            io.reactivex.Observable observable3=apiService3.createOrder(postList.recordId, JsonUtils.toJson(plist), JsonUtils.toJson(pathList));
            observable3.compose(new ObserverWrapper(presenter.getLifecycleProvider())).subscribe(new ReportStringCallback2(presenter, presenter.getView()));
        break;
                    }

                    default: {
                        // Any task kind other than 3, 4 or 5 reaches this branch, so its target
                        // must be a RegisteredTemplateActivity.
                        RegisteredTemplateActivity template = (RegisteredTemplateActivity) task.target;
                        ConsultationBean consultation = (ConsultationBean) task.argument;
                        Map<String, String> vmap;
                        ArrayList<ConsultationBean.PostBean> plist;
        vmap = template.mainFormBuilder.getValues();
        plist = new ArrayList<>();
        // Like case 4, every result is posted, with null turned into an empty string. Values come
        // from mainFormBuilder and no images are sent.
        for (ConsultationBean.Result result : consultation.getResult()) {
            String jk= result.getId();
            String item = vmap.get(jk);
            if(item==null){
                item="";
            }
            plist.add(new ConsultationBean.PostBean(result.getId(), result.getType(), result.getCaption(), result.getDisId(), item,
                    result.getOrder()));
        }
        HomePresenter presenter = (HomePresenter) template.presenter;
        TemplateApi apiService4 = (TemplateApi) presenter.getModel();
            // submitTemplate receives the template id and the answers as JSON, and
            // RawStringCallback receives the reply through a HomePresenter.
            io.reactivex.Observable observable4=apiService4.submitTemplate(template.templateId, JsonUtils.toJson(plist));
            observable4.compose(new ObserverWrapper(presenter.getLifecycleProvider())).subscribe(new RawStringCallback(presenter, presenter.getView()));
        break;
                    }
                }
				break;
				}
			}
		}
	}
	}
	
	// kind 25 (the picker's preview "original" toggle): the picker library runs its own.
	
	// kind 23 (CustomCameraView): the library's internal handler was left to the served library.

	public ClickDispatcher(EditText target) {
		super();
		kind = 27;
		this.target = target;
	}
	
	/**
	 * Sets kind 29, which has no case in onClick and so runs the default branch; the holder must
	 * also be a CallbackTask for that branch's cast to succeed.
	 */
	public ClickDispatcher(ConsultationHolder target) {
		super();
		kind = 29;
		this.target = target;
	}
	// kinds 20 to 22 (picture library adapters): the library's internal handlers were left to the served library.
	public ClickDispatcher(DialogFragmentRef target) {
		super();
		kind = 19;
		this.target = target;
	}

	public ClickDispatcher(ImageActivity target) {
		super();
		kind = 28;
		this.target = target;
	}
	/**
	 * Java picks the most specific overload, so kind 26 is chosen only for an argument whose
	 * static type is BaseActivity itself; a MineSpaceActivity picks its own constructor and gets
	 * kind 8 instead.
	 */
	public ClickDispatcher(BaseActivity target) {
		super();
		kind = 26;
		this.target = target;
	}
	public ClickDispatcher(ReleasePreparedActivity target) {
		super();
		kind = 18;
		this.target = target;
	}
	public ClickDispatcher(PreviewVideoActivity target) {
		super();
		kind = 17;
		this.target = target;
	}
	public ClickDispatcher(MatisseFragment target) {
		super();
		kind = 16;
		this.target = target;
	}


	public ClickDispatcher(RegStepTwoActivity target) {
		super();
		kind = 15;
		this.target = target;
	}

	public ClickDispatcher(AttentionTabTwoActivity target) {
		super();
		kind = 14;
		this.target = target;
	}

	public ClickDispatcher(AttentionTabThreeActivity target) {
		super();
		kind = 13;
		this.target = target;
	}

	public ClickDispatcher(AttentionTabActivity target) {
		super();
		kind = 12;
		this.target = target;
	}

	public ClickDispatcher(ToReportActivity target) {
		super();
		kind = 11;
		this.target = target;
	}

	public ClickDispatcher(PersonalInformationActivity target) {
		super();
		kind = 10;
		this.target = target;
	}

	public ClickDispatcher(MineSpaceDetailsActivity target) {
		super();
		kind = 9;
		this.target = target;
	}

	public ClickDispatcher(MineSpaceActivity target) {
		super();
		kind = 8;
		this.target = target;
	}

	public ClickDispatcher(MineSeekDoctorListActivity target) {
		super();
		kind = 7;
		this.target = target;
	}

	public ClickDispatcher(MineRegistrationActivity target) {
		super();
		kind = 6;
		this.target = target;
	}

	public ClickDispatcher(MineProgramListActivity target) {
		super();
		kind = 5;
		this.target = target;
	}

	public ClickDispatcher(MinePlanListActivity target) {
		super();
		kind = 4;
		this.target = target;
	}

	public ClickDispatcher(MinePlanDetailsFeedBackActivity target) {
		super();
		kind = 3;
		this.target = target;
	}

	public ClickDispatcher(MinePlanDetailsActivity target) {
		super();
		kind = 2;
		this.target = target;
	}

	public ClickDispatcher(MineNewSeekDoctorListActivity target) {
		super();
		kind = 1;
		this.target = target;
	}

	/**
	 * Kinds 0 to 9 are set here and in the nine constructors above; each must match the onClick
	 * case that casts target to the same class.
	 */
	public ClickDispatcher(MineMallOderActivity target) {
		super();
		kind = 0;
		this.target = target;
	}






	// Selects which branch of onClick handles the target.
	public final int kind;

	/**
	 * Held as Object so one field can serve every kind; onClick casts it back to the type that
	 * matches kind.
	 */
	public final Object target;
}
