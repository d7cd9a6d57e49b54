package com.google.android.libraries.cast.companionlibrary;

/** Stand-in for the casting library's string ids: those of the R that aapt makes. */
public final class g {
    public static final int ccl_failed_perform_action = R.string.ccl_failed_perform_action;
    public static final int ccl_failed_no_connection = R.string.ccl_failed_no_connection;
    public static final int ccl_failed_no_connection_trans = R.string.ccl_failed_no_connection_trans;
}
