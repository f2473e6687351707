/*
 * Connects the views of the acceptance layout to AcceptEulaActivity's fields and routes button
 * clicks to its handler methods, then disconnects them on unbind. The constructor looks up each
 * view by id in the source view, casts it to the expected type and stores it in the target. The
 * four clickable views are also kept in this object's own fields, so that unbind can remove their
 * listeners after the target's fields are cleared. unbind is valid once per binding.
 */
package de.torvatec.connected.lib.eula.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;

/**
 * This class offers a means to inject the contents of the view to {@link AcceptEulaActivity}.
 */
public class AcceptEulaActivity_ViewBinding<T extends AcceptEulaActivity> implements Unbinder {
    /** The target. */
    protected T target;
    /**
     * These references survive the nulling of the target's fields in unbind, so their click
     * listeners can still be detached there.
     */
    private View acceptButtonView;
    private View termsOfUseView;
    private View privacyPolicyView;
    private View connectedDriveTermsView;

    /**
     * The constructor of this class. It initialises the binding by passing the injection target and
     * the source view.
     * 
     * @param target
     *            the target to inject into
     * @param source
     *            the source view
     */
    @UiThread
    public AcceptEulaActivity_ViewBinding(final T target, final View source) {
        super();
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted description is what that error message names.
        target.acceptGroup =
            butterknife.internal.Utils.findRequiredViewAsType(source, R.id.accept_eula_view, "field 'acceptGroup'",
                ViewGroup.class);
        target.readTermsCompoundButton =
            butterknife.internal.Utils.findRequiredViewAsType(source, R.id.eula_read_terms_compound_button,
                "field 'readTermsCompoundButton'", CompoundButton.class);
        // One lookup serves both the field and the click method, which is why the description
        // names both.
        View view =
            butterknife.internal.Utils.findRequiredView(source, R.id.eula_accept_button,
                "field 'acceptButton' and method 'onEulaAcceptButtonClicked'");
        target.acceptButton = butterknife.internal.Utils.castView(view, R.id.eula_accept_button, "field 'acceptButton'",
            Button.class);
        this.acceptButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
        // onEulaAcceptButtonClicked twice.
        acceptButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onEulaAcceptButtonClicked();
            }
        });
        // The local view variable is reused for each clickable button in turn; the lasting
        // reference is the field assigned a few lines later.
        view =
            butterknife.internal.Utils.findRequiredView(source, R.id.terms_of_use_button,
                "field 'termsOfUse' and method 'showTermsOfUse'");
        target.termsOfUse = butterknife.internal.Utils.castView(view, R.id.terms_of_use_button, "field 'termsOfUse'", Button.class);
        this.termsOfUseView = view;
        termsOfUseView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.showTermsOfUse();
            }
        });
        view =
            butterknife.internal.Utils.findRequiredView(source, R.id.privacy_policy_button,
                "field 'privacyPolicy' and method 'showPrivacyPolicy'");
        target.privacyPolicy =
            butterknife.internal.Utils.castView(view, R.id.privacy_policy_button, "field 'privacyPolicy'", Button.class);
        this.privacyPolicyView = view;
        privacyPolicyView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.showPrivacyPolicy();
            }
        });
        view =
            butterknife.internal.Utils.findRequiredView(source, R.id.connected_drive_terms_button,
                "field 'connectedDriveTerms' and method 'showConnectedDrivePolicy'");
        target.connectedDriveTerms =
            butterknife.internal.Utils.castView(view, R.id.connected_drive_terms_button, "field 'connectedDriveTerms'",
                Button.class);
        this.connectedDriveTermsView = view;
        connectedDriveTermsView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.showConnectedDrivePolicy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call fails instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.acceptGroup = null;
        target.readTermsCompoundButton = null;
        target.acceptButton = null;
        target.termsOfUse = null;
        target.privacyPolicy = null;
        target.connectedDriveTerms = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        acceptButtonView.setOnClickListener(null);
        acceptButtonView = null;
        termsOfUseView.setOnClickListener(null);
        termsOfUseView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        connectedDriveTermsView.setOnClickListener(null);
        connectedDriveTermsView = null;

        // Clearing target last marks this binding as released for the check at the top of unbind.
        this.target = null;
    }
}
