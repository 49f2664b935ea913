/*
 * Lets the user write a new forum post with a title, a body and up to 9 images. initView builds
 * the image grid and its adapter, and initListener wires the text watchers, the adapter's add and
 * item listeners, and the submit button, so it needs initView to have run first. initData requests
 * the logged-in user's info, which showUserInfo stores. Pictures picked in the selector return
 * through onActivityResult and are uploaded one by one; each returned URL reaches onImageUploaded,
 * which records it and adds it to the grid, and onPostPublished closes the screen once publishing
 * succeeds.
 */
package com.lanrafen.gwo.ui.community;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import org.dorravio.core.widget.formbuilder.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import app.api2.AccountService;
import app.api2.AccountView;

import app.camera.UiEventDispatcher;
import common.ActivityItemAction;
import app.camera.RxUtils;

import app.click.MultiClickListener;

import app.presenter.AvatarUploadCallback2;
import app.presenter.PrescriptionPresenter;
import app.presenter.UserCallback2;

import app.util2.ContextUtils2;
import app.util2.StringUtils;

import mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.dorravio.core.net.upload.UploadClient;
import org.dorravio.core.utils.ImageUtils;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class PostEditActivity extends BaseActivity2 implements AccountView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @BindView
    public Toolbar mainToolbar;
    @BindView
    public RecyclerView mRecyclerView;
    @BindView
    public RTextView postSubmit;
    @BindView
    public AppCompatTextView postTextContentSize;
    @BindView
    public AppCompatEditText postTextTitle;
    @BindView
    public AppCompatEditText postTextContent;

    public UserBean currentUser;
    public GridImageAdapter imageAdapter;
    /**
     * Backs the grid: onActivityResult points the adapter's mediaList at this same list, so
     * entries added in onImageUploaded show up after notifyDataSetChanged.
     */
    public List<LocalMedia> localMedia;
    /**
     * URLs of images already uploaded, in the order the uploads finished.
     */
    public final List<String> imagePaths = new ArrayList<>();

    public int titleMaxLength = 16;
    /**
     * Body limit enforced in afterTextChanged below; it is also shown as the maximum in the
     * character counter.
     */
    public int contentMaxLength = 500;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_post_edit;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PrescriptionPresenter();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null && (view instanceof EditText)) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0], top = location[1];
                int bottom = top + view.getHeight(), right = left + view.getWidth();
                boolean isClickEt = ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom;
                if (!isClickEt) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    IBinder binder = view.getWindowToken();
                    if (binder != null) inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        PrescriptionPresenter editPresenter = (PrescriptionPresenter) presenter;
        String userId = App.instance.getLoginUserId();
        Observable<BaseBean<UserBean>> userObservable = ((AccountService) editPresenter.getModel()).getUserInfo(userId);
        RxUtils.applySchedulers(editPresenter.getView(), userObservable)
                .subscribe(new UserCallback2(editPresenter, editPresenter.getContext()));
    }

    @Override
    public void initListener() {
        postTextTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the title decides how the submit button looks: highlighted when it has at
                // least one character, grey otherwise, whatever the body holds.
                Boolean checkTitle = s.length() > 0;
                if (checkTitle) {
                    postSubmit.setBackgroundColor(ContextUtils2.getColor(R.color.colorPrimary));
                    postSubmit.setTextColor(ContextUtils2.getColor(R.color.white));
                } else {
                    postSubmit.setBackgroundColor(ContextUtils2.getColor(R.color.color_D6D6D6));
                    postSubmit.setTextColor(ContextUtils2.getColor(R.color.black));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        postTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with 120 characters the counter is filled from word_count_format with
                // 120 and 500.
                postTextContentSize.setText(String.format(ContextUtils2.getString2(R.string.word_count_format), s.length(), contentMaxLength));
                // Text over the limit, say a paste that makes 520 characters, is cut to its first
                // 500 and the cursor is moved to the end. The setText call runs this watcher again
                // with 500 characters, which only updates the counter, so the truncation does not
                // repeat.
                if (s.toString().length() > contentMaxLength) {
                    ToastUtils.show("最多输入" + contentMaxLength + "个字符");
                    postTextContent.setText(s.toString().substring(0, contentMaxLength));
                    postTextContent.setSelection(contentMaxLength);
                }
            }

        });
        imageAdapter.addListener = new UiEventDispatcher(this);
        imageAdapter.itemClickListener = new ActivityItemAction(this);
        postSubmit.setOnClickListener(new MultiClickListener(this));
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "发布帖子", R.color.white);
        localMedia = new ArrayList<>();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PostEditActivity.this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(PostEditActivity.this);
        // Caps the grid at 9 images.
        imageAdapter.maxImageCount = 9;
        mRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            // 188 must match the request code the picture selector was started with, 189 the board
            // picker's. Other results are ignored.
            if (requestCode == 188) {
                List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
                // Assigned each time images are picked so the adapter shows localMedia, which
                // grows only as uploads complete, not when pictures are selected.
                imageAdapter.mediaList = localMedia;
                for (LocalMedia r : selected) {
                    // Each picked item's path is turned into a file path and uploaded as a
                    // separate request, so several images give several independent callbacks.
                    String link = ImageUtils.getPathFromUri(this, Uri.parse(r.getPath()));
                    File tempFile = new File(link);
                    PrescriptionPresenter editPresenter = (PrescriptionPresenter) presenter;
                    UploadClient.create("https://media.example/index.php/")
                            .upload("https://media.example/qiniu/examples/upload_simple_file2.php", tempFile,
                                    new AvatarUploadCallback2(editPresenter));
                }
            } else if (requestCode == 189) {
                // The chosen board id is stored in this screen's own intent under "idInt" (0 when
                // the result lacks "forumId"), and the submit click is then run again so
                // publishing continues with that board.
                getIntent().putExtra("idInt", data.getIntExtra("forumId", DEFAULT_VALUE));
                postSubmit.performClick();
            }
        }
    }

    @Override
    public void showUserInfo(UserBean user) {
        currentUser = user;
    }

    @Override
    public void onPostPublished() {
        ToastUtils.show("发布成功");
        PostEditActivity.this.finish();
    }

    /**
     * An empty URL is ignored; otherwise it is added to imagePaths and also wrapped as a
     * LocalMedia so the grid shows it.
     */
    @Override
    public void onImageUploaded(String imgURL) {
        if (!StringUtils.isEmpty(imgURL)) {
            imagePaths.add(imgURL);
            LocalMedia media = new LocalMedia();
            media.setPath(imgURL);
            localMedia.add(media);
            imageAdapter.notifyDataSetChanged();
        }
    }

}
