package app.setup;

import android.util.Pair;
import android.webkit.ValueCallback;

import app.config.DebugConfig;
import app.setup.TaskBase;
import app.util.log;

import java.util.HashMap;
import java.util.LinkedList;

// Collects stat entries and forwards them once the session allows it.
public final class PendingResultQueue implements ValueCallback {
	
	public final ValueCallback callback;
	public LinkedList<Pair<String, HashMap<String, String>>> pending;
	
    @Override
    public final void onReceiveValue(Object o) {
        StatHolder r = (TaskBase) o;
        int usable;
        boolean debug;
        int logic;

        // Entries without a map skip the queue and are reported by name only.
        if (r.statArgs.second == null) {
            log.ReportSink.reportName((String) r.statArgs.first);
        } else {
            pending.add(r.statArgs);
            SessionState s = BaseTask.session;
            usable = s == null ? 0 : 1;
            logic = usable != 0 && s.level == 2 ? 1 : 0;
            // A session at any level but 2 drops the queue; without a session, entries keep
            // accumulating.
            debug = usable != 0 && s.level != 2;

            // An "sdk_stp_exc" entry or debug mode flushes the whole queue regardless of session.
            if (((String) r.statArgs.first).equals("sdk_stp_exc") || logic != 0 || DebugConfig.enabled) {
                for (Pair<String, HashMap<String, String>> entry : pending) {
                    if (!"sdk_7z".equals(entry.first) && !"sdk_vrf_detail".equals(entry.first)) {
                        "sdk_vrf".equals(entry.first);
                    }

                    ValueCallback callback = this.callback;
                    if (callback == null) {
                        log.ReportSink.reportEntry(entry);
                    } else {
                        // The holder is reused: statArgs is overwritten per entry, so afterwards
                        // it holds the last queued entry.
                        r.statArgs = entry;
                        callback.onReceiveValue(r);
                    }
                }

                pending.clear();
            } else if (debug) {
                pending.clear();
            }
        }
    }
	
	
	public PendingResultQueue(Context2 context, ValueCallback callback2) {
		super();
		this.callback = callback2;
		this.pending = new LinkedList<>();
	}
}
