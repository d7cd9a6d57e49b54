package com.google.android.libraries.cast.companionlibrary;

/** Stand-in for the casting library's drawable ids: those of the R that aapt makes. */
public final class c_2 {
    public static final int album_art_placeholder = R.drawable.album_art_placeholder;
}
