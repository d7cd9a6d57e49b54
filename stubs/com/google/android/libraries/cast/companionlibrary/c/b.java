/*
 * Log tags are "ccl_" plus the class's simple name, and messages go straight to Android's Log at
 * debug or error level.
 */
package com.google.android.libraries.cast.companionlibrary.c;

import android.util.Log;

/** Stand-in for the casting library's log helper. */
public class b {

    public static String a(Class<?> type) {
        return "ccl_" + type.getSimpleName();
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
