package app.util;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import logging.TagLogger;

public class Logger2 {
    public static boolean enabled = false;

    public static final ConcurrentHashMap<String, TagLogger> loggers = new ConcurrentHashMap();

    /**
     * Always updates the local flag, but reconfigures TagLogger only when args has exactly five
     * entries: enable flag, use-Android-log flag, callback, primary filter, secondary filter. Note
     * that args[0] is overwritten with enable, which changes the caller's array.
     */
    public static void configure(boolean enable, Object[] args) {
        enabled = enable;
        if (args.length == 5) {
            args[0] = enable;
            // Holding the TagLogger class lock keeps concurrent configure calls from interleaving
            // their field updates.
            synchronized (TagLogger.class) {
                Boolean enableFlag = (Boolean) args[0];
                Boolean useAndroidLog = (Boolean) args[1];
                ValueCallback callback = (ValueCallback) args[2];
                String primary = (String) args[3];
                String secondary = (String) args[4];
                if (enableFlag != null && enableFlag) {
                    TagLogger.enabled = true;
                } else {
                    TagLogger.enabled = false;
                }
                // logClass stays null unless Android logging is requested, so passing false clears
                // a class set earlier. If Class.forName throws, the assignment is skipped and the
                // old class is kept.
                Class logClass = null;
                try {
                    if (useAndroidLog != null && useAndroidLog) {
                        logClass = Class.forName("android.util.Log");
                    }
                    TagLogger.logClass = logClass;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                TagLogger.callback = callback;
                if (primary != null) {
                    TagLogger.primaryFilter = primary;
                } else {
                    // Null filters become "", so the contains checks below never see null.
                    TagLogger.primaryFilter = "";
                }
                TagLogger.secondaryFilter = secondary == null ? "" : secondary;
                // "[all]" anywhere in a filter string switches that filter to match everything.
                TagLogger.primaryMatchesAll = TagLogger.primaryFilter.contains("[all]");
                TagLogger.secondaryMatchesAll = TagLogger.secondaryFilter.contains("[all]");
                // Re-resolve the tracked loggers under the new configuration.
                try {
                    ArrayList<Pair<Pair<String, String>, TagLogger>> tracked = TagLogger.trackedLoggers;
                    if (tracked != null) {
                        synchronized (tracked) {
                            // An entry is rewritten only when lookup switches between null and
                            // non-null. A non-null logger replaced by another non-null one keeps
                            // the old entry.
                            for (int i = TagLogger.trackedLoggers.size() - 1; i >= 0; i--) {
                                Pair<Pair<String, String>, TagLogger> pair = TagLogger.trackedLoggers.get(i);
                                TagLogger logger = TagLogger.lookup(pair.first.first, pair.first.second);
                                if (pair.second == null && logger != null || pair.second != null && logger == null) {
                                    TagLogger.trackedLoggers.set(i, new Pair<>(pair.first, logger));
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loggers are cached per level only; the tag decides only whether logging is enabled. Returns
     * null when disabled, so every caller must null-check.
     */
    public static TagLogger getLogger(String level, String tag) {
        if (TagLogger.isEnabled(level, tag)) {
            if (loggers.containsKey(level))
                return loggers.get(level);
            TagLogger logger = new TagLogger(level);
            loggers.put(level, logger);
            return logger;
        }
        return null;
    }

    /**
     * The message argument is also the tag used for the enable check.
     */
    public static void debug(String message, String value) {
        TagLogger logger = getLogger("d", message);
        if (logger != null) {
            logger.log(false, message, value);
        }
    }

    public static void debug(String message, String value, Throwable throwable) {
        TagLogger loggerDebug = getLogger("d", message);
        if (loggerDebug != null) {
            loggerDebug.log(false, message, value, throwable);
        }
    }

    public static void error(String message, String value) {
        TagLogger loggerError = getLogger("e", message);
        if (loggerError != null) {
            loggerError.log(false, message, value);
        }
    }

    public static void error(String message, String value, Throwable throwable) {
        TagLogger loggerError = getLogger("e", message);
        if (loggerError != null) {
            loggerError.log(false, message, value, throwable);
        }
    }

    public static void info(String message, String value) {
        TagLogger loggerInfo = getLogger("i", message);
        if (loggerInfo != null) {
            loggerInfo.log(false, message, value);
        }
    }

    public static void info(String message, String value, Throwable throwable) {
        TagLogger loggerInfo = getLogger("i", message);
        if (loggerInfo != null) {
            loggerInfo.log(false, message, value, throwable);
        }
    }

    public static void warn(String message, String value) {
        TagLogger loggerWarn = getLogger("w", message);
        if (loggerWarn != null) {
            loggerWarn.log(false, message, value);
        }
    }

    public static void warn(String message, String value, Throwable throwable) {
        TagLogger loggerWarn = getLogger("w", message);
        if (loggerWarn != null) {
            loggerWarn.log(false, message, value, throwable);
        }
    }
}
