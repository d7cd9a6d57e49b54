package com.google.android.gms.common.api;

import com.google.android.gms.cast.CastDevice;

/** Stand-in for Play Services' API client: the connection to one cast device. */
public class n {

    public final CastDevice device;

    public n(CastDevice device) {
        this.device = device;
    }
}
