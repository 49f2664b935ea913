package logging;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * A logger for one level ("d", "e", "i", "w"). Logging is on only when enabled and the tag passes
 * the filters that Logger2.configure sets; a line goes to android.util.Log when logClass is set
 * and to the callback when one is set.
 */
public class TagLogger {
    public static boolean enabled = false;
    public static Class logClass;
    public static ValueCallback callback;
    public static String primaryFilter = "";
    public static String secondaryFilter = "";
    public static boolean primaryMatchesAll = false;
    public static boolean secondaryMatchesAll = false;
    public static final ArrayList<Pair<Pair<String, String>, TagLogger>> trackedLoggers = new ArrayList<>();

    public final String level;

    public TagLogger(String level) {
        this.level = level;
    }

    /** A level passes when the primary filter names it, a tag when the secondary filter names it. */
    public static boolean isEnabled(String level, String tag) {
        if (!enabled) {
            return false;
        }
        boolean levelPasses = primaryMatchesAll || primaryFilter.contains("[" + level + "]");
        boolean tagPasses = secondaryMatchesAll || (tag != null && secondaryFilter.contains("[" + tag + "]"));
        return levelPasses && tagPasses;
    }

    public static TagLogger lookup(String level, String tag) {
        return isEnabled(level, tag) ? new TagLogger(level) : null;
    }

    /** A logger that is kept up to date by Logger2.configure; null while its tag is filtered out. */
    public static TagLogger create(String level, String tag) {
        TagLogger logger = lookup(level, tag);
        synchronized (trackedLoggers) {
            trackedLoggers.add(new Pair<>(new Pair<>(level, tag), logger));
        }
        return logger;
    }

    public void log(boolean force, String tag, String message) {
        log(force, tag, message, null);
    }

    @SuppressWarnings("unchecked")
    public void log(boolean force, String tag, String message, Throwable throwable) {
        if (logClass != null) {
            try {
                Method method = logClass.getMethod(level, String.class, String.class, Throwable.class);
                method.invoke(null, tag, message, throwable);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (callback != null) {
            callback.onReceiveValue("[" + level + "] " + tag + ": " + message);
        }
    }
}
