// Stand-in for the Aliyun player SDK's log switch (com.cicada.player.utils.Logger), which is not
// served: it keeps the level and writes the player's messages to logcat while console logging is on.
package com.cicada.player.utils;

import android.content.Context;
import android.util.Log;

public class Logger {

    public enum LogLevel {
        AF_LOG_LEVEL_NONE,
        AF_LOG_LEVEL_FATAL,
        AF_LOG_LEVEL_ERROR,
        AF_LOG_LEVEL_WARNING,
        AF_LOG_LEVEL_INFO,
        AF_LOG_LEVEL_DEBUG,
        AF_LOG_LEVEL_TRACE
    }

    private static Logger instance;

    private boolean consoleLog;
    private LogLevel logLevel = LogLevel.AF_LOG_LEVEL_INFO;

    public static synchronized Logger getInstance(Context context) {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void enableConsoleLog(boolean enable) {
        consoleLog = enable;
    }

    public void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    /** Used by the player stand-in: writes when console logging is on and the level allows it. */
    public void log(LogLevel level, String message) {
        if (consoleLog && level != LogLevel.AF_LOG_LEVEL_NONE && level.ordinal() <= logLevel.ordinal()) {
            Log.println(level.ordinal() <= LogLevel.AF_LOG_LEVEL_ERROR.ordinal() ? Log.ERROR : Log.DEBUG, "AliPlayer", message);
        }
    }
}
