/*
 * Binds the views of the contacts search screen to the activity's fields, looking each one up by
 * id in a given root view. The constructor sets four typed fields and wires the grant access
 * button to showPermissionDialog through a debounced listener. unbind reverses this: it clears the
 * fields and the listener and drops the target. After that, any further unbind throws.
 */
package de.torvatec.connected.lib.destinations.views.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;

import org.jacoco.agent.rt.internal.Offline;

public class ContactDestinationsSearchActivity_ViewBinding<T extends ContactDestinationsSearchActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Set in the constructor and cleared in unbind; a null value marks the binding as already
     * released.
     */
    protected T target;
    /**
     * The button only gets a listener and is never assigned to the activity, so the binding keeps
     * it itself in order to detach the listener later.
     */
    private View grantAccessButton;

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] zArr2 = ContactDestinationsSearchActivity_ViewBinding.$jacocoData;
        if (zArr2 == null) {
            zArr = Offline.getProbes(-7332841327483422159L, "de/torvatec/connected/lib/destinations/views/contacts/ContactDestinationsSearchActivity_ViewBinding", 11);
            ContactDestinationsSearchActivity_ViewBinding.$jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }

    @UiThread
    public ContactDestinationsSearchActivity_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Utils.findRequiredViewAsType fails with an exception naming the quoted field when the id
        // is absent from the source view, so a layout without any of these ids cannot be bound.
        target.contactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_destinations_search_recycler_view, "field 'contactsRecyclerView'", RecyclerView.class);
        $jacocoInit[1] = true;
        target.noContactsLayout = Utils.findRequiredViewAsType(source, R.id.contact_destinations_search_no_access_error_layout, "field 'noContactsLayout'", RelativeLayout.class);
        $jacocoInit[2] = true;
        target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.contact_search_list_empty_view, "field 'emptyStateView'", EmptyStateView.class);
        $jacocoInit[3] = true;
        target.emptyStateViewParent = Utils.findRequiredViewAsType(source, R.id.contact_destinations_search_empty_list_screen_parent, "field 'emptyStateViewParent'", RelativeLayout.class);
        $jacocoInit[4] = true;
        // The quoted text names the method that needs this view and appears in the error if the
        // view is missing.
        this.grantAccessButton = Utils.findRequiredView(source, R.id.contact_destinations_search_grant_access_button, "method 'showPermissionDialog'");
        $jacocoInit[5] = true;
        // The listener holds both the binding and the target, so its reference to the activity
        // lasts until unbind removes it.
        this.grantAccessButton.setOnClickListener(new GrantAccessClickListener(this, target));
        $jacocoInit[6] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ContactDestinationsSearchActivity target = this.target;
        // A second unbind finds target already null and throws, rather than touching views that
        // were cleared.
        if (target == null) {
            $jacocoInit[8] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.contactsRecyclerView = null;
        $jacocoInit[9] = true;
        target.noContactsLayout = null;
        $jacocoInit[10] = true;
        target.emptyStateView = null;
        target.emptyStateViewParent = null;
        // The listener is removed before the reference is dropped so the button no longer points
        // back at the activity.
        this.grantAccessButton.setOnClickListener(null);
        this.grantAccessButton = null;
        this.target = null;
    }

    // Forwards clicks on the grant access button to the activity.
    static class GrantAccessClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final ContactDestinationsSearchActivity_ViewBinding binding;
        final ContactDestinationsSearchActivity target;

        /**
         * The binding is stored along with the target, but only the target is used when a click
         * arrives.
         */
        GrantAccessClickListener(ContactDestinationsSearchActivity_ViewBinding binding, ContactDestinationsSearchActivity target) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = binding;
            this.target = target;
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr;
            boolean[] zArr2 = $jacocoData;
            if (zArr2 == null) {
                zArr = Offline.getProbes(-4134712922918540223L, "de/torvatec/connected/lib/destinations/views/contacts/ContactDestinationsSearchActivity_ViewBinding$1", 2);
                $jacocoData = zArr;
            } else {
                zArr = zArr2;
            }
            return zArr;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Calls the activity's showPermissionDialog on each click the debouncing base class
            // lets through.
            target.showPermissionDialog();
            $jacocoInit[1] = true;
        }
    }
}
