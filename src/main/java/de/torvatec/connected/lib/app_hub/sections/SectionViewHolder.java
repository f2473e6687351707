package de.torvatec.connected.lib.app_hub.sections;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Basic structure for all the sections
 */
public abstract class SectionViewHolder<T extends SectionItem> extends RecyclerView.ViewHolder {

    /**
     * Constructor
     * @param itemView that will contain the content for this section
     */
    public SectionViewHolder(@NonNull View itemView) {
        // Subclasses must call this first; RecyclerView.ViewHolder keeps the given view as
        // itemView, which their own field binding relies on.
        super(itemView);
    }

    /**
     * Bind the given item to the views of the item view
     * @param app to be bind to the fields
     */
    public abstract void bind(@NonNull T app);

    /**
     * Clean up all the resources (e.g. unsubscribe used Rx)
     */
    public abstract void clear();
}
