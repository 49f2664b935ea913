package app.mine.handlers;

import android.view.View;

import com.lanrafen.gwo.ui.mine.MineNewPeopleActivity;

import app.util2.ShareHelper;

/**
 * The share buttons of the invite screen. Kind 0 is WeChat, 1 WeChat Moments, 2 QQ and 3 Weibo;
 * each sends the screen's invite link. Without a share SDK, Moments goes to WeChat's own share
 * target like a chat does.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final MineNewPeopleActivity activity;
    public final ShareHelper helper;
    public final int kind;

    public ShareClickListener(MineNewPeopleActivity activity, ShareHelper helper, int kind) {
        this.activity = activity;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                helper.shareText(activity.shareUrl, ShareHelper.PACKAGE_WECHAT);
                break;
            case 2:
                helper.shareText(activity.shareUrl, ShareHelper.PACKAGE_QQ);
                break;
            default:
                helper.shareText(activity.shareUrl, ShareHelper.PACKAGE_WEIBO);
                break;
        }
    }
}
