/*
 * Drives MainActivity under Robolectric, changing the network with CastDevice.join and leave. Each
 * check asserts which one of four views is visible: connect help, no-devices help, test-speed
 * button or testing progress. freshPhone runs before every test to install Play Services and to
 * clear the manager instance and device list, which are static and outlive a single test. tap and
 * connect go through the toolbar menu and the device dialog, then idle the main looper.
 */
package tk.brimevik.quicast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.cast.CastDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final CastDevice device = new CastDevice("Living room");

    /** Play Services on the phone, and no cast manager or device left from another test. */
    @Before
    public void freshPhone() throws Exception {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        // Clearing the static instance makes the next activity build its own manager instead of
        // reusing one left by an earlier test.
        Field instance = QuicastCastManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // onNetwork returns a copy, so leave can remove each device without a
        // ConcurrentModificationException.
        CastDevice.onNetwork().forEach(CastDevice::leave);
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertShows(MainActivity activity, int id) {
        for (int screen : new int[] {R.id.label_connect_help, R.id.label_no_devices_help,
                R.id.button_test_speed, R.id.progressbar_testing}) {
            // Exactly one screen may be visible: the one given, and none of the others.
            assertEquals(screen == id, activity.findViewById(screen).getVisibility() == View.VISIBLE);
        }
    }

    private static void tap(MainActivity activity, int menuItemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(menuItemId, 0);
        // Idling runs anything that the menu action posted to the main looper before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void connect(MainActivity activity, int which) {
        tap(activity, R.id.menu_item_media_route);
        // which indexes the dialog list, which is ordered as the devices joined.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    @Test
    public void startAndDevicesComingAndGoingWhileVisibleChooseTheHelp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        assertShows(controller.setup().get(), R.id.label_no_devices_help);
        assertEquals("Ad", ((TextView) controller.get().findViewById(R.id.ad_main_banner)).getText());
        device.join();
        assertShows(controller.get(), R.id.label_connect_help);
        device.leave();
        assertShows(controller.get(), R.id.label_no_devices_help);
        // Once paused, the activity is expected to keep its screen when a device arrives.
        controller.pause();
        device.join();
        assertShows(controller.get(), R.id.label_no_devices_help);
        device.leave();
        controller.stop().destroy();
        MainActivity activity = start();
        device.join();
        // This checks the destroyed first activity, not the new one, and expects it to stay on the
        // no-devices help.
        assertShows(controller.get(), R.id.label_no_devices_help);
        // With nothing connected, starting the test is expected to fall back to the connect help.
        activity.startSpeedTest(null);
        assertShows(activity, R.id.label_connect_help);
    }

    @Test
    public void connectTestSpeedAndDisconnectByTheCastButtonOrTheDeviceLeaving() {
        // Kitchen joins first, so index 1 in the dialog is Living room.
        new CastDevice("Kitchen").join();
        device.join();
        MainActivity activity = start();
        connect(activity, 1);
        assertShows(activity, R.id.button_test_speed);
        activity.findViewById(R.id.button_test_speed).performClick();
        assertShows(activity, R.id.progressbar_testing);
        // A second activity started mid-test is expected to show the test in progress too.
        assertShows(start(), R.id.progressbar_testing);
        // The device reports testing at once and test_completed after 3000 ms, so idling for 3
        // seconds brings the button back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertShows(activity, R.id.button_test_speed);

        // castCallback is called directly with statuses: a launch while testing, an error, then
        // buffering and null, which are expected to leave the button shown.
        activity.castCallback.a(null, "1", "testing", true);
        assertShows(activity, R.id.progressbar_testing);
        activity.castCallback.a("test_error");
        assertShows(activity, R.id.button_test_speed);
        activity.castCallback.a("buffering");
        activity.castCallback.a((String) null);
        assertShows(activity, R.id.button_test_speed);

        tap(activity, R.id.menu_item_media_route);
        assertFalse(activity.castManager.g());
        assertShows(activity, R.id.label_connect_help);
        connect(activity, 1);
        // Living room leaving while connected ends the session, so g becomes false without a tap.
        device.leave();
        assertFalse(activity.castManager.g());
        assertShows(activity, R.id.label_connect_help);
    }

    @Test
    public void aboutShowsNameVersionAndCopyrightUntilOk() {
        MainActivity activity = start();
        tap(activity, R.id.menu_item_about);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Quicast 1.0", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.copyright), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutPlayServicesStartFailsUntilItIsInstalled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .removePackage("com.google.android.gms");
        // Without the package, start is expected to throw, and requireInstance is expected to
        // throw IllegalStateException because it finds no manager.
        assertThrows(RuntimeException.class, MainActivityTest::start);
        assertThrows(IllegalStateException.class, QuicastCastManager::requireInstance);
        freshPhone();
        assertShows(start(), R.id.label_no_devices_help);
    }
}
