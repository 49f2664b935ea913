/*
 * Shows and edits the logged-in user's profile. initData loads the user by login id through
 * UserPresenter2, and showUserInfo fills the avatar, name, sex, age and phone views. Picking an
 * avatar comes back through onActivityResult with request code 188, which previews the image and
 * uploads the compressed file with an UploadCallback. showMessage sends a non-empty string,
 * together with userId, to the model's loginWithPassword call under a HeadImgUpdateCallback.
 * userId is shared state set in initData and reused by these later calls.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import app.mine.handlers.AvatarPickerClickListener;
import app.mine.handlers.ClickDispatcher;

import java.io.File;
import java.util.List;

import event.EventPoster;

import mvp.BasePresenter;

import app.util2.ImageLoader2;
import app.util2.PrefsManager;
import app.util2.StringUtils;

import app.camera.RxUtils;

import app.api2.UserService;
import app.api2.UserView;

import io.reactivex.Observable;

import app.presenter.UserPresenter2;
import presenter.UploadCallback;
import presenter.HeadImgUpdateCallback;

import org.dorravio.core.utils.ImageUtils;
import org.dorravio.core.net.upload.UploadClient;

/**
 * 个人信息
 */
@SuppressLint("NonConstantResourceId")
public class PersonalInformationActivity extends BaseActivity2 implements UserView {

    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.avatarSelect) public RelativeLayout avatarSelect;
    @BindView(R.id.userAvatar) public AppCompatImageView userAvatar;
    @BindView(R.id.nameEditText) public AppCompatEditText nameEditText;
    @BindView(R.id.sexSelect) public RelativeLayout sexSelect;
    @BindView(R.id.sexTextView) public AppCompatTextView sexTextView;
    @BindView(R.id.ageEditText) public AppCompatEditText ageEditText;
    @BindView(R.id.phoneTextView) public AppCompatTextView phoneTextView;
    @BindView(R.id.postSubmit) public RTextView postSubmit;

    public static final int INITIAL_CODE = 0;
    public String userId;

    /**
     * Shows a success toast, saves result under the shared_headimg_key preference and posts event
     * 2003 through EventPoster.
     */
    @Override
    public void onRequestFailed(String result) {
        ToastUtils.show("修改成功");
        PrefsManager.getInstance().editor.putString("shared_headimg_key", result).apply();// 存储头像
        EventPoster.getInstance().post(2003);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_personal_information;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UserPresenter2();
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "账号信息", R.color.white);
    }

    @Override
    public void initData() {
        userId = App.instance.getLoginUserId();
        // Without a login id no user is loaded; userId keeps whatever value it was given here for
        // the later reload and update calls.
        if (!StringUtils.isEmpty(userId)) {
            UserPresenter2 presenter = (UserPresenter2) this.presenter;
            presenter.loadUser(userId);
        }
    }

    @Override
    public void initListener() {
        // Both rows use the same listener class and differ only in the second argument: 0 for the
        // sex row and 1 for the avatar row.
        sexSelect.setOnClickListener(new AvatarPickerClickListener(this, 0));
        postSubmit.setOnClickListener(new ClickDispatcher(this));
        avatarSelect.setOnClickListener(new AvatarPickerClickListener(this, 1));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result code is ignored, whatever the request code.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 188) {
                    // Only the first selected item is used: its path is previewed in userAvatar,
                    // and its compressed path is turned into a file path for the upload.
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                    ImageLoader2.getInstance().loadDefaultAvatar(resultList.get(0).getPath(), userAvatar);

                    String imagePath=ImageUtils.getPathFromUri(this, Uri.parse(resultList.get(0).getCompressPath()));
                    File file = new File(imagePath);
                    UserPresenter2 presenter = (UserPresenter2) this.presenter;
                    UploadClient.create("https://upload.example/index.php/")
                            .upload("https://upload.example/qiniu/examples/upload_simple_file2.php", file, new UploadCallback(presenter));
                }

                // Request code 3000 reloads the user with the stored userId.
                if (requestCode == 3000) {
                    UserPresenter2 presenter = (UserPresenter2) this.presenter;
                    presenter.loadUser(userId);
                }
                break;
        }
    }

    @Override
    public void showUserInfo(UserBean result) {
        ImageLoader2.getInstance().loadDefaultAvatar(result.getHeadImg(), userAvatar);

        nameEditText.setText(result.getName());
        sexTextView.setText(result.getSex());
        ageEditText.setText(result.getAge());
        phoneTextView.setText(result.getPhone());
    }

    @Override
    public void showUpdatedUser(UserBean result) {
        ToastUtils.show("更新成功");
        // The name saved to preferences comes from the edit text, not from the returned UserBean;
        // the activity then posts event 2002 and finishes with RESULT_OK.
        PrefsManager.getInstance().editor.putString("shared_username_key", nameEditText.getText().toString()).apply();// 存储用户名
        EventPoster.getInstance().post(2002);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showMessage(String message) {
        // An empty message does nothing.
        if (!StringUtils.isEmpty(message)) {
            // 写入用户信息
            UserPresenter2 presenter = (UserPresenter2) this.presenter;
            Observable<BaseBean<UserBean>> request = ((UserService) presenter.getModel()).loginWithPassword(userId, message);
            RxUtils.bindToLifecycle(presenter.getProvider(), request).subscribe(new HeadImgUpdateCallback(presenter, presenter.getView(), message));
        }
    }
}
