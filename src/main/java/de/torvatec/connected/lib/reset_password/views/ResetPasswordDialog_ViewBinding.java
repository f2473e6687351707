/*
 * Binds ResetPasswordDialog's two views from the inflated layout and links the send button's
 * clicks to onSendEmailButtonClicked. The constructor finds and type-checks each view by id,
 * stores them in the target's fields, and installs a DebouncingOnClickListener on the button.
 * unbind reverses this: it nulls the target's fields, removes the click listener, drops its own
 * references, and throws if called again once cleared.
 */
package de.torvatec.connected.lib.reset_password.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableAndClearableEditText;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link ResetPasswordDialog} class view binding
 */
public class ResetPasswordDialog_ViewBinding<T extends ResetPasswordDialog> implements Unbinder {
    // Coverage probe array of this class
    private static transient boolean[] $jacocoData;

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the very view it was set on.
     */
    private View sendEmailButtonView;

    @UiThread
    public ResetPasswordDialog_ViewBinding(final T target, View source) {
        final boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[0] = true;
        // Looks the field up as a required view of the expected type; a missing view or a wrong
        // type is reported with the description passed here.
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", VerifiableAndClearableEditText.class);

        $jacocoInit[1] = true;
        View view;
        // One lookup serves both the button field and its click binding, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.send_email_button, "field 'sendEmailButton' and method 'onSendEmailButtonClicked'");
        $jacocoInit[2] = true;
        target.sendEmailButton = Utils.castView(view, R.id.send_email_button, "field 'sendEmailButton'", Button.class);
        sendEmailButtonView = view;
        $jacocoInit[3] = true;
        // The debouncing listener passes clicks on to doClick, which invokes the fragment's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            private boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View clickedView) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onSendEmailButtonClicked();
                $jacocoInit[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] $jacocoData = this.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(-5921742200075418935L,
                            "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog_ViewBinding$1", 2);
                    this.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        });
        $jacocoInit[4] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        // Guards against a double unbind.
        if (target == null) {
            $jacocoInit[5] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        $jacocoInit[6] = true;

        target.emailEditText = null;
        target.sendEmailButton = null;
        $jacocoInit[7] = true;

        // The listener is removed before the references are dropped, so the button no longer calls
        // into the fragment.
        sendEmailButtonView.setOnClickListener(null);
        sendEmailButtonView = null;
        this.target = null;
        $jacocoInit[8] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ResetPasswordDialog_ViewBinding.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-1593565102637674490L, "de/torvatec/connected/lib/reset_password/views/ResetPasswordDialog_ViewBinding", 9);
            ResetPasswordDialog_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
