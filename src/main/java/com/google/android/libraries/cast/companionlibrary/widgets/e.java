/*
 * Click handler that passes the clicked view and a.y to a.i.b when a.i is set; otherwise the click
 * does nothing.
 */
package com.google.android.libraries.cast.companionlibrary.widgets;

import android.view.View;

class e implements View.OnClickListener {
        final MiniController a;

        e(MiniController controller) {
            this.a = controller;
        }

        @Override
        public void onClick(View view) {
            if (a.i != null) {
                a.i.b(view, a.y);
            }
        }
    }
