/*
 * Edits a video the user has already posted. initView reads the id from the launching Intent and
 * closes the screen when it is missing. initData then loads the item's detail, and showItemDetail
 * copies its values into fields and the form. A new cover image arrives through onActivityResult.
 * The presenter callbacks onItemCollected, onItemLiked and showItemError move the progress bar,
 * resubmit the stored values or close the screen. initData depends on initView running first,
 * since videoId is 0 until then and initData returns early on 0.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity2;

import butterknife.BindView;

import app.click.DispatchClickListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.ui.release.ReleaseMainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RTextView;

import app.api2.ItemDetailApi;
import app.api2.ItemDetailView;

import event.EventPoster;

import app.mine.handlers.EditVideoClickListener;
import app.mine.handlers.RadioCheckListener;

import java.io.File;
import java.util.List;

import mvp.BasePresenter;

import org.dorravio.core.utils.ImageUtils;

import app.presenter.ItemDetailCallback;
import app.presenter.PostVideoPresenter;

import io.reactivex.Observable;

import app.camera.RxUtils;

import toast.ToastUtils;

import app.util2.ContextUtils2;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.KeyboardScroller;

@SuppressLint("NonConstantResourceId")
public class MineEditVideoActivity extends BaseActivity2 implements ItemDetailView {

    public static final int initialValue = 0;
    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.postTextTitle) public AppCompatEditText postTextTitle;
    @BindView(R.id.postTextContent) public AppCompatEditText postTextContent;
    @BindView(R.id.postTextContentSize) public AppCompatTextView postTextContentSize;
    @BindView(R.id.postSubmit) public RTextView postSubmit;
    @BindView(R.id.btnLayout) public LinearLayoutCompat btnLayout;
    @BindView(R.id.videoPic) public AppCompatImageView videoPic;
    @BindView(R.id.editPic) public AppCompatTextView editPic;
    @BindView(R.id.selectLayout) public LinearLayoutCompat selectLayout;
    @BindView(R.id.videoType) public RadioGroup VideoRadioGroup;
    @BindView(R.id.mainLinearLayout) public RelativeLayout mainLinearLayout;
    @BindView(R.id.progressBar) public LinearLayoutCompat progressBar;
    @BindView(R.id.bar2) public ProgressBar bar2;
    /**
     * Maximum content length in characters; the text watcher cuts input back to it.
     */
    public int contentLimit = 500;
    @BindView(R.id.type2) public AppCompatRadioButton type2;
    @BindView(R.id.type1) public AppCompatRadioButton type1;
    @BindView(R.id.reUpload) public AppCompatTextView reUpload;
    /**
     * Becomes true once a picture result with RESULT_OK arrives, even if none of the selected
     * items was cropped.
     */
    public boolean picked;
    /**
     * Cover image URL: it starts as a fixed default, is replaced by the detail's picture, and
     * later by the URL handed to showItemError, which submits it.
     */
    public String picUrl = "http://cdn.example/images/2021/04/01/050400704519.jpg";

    /**
     * Id of the item being edited; 0 means the Intent carried none.
     */
    public int videoId;

    /**
     * The fields from title to headImg are filled by showItemDetail and passed as they stand to
     * the presenter's submit in showItemError.
     */
    public String title;
    public String content;
    public String des;

    public String custId;
    public String xCustId;

    public int docId;
    public String videoType;
    public int contentType;
    public int illLibId;

    public String userName;
    public String age;
    public String sex;
    public String headImg;

    /**
     * False after initView; onReturn will not close the screen while it is true.
     */
    public boolean uploading;
    /**
     * Local file of the most recently cropped selection.
     */
    public File videoFile;
    public String filePath;

    @Override
    public void onItemCollected() {
        EventPoster.getDefault().post(2011);
        bar2.setProgress(100);
        ToastUtils.show("修改成功！");
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return new PostVideoPresenter();
    }

    @Override
    public void initData() {
        // With no item id no request is sent; this happens when initView has not stored the
        // Intent's id.
        if (videoId == 0) {
            return;
        }
        PostVideoPresenter postVideoPresenter = (PostVideoPresenter) presenter;
        Observable<BaseBean<ItemListDetailBean>> observable =
                ((ItemDetailApi) postVideoPresenter.getModel()).getItemDetail(videoId, 0, 0);
        // The detail result is handled by ItemDetailCallback, subscribed through
        // RxUtils.bindLifecycle with the presenter's lifecycle provider.
        RxUtils.bindLifecycle(postVideoPresenter.getLifecycleProvider(), observable)
                .subscribe(new ItemDetailCallback(postVideoPresenter, postVideoPresenter.getView()));
    }

    @Override
    public void initView() {
        // A missing id extra gives 0, which closes the screen before the toolbar and flags are
        // set.
        videoId = getIntent().getIntExtra("id", 0);
        if (videoId == 0) {
            ToastUtils.dismiss();
            App.instance.finish(getActivity());
            return;
        }

        setToolbar(mainToolbar, "", R.color.white);
        KeyboardScroller.keepInputVisible(mainLinearLayout, selectLayout);

        picked = false;

        uploading = false;

    }

    @Override
    public void showItemDetail(ItemListDetailBean bean) {
        System.out.println(bean);
        picUrl = bean.getPic();
        title = bean.getTitle();
        content = bean.getContent();
        des = bean.getDes();
        custId = String.valueOf(bean.getCustId());
        xCustId = bean.getXCustId();
        docId = bean.getDocId();
        videoType = String.valueOf(bean.getType());
        contentType = bean.getContentType();
        illLibId = bean.getIllLibId();
        userName = bean.getName();
        age = bean.getAge();
        sex = bean.getSex();
        headImg = bean.getHeadimg();
        ImageLoader2.getInstance().loadVideoThumbnail(picUrl, videoPic, DensityUtils.dpToPx(MineEditVideoActivity.this, 5.0F));
        postTextTitle.setText(title);
        // contentType 1 puts content in the text box and 2 puts des there; any other value leaves
        // the box as it was.
        if (contentType == 1) {
            postTextContent.setText(content);
        } else if (contentType == 2) {
            postTextContent.setText(des);
        }
        // Any videoType other than "1" or "2" leaves the radio group untouched.
        if (videoType.equals("1")) {
            type1.setChecked(true);
        } else if (videoType.equals("2")) {
            type2.setChecked(true);
        }
    }

    @Override
    public void initListener() {
        VideoRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(MineEditVideoActivity.this));
        postTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                postTextContentSize.setText(String.format(ContextUtils2.getString2(R.string.word_count_format),
                        s.length(), contentLimit));
                //超出字数限制时截断
                if (s.toString().length() > contentLimit) {
                    ToastUtils.show("最多输入" + contentLimit + "个字符");
                    postTextContent.setText(s.toString().substring(0, contentLimit));
                    postTextContent.setSelection(contentLimit);
                }
            }
        });

        // editPic and reUpload share EditVideoClickListener, told apart by the integers 0 and 1.
        editPic.setOnClickListener(new EditVideoClickListener(MineEditVideoActivity.this, 0));
        postSubmit.setOnClickListener(new DispatchClickListener(MineEditVideoActivity.this));
        reUpload.setOnClickListener(new EditVideoClickListener(MineEditVideoActivity.this, 1));


    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_edit_video;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled; other results get only the superclass
        // call.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            picked = true;
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            for (LocalMedia media : selectList) {

                // Only cropped items are used. When several are cropped, the last one's path and
                // file win, and its thumbnail is the one left showing.
                if (media.isCut()) {
                    filePath = ImageUtils.getPathFromUri(MineEditVideoActivity.this, Uri.parse(media.getCutPath()));
                    videoFile = new File(filePath);
                    ImageLoader2.getInstance().loadVideoThumbnail(filePath, videoPic, DensityUtils.dpToPx(5.0F));
                    System.out.println("我是新的文件文件路径" + filePath);
                }
            }
        }
    }

    @Override
    public void onReturn() {
        // While uploading is true, this never finishes the screen: below 100 a please-wait toast
        // appears, and at 100 nothing happens.
        if (uploading) {
            if (bar2.getProgress() < 100) {
                ToastUtils.show("正在上传中，请耐心等待！");
            }
        } else {
            finish();
        }
    }

    @Override
    public void onItemLiked() {
        EventPoster.getDefault().post(2011);
        App.instance.openActivityByClass(getActivity(), ReleaseMainActivity.class);
        finish();
    }

    @Override
    public void showItemError(String picUrl) {
        bar2.setProgress(50);
        this.picUrl = picUrl;
        ((PostVideoPresenter) presenter).submit(title, content, des, picUrl, custId, xCustId, docId, videoType, contentType, illLibId, videoId, userName, age, sex, headImg);
    }
}
