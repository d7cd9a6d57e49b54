package com.google.android.libraries.cast.companionlibrary.a.b;

/** Stand-in for the casting library's exception for no connection to a cast device. */
public class b extends java.io.IOException {
}
