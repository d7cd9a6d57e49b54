/*
 * Declares the setters a view must offer to show an item's icon, title, subtitle, stream type,
 * upcoming item and visibility, and to accept a change listener of type h.
 */
package com.google.android.libraries.cast.companionlibrary.widgets;

import android.net.Uri;

import com.google.android.gms.cast.v;

public interface a {

    void setIcon(Uri uri);

    void setTitle(String title);

    void setSubtitle(String subTitle);

    void a(int progress, int max);

    void setOnMiniControllerChangedListener(h listener);

    void setUpcomingVisibility(boolean isVisible);

    void setStreamType(int streamType);

    void setUpcomingItem(v upcomingItem);

    void setVisibility(int visibility);
}
