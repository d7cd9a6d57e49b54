/*
 * Takes a bitmap result, falls back to the bundled album_art_placeholder image when it is null,
 * and hands the bitmap to a.setUpcomingIcon.
 */
package com.google.android.libraries.cast.companionlibrary.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.libraries.cast.companionlibrary.c_2;

class g extends com.google.android.libraries.cast.companionlibrary.c.a {
        final MiniController a;

        g(MiniController controller) {
            this.a = controller;
        }

        protected void a(Bitmap bitmap) {
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(a.getResources(), c_2.album_art_placeholder);
            }
            a.setUpcomingIcon(bitmap);
            // Clears a.w only when it still refers to this object, so a newer instance stored
            // there in the meantime is left in place.
            if (this == a.w) {
                a.w = null;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            a((Bitmap) result);
        }
    }
