/*
 * Connects ActivityItemLayout's two annotated fields to the views found by id under the source
 * view, and clears them again on unbind. The constructor fills the fields, and unbind nulls them
 * once.
 */
package de.torvatec.connected.lib.activity_screen.views.items;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class ActivityItemLayout_ViewBinding<T extends ActivityItemLayout> implements Unbinder {

    protected T target;

    @UiThread
    public ActivityItemLayout_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup searches the source by id and casts to the field type; the quoted field name
        // identifies the binding in the error if the view is absent or of the wrong type.
        target.undoDeleteButton = Utils
                .findRequiredViewAsType(source, R.id.undo_delete_button, "field 'undoDeleteButton'", Button.class);
        target.deletedItemTextView = Utils
                .findRequiredViewAsType(source, R.id.deleted_item_text, "field 'deletedItemTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is cleared at the end of the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.undoDeleteButton = null;
        target.deletedItemTextView = null;
        this.target = null;
    }
}
