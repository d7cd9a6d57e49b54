package com.google.android.libraries.cast.companionlibrary.a.a;

import com.google.android.gms.cast.ApplicationMetadata;

/** Stand-in for the casting library's data cast consumer: its events do nothing here. */
public class d {

    public void a(ApplicationMetadata applicationMetadata, String sessionId,
                  String applicationStatus, boolean wasLaunched) {
    }

    public void a(String applicationStatus) {
    }

    /** A device came (true), or the last one left (false). */
    public void a(boolean available) {
    }

    /** The session ended. */
    public void b() {
    }
}
