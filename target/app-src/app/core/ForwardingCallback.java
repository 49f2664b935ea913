package app.core;

import android.webkit.ValueCallback;

import java.util.Map;

import app.info.CoreInfo;

public final class ForwardingCallback
implements ValueCallback {
    public final SetupSession target;
    public final ValueCallback<CoreInfo> callback;

    public ForwardingCallback(SetupSession setupSession, Map.Entry entry) {
        this.target = setupSession;
        // The entry value must be a ValueCallback, else construction fails with
        // ClassCastException.
        this.callback = (ValueCallback) entry.getValue();
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The incoming value is ignored; the session is passed on instead.
        this.callback.onReceiveValue(this.target);
    }
}
