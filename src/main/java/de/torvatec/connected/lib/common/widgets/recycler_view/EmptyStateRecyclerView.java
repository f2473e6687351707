/*
 * Keeps the list and a separate empty-state view in opposite visibility. Whichever adapter is set
 * gets an observer that re-checks the item count on each change, and setting the adapter or the
 * empty view runs the same check. Neither view's visibility is touched until setEmptyStateView has
 * been given a view.
 */
package de.torvatec.connected.lib.common.widgets.recycler_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that shows its empty-state view instead of itself while its adapter has no items.
 */
public class EmptyStateRecyclerView extends RecyclerView {

    private View emptyStateView;

    /**
     * Overrides only the callbacks that can change the item count; item-range changes and moves
     * keep the count as it is.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public EmptyStateRecyclerView(Context context) {
        super(context);
    }

    public EmptyStateRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is detached from the previous adapter first, otherwise that adapter's later
        // changes would still toggle this view.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateEmptyState();
    }

    public void setEmptyStateView(View emptyStateView) {
        this.emptyStateView = emptyStateView;
        updateEmptyState();
    }

    public void updateEmptyState() {
        if (emptyStateView == null) {
            return;
        }
        Adapter adapter = getAdapter();
        // A missing adapter counts as empty, so clearing the adapter shows the empty-state view.
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyStateView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
