/*
 * Exercises MiniController under Robolectric with native graphics. The first test installs a
 * listener that records what each click delivers and rethrows a preset exception from the
 * play/pause callback. It then checks the recorded order and which message id each exception type
 * yields. The second test loads an icon from a null Uri and from a temporary PNG, and reads the
 * first pixel of what the icon view ends up showing.
 */
package com.google.android.libraries.cast.companionlibrary.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.v;
import com.google.android.libraries.cast.companionlibrary.R;
import com.google.android.libraries.cast.companionlibrary.a.b.a;
import com.google.android.libraries.cast.companionlibrary.a.b.b;
import com.google.android.libraries.cast.companionlibrary.a.b.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiniControllerTest {

    /**
     * JUnit makes a new test instance for each method, so every test gets its own controller, list
     * and failure.
     */
    private final MiniController controller = new MiniController(RuntimeEnvironment.getApplication(),
            Robolectric.buildAttributeSet().build());
    private final List<Object> heard = new ArrayList<>();
    private Exception failure;

    /**
     * T is erased, so the cast is never checked at run time, and a checked exception such as an
     * IOException leaves a method that does not declare it; naming RuntimeException at the call
     * satisfies the compiler.
     */
    private static <T extends Exception> void sneak(Exception e) throws T {
        throw (T) e;
    }

    @Test
    public void clicksReachTheListenerAndPlayPauseFailuresBecomeMessages() {
        controller.setOnMiniControllerChangedListener(new h() {
            public void a(View view) {
                MiniControllerTest.<RuntimeException>sneak(failure);
            }

            public void a(Context context) {
                heard.add(context);
            }

            public void a(View view, v upcomingItem) {
                heard.add("play " + upcomingItem.title);
            }

            public void b(View view, v upcomingItem) {
                heard.add("stop " + upcomingItem.title);
            }

            public void a(int messageId, int status) {
                heard.add(messageId);
            }
        });
        controller.setUpcomingItem(new v("Next", null));
        controller.a.performClick();
        controller.findViewById(R.id.play_upcoming).performClick();
        controller.findViewById(R.id.stop_upcoming).performClick();
        // Each pass sets the exception that the listener will throw; the expected list pairs a
        // with ccl_failed_perform_action, d with ccl_failed_no_connection_trans and b with
        // ccl_failed_no_connection.
        for (Exception e : new Exception[] {new a(), new d(), new b()}) {
            failure = e;
            controller.findViewById(R.id.play_pause_toggle).performClick();
        }
        // The container click is expected to report the context first, ahead of the upcoming play
        // and stop calls.
        assertEquals(List.of(controller.getContext(), "play Next", "stop Next",
                R.string.ccl_failed_perform_action, R.string.ccl_failed_no_connection_trans,
                R.string.ccl_failed_no_connection), heard);
        assertEquals(View.VISIBLE, controller.findViewById(R.id.loading_view).getVisibility());
    }

    private int iconColorAfterFetching(Uri uri) throws Exception {
        controller.setIcon(uri);
        // get blocks until the background fetch returns, and idling the main looper then runs what
        // the task posted back, so the icon is set before it is read.
        controller.o_2.get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = controller.findViewById(R.id.icon_view);
        // The cast fails with ClassCastException unless the icon holds a BitmapDrawable.
        return ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void theIconShowsTheImageOrThePlaceholderWhenThereIsNone() throws Exception {
        assertEquals(Color.rgb(0x60, 0x7d, 0x8b), iconColorAfterFetching(null));
        File image = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 1×1 red PNG; PNG is lossless and ignores the quality of 100, so the pixel read
            // back must be exactly Color.RED.
            Bitmap.createBitmap(new int[] {Color.RED}, 1, 1, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(Color.RED, iconColorAfterFetching(Uri.fromFile(image)));
    }
}
