/*
 * Click handler that, when a.i is set, turns the loading indicator off and calls a.i.a with the
 * context of a.a.
 */
package com.google.android.libraries.cast.companionlibrary.widgets;

import android.view.View;

class c implements View.OnClickListener {
        final MiniController a;

        c(MiniController controller) {
            this.a = controller;
        }

        @Override
        public void onClick(View view) {
            if (a.i != null) {
                a.setLoadingVisibility(false);
                try {
                    // Any exception from this call is caught and reported with one resource,
                    // whatever its type.
                    a.i.a(a.a.getContext());
                } catch (Exception e) {
                    a.i.a(com.google.android.libraries.cast.companionlibrary.g.ccl_failed_perform_action, -1);
                }
            }
        }
    }
