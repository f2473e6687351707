/*
 * Binds the back icon and keyword text of a DestinationSearchResultBar from a view tree by layout
 * id and releases both on unbind.
 */
package de.torvatec.connected.lib.cn_poi_search.widgets;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class DestinationSearchResultBar_ViewBinding<T extends DestinationSearchResultBar> implements Unbinder {

    protected T target;

    @UiThread
    public DestinationSearchResultBar_ViewBinding(T target, View source) {
        this.target = target;

        target.backAction = Utils.findRequiredViewAsType(source, R.id.back, "field 'backAction'", ImageView.class);
        target.keywordTextView = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keywordTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls the target, so any further call fails here rather than clearing
        // fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.backAction = null;
        target.keywordTextView = null;

        this.target = null;
    }
}
