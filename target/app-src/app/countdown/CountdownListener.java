package app.countdown;

public interface CountdownListener {
    /**
     * Called once per countdown, before the first tick is emitted.
     */
    void onStart();
}
