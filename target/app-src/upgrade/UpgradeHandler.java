package upgrade;

import java.util.ArrayList;

import bean.UpgradeStrings;
import core.UiTask;
import toast.UpgradeToast;
import protocol.EventItem;
import protocol.ResponseInfo;
import protocol.UpgradeEvents;
import protocol.UpgradeHolder;
import protocol.UpgradeInfo;
import protocol.UpgradeLog;
import protocol.UpgradeResponse;

/**
 * Handles at most one response whose request code equals code. The layout of args depends on type.
 */
public class UpgradeHandler {
    // 1 检测结果 2 事件上报
    public int type = 0;
    // 请求类型
    public int code = 0;

    public Object[] args;

    /**
     * 控制相关逻辑只执行一次
     */
    public boolean done = false;

    /**
     * done is set only after a branch finishes. Mismatched codes, early returns and caught
     * exceptions leave it false, so a later matching response is still handled.
     */
    public synchronized void handleResponse(int reqCode, ResponseInfo resp, long start, long end, boolean success, String body) {
        try {
            if (done) {
                return;
            }
            if (reqCode != code) {
                return;
            }
            if (type == 1) {
                // Type 1 expects args as {Boolean, Boolean, UpgradeRecord}. A null or wrongly
                // typed entry throws, and the exception is only printed.
                boolean hasUpgrade = (boolean) args[0];
                boolean manual = (boolean) args[1];

                // Only request code 804 counts as a check result.
                if (code != 804) {
                    return;
                }

                // Makes sure a default report config exists before results are handled.
                UpgradeManager.INSTANCE.initReport(null);
                UpgradeRecord record = (UpgradeRecord) args[2];
                UpgradeInfo serverInfo = record == null ? null : record.upgradeInfo;
                if (serverInfo != null) {
                    // Success maps to result 0 and failure to -1.
                    if (serverInfo.type == 1) {
                        UpgradeManager.INSTANCE.onCheckResult(
                                hasUpgrade, manual, success ? 0 : -1, null
                        );
                    } else if (serverInfo.type == 3) {
                        UpgradeHolder.INSTANCE.onResult(success ? 0 : -1, null, false);
                        throw null;
                    }
                } else {
                    // 没有升级信息时提示已是最新版本
                    if (hasUpgrade && !manual) {
                        int stringsId = UpgradeStrings.id;
                        UpgradeToast.show(new UiTask(5, new Object[]{"\u4f60\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u4e86"}));
                    }
                }
            } else if (type == 2) {
                // Type 2 expects an UpgradeResponse in args[0]. Only code 803 with a non-null item
                // list goes further.
                UpgradeResponse response = (UpgradeResponse) args[0];
                if (code != 803) {
                    return;
                }
                if (response == null) {
                    return;
                }

                ArrayList<EventItem> items = response.items;
                if (items == null) {
                    return;
                }

                // A failed report with items still reaches done and closes the handler.
                if (success) {
                    if (items.size() > 1) {
                        UpgradeEvents events = UpgradeEvents.INSTANCE;
                        synchronized (events) {
                            UpgradeLog.init();
                            throw null;
                        }
                    }
                    if (items.size() == 1) {
                        UpgradeEvents events = UpgradeEvents.INSTANCE;
                        long time = items.get(0).time;
                        synchronized (events) {
                            UpgradeLog.init();
                            String.valueOf(time);
                            throw null;
                        }
                    }
                }
            }
            done = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
