/*
 * Fills the four view fields of a DestinationSearchBar from a view tree, looking each one up by
 * its layout id, and clears them again on unbind.
 */
package de.torvatec.connected.lib.cn_poi_search.widgets;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class DestinationSearchBar_ViewBinding<T extends DestinationSearchBar> implements Unbinder {

    protected T target;

    @UiThread
    public DestinationSearchBar_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required and typed; the quoted field name describes a missing or
        // mismatched view in the error.
        target.backAction = Utils.findRequiredViewAsType(source, R.id.back, "field 'backAction'", ImageView.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_keyword, "field 'inputEditText'", EditText.class);
        target.clearAction = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearAction'", ImageView.class);
        target.searchAction = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'searchAction'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.backAction = null;
        target.inputEditText = null;
        target.clearAction = null;
        target.searchAction = null;

        // Nulling the target makes a later unbind throw instead of clearing the fields a second
        // time.
        this.target = null;
    }
}
