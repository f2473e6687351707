/*
 * Shows a bottom sheet telling the user a contact's address is invalid and asking whether to edit
 * it. newInstance stores the caller's listener in a static field and packs the contact id and name
 * into the fragment arguments. onCreateDialog inflates and binds the layout, reads those arguments
 * back, and fills in the title and description. The execute button reports the stored id to the
 * listener and then dismisses the sheet, while cancel only dismisses it.
 */
package de.torvatec.connected.lib.destinations.views.contacts;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.SpannableExtensionsKt;
import de.torvatec.connected.lib.destinations.models.ContactSearchItem;

import org.jacoco.agent.rt.internal.Offline;

public class EditContactAddressProposalDialog extends BottomSheetDialogFragment {
    /**
     * Static, so it is shared by all instances: each newInstance call replaces the listener for
     * any dialog that is already open.
     */
    private static ProposalListener listener;
    private static transient boolean[] probes;
    /**
     * Argument keys, set in the static initializer; newInstance writes under them and
     * onCreateDialog reads under them, so the two must stay in step.
     */
    private static String contactIdKey;
    private static String contactNameKey;
    @BindView(R.id.cancel_edit_contact_address_button)
    Button cancelEditAddressButton;
    /**
     * Read from the arguments in onCreateDialog and passed to the listener on confirmation; it
     * stays null until the dialog has been created.
     */
    private String contactId;
    @BindView(R.id.contact_destination_edit_proposal_description_text_view)
    TextView descriptionTextView;
    @BindView(R.id.contact_destination_edit_proposal_head_text_view)
    TextView headTextView;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        contactIdKey = "contactId";
        contactNameKey = "contactName";
        $jacocoInit[23] = true;
    }

    public EditContactAddressProposalDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * The listener is stored before the fragment exists, and only the id and name of the item are
     * kept, in the argument bundle.
     */
    public static EditContactAddressProposalDialog newInstance(@NonNull ContactSearchItem contactSearchItem, @NonNull ProposalListener proposalListener) {
        boolean[] $jacocoInit = $jacocoInit();
        listener = proposalListener;
        $jacocoInit[1] = true;
        EditContactAddressProposalDialog editContactAddressProposalDialog = new EditContactAddressProposalDialog();
        $jacocoInit[2] = true;
        Bundle bundle = new Bundle();
        $jacocoInit[3] = true;
        bundle.putString(contactIdKey, contactSearchItem.getContactId());
        $jacocoInit[4] = true;
        bundle.putString(contactNameKey, contactSearchItem.getName());
        $jacocoInit[5] = true;
        editContactAddressProposalDialog.setArguments(bundle);
        $jacocoInit[6] = true;
        return editContactAddressProposalDialog;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes2 = Offline.getProbes(2491184100635131875L, "de/torvatec/connected/lib/destinations/views/contacts/EditContactAddressProposalDialog", 24);
        probes = probes2;
        return probes2;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast needs the BottomSheetDialogFragment superclass to return a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        $jacocoInit[7] = true;
        View inflate = View.inflate(getContext(), R.layout.dialog_contact_destination_search_edit_address_proposal, null);
        $jacocoInit[8] = true;
        // Binding must come before the setText calls below, because headTextView and
        // descriptionTextView are only assigned here.
        ButterKnife.bind(this, inflate);
        $jacocoInit[9] = true;
        bottomSheetDialog.setContentView(inflate);
        $jacocoInit[10] = true;
        Bundle arguments = getArguments();
        $jacocoInit[11] = true;
        // Needs the arguments set by newInstance; a dialog built with the bare constructor has no
        // arguments, so this read fails.
        this.contactId = arguments.getString(contactIdKey);
        $jacocoInit[12] = true;
        String contactName = arguments.getString(contactNameKey);
        $jacocoInit[13] = true;
        // The contact name is passed as the format argument of the title string.
        String title = getString(R.string.car_cloud_contact_search_invalid_address_for_contact_title, contactName);
        $jacocoInit[14] = true;
        String noSuggestionsTitle = getString(R.string.car_cloud_contact_search_invalid_address_with_no_suggestions_title);
        $jacocoInit[15] = true;
        SpannableString spannableString = new SpannableString(title);
        $jacocoInit[16] = true;
        // The spannable title and the contact name are passed to the helper before the result is
        // shown in the head view.
        SpannableExtensionsKt.makeBold(spannableString, contactName);
        $jacocoInit[17] = true;
        this.headTextView.setText(spannableString);
        $jacocoInit[18] = true;
        // The description always uses the no-suggestions text; this dialog sets no other text.
        this.descriptionTextView.setText(noSuggestionsTitle);
        $jacocoInit[19] = true;
        return bottomSheetDialog;
    }

    @OnClick
    public void onExecuteEditContactAddressButtonPressed() {
        boolean[] $jacocoInit = $jacocoInit();
        // The confirmation carries the id read in onCreateDialog, and the listener runs before the
        // dialog is dismissed. After a process restart the static listener is gone, so the
        // hosting activity takes its place.
        if (listener == null && getActivity() instanceof ProposalListener) {
            listener = (ProposalListener) getActivity();
        }
        if (listener != null) {
            listener.onProposalConfirmed(this.contactId);
        }
        $jacocoInit[20] = true;
        dismiss();
        $jacocoInit[21] = true;
    }

    @OnClick
    public void onCancelEditContactAddressButtonPressed() {
        boolean[] $jacocoInit = $jacocoInit();
        // Dismisses without calling the listener, so contactId is not reported.
        dismiss();
        $jacocoInit[22] = true;
    }

    /**
     * Package-private callback that gets the id of the contact whose address edit was confirmed.
     */
    interface ProposalListener {
        void onProposalConfirmed(String contactId);
    }
}
