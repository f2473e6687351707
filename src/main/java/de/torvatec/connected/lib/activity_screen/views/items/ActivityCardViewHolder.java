package de.torvatec.connected.lib.activity_screen.views.items;

import android.support.v7.widget.RecyclerView;

/**
 * Base class for card view holders that keep a reference to their
 * {@link ActivityItemLayout}.
 */
public abstract class ActivityCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * This is the same object as itemView, typed so callers can switch between the undo and
     * content views without a cast.
     */
    public ActivityItemLayout itemLayout;

    public ActivityCardViewHolder(ActivityItemLayout itemLayout) {
        super(itemLayout);
        this.itemLayout = itemLayout;
    }
}
