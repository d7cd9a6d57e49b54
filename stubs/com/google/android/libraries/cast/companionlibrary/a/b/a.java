package com.google.android.libraries.cast.companionlibrary.a.b;

/** Stand-in for the casting library's exception for a failed cast action. */
public class a extends Exception {
}
