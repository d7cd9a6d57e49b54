package com.google.android.libraries.cast.companionlibrary.a.b;

/** Stand-in for the casting library's failure listener. */
public interface c {

    /** Tells of a failure, by the id of its message string. */
    void a(int messageId, int status);
}
