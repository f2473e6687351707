/*
 * Binds the category text view of an AllServicesContentAdapter category holder from the holder's
 * item view, and clears that reference and the held target on unbind.
 */
package de.torvatec.connected.lib.discover.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;

public class AllServicesContentAdapter$ServiceCategoryViewHolder_ViewBinding<T extends AllServicesContentAdapter.ServiceCategoryViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public AllServicesContentAdapter$ServiceCategoryViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Throws when the inflated layout has no view with this id or the view is not a TextView.
        target.category = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.service_category_text_view, "field 'category'", TextView.class);
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind call do nothing.
        if (target != null) {
            target.category = null;
            target = null;
        }
    }
}
