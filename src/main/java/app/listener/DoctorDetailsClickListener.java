/*
 * Handles two click roles on a doctor details screen, chosen by caseId. Case 0 opens the chat
 * message screen. Any other value opens the comment dialog for a logged-in user and shows a toast
 * otherwise.
 */
package app.listener;

import android.view.View;

import app.base.BaseActivity;

import toast.ToastUtils;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.DoctorDetailsActivity;

public final class DoctorDetailsClickListener implements View.OnClickListener {

    public final int caseId;
    public final DoctorDetailsActivity object;

    public DoctorDetailsClickListener(DoctorDetailsActivity object, int id) {
        this.caseId = id;
        this.object = object;
    }


    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                BaseActivity activity = this.object;
                App.instance2.openChatMessage(activity.getActivity());
                return;
            }
            default: {
                DoctorDetailsActivity activity = this.object;
                if (App.instance2.isLoggedIn()) {
                    activity.commentDialog.show();
                    // The input is cleared each time the dialog opens, so earlier text never
                    // carries over.
                    activity.commentInput.setText("");
                } else {
                    ToastUtils.show("请登录后留言");
                }
                return;
            }
        }
    }
}
