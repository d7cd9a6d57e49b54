package com.google.android.libraries.cast.companionlibrary.a;

import java.util.List;

/** Stand-in for the casting library's configuration and its namespaces. */
public class g {

    final List<String> namespaces;

    g(List<String> namespaces) {
        this.namespaces = namespaces;
    }
}
