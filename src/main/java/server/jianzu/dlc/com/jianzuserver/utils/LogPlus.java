/*
 * Wraps android.util.Log with overloads for five levels, each of which forwards to a single
 * private method. That method drops anything below DEBUG, finds the code that called the logger
 * from the current stack, and prefixes the message with that code's method, file and line. When no
 * tag is given, it builds one from the caller's class.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Log 输出加强, 保持与 Log 的使用习惯.
 */
public class LogPlus {

    private static final String PREFIX = "DLC_";

    /**
     * VERBOSE (2) is below DEBUG (3), so the verbose overloads log nothing at this setting.
     */
    private static final int CURRENT_LOG_LEVEL = Log.DEBUG;

    public static void v(@Nullable String tag, String msg, @Nullable Throwable tr) {
        log(Log.VERBOSE, tag, msg, tr);
    }

    public static void v(@Nullable String tag, String msg) {
        log(Log.VERBOSE, tag, msg, null);
    }

    public static void v(String msg, @Nullable Throwable tr) {
        log(Log.VERBOSE, null, msg, tr);
    }

    public static void v(String msg) {
        log(Log.VERBOSE, null, msg, null);
    }

    public static void d(@Nullable String tag, String msg, @Nullable Throwable tr) {
        log(Log.DEBUG, tag, msg, tr);
    }

    public static void d(@Nullable String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    public static void d(String msg, @Nullable Throwable tr) {
        log(Log.DEBUG, null, msg, tr);
    }

    public static void d(String msg) {
        log(Log.DEBUG, null, msg, null);
    }

    public static void i(@Nullable String tag, String msg, @Nullable Throwable tr) {
        log(Log.INFO, tag, msg, tr);
    }

    public static void i(@Nullable String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void i(String msg, @Nullable Throwable tr) {
        log(Log.INFO, null, msg, tr);
    }

    public static void i(String msg) {
        log(Log.INFO, null, msg, null);
    }

    public static void w(@Nullable String tag, String msg, @Nullable Throwable tr) {
        log(Log.WARN, tag, msg, tr);
    }

    public static void w(@Nullable String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    public static void w(String msg, @Nullable Throwable tr) {
        log(Log.WARN, null, msg, tr);
    }

    public static void w(String msg) {
        log(Log.WARN, null, msg, null);
    }

    public static void e(@Nullable String tag, String msg, @Nullable Throwable tr) {
        log(Log.ERROR, tag, msg, tr);
    }

    public static void e(@Nullable String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    public static void e(String msg, @Nullable Throwable tr) {
        log(Log.ERROR, null, msg, tr);
    }

    public static void e(String msg) {
        log(Log.ERROR, null, msg, null);
    }

    private static void log(final int logLevel, final String tag,
                            final String msg, final Throwable tr) {
        if (logLevel < CURRENT_LOG_LEVEL) {
            return;
        }

        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // Index 4 counts up from the stack-walk calls, past log and the public overload, to the
        // code that called the logger. It only points at that code while each public method calls
        // log directly; any extra wrapper layer would shift it.
        StackTraceElement e = stackTraceElements[4];
        String fileName = e.getFileName();
        int lineNum = e.getLineNumber();
        String methodName = e.getMethodName();
        String message = methodName + "(" + fileName + ":" + lineNum + ")" + msg;

        String finalTag;
        // A null, empty or whitespace-only tag falls back to the caller's simple class name, so
        // "a.b.MainActivity" becomes "DLC_MainActivity". A nested class keeps its "Outer$Inner"
        // form.
        if (tag == null || tag.length() == 0 || tag.trim().length() == 0) {
            String className = e.getClassName();
            int index = className.lastIndexOf('.') + 1;
            className = className.substring(index);
            finalTag = PREFIX + className;
        } else {
            finalTag = PREFIX + tag;
        }

        if (tr == null) {
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(finalTag, message);
                    break;
                case Log.DEBUG:
                    Log.d(finalTag, message);
                    break;
                case Log.INFO:
                    Log.i(finalTag, message);
                    break;
                case Log.WARN:
                    Log.w(finalTag, message);
                    break;
                case Log.ERROR:
                    Log.e(finalTag, message);
                    break;
                // The public methods only pass the five levels handled above, so this branch is
                // not reached from them.
                default:
                    break;
            }
        } else {
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(finalTag, message, tr);
                    break;
                case Log.DEBUG:
                    Log.d(finalTag, message, tr);
                    break;
                case Log.INFO:
                    Log.i(finalTag, message, tr);
                    break;
                case Log.WARN:
                    Log.w(finalTag, message, tr);
                    break;
                case Log.ERROR:
                    Log.e(finalTag, message, tr);
                    break;
                default:
                    break;
            }
        }
    }

    public static void write(Throwable e) {
    }
}
