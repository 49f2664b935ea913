/*
 * Drives the app-upgrade flow as a process-wide singleton. onCheckResult turns a check result into
 * an UpgradeRecord through checkUpgrade and stores it in upgradeRecord. Unless the check was
 * manual, it then calls startDownload, which attaches the download listener, sets the dialog's
 * confirm and dismiss actions, saves the record and queues the dialog. checkLock guards the check
 * path, and checkUpgrade re-enters it from onCheckResult.
 */
package upgrade;

import bean.UpgradeStrings;
import download.DownloadCallback;
import download.DownloadListener;
import download.DownloadTask;
import core.TaskQueue;
import core.UiTask;
import core.UpgradeConfig;
import core.UpgradeSettings;
import ui.UpgradeDialog;
import toast.UpgradeToast;
import protocol.EventItem;
import protocol.ReportInfo;
import protocol.UpgradeEvents;
import protocol.UpgradeInfo;
import protocol.UpgradeVersion;

public class UpgradeManager {
    public static UpgradeManager INSTANCE = new UpgradeManager();

    /**
     * Replaced on each onCheckResult call; it is null when no newer enabled strategy was found.
     */
    public UpgradeRecord upgradeRecord;

    /**
     * Cleared at the start of each onCheckResult call and rebuilt lazily through getDownloadTask.
     */
    public DownloadTask downloadTask;

    /**
     * These hold the active and manual flags of the latest onCheckResult call.
     */
    public boolean checking;
    public boolean silent;

    public final Object checkLock = new Object();
    public final Object recordLock = new Object();

    public DownloadListener downloadListener = new DownloadCallback(
            3, this, 0
    );

    public UpgradeHandler upgradeHandler = null;

    /**
     * Goes on only when there is a current record, the clock is past one day before the strategy
     * timestamp, and a task exists. A non-manual call also stops when the task status is 2.
     */
    public final void startDownload(boolean manual) {
        UpgradeInfo upgradeInfo = getUpgradeInfo();
        if (upgradeInfo == null) {
            return;
        }
        // 距离 timestamp 不足一天时才继续
        if (System.currentTimeMillis() <= upgradeInfo.timestamp - 86400000L) {
            System.currentTimeMillis();
            return;
        }

        if (downloadTask == null) {
            downloadTask = getDownloadTask();
        }
        DownloadTask task = downloadTask;
        if (task == null) {
            return;
        }
        // 非手动时，状态为 2 的任务不再处理
        if (!manual && task.getStatus() == 2) {
            return;
        }
        // 添加下载监听
        downloadTask.addListener(downloadListener);
        UpgradeDialog dialog = UpgradeDialog.INSTANCE;
        dialog.show(upgradeInfo, downloadTask);
        UpgradeRecord record = upgradeRecord;
        Object[] confirmArgs = {record, downloadTask};
        dialog.confirmAction = new UiTask(3, confirmArgs);
        Object[] dismissArgs = {record, downloadTask, manual};
        dialog.dismissAction = new UiTask(4, dismissArgs);

        // The interval check in onCheckResult compares later passive checks against this stamp.
        upgradeRecord.lastCheckTime = System.currentTimeMillis();
        saveRecord(upgradeRecord);
        // A manual call shows the dialog at once when nothing is pending. A non-manual call goes
        // to the queue, and its show task is marked manual when the upgrade status is 2.
        if (manual) {
            TaskQueue queue = TaskQueue.INSTANCE;
            UiTask showTask = new UiTask(2, new Object[]{dialog, manual});
            synchronized (queue) {
                // 队列为空时直接弹窗，否则延迟 3 秒后再入队
                if (queue.tasks.size() == 0) {
                    showTask.run();
                } else {
                    UiTask delayedTask = new UiTask(6, new Object[]{Boolean.FALSE, showTask});
                    queue.handler.postDelayed(delayedTask, 3000);
                    queue.enqueue(delayedTask);
                }
            }
        } else {
            TaskQueue.INSTANCE.enqueue(
                    new UiTask(2, new Object[]{dialog, manual || upgradeInfo.status == 2})
            );
        }
    }

