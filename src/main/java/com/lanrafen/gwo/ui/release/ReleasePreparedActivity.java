/*
 * Prepares a post from media picked on the previous screen. initView reads the media type and path
 * from the intent and shows a cover thumbnail; for a video it also saves a frame as a local JPEG
 * cover. The UserProfileView methods here act on presenter results and set bar2 to 50, 80 and 100
 * as stages finish. For a video, showUserMessage passes its non-empty message with the file to
 * UploadManager.put, and showLogoutResult submits the post with the video address. For type 0,
 * showUpdateResult submits with the returned image address. showUserLoading ends the flow by
 * posting event 2011 and closing the screen.
 */
package com.lanrafen.gwo.ui.release;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RTextView;

import app.api2.UserProfileService;
import app.api2.UserProfileView;

import event.EventPoster;

import app.mine.handlers.ClickActionDispatcher;
import app.mine.handlers.ClickDispatcher;

import app.listener.RadioGroupCheckHandler;

import mvp.BasePresenter;

import org.dorravio.core.net.upload.UploadClient;
import org.dorravio.core.utils.ImageUtils;

import app.presenter.ImageUploadCallback3;
import app.presenter.SubmitPresenter;
import app.presenter.UserInfoCallback6;
import app.presenter.UploadCallback4;

import io.reactivex.Observable;

import app.camera.RxUtils;

import toast.ToastUtils;

import upload.UploadConfiguration;
import upload.UploadManager;

import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.KeyboardScroller;
import app.util2.ContextUtils2;
import app.util2.StringUtils;

import zone.Zone;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

/**
 * 发布动态
 */
