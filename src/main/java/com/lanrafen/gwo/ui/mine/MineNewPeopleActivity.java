/*
 * Shows an invite screen with four share buttons. A single ShareHelper is built in initListener
 * and given to four ShareClickListener instances that differ only in an index from 0 to 3, in the
 * order shareWechat, shareMoments, shareQQ, shareWeibo. The activity uses no presenter.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanrafen.gwo.R;

import app.base.BaseActivity2;
import app.mine.handlers.ShareClickListener;
import mvp.BasePresenter;
import app.util2.ShareHelper;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

@SuppressLint("NonConstantResourceId")
public class MineNewPeopleActivity extends BaseActivity2 {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.shareWechat)
    public AppCompatImageView shareWechat;

    @BindView(R.id.shareMoments)
    public AppCompatImageView shareMoments;

    @BindView(R.id.shareQQ)
    public AppCompatImageView shareQQ;

    @BindView(R.id.shareWeibo)
    public AppCompatImageView shareWeibo;

    /**
     * A fixed URL field that no code in this class reads.
     */
    public String shareUrl = "http://a.vendor.example/";

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_new_people;
    }

    /**
     * Returning null means this screen has no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Passes false, unlike MineMenuActivity, which passes true for the same call.
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "邀请新人");
        StatusBarUtils.setToolbarPadding(this, mainToolbar);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * getActivity is called here rather than in initView, so the helper is created only when
     * listeners are attached.
     */
    @Override
    public void initListener() {
        // One helper is shared by all four listeners rather than one per button.
        final ShareHelper helper = new ShareHelper(getActivity());
        // The third argument is the only thing that tells the listeners apart, and
        // ShareClickListener decides what each index does.
        shareWechat.setOnClickListener(new ShareClickListener(this, helper, 0));
        shareMoments.setOnClickListener(new ShareClickListener(this, helper, 1));
        shareQQ.setOnClickListener(new ShareClickListener(this, helper, 2));
        shareWeibo.setOnClickListener(new ShareClickListener(this, helper, 3));
    }

    public static final int zeroFlag = 0;
}