    public UpgradeRecord checkUpgrade(UpgradeInfo upgradeInfo) {
        UpgradeInfo localInfo = upgradeInfo;
        synchronized (checkLock) {
            // 本地记录
            UpgradeSettings.getParcelable("app.upgrade.strategy.bch", UpgradeRecord.CREATOR);
            UpgradeRecord record = null;
            // 版本不高于当前版本的不处理
            if (upgradeInfo != null) {
                UpgradeVersion version = upgradeInfo.version;
                int versionCode = UpgradeConfig.INSTANCE.versionCode;
                // With current versionCode 50, version 49 is dropped and 50 with patch 0 is
                // dropped, while 50 with patch 1 and 51 are kept.
                if (version.versionCode < versionCode
                        || version.versionCode == versionCode && version.patch <= 0) {
                    localInfo = null;
                }
            }

            // enabled 是开关字段
            if (localInfo != null
                    && localInfo.enabled != 1) {
                localInfo = null;
            }

            // A kept strategy gets a fresh record, so status, downloaded and lastCheckTime start
            // again from their defaults. The record is saved and a receive event is reported.
            if (localInfo != null) {
                record = new UpgradeRecord();
                record.upgradeInfo = localInfo;
                record.lastShowTime = System.currentTimeMillis();
                saveRecord(record);

                UpgradeEvents.INSTANCE.report(
                        new EventItem(
                                "rcv", System.currentTimeMillis(), (byte) 0, 0L, localInfo.version, localInfo.id, localInfo.type, null
                        )
                );
            }
            return record;
        }
    }

    public final UpgradeInfo getUpgradeInfo() {
        return upgradeRecord == null ? null : upgradeRecord.upgradeInfo;
    }

    public final void saveRecord(UpgradeRecord record) {
        // The record itself must be non-null; a null upgradeInfo only skips saving.
        UpgradeInfo upgrade = record.upgradeInfo;
        // 仅保存 APP 升级策略结果
        if (upgrade != null && upgrade.type == 1) {
            UpgradeSettings.putParcelable("app.upgrade.strategy.bch", record);
        }
    }

    public void initReport(ReportInfo report) {
        if (UpgradeConfig.INSTANCE.reportConfig == null) {
            UpgradeConfig.INSTANCE.reportConfig = new ReportConfig();
        }
    }

    /**
     * active and manual are copied into checking and silent, and result is 0 for success. The
     * record is rebuilt under checkLock, which checkUpgrade takes again on the same thread.
     */
    public void onCheckResult(boolean active, boolean manual, int result, UpgradeInfo upgradeInfo) {
        synchronized (checkLock) {
            //清掉设置重新赋值
            downloadTask = null;
            UpgradeRecord record = checkUpgrade(
                    upgradeInfo
            );
            upgradeRecord = record;
            checking = active;
            silent = manual;
            // For example, result -1 with active true, manual false and no record shows the
            // failure toast and returns before any download setup.
            if (result != 0 && active && !manual && record == null) {
                int stringsId = UpgradeStrings.id;
                UpgradeToast.show(new UiTask(5, new Object[]{"\u68c0\u67e5\u65b0\u7248\u672c\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"}));
                return;
            }
            if (record != null && record.upgradeInfo != null) {
                if (downloadTask == null) {
                    downloadTask = getDownloadTask();
                }
                // 添加下载监听
                downloadTask.addListener(downloadListener);
                // Only passive checks are throttled below. Active checks, and strategies with
                // status 2, go straight to the download step.
                if (!active) {
                    UpgradeRecord current = upgradeRecord;
                    UpgradeInfo info = current.upgradeInfo;
                    if (info.status != 2) {
                        // 已下载完成直接继续
                        if (current.downloaded) {
                            UpgradeSettings.getNetworkType(null);
                            UpgradeSettings.getNetworkType(null);
                            if (!manual) {
                                startDownload(active);
                            }
                            return;
                        }
                        // 未到检测间隔
                        if (current.lastCheckTime + info.interval > System.currentTimeMillis()) {
                            return;
                        }
                        // 次数已用完或状态为 3
                        if (upgradeRecord.upgradeInfo.limit - upgradeRecord.status <= 0
                                || upgradeRecord.upgradeInfo.status == 3) {
                            return;
                        }
                    }
                }
                UpgradeSettings.getNetworkType(null);
                UpgradeSettings.getNetworkType(null);
                // startDownload receives active as its manual flag, so an active check can show
                // the dialog even when its task status is 2.
                if (!manual) {
                    startDownload(active);
                }
            } else if (active && !manual) {
                int stringsId = UpgradeStrings.id;
                UpgradeToast.show(new UiTask(5, new Object[]{"\u4f60\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u4e86"}));
            }
            return;
        }
    }

    public final DownloadTask getDownloadTask() {
        UpgradeInfo upgradeInfo = getUpgradeInfo();
        if (upgradeInfo == null) {
            return null;
        }
        DownloadTask task = downloadTask;
        if (task == null) {
            String url = upgradeInfo.file.url;
            throw null;
        }
        return task;
    }
}
