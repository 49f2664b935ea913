package upgrade;

/**
 * 升级状态回调接口
 */
public interface StateListener {
    /**
     * Each callback receives one flag for the named dialog step.
     */
    public void onShow(boolean value);

    public void onDownload(boolean value);

    public void onInstall(boolean value);

    public void onCancel(boolean value);

    public void onRetry(boolean value);
}