@SuppressLint("NonConstantResourceId")
public class ReleasePreparedActivity extends BaseActivity2 implements UserProfileView {
    /**
     * Media type value handled as the single-image branch in initView; the video branch uses 1.
     */
    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.postTextTitle)
    public AppCompatEditText postTextTitle;
    @BindView(R.id.postTextContent)
    public AppCompatEditText postTextContent;
    @BindView(R.id.postTextContentSize)
    public AppCompatTextView postTextContentSize;
    @BindView(R.id.postSubmit)
    public RTextView postSubmit;
    @BindView(R.id.btnLayout)
    public LinearLayoutCompat btnLayout;
    @BindView(R.id.videoPic)
    public AppCompatImageView videoPic;
    @BindView(R.id.editPic)
    public AppCompatTextView editPic;
    @BindView(R.id.selectLayout)
    public LinearLayoutCompat selectLayout;

    @BindView(R.id.videoType)
    public RadioGroup VideoRadioGroup;

    @BindView(R.id.mainLinearLayout)
    public RelativeLayout mainLinearLayout;
    @BindView(R.id.progressBar)
    public LinearLayoutCompat progressBar;

    @BindView(R.id.bar2)
    public ProgressBar bar2;

    // Maximum length of content published
    public int maxContentLength = 500;

    /**
     * Read from the intent in initView: 0 takes the image branch, 1 the video branch, and -1 means
     * the extra was absent and neither branch runs.
     */
    public int multimediaType;

    public String videoPath;

    /**
     * Set only in the type 1 branch of initView and uploaded in showUserMessage.
     */
    public File videoFile;

    public String postTitle;

    public String mediaUrl;

    /**
     * Cover image address. It is replaced by the local cover path in initView for types 0 and 1,
     * and by the returned address in showUpdateResult.
     */
    public String picUrl = "http://cdn.videoapp.example/images/2021/04/01/050400704519.jpg";

    /**
     * Local cover file, set in initView and replaced when a cropped image comes back in
     * onActivityResult.
     */
    public File cutFile;

    public String cutPath;

    // Whether an upload is in progress
    public boolean uploading;

    public String token;

    /**
     * Stays null unless the user is logged in when initView runs.
     */
    public String userId;

    public String extraParam;

    @Override
    public void showUserLoading() {
        // Final stage: posts event code 2011 for other screens, fills the bar to 100, shows the
        // success toast and closes.
        EventPoster.getInstance().post(2011);
        bar2.setProgress(100);
        ToastUtils.show("发布成功");
        this.finish();
    }

    @Override
    public void showUserInfo(UserBean userInfo) {

    }

    @Override
    public void showUpdateResult(String result) {
        // Stage 50 stores the returned address as the cover; only type 0 submits here, as post
        // type 1 with that address as the image.
        bar2.setProgress(50);
        this.picUrl = result;
        if (multimediaType == 0) {
            ((SubmitPresenter) this.presenter).submitProfile(postTitle, mediaUrl, null, result, userId, token, extraParam, 1);
        }
    }

    @Override
    public void showLogoutResult(String result) {
        // Stage 80 of the video path appends the result to a fixed CDN prefix. For example, a
        // result of v/a.mp4 gives the prefix followed by v/a.mp4. The post is then submitted as
        // type 2 with the current picUrl as its cover.
        bar2.setProgress(80);
        String videoUrl = "http://cdn.videoapp.example/" + result;
        ((SubmitPresenter) this.presenter).submitProfile(postTitle, videoUrl, mediaUrl, picUrl, userId, token, extraParam, 2);
    }

    @Override
    public void showUserMessage(String message) {
        // An empty or null message shows the failure toast, and nothing is uploaded.
        if (StringUtils.isEmptyOrNullString(message)) {
            ToastUtils.show("上传失败!");
        } else {
            // Object name is userId, then the current epoch milliseconds, then .mp4; for userId 42
            // it is 42 followed by the millis and .mp4. A null userId puts the text null at the
            // front.
            String videoName = userId + new Date().getTime() + ".mp4";
            SubmitPresenter presenter = (SubmitPresenter) this.presenter;
            UploadConfiguration.Builder builder = new UploadConfiguration.Builder();
            builder.connectTimeout = 120;
            builder.useHttps = true;
            builder.allowBackupHost = true;
            // Transfer settings: up to 3 retries, 120 for both timeouts, HTTPS on and a backup
            // host allowed.
            builder.retryCount = 3;
            builder.responseTimeout = 120;
            builder.zone = Zone.DEFAULT_ZONE;
            UploadConfiguration configuration = builder.build();
            // videoFile is set only by the type 1 branch of initView; UploadCallback4 holds the
            // presenter to pass the outcome on.
            new UploadManager(configuration).put(videoFile, videoName, message, new UploadCallback4(presenter), null);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new SubmitPresenter();
    }

    @Override
    public void initData() {
        // The token is read on every call, while userId is filled only for a logged-in user.
        token = App.instance.getCustKey();
        if (App.instance.isLoggedIn()) {
            userId = String.valueOf(App.instance.getLoginUserId());
        }
        SubmitPresenter presenter = (SubmitPresenter) this.presenter;
        String currentUserId = App.instance.getLoginUserId();
        // Loads the profile through the presenter's model. RxUtils.bind ties the request to the
        // presenter's view, and UserInfoCallback6 handles the response.
        Observable<BaseBean<UserBean>> observable = ((UserProfileService) presenter.getModel()).getUserInfo(currentUserId);
        RxUtils.bind(presenter.getView(), observable).subscribe(new UserInfoCallback6(presenter, presenter.getContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_prepared;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        // Radio selection changes go to RadioGroupCheckHandler, which holds this activity.
        VideoRadioGroup.setOnCheckedChangeListener(new RadioGroupCheckHandler(this));
        postTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //实时更新已经输入的字数
                postTextContentSize.setText(String.format(ContextUtils2.getString2(R.string.word_count_format), s.length(), maxContentLength));
                // Example: pasting up to 503 characters cuts the text to its first 500 and puts
                // the cursor at 500. The setText call runs this watcher again, which then sees 500
                // and stops.
                if (s.toString().length() > maxContentLength) {
                    ToastUtils.show("最多输入" + maxContentLength + "个字符");
                    postTextContent.setText(s.toString().substring(0, maxContentLength));
                    //移动光标至文本末尾
                    postTextContent.setSelection(maxContentLength);
                }
            }
        });
        // The edit label and the submit button both hand their clicks to dispatcher objects
        // holding this activity.
        editPic.setOnClickListener(new ClickDispatcher(this));
        postSubmit.setOnClickListener(new ClickActionDispatcher(this));
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "", R.color.white);
        Intent intent = getIntent();

        multimediaType = intent.getIntExtra("extra_multimedia_types", -1);
        // Both branches read the first path, so the list must hold at least one entry for types 0
        // and 1.
        List<String> mPaths = intent.getStringArrayListExtra("extra_result_selection_path");
        if (multimediaType == DEFAULT_TYPE) {
            picUrl = mPaths.get(0);
            System.out.println(picUrl + "我在这里哦数据类型" + String.valueOf(multimediaType));

            // For type 0 the picked path itself serves as the cover file.
            cutFile = new File(picUrl);
            //视频封面
            ImageLoader2.getInstance().loadVideoThumbnail(picUrl, videoPic, DensityUtils.dpToPx(this, 5.0F));
        } else if (multimediaType == 1) {
            videoPath = mPaths.get(0);
            videoFile = new File(videoPath);
            //视频文件
            String path = videoPath;
            // Video branch: grabs a frame, compresses it at JPEG quality 30 and writes it to a
            // millisecond-stamped file under the app's external files directory to serve as the
            // cover.
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(path);
            //获取视频帧图
            Bitmap bitmap = media.getFrameAtTime();
            try {
                // A failure to release is only printed; the frame is already held in memory.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // With no frame, the stream stays empty and an empty file is written.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
            }
            //将bitmap 写到本地
            long currentTime = new Date().getTime();
            File file = new File(getExternalFilesDir(null) + "/" + currentTime + "temp.jpg");
            try {
                file.createNewFile();
                FileOutputStream fi = new FileOutputStream(file);
                try {
                    InputStream is = new ByteArrayInputStream(bos.toByteArray());
                    // Copies in chunks of 100 * 1024 = 102,400 bytes; the finally block closes the
                    // output stream even if a write throws.
                    byte[] buff = new byte[100 * 1024];
                    int len;
                    while ((len = is.read(buff)) != -1) {
                        fi.write(buff, 0, len);
                    }
                } finally {
                    fi.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cover path comes from the File object, so it is set even when creating or
            // writing the file threw above.
            picUrl = file.getPath();
            System.out.println(picUrl + "mPic");
            cutFile = new File(picUrl);
            //视频封面
            ImageLoader2.getInstance().loadVideoThumbnail(picUrl, videoPic, DensityUtils.dpToPx(this, 5.0F));
        }
        KeyboardScroller.keepInputVisible(mainLinearLayout, selectLayout);
        // Starts with no upload in progress, so onReturn goes back at once.
        uploading = false;
    }


    /**
     * Uploads the given file through UploadClient; ImageUploadCallback3, bound to the presenter,
     * receives the outcome.
     */
    public final void uploadVideoPic(File file) {
        Log.e(TAG ,"goUploadVideoPic: "+file.getAbsolutePath()) ;
        SubmitPresenter presenter = (SubmitPresenter) this.presenter;
        UploadClient.getInstance("https://api.videoapp.example/index.php/")
                .upload("https://api.videoapp.example/qiniu/examples/upload_simple_file2.php", file, new ImageUploadCallback3(presenter));
    }

    @Override
    public void onReturn() {
        // While uploading with the bar below 100, back only shows a wait toast, and at 100 it does
        // nothing. Otherwise it reopens ReleaseMainActivity and closes this screen.
        if (uploading) {
            if (bar2.getProgress() < 100) {
                ToastUtils.show("正在上传中，请耐心等待！");
            }
        } else {
            App.instance.openActivityByClass(getActivity(), ReleaseMainActivity.class);
            this.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 188 with RESULT_OK is handled; other codes and results are
            // ignored.
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    // Only cropped items change the cover; with several cropped items the last one
                    // wins.
                    if (media.isCut()) {
                        // Turns the crop URI string into a file path so it can back cutFile.
                        cutPath = ImageUtils.getPathFromUri(this,Uri.parse(media.getCutPath()));
                        cutFile = new File(cutPath);
                        //视频封面
                        ImageLoader2.getInstance().loadVideoThumbnail(cutPath, videoPic, DensityUtils.dpToPxSystem(5.0F));
                        System.out.println("我是新的文件文件路径" + cutPath);
                    }
                }
            }
        }
    }

}
