package observer;

import io.reactivex.CompletableObserver;

/**
 * Told when a SignalR hub connection has started (onComplete) or failed to start (onError).
 */
public interface ChatConnectListener extends CompletableObserver {
}
