/*
 * Binds the container layout and keyword text view of a saved-keyword row holder from its root
 * view, and releases them on unbind. Unbind clears the holder fields and the stored target, so any
 * later call returns early.
 */
package de.torvatec.connected.lib.cn_poi_search.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class DestinationListAdapter$SavedDestinationSearchKeywordItemViewHolder_ViewBinding<T extends DestinationListAdapter.SavedDestinationSearchKeywordItemViewHolder>
    implements Unbinder {

    @UiThread
    public DestinationListAdapter$SavedDestinationSearchKeywordItemViewHolder_ViewBinding(T target,
        View source) {
        this.target = target;
        // Both lookups are required, so a layout that lacks either id fails at construction rather
        // than later, when a row is bound.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.keywordTextView = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keywordTextView'", TextView.class);
    }

    protected T target;

    // Releases the bound views of the holder
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            return;
        }
        target.container = null;
        target.keywordTextView = null;
        this.target = null;
    }

}
