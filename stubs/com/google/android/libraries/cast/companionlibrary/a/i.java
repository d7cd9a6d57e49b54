package com.google.android.libraries.cast.companionlibrary.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the casting library's configuration builder: only the namespaces are used. */
public class i {

    private final List<String> namespaces = new ArrayList<>();

    /**
     * The id is ignored here; the library's builder keeps it as the receiver app to launch.
     */
    public i(String applicationId) {
    }

    public i c() {
        return this;
    }

    public i b() {
        return this;
    }

    public i a(String namespace) {
        namespaces.add(namespace);
        return this;
    }

    public g a() {
        return new g(namespaces);
    }
}
