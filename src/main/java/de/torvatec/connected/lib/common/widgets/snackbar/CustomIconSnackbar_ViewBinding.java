/*
 * Looks up a CustomIconSnackbar's three child views in an inflated view by id and type, assigns
 * them to its fields, and clears them again on unbind. The constructor fills the fields; unbind
 * must be called at most once, because it drops the target reference.
 */
package de.torvatec.connected.lib.common.widgets.snackbar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * ButterKnife view bindings for {@link CustomIconSnackbar}
 */
public class CustomIconSnackbar_ViewBinding<T extends CustomIconSnackbar> implements Unbinder {

    protected T target;

    @UiThread
    public CustomIconSnackbar_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup throws if no view with the id exists or it has another type.
        target.parentView = Utils.findRequiredViewAsType(view, R.id.custom_snackbar, "field 'parentView'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(view, R.id.custom_snackbar_text, "field 'textView'", TextView.class);
        target.iconView = Utils.findRequiredViewAsType(view, R.id.custom_snackbar_action, "field 'iconView'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.parentView = null;
        target.textView = null;
        target.iconView = null;
        // Dropping the target is what makes a second unbind throw.
        this.target = null;
    }

}
