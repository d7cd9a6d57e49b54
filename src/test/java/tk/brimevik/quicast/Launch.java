/*
 * Starts the app with Play Services installed and one device on the network. It prints the
 * resource names of the visible children of the screen container, then saves a picture of the
 * window to target/quicast.png.
 */
package tk.brimevik.quicast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cast.CastDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as README says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // freshPhone is a @Before only in MainActivityTest, so this class calls it directly.
        new MainActivityTest().freshPhone();
        new CastDevice("Living room").join();
        MainActivity activity = MainActivityTest.start();
        ViewGroup screens = (ViewGroup) activity.findViewById(R.id.label_connect_help).getParent();
        for (int i = 0; i < screens.getChildCount(); i++) {
            if (screens.getChildAt(i).getVisibility() == View.VISIBLE) {
                System.out.println("Shows: " + activity.getResources()
                        .getResourceEntryName(screens.getChildAt(i).getId()));
            }
        }
        View window = activity.getWindow().getDecorView();
        // If the decor view has not been measured, its size is 0 and createBitmap throws
        // IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory; without a target folder this throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/quicast.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
