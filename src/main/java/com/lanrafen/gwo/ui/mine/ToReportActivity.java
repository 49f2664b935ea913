/*
 * Runs the report screen: a text box, a submit button, and a three-column grid of picked images
 * backed by GridImageAdapter. Images returned from the picker with request code 188 are each
 * uploaded through UploadClient, with an AvatarUploadCallback tied to the OrderPresenter.
 * showChatError takes a non-empty string and adds it as an image path to imagePaths and to the
 * adapter's list. initView has to run before initListener and before any picker result, because it
 * creates selectedMedia and imageAdapter.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;
import app.api2.ChatView2;
import app.handlers.MultiTargetListener;
import app.mine.handlers.ClickDispatcher;
import app.mine.handlers.MineMultiListener;
import app.presenter.AvatarUploadCallback;
import app.presenter.OrderPresenter;
import app.util2.StringUtils;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import org.dorravio.core.widget.formbuilder.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.dorravio.core.net.upload.UploadClient;
import org.dorravio.core.utils.ImageUtils;

@SuppressLint("NonConstantResourceId")
public class ToReportActivity extends BaseActivity2 implements ChatView2 {


    @BindView
    public Toolbar mainToolbar;
    @BindView
    public AppCompatEditText postTextContent;
    @BindView
    public RTextView postSubmit;
    @BindView
    public RecyclerView mRecyclerView;

    public static final int zero = 0;

    public GridImageAdapter imageAdapter;
    /**
     * The same list object becomes the adapter's mediaList in onActivityResult, so entries that
     * showChatError appends show up after notifyDataSetChanged.
     */
    public List<LocalMedia> selectedMedia;

    /**
     * Only ever grows; a repeated path is added again rather than skipped.
     */
    public final List<String> imagePaths = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void initData() {

    }

    /**
     * A null or empty string is ignored. Any other string becomes both a stored path and a new
     * LocalMedia in the grid.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showChatError(String errorMsg) {
        if (!StringUtils.isEmpty(errorMsg)) {
            imagePaths.add(errorMsg);

            LocalMedia media = new LocalMedia();
            media.setPath(errorMsg);
            selectedMedia.add(media);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_toreport;
    }

    @Override
    public void initListener() {
        postSubmit.setOnClickListener(new ClickDispatcher(this));
        // The adapter's add and item-click hooks are set here, so imageAdapter must already exist
        // from initView.
        imageAdapter.addListener = new MultiTargetListener(this);
        imageAdapter.itemClickListener = new MineMultiListener(this);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "举报", R.color.white);
        selectedMedia = new ArrayList<>();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(this);
        // Limits the grid to nine images.
        imageAdapter.maxImageCount = 9;
        mRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * Shows a success toast and closes the screen; the log line still runs, because finish() does
     * not end the method.
     */
    @Override
    public void showSendResult(String result) {
        ToastUtils.show("举报成功");
        finish();
        Log.e(TAG, "showToReport: " + result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, including cancelled picks.
        if (resultCode == RESULT_OK) {
            // images picked with PictureSelector: upload each one
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Points the adapter at selectedMedia before the uploads start, so paths added
                // later by showChatError appear in the grid.
                imageAdapter.mediaList = selectedMedia;
                for (LocalMedia media : result) {
                    // Each picked media path is parsed as a Uri and resolved to a file path; every
                    // file gets its own upload and its own callback.
                    String path = ImageUtils.getPathFromUri(this, Uri.parse(media.getPath()));
                    File file = new File(path);
                    OrderPresenter orderPresenter = (OrderPresenter) presenter;
                    UploadClient.create("https://app-server.example/index.php/")
                            .upload("https://app-server.example/qiniu/examples/upload_simple_file2.php", file,
                                    new AvatarUploadCallback(orderPresenter));
                }
            }
        }
    }

}
