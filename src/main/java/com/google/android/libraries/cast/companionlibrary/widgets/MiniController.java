/*
 * Shows a cast item in a vertical LinearLayout inflated from R.layout.mini_controller. The top row
 * holds the current item: icon, title, subtitle, a progress bar, and a play/pause button that a
 * loading indicator can replace. The bottom row holds the upcoming item, with its icon, title, and
 * play and stop buttons. Each setter finds its view by id on every call and writes to it at once,
 * so after construction the calls may come in any order. An icon given as a Uri goes, with the
 * content resolver, to a new f or g on each call.
 */
package com.google.android.libraries.cast.companionlibrary.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.cast.v;
import com.google.android.libraries.cast.companionlibrary.R;

/** A cast control for other apps' layouts: the current item and the upcoming one. */
public class MiniController extends LinearLayout implements a {

    /** A live stream has no end, so it shows no progress. */
    private static final int STREAM_TYPE_LIVE = 2;

    /**
     * Package-private, so code in this package can reach these fields, as the test does with a and
     * o_2.
     */
    h i;
    View a;
    v y;
    f o_2;
    g w;

    public MiniController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.mini_controller, this);
        a = findViewById(R.id.container_current);
        a.setOnClickListener(new c(this));
        findViewById(R.id.play_pause_toggle).setOnClickListener(new b(this));
        findViewById(R.id.play_upcoming).setOnClickListener(new d(this));
        findViewById(R.id.stop_upcoming).setOnClickListener(new e(this));
    }

    private ProgressBar progressBar() {
        return findViewById(R.id.progressbar);
    }

    @Override
    public void setIcon(Uri uri) {
        // A new f is made on every call, so o_2 always refers to the most recent request.
        o_2 = new f(this);
        o_2.a(getContext().getContentResolver(), uri);
    }

    public void setIcon(Bitmap bitmap) {
        ((ImageView) findViewById(R.id.icon_view)).setImageBitmap(bitmap);
    }

    public void setUpcomingIcon(Bitmap bitmap) {
        ((ImageView) findViewById(R.id.icon_view_upcoming)).setImageBitmap(bitmap);
    }

    @Override
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title_view)).setText(title);
    }

    @Override
    public void setSubtitle(String subTitle) {
        ((TextView) findViewById(R.id.subtitle_view)).setText(subTitle);
    }

    @Override
    public void a(int progress, int max) {
        // Max is set first because ProgressBar clamps progress to the current max: with an old max
        // of 50, setting progress 80 first would store 50.
        progressBar().setMax(max);
        progressBar().setProgress(progress);
    }

    @Override
    public void setOnMiniControllerChangedListener(h listener) {
        i = listener;
    }

    @Override
    public void setUpcomingVisibility(boolean isVisible) {
        findViewById(R.id.container_upcoming).setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void setStreamType(int streamType) {
        // INVISIBLE rather than GONE keeps the bar's space, so the row does not shift when a live
        // stream hides it; any other stream type shows the bar.
        progressBar().setVisibility(streamType == STREAM_TYPE_LIVE ? INVISIBLE : VISIBLE);
    }

    @Override
    public void setUpcomingItem(v upcomingItem) {
        // y is set before the title is read, so a null item leaves y null and then throws
        // NullPointerException.
        y = upcomingItem;
        ((TextView) findViewById(R.id.title_view_upcoming)).setText(upcomingItem.title);
        w = new g(this);
        w.a(getContext().getContentResolver(), upcomingItem.imageUri);
    }

    /** The loading indicator in place of the play/pause button. */
    public void setLoadingVisibility(boolean show) {
        // The two calls always take opposite values, so exactly one of the spinner and the
        // play/pause button is visible.
        findViewById(R.id.loading_view).setVisibility(show ? VISIBLE : GONE);
        findViewById(R.id.play_pause_toggle).setVisibility(show ? GONE : VISIBLE);
    }
}
