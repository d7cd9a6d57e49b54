package tk.brimevik.quicast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AboutDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        String versionName = "";

        // Looks up this app's own package; on NameNotFoundException the trace is printed and
        // versionName keeps its initial value, so the title carries no version.
        try {
            PackageInfo info = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0);
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        builder.setTitle(getString(R.string.app_name) + " " + versionName);
        builder.setMessage(R.string.copyright);
        builder.setNeutralButton(android.R.string.ok,
                new AboutDialogOkListener(this));

        return builder.create();
    }
}
