/*
 * Listener for the about dialog's button whose onClick runs no code, so pressing OK only closes
 * the dialog through the platform's default button handling.
 */
package tk.brimevik.quicast;

import android.content.DialogInterface;

class AboutDialogOkListener implements DialogInterface.OnClickListener {
    final AboutDialogFragment aboutDialog;
    AboutDialogOkListener(AboutDialogFragment aboutDialog){
        this.aboutDialog = aboutDialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
