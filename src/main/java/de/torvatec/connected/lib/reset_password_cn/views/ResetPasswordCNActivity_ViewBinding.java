/*
 * ButterKnife view binding for ResetPasswordCNActivity. The constructor looks up each required
 * view under the given root by id, assigns it to the activity's field and installs the two click
 * listeners; unbind reverses all of it. The two button views are also kept in fields of this
 * binding so unbind can detach their listeners. The activity's view fields are usable only between
 * construction and unbind, and unbind may run just once.
 */
package de.torvatec.connected.lib.reset_password_cn.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableAndClearableEditText;

import org.jacoco.agent.rt.internal.Offline;

public class ResetPasswordCNActivity_ViewBinding<T extends ResetPasswordCNActivity> implements Unbinder {

    private static transient boolean[] $jacocoData;
    /**
     * Non-null from construction until unbind. Null marks that the bindings were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View sendSmsButtonView;

    private View resetPasswordButtonView;

    @UiThread
    public ResetPasswordCNActivity_ViewBinding(T target, View view) {
        // Inlines the same lazy probe lookup as $jacocoInit, because $jacocoInit is not called
        // here.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2251591372348491403L, "de/torvatec/connected/lib/reset_password_cn/views/ResetPasswordCNActivity_ViewBinding", 20);
            $jacocoData = probes;
        }
        this.target = target;
        probes[0] = true;
        target.phoneNumberEditText = Utils.findRequiredViewAsType(view, R.id.reset_password_phone_number_edit_text, "field 'phoneNumberEditText'", EditText.class);
        $jacocoData[1] = true;
        // Looked up as a plain View so the same object can be cast into the Button field and also
        // get the listener. The description names both the field and the click method for error
        // messages.
        View sendSmsView = Utils.findRequiredView(view, R.id.reset_password_send_sms_button, "field 'sendSMSButton' and method 'onResetPasswordSmsButtonClicked'");
        probes[2] = true;
        target.sendSMSButton = Utils.castView(sendSmsView, R.id.reset_password_send_sms_button, "field 'sendSMSButton'", Button.class);
        this.sendSmsButtonView = sendSmsView;
        probes[3] = true;
        // The listener holds this binding and the target. unbind clears it so the button no longer
        // keeps the activity reachable.
        sendSmsView.setOnClickListener(new ResetPasswordCNActivity_ViewBinding$1(this, target));
        $jacocoData[4] = true;
        target.smsTokenEditText = Utils.findRequiredViewAsType(view, R.id.reset_password_sms_token_edit_text, "field 'smsTokenEditText'", VerifiableAndClearableEditText.class);
        $jacocoData[5] = true;
        target.passwordEditText = Utils.findRequiredViewAsType(view, R.id.password_edit_text, "field 'passwordEditText'", VerifiableAndClearableEditText.class);
        $jacocoData[6] = true;
        target.passwordConfirmationEditText = Utils.findRequiredViewAsType(view, R.id.confirm_password_edit_text, "field 'passwordConfirmationEditText'", VerifiableAndClearableEditText.class);
        $jacocoData[7] = true;
        // Kept as a plain View with no cast, so any view class at this id is accepted.
        target.passwordRequirementsView = Utils.findRequiredView(view, R.id.password_requirements, "field 'passwordRequirementsView'");
        $jacocoData[8] = true;
        target.passwordDoNotMatchView = Utils.findRequiredView(view, R.id.partial_passwords_do_not_match, "field 'passwordDoNotMatchView'");
        $jacocoData[9] = true;
        View resetPasswordView = Utils.findRequiredView(view, R.id.reset_password_button, "field 'resetPasswordButton' and method 'onResetPasswordButtonClicked'");
        probes[10] = true;
        target.resetPasswordButton = Utils.castView(resetPasswordView, R.id.reset_password_button, "field 'resetPasswordButton'", Button.class);
        this.resetPasswordButtonView = resetPasswordView;
        probes[11] = true;
        resetPasswordView.setOnClickListener(new ResetPasswordCNActivity_ViewBinding$2(this, target));
        $jacocoData[12] = true;
        target.validationInfoTextView = Utils.findRequiredViewAsType(view, R.id.reset_password_info, "field 'validationInfoTextView'", TextView.class);
        $jacocoData[13] = true;
        target.changePasswordLayout = Utils.findRequiredViewAsType(view, R.id.change_password_linear_layout, "field 'changePasswordLayout'", LinearLayout.class);
        $jacocoData[14] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2251591372348491403L, "de/torvatec/connected/lib/reset_password_cn/views/ResetPasswordCNActivity_ViewBinding", 20);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        // A second unbind throws here instead of failing later on the already-nulled button
        // fields.
        if (target == null) {
            $jacocoInit[15] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        $jacocoInit[16] = true;
        // After this, the activity's view fields read null, so code running after unbind must not
        // assume they are set.
        target.phoneNumberEditText = null;
        target.sendSMSButton = null;
        target.smsTokenEditText = null;
        target.passwordEditText = null;
        target.passwordConfirmationEditText = null;
        target.passwordRequirementsView = null;
        target.passwordDoNotMatchView = null;
        target.resetPasswordButton = null;
        target.validationInfoTextView = null;
        target.changePasswordLayout = null;
        // The listener is detached before the reference is dropped; otherwise the view would keep
        // the listener and, through it, the activity.
        this.sendSmsButtonView.setOnClickListener(null);
        this.sendSmsButtonView = null;
        this.resetPasswordButtonView.setOnClickListener(null);
        this.resetPasswordButtonView = null;
        // Cleared last, because this is the flag that the check at the top of unbind relies on.
        this.target = null;
        $jacocoInit[17] = true;
    }
}
