package com.google.android.gms.cast.a;

import com.google.android.gms.common.api.n;

/** Stand-in for Play Services' cast API: d gives the status of the client's device. */
public final class b {

    public static String d(n client) {
        return client.device.status();
    }
}
