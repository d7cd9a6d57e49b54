package com.google.android.libraries.cast.companionlibrary.widgets;

import android.content.Context;
import android.view.View;

import com.google.android.gms.cast.v;

/**
 * Click callbacks. Both single-argument a methods may throw b or d, and a(View) also a; class b
 * catches these and turns them into messages, and class c catches any exception.
 */
public interface h extends com.google.android.libraries.cast.companionlibrary.a.b.c {

    void a(View view) throws com.google.android.libraries.cast.companionlibrary.a.b.a,
            com.google.android.libraries.cast.companionlibrary.a.b.b,
            com.google.android.libraries.cast.companionlibrary.a.b.d;

    void a(Context context) throws com.google.android.libraries.cast.companionlibrary.a.b.b,
            com.google.android.libraries.cast.companionlibrary.a.b.d;

    void a(View view, v upcomingItem);

    void b(View view, v upcomingItem);
}
