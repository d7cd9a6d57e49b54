/*
 * Receives cast session callbacks and turns them into MainActivity screen states: status strings
 * pick the ready or testing view, while launch outcomes and disconnection pick a help view.
 */
package tk.brimevik.quicast;

import android.util.Log;

import com.google.android.gms.cast.ApplicationMetadata;

public class CastEventHandler extends com.google.android.libraries.cast.companionlibrary.a.a.d {

    final MainActivity activity;

    public CastEventHandler(MainActivity activity){

        this.activity = activity;
    }



    @Override
    public void a(ApplicationMetadata applicationMetadata, String sessionId,
                  String applicationStatus, boolean wasLaunched) {
        // Reuses the status handler, so the status reported at connection and any later status
        // change update the screen the same way.
        a(applicationStatus);
    }

    @Override
    public void a(String applicationStatus) {

        Log.d("Quicast", "onApplicationStatusChanged: "
                + applicationStatus);

        // The null check is needed because a switch on a null String throws NullPointerException;
        // statuses not listed below leave the screen unchanged.
        if(applicationStatus != null) {
            switch (applicationStatus) {
                case "test_completed":
                case "ready":
                case "test_error":
                    activity.showReady();
                    break;

                case "testing":
                    activity.showTesting();
                    break;
            }
        }

    }

    @Override
    public void a(boolean wasLaunched) {

        // Nothing changes when castManager.g() returns true; otherwise wasLaunched chooses between
        // the connect help and the no-devices view.
        if(!activity.castManager.g()){
            if(wasLaunched){
                activity.showConnectHelp();
            } else {
                activity.showNoDevices();
            }
        }
    }

    @Override
    public void b() {
        Log.d("Quicast", "onDisconnected ");
        activity.showConnectHelp();
    }
}
