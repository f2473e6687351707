/*
 * Connects RemoteConfirmationDialog's view fields and click methods to the views of an inflated
 * layout. The constructor finds each required view by id, casts it to the field's type, and wires
 * the two buttons to the dialog's cancel and confirm methods. unbind clears those fields and
 * listeners again, so the dialog and the views stop referencing each other.
 */
package de.torvatec.connected.lib.remote_services.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class RemoteConfirmationDialog_ViewBinding<T extends RemoteConfirmationDialog> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can still detach the click listeners after it has cleared the target's
     * button fields.
     */
    private View cancelButtonView;

    private View executeButtonView;

    @UiThread
    public RemoteConfirmationDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a mismatched layout fails at bind time.
        target.remoteActionImageView = Utils.findRequiredViewAsType(source, R.id.remote_action_image_view, "field 'remoteActionImageView'", ImageView.class);
        target.remoteActionTextView = Utils.findRequiredViewAsType(source, R.id.remote_action_text_view, "field 'remoteActionTextView'", TextView.class);
        target.remoteActionDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.remote_action_description_text_view, "field 'remoteActionDescriptionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_remote_action_button, "field 'cancelRemoteActionButton' and method 'onClickCancelRemoteActionButton'");
        target.cancelRemoteActionButton = Utils.castView(view, R.id.cancel_remote_action_button, "field 'cancelRemoteActionButton'", Button.class);
        cancelButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap reaches the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCancelRemoteActionButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.execute_remote_action_button, "field 'executeRemoteActionButton' and method 'onClickRemoteActionConfirmButton'");
        target.executeRemoteActionButton = Utils.castView(view, R.id.execute_remote_action_button, "field 'executeRemoteActionButton'", Button.class);
        executeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickRemoteActionConfirmButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.remoteActionImageView = null;
        target.remoteActionTextView = null;
        target.remoteActionDescriptionTextView = null;
        target.cancelRemoteActionButton = null;
        target.executeRemoteActionButton = null;

        // Removing the listeners stops the views from holding the anonymous classes that refer
        // back to target.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        executeButtonView.setOnClickListener(null);
        executeButtonView = null;

        this.target = null;
    }
}
