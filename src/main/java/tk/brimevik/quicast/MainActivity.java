/*
 * Runs the main screen, which shows one of four states: connect help, no devices, a test in
 * progress, or the start button. It can also send a start command to the receiver over a custom
 * cast namespace. onCreate sets up the shared QuicastCastManager and registers a CastEventHandler,
 * which calls back into the show methods as the session status changes. onResume, onPause and
 * onDestroy pass the activity lifecycle on to the manager, and onDestroy removes the handler
 * again.
 */
package tk.brimevik.quicast;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.libraries.cast.companionlibrary.a.i;
import com.google.android.libraries.cast.companionlibrary.a.k;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    /**
     * Replaced in onResume by requireInstance, which returns the same object that initialize
     * created in onCreate.
     */
    QuicastCastManager castManager;
    CastEventHandler castCallback;
    private TextView connectHelpLabel;
    private TextView noDevicesHelpLabel;
    private Button speedTestButton;
    private ProgressBar progressBar;

    /**
     * Each show method makes exactly one of the four views VISIBLE and sets the other three to
     * GONE, so the states never overlap; all four view fields must already be assigned in
     * onCreate.
     */
    final void showConnectHelp(){
        connectHelpLabel.setVisibility(View.VISIBLE);
        speedTestButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        noDevicesHelpLabel.setVisibility(View.GONE);
    }

    final void showNoDevices(){
        noDevicesHelpLabel.setVisibility(View.VISIBLE);
        connectHelpLabel.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        speedTestButton.setVisibility(View.GONE);
    }

    final void showTesting(){
        progressBar.setVisibility(View.VISIBLE);
        connectHelpLabel.setVisibility(View.GONE);
        speedTestButton.setVisibility(View.GONE);
        noDevicesHelpLabel.setVisibility(View.GONE);
    }

    final void showReady(){

        speedTestButton.setVisibility(View.VISIBLE);
        connectHelpLabel.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        noDevicesHelpLabel.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // k.a(this) runs before initialize; initialize throws RuntimeException when Google Play
        // services are not at the required version, and later calls return the existing instance
        // unchanged.
        k.a(this);
        castManager = QuicastCastManager.initialize(this,
                new i("YOUR_CAST_APP_ID")
                        .c().b()
                        .a("urn:x-cast:example.quicast.command")
                        .a());
        castCallback = new CastEventHandler(this);
        castManager.a(castCallback);
        // The layout is set after the handler is registered, and the show methods depend on the
        // fields found below, so those fields must be assigned before any state is shown.
        setContentView(R.layout.activity_main);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        connectHelpLabel = (TextView) findViewById(R.id.label_connect_help);
        noDevicesHelpLabel = (TextView) findViewById(R.id.label_no_devices_help);
        speedTestButton = (Button) findViewById(R.id.button_test_speed);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_testing);

        AdView adView = (AdView) this.findViewById(R.id.ad_main_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Picks the first state: when g() returns false, x() chooses between connect help and no
        // devices; otherwise the value read from the manager's API client is passed to the handler
        // so the screen matches the current session.
        if(!castManager.g()) {
            if(castManager.x()){
                showConnectHelp();
            } else {
                showNoDevices();
            }
        } else {
            castCallback.a(com.google.android.gms.cast.a.b.d(castManager.getApiClient()));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.main, menu);
        castManager.a(menu, R.id.menu_item_media_route);
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        castManager.d();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // requireInstance throws IllegalStateException if initialize never ran; here it returns
        // the instance created in onCreate.
        castManager = QuicastCastManager.requireInstance();
        castManager.c();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with castManager.a(castCallback) in onCreate, which registered the handler.
        castManager.b(castCallback);
    }

    public void showAboutDialog(MenuItem item){
        AboutDialogFragment about = new AboutDialogFragment();
        about.show(getFragmentManager(), "about");
    }

    public void startSpeedTest(View view){
        sendCommand("start_test");
    }

    /**
     * Sends on the same namespace given to the configuration in onCreate; does nothing when
     * castManager is null, and an IOException only prints its stack trace.
     */
    private void sendCommand(String command){
        if(castManager != null) {
            try {
                castManager.a(command, "urn:x-cast:example.quicast.command");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
