package com.google.android.libraries.cast.companionlibrary.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.n;
import com.google.android.libraries.cast.companionlibrary.a.a.d;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the casting library's data cast manager: connects to a device through the cast
 * button, launches the receiver, sends it messages and tells its consumers what happens.
 */
public class k {

    protected n m;
    private final g configuration;
    private final List<d> consumers = new ArrayList<>();
    private int visibleScreens;
    private final CastDevice.Listener listener = new CastDevice.Listener() {
        @Override
        public void a(CastDevice device, boolean arrived) {
            if (!arrived && g() && m.device == device) {
                disconnect();
            }
            if (visibleScreens > 0 && (arrived || !x())) {
                consumers.forEach(consumer -> consumer.a(arrived));
            }
        }

        @Override
        public void a(String applicationStatus) {
            consumers.forEach(consumer -> consumer.a(applicationStatus));
        }
    };

    protected k(Context context, g configuration) {
        this.configuration = configuration;
        CastDevice.watch(listener);
    }

    public static boolean a(Activity activity) {
        return com.google.android.gms.common.b.a().a(activity) == 0;
    }

    public void a(d consumer) {
        consumers.add(consumer);
    }

    public void b(d consumer) {
        consumers.remove(consumer);
    }

    public boolean g() {
        return m != null;
    }

    public boolean x() {
        return !CastDevice.onNetwork().isEmpty();
    }

    public void c() {
        visibleScreens++;
    }

    public void d() {
        visibleScreens--;
    }

    /** Makes the item the cast button: it offers the devices, or disconnects while connected. */
    public void a(Menu menu, int itemId) {
        Context context = ((MenuBuilder) menu).getContext();
        // The library adds a media route button here, with its own chooser and controller dialogs;
        // this stub lists device names and, while connected, disconnects on any tap.
        menu.findItem(itemId).setOnMenuItemClickListener(item -> {
            if (g()) {
                disconnect();
                return true;
            }
            List<CastDevice> devices = CastDevice.onNetwork();
            String[] names = devices.stream().map(device -> device.name).toArray(String[]::new);
            new AlertDialog.Builder(context).setItems(names,
                    (dialog, which) -> connect(devices.get(which))).show();
            return true;
        });
    }

    /**
     * Connecting is synchronous here: consumers hear of the launch before connect returns, whereas
     * the library waits on Play Services callbacks.
     */
    private void connect(CastDevice device) {
        m = new n(device);
        device.launch(listener);
        ApplicationMetadata metadata = new ApplicationMetadata();
        String sessionId = UUID.randomUUID().toString();
        consumers.forEach(consumer -> consumer.a(metadata, sessionId, device.status(), true));
    }

    private void disconnect() {
        m.device.stop();
        m = null;
        consumers.forEach(d::b);
    }

    /** Sends message on namespace; one that the configuration did not add reaches nothing. */
    public void a(String message, String namespace) throws IOException {
        if (!g()) {
            throw new com.google.android.libraries.cast.companionlibrary.a.b.b();
        }
        if (configuration.namespaces.contains(namespace)) {
            m.device.receive(message);
        }
    }
}
