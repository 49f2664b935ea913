package manager;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's live activities, newest last; App2's lifecycle callbacks keep the stack.
 */
public class AppManager {
    public static final AppManager instance = new AppManager();
    public static Stack<Activity> activityStack;

    public static AppManager getInstance() {
        return instance;
    }
}
