package com.google.android.libraries.cast.companionlibrary.c;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the casting library's bitmap fetching task: the bitmap at a Uri, or null. http(s) is
 * fetched through its URL, other Uris through the ContentResolver.
 */
public abstract class a extends AsyncTask<Uri, Void, Object> {

    private ContentResolver resolver;

    public void a(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        execute(uri);
    }

    @Override
    protected Object doInBackground(Uri... uris) {
        try (InputStream in = uris[0].getScheme().startsWith("http")
                ? new URL(uris[0].toString()).openStream() : resolver.openInputStream(uris[0])) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
