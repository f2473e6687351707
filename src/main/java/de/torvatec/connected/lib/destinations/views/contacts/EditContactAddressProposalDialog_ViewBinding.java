/*
 * Binds the address proposal dialog's views and button handlers to a dialog instance found in a
 * given root view. The constructor sets the head, description and cancel button fields, and
 * attaches debounced listeners to the cancel and execute buttons. unbind clears the fields and
 * both listeners and drops the target. After that, any further unbind throws.
 */
package de.torvatec.connected.lib.destinations.views.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class EditContactAddressProposalDialog_ViewBinding<T extends EditContactAddressProposalDialog> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;
    /**
     * Both buttons are kept here so unbind can detach their listeners; only the cancel button is
     * also stored in a dialog field.
     */
    private View cancelButton;
    /**
     * The execute button is found only for its click handler and is never assigned to the dialog.
     */
    private View executeButton;

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] zArr2 = EditContactAddressProposalDialog_ViewBinding.$jacocoData;
        if (zArr2 == null) {
            zArr = Offline.getProbes(1556535999823884605L, "de/torvatec/connected/lib/destinations/views/contacts/EditContactAddressProposalDialog_ViewBinding", 13);
            EditContactAddressProposalDialog_ViewBinding.$jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }

    @UiThread
    public EditContactAddressProposalDialog_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.headTextView = Utils.findRequiredViewAsType(source, R.id.contact_destination_edit_proposal_head_text_view, "field 'headTextView'", TextView.class);
        $jacocoInit[1] = true;
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.contact_destination_edit_proposal_description_text_view, "field 'descriptionTextView'", TextView.class);
        $jacocoInit[2] = true;
        // The view is looked up once and used twice, as a typed field and as a click target, which
        // is why the error text names both.
        View a = Utils.findRequiredView(source, R.id.cancel_edit_contact_address_button, "field 'cancelEditAddressButton' and method 'onCancelEditContactAddressButtonPressed'");
        $jacocoInit[3] = true;
        // Utils.castView checks that the view found is a Button and fails, naming the field, if it
        // is some other type.
        target.cancelEditAddressButton = Utils.castView(a, R.id.cancel_edit_contact_address_button, "field 'cancelEditAddressButton'", Button.class);
        this.cancelButton = a;
        $jacocoInit[4] = true;
        // Clicks on cancel reach onCancelEditContactAddressButtonPressed through the debouncing
        // listener.
        this.cancelButton.setOnClickListener(new CancelClickListener(this, target));
        $jacocoInit[5] = true;
        // Missing this id fails the whole binding, even though the dialog holds no field for the
        // button.
        this.executeButton = Utils.findRequiredView(source, R.id.execute_edit_contact_address_button, "method 'onExecuteEditContactAddressButtonPressed'");
        $jacocoInit[6] = true;
        this.executeButton.setOnClickListener(new ExecuteClickListener(this, target));
        $jacocoInit[7] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        EditContactAddressProposalDialog target = this.target;
        // A second unbind finds target already null and throws, rather than clearing the views
        // twice.
        if (target == null) {
            $jacocoInit[8] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.headTextView = null;
        $jacocoInit[9] = true;
        target.descriptionTextView = null;
        target.cancelEditAddressButton = null;
        $jacocoInit[10] = true;
        // Each listener is removed before its view reference is dropped, so neither button keeps
        // the dialog reachable after unbind.
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
        $jacocoInit[11] = true;
        this.executeButton.setOnClickListener(null);
        this.executeButton = null;
        this.target = null;
    }

    // Forwards clicks on the cancel button to the dialog.
    static class CancelClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final EditContactAddressProposalDialog_ViewBinding binding;
        final EditContactAddressProposalDialog target;

        /**
         * Keeps the binding as well as the target, though doClick reads only the target.
         */
        CancelClickListener(EditContactAddressProposalDialog_ViewBinding binding, EditContactAddressProposalDialog target) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = target;
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr;
            boolean[] zArr2 = $jacocoData;
            if (zArr2 == null) {
                zArr = Offline.getProbes(8479382969384429141L, "de/torvatec/connected/lib/destinations/views/contacts/EditContactAddressProposalDialog_ViewBinding$1", 2);
                $jacocoData = zArr;
            } else {
                zArr = zArr2;
            }
            return zArr;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Only dismisses the dialog, so the proposal listener is never called from this path.
            target.onCancelEditContactAddressButtonPressed();
            $jacocoInit[1] = true;
        }
    }

    // Forwards clicks on the execute button to the dialog.
    static class ExecuteClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final EditContactAddressProposalDialog_ViewBinding binding;
        final EditContactAddressProposalDialog target;

        /**
         * Keeps the binding as well as the target, though doClick reads only the target.
         */
        ExecuteClickListener(EditContactAddressProposalDialog_ViewBinding binding, EditContactAddressProposalDialog target) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = target;
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr;
            boolean[] zArr2 = $jacocoData;
            if (zArr2 == null) {
                zArr = Offline.getProbes(2951400557188215988L, "de/torvatec/connected/lib/destinations/views/contacts/EditContactAddressProposalDialog_ViewBinding$2", 2);
                $jacocoData = zArr;
            } else {
                zArr = zArr2;
            }
            return zArr;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Runs the dialog's confirmation, which reports the contact id before the dialog is
            // dismissed.
            target.onExecuteEditContactAddressButtonPressed();
            $jacocoInit[1] = true;
        }
    }
}
