/*
 * Fills SectionHeaderViewHolder's title field from the view with the section title id under the
 * source view, and clears it on unbind. Unbinding works only once, since it clears the stored
 * target.
 */
package de.torvatec.connected.lib.activity_screen.views.items;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class SectionHeaderViewHolder_ViewBinding<T extends SectionHeaderViewHolder>
        implements Unbinder {

    protected T target;

    @UiThread
    public SectionHeaderViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // The lookup is by id under the source view and is cast to TextView.
        target.sectionTitleTextView = Utils
                .findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Reached on any unbind after the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.sectionTitleTextView = null;
        this.target = null;
    }
}
