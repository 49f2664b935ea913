/*
 * Handles the two buttons of a confirm dialog for one record in MineInquiryFragment: cancel only
 * dismisses the dialog, while confirm dismisses it and then asks the form service to delete the
 * record given by text for the fragment's userId, subscribing an InquiryObserver that is given the
 * stored index.
 */
package app.mine.handlers;

import android.app.AlertDialog;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.ui.mine.MineInquiryFragment;

import app.api2.FormService;
import app.camera.RxUtils;
import dialog.ConfirmDialog;
import app.presenter.CommentPresenter2;
import app.presenter.InquiryObserver;

public class InquiryDialogListener implements ConfirmDialog.ConfirmDialogListener {

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
        final CommentPresenter2 presenter = (CommentPresenter2) fragment.presenter;
    	io.reactivex.Observable<BaseBean<String>> delete=((FormService)presenter.getModel()).deleteFormRecord(9, text, fragment.userId);
        // RxUtils.bind pairs the delete request with the presenter's lifecycle provider before
        // InquiryObserver subscribes.
        RxUtils.bind(presenter.getLifecycleProvider(), delete).subscribe(new InquiryObserver(presenter,presenter.getView(),index));
    }
	
	public final MineInquiryFragment fragment;

	public final int index;

	public final String text;


	public InquiryDialogListener(MineInquiryFragment fragment, String text, int index) {
		super();
        this.fragment = fragment;
        this.text = text;
        this.index = index;
	}

}
