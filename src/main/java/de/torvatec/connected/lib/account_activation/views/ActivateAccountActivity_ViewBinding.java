/*
 * Wires an ActivateAccountActivity's views through ButterKnife. The constructor looks up four
 * required views by id and assigns them to the activity's fields. It also attaches debounced click
 * listeners that call the activity's resend and activate handlers. unbind reverses this by
 * clearing the fields and the listeners, and it may be called only once per binding.
 */
package de.torvatec.connected.lib.account_activation.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class ActivateAccountActivity_ViewBinding<T extends ActivateAccountActivity>
        implements Unbinder {
    protected T target;

    /**
     * The button views are kept here so that unbind can detach their click listeners after the
     * activity's fields have been nulled.
     */
    private View resendSmsButtonView;

    private View activateAccountButtonView;

    @UiThread
    public ActivateAccountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phone_number_text_view,
                "field 'phoneNumberTextView'", TextView.class);
        // Each lookup throws if the id is absent from the source view; the description string
        // names the field and method for that error.
        View view = Utils.findRequiredView(source, R.id.resend_sms_button,
                "field 'resendSMSButton' and method 'onResendSmsButtonClicked'");
        target.resendSMSButton = Utils.castView(view, R.id.resend_sms_button,
                "field 'resendSMSButton'", Button.class);
        this.resendSmsButtonView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap triggers the
        // handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResendSmsButtonClicked();
            }
        });
        target.smsTokenEditText = Utils.findRequiredViewAsType(source, R.id.verification_code_edit_text,
                "field 'smsTokenEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.activate_account_button,
                "field 'activateAccountButton' and method 'onActivateAccountButtonClicked'");
        target.activateAccountButton = Utils.castView(view, R.id.activate_account_button,
                "field 'activateAccountButton'", Button.class);
        this.activateAccountButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActivateAccountButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, rather than silently doing
        // nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");


        target.phoneNumberTextView = null;
        target.resendSMSButton = null;
        target.smsTokenEditText = null;
        target.activateAccountButton = null;

        resendSmsButtonView.setOnClickListener(null);
        resendSmsButtonView = null;
        activateAccountButtonView.setOnClickListener(null);
        activateAccountButtonView = null;


        // Setting target to null last is what lets a repeated unbind be detected.
        this.target = null;
    }
}
