package app.login;

/**
 * Called when the user leaves the one-click login page for the SMS login.
 */
public interface LoginSwitchCallback {
    void onSwitch();
}
