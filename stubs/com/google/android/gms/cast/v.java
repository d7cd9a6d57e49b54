package com.google.android.gms.cast;

import android.net.Uri;

/** Stand-in for Play Services' queue item: what the mini controller shows of it. */
public class v {

    public final String title;
    public final Uri imageUri;

    public v(String title, Uri imageUri) {
        this.title = title;
        this.imageUri = imageUri;
    }
}
