/*
 * Click handler bound to a MiniController that, when a.i is set, turns on the loading indicator
 * and then calls a.i.a(view), mapping each of three exception types to its own string resource.
 */
package com.google.android.libraries.cast.companionlibrary.widgets;

import android.view.View;

class b implements View.OnClickListener {
        final MiniController a;

        b(MiniController controller) {
            this.a = controller;
        }

        @Override
        public void onClick(View view) {
            if (a.i != null) {
                a.setLoadingVisibility(true);
                try {
                    a.i.a(view);
                } catch (com.google.android.libraries.cast.companionlibrary.a.b.a e) {
                    a.i.a(com.google.android.libraries.cast.companionlibrary.g.ccl_failed_perform_action, -1);
                } catch (com.google.android.libraries.cast.companionlibrary.a.b.d e) {
                    a.i.a(com.google.android.libraries.cast.companionlibrary.g.ccl_failed_no_connection_trans, -1);
                } catch (com.google.android.libraries.cast.companionlibrary.a.b.b e) {
                    a.i.a(com.google.android.libraries.cast.companionlibrary.g.ccl_failed_no_connection, -1);
                }
            }
        }
    }
