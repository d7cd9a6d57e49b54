package com.google.android.gms.cast;

/** Stand-in for Play Services' description of a launched receiver application. */
public class ApplicationMetadata {
}
