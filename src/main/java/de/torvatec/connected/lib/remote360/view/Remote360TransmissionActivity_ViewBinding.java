/*
 * Connects the activity's annotated fields to views found under a source view, and routes clicks
 * on the try-again button to onTryAgainButtonClicked. The constructor fills each field by id,
 * checking that the view exists and has the expected type. It also keeps the button view so that
 * unbind can detach the listener. unbind clears every field it set, the target and the listener.
 */
package de.torvatec.connected.lib.remote360.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.remote360.widgets.TransmissionScreenTextWidget;
import de.torvatec.connected.lib.remote360.widgets.TransmissionScreenWidget;

public class Remote360TransmissionActivity_ViewBinding<T extends Remote360TransmissionActivity> implements Unbinder {
    protected T target;
    /**
     * Held separately from the target's field so the listener can still be removed after that
     * field has been set to null.
     */
    private View tryAgainButtonView;
    
    @UiThread
    public Remote360TransmissionActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another class; the
        // quoted description names the field in that error.
        target.anErrorOccurredLayout = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_an_error_occurred_layout, "field 'anErrorOccurredLayout'", TextView.class);
        target.transmissionExecutionStateWidget = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_execution_status_state_relative_layout, "field 'transmissionExecutionStateWidget'", TransmissionScreenWidget.class);
        target.transmissionTextStateWidget = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_text_state_linear_layout, "field 'transmissionTextStateWidget'", TransmissionScreenTextWidget.class);
        // The button is first found as a plain View, so the same reference can be cast into the
        // field and also receive the click listener. The description names both uses.
        View view = Utils.findRequiredView(source, R.id.remote_360_transmission_try_again_button, "field 'tryAgainButton' and method 'onTryAgainButtonClicked'");
        target.tryAgainButton = Utils.castView(view, R.id.remote_360_transmission_try_again_button, "field 'tryAgainButton'", Button.class);
        this.tryAgainButtonView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so rapid taps do not trigger several refresh calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTryAgainButtonClicked();
            }
        });
        target.transmissionActivity = Utils.findRequiredViewAsType(source, R.id.activity_remote360_status, "field 'transmissionActivity'", LinearLayout.class);
        target.remote360SnackbarRootLayout = Utils.findRequiredViewAsType(source, R.id.remote360SnackbarRootLayout, "field 'remote360SnackbarRootLayout'", LinearLayout.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local and the field is cleared inside the check, so a
        // repeated call skips the field reset.
        T target = this.target;
        if (target != null) {
            target.anErrorOccurredLayout = null;
            target.transmissionExecutionStateWidget = null;
            target.transmissionTextStateWidget = null;
            target.tryAgainButton = null;
            target.transmissionActivity = null;
            target.remote360SnackbarRootLayout = null;
            this.target = null;
        }
        // Removing the listener drops its reference to the target, so the activity does not stay
        // reachable through the button.
        this.tryAgainButtonView.setOnClickListener(null);
        this.tryAgainButtonView = null;
    }
}
