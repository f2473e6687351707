/*
 * Shows an alert that the user cannot dismiss, telling them an upgrade is required. The address
 * passed to newInstance is stored in the fragment's arguments. When OK is pressed, that address is
 * parsed as a URI and opened with an ACTION_VIEW intent. Whether or not that launch succeeds, the
 * hosting activity is then finished, so the dialog never leads back into the app.
 */
package de.torvatec.connected.lib.forced_upgrade;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import de.torvatec.connected.lib.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forced upgrade {@link DialogFragment} implementation.
 */
public class ForcedUpgradeFragment extends DialogFragment {

    private static final Logger logger = LoggerFactory.getLogger("console");

    /*
     * Mandatory empty public constructor.
     */
    public ForcedUpgradeFragment() {
    }

    /**
     * Factory method to create new instances of the {@link DialogFragment} to display forced
     * upgrade notice.
     *
     * @param forcedMessage the address opened when the user confirms the dialog.
     * @return the new fragment
     */
    public static ForcedUpgradeFragment newInstance(String forcedMessage) {
        ForcedUpgradeFragment forcedUpgrade = new ForcedUpgradeFragment();
        Bundle forcedMessageBundle = new Bundle();
        // The value goes in the arguments bundle rather than a field so it survives the framework
        // recreating the fragment; the click handler reads it back with this same key.
        forcedMessageBundle.putString("ForcedUpgradeMessageFragment", forcedMessage);
        forcedUpgrade.setArguments(forcedMessageBundle);
        return forcedUpgrade;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Blocks dismissal by back press or by touching outside, which leaves the OK button as the
        // way to close the dialog.
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.forced_upgrade_title));
        builder.setMessage(getResources().getString(R.string.forced_upgrade_message));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String url = getArguments().getString("ForcedUpgradeMessageFragment");
                try {
                    // A null address, or no installed app able to view it, throws here; the
                    // failure is logged and the activity is finished exactly as on success.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    logger.warn("Failed to create a valid URI for forced upgrade (" + url + ")", e);
                    getActivity().finish();
                    return;
                }
                getActivity().finish();
            }
        });
        return builder.create();
    }
}
