/*
 * Handles the registration record dialog. Tapping a row's add-more control stores that record's id
 * on the activity and opens the shared comment dialog. The dialog's buttons either close it or
 * send the typed title and content to the report presenter, along with the session token and that
 * stored id. The activity's accountId is the state that links the two steps.
 */
package app.mine.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineRegistrationListAdapter;
import com.lanrafen.gwo.bean.RegistrationBean;
import com.lanrafen.gwo.ui.mine.MineRegistrationActivity;

import app.camera.TextUtils2;
import dialog.CommentDialog;
import dialog.DoctorListAdapterCallback;
import app.presenter.ReportPresenter2;
import toast.ToastUtils;
import app.util2.StringUtils;

public final class MineRegistrationListener implements DoctorListAdapterCallback, MineRegistrationListAdapter.OnMineRegistrationActionListener {

    public final MineRegistrationActivity activity;

    public MineRegistrationListener(MineRegistrationActivity activity, int type) {
        this.activity = activity;
    }

    /** The row's "add more" tap: the description goes to this record. */
    @Override
    public void onAddMore(int position, RegistrationBean bean) {
        activity.accountId = bean.getId();
        activity.dialog.show();
    }

    @Override
    public void onClick(CommentDialog dialog, View v) {
        int id = v.getId();
        // Clicks on any view other than the close and submit ids are ignored.
        if (id == R.id.closeImageView) {
            activity.dialog.dismiss();
        } else if (id == R.id.submitTextView) {
            AppCompatEditText postTextTitle = (AppCompatEditText) activity.dialogContentView.findViewById(R.id.postTextTitle);
            AppCompatEditText postTextCountent = (AppCompatEditText) activity.dialogContentView.findViewById(R.id.postTextContent);
            String title = TextUtils2.getText(postTextTitle);
            String content = TextUtils2.getText(postTextCountent);
            // Title and content are joined by a fullwidth colon, so title "A" and content "B"
            // become "A" + colon + "B". This joined text is only sent when both parts are
            // non-empty.
            String result = title + "\uff1a" + content;
            // Empty content blocks the submit with a prompt even if a title was typed. With
            // content but no title, the content alone is sent.
            if (StringUtils.isEmpty(content)) {
                ToastUtils.show("请输入有效内容");
            } else if (StringUtils.isEmpty(title)) {
                ((ReportPresenter2) activity.presenter).submitReport(content, activity.sessionToken, activity.accountId);
            } else {
                ((ReportPresenter2) activity.presenter).submitReport(result, activity.sessionToken, activity.accountId);
            }
        }
    }
}
