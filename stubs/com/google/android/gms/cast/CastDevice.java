package com.google.android.gms.cast;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a cast device running the speed test receiver (plain), that a run puts on and takes
 * off the network. Launched, its status is "ready"; on "start_test" it reports "testing", then
 * "test_completed".
 */
public class CastDevice {

    /** Hears of devices arriving and leaving, and of statuses. */
    public interface Listener {
        void a(CastDevice device, boolean arrived);

        void a(String applicationStatus);
    }

    private static final List<CastDevice> network = new ArrayList<>();
    /**
     * These lists are static and watchers are never removed, so every manager ever built keeps
     * hearing joins and leaves; the library's CastDevice only describes one device and keeps no
     * such lists.
     */
    private static final List<Listener> watchers = new ArrayList<>();
    public final String name;
    private Listener session;
    private String status;

    public CastDevice(String name) {
        this.name = name;
    }

    public static List<CastDevice> onNetwork() {
        return new ArrayList<>(network);
    }

    public static void watch(Listener watcher) {
        watchers.add(watcher);
    }

    public void join() {
        network.add(this);
        watchers.forEach(watcher -> watcher.a(this, true));
    }

    public void leave() {
        network.remove(this);
        watchers.forEach(watcher -> watcher.a(this, false));
    }

    public void launch(Listener session) {
        this.session = session;
        status = "ready";
    }

    public void stop() {
        session = null;
        status = null;
    }

    public String status() {
        return status;
    }

    public void receive(String message) {
        if ("start_test".equals(message)) {
            report("testing");
            new Handler(Looper.getMainLooper()).postDelayed(() -> report("test_completed"), 3000);
        }
    }

    private void report(String applicationStatus) {
        if (session != null) {
            status = applicationStatus;
            session.a(applicationStatus);
        }
    }
}
