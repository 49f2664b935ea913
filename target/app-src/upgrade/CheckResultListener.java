package upgrade;

import bean.UpgradeFileInfo;

/**
 * Reports one check outcome and says whether it was started manually.
 */
public interface CheckResultListener {
    /**
     * 检测结果回调
     */
    public void onResult(int errorCode, UpgradeFileInfo upgradeInfo, boolean hasUpgrade, boolean isManual);
}
