package com.google.android.libraries.cast.companionlibrary.a.b;

/** Stand-in for the casting library's exception for a transient loss of the connection to a cast device. */
public class d extends java.io.IOException {
}
