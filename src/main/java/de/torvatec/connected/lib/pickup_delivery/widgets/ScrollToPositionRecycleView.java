package de.torvatec.connected.lib.pickup_delivery.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A custom {@link RecyclerView} used to scroll to the position specified.
 */
public class ScrollToPositionRecycleView extends RecyclerView {

    /**
     * Set by scrollToItem only when the layout manager is a LinearLayoutManager.
     */
    private LinearLayoutManager layoutManager;

    // used when the target lies below the visible range and the offset is applied on the next scroll callback
    private int targetPosition;
    private boolean pendingScroll = false;

    /**
     * Applies the deferred correction once. scrollToPosition leaves a lower target at the bottom
     * edge, and this moves it to the top.
     */
    public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // are we waiting for scrolling to reach
            if (pendingScroll) {
                // Cleared before the bounds checks, so a target that is still not laid out is
                // dropped rather than retried.
                pendingScroll = false;
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                final int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // Adapter position minus first visible position gives the child index. For
                // example, target 12 with first visible 9 gives child 3.
                final int childIndex = targetPosition - firstPosition;

                // check for the boundaries of the target child view
                if (childIndex < 0) {
                    return;
                }

                if (childIndex >= recyclerView.getChildCount()) {
                    return;
                }

                // calculate the distance and do scrolling
                final View child = recyclerView.getChildAt(childIndex);
                // getTop is relative to this view, so scrolling by it aligns the child's top with
                // the list's top.
                int scrollY = child.getTop();
                recyclerView.scrollBy(0, scrollY);
            }
        }
    }

    /**
     * This method attaches the scroll listener to the recycler view.
     */
    public void attachScrollListener() {
        // Without this listener, targets below the visible range are only brought into view, not
        // aligned to the top. Each call adds another listener.
        addOnScrollListener(new RecyclerViewScrollListener());
    }

    /**
     * This method scrolls the recycler view to the new position specified.
     *
     * @param newPosition the adapter position to scroll to
     */
    public void scrollToItem(int newPosition) {
        final LayoutManager layoutManager = getLayoutManager();
        // Other layout managers are ignored and nothing scrolls.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        this.layoutManager = ((LinearLayoutManager) layoutManager);
        final int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
        final int lastVisiblePosition = this.layoutManager.findLastVisibleItemPosition();

        // A target at or above the first visible item already ends up at the top after
        // scrollToPosition, so no offset is needed.
        if (newPosition <= firstVisiblePosition) {
            // scrollY directly to the target position, if it is above the current visual range
            scrollToPosition(newPosition);
        } else if (newPosition <= lastVisiblePosition) {
            // newPositionOffset is in the current visual range, deal with it and then scrollY
            final int topOffset = getChildAt(newPosition - firstVisiblePosition).getTop();
            scrollBy(0, topOffset);
        } else {
            // scrollY to the specified position, and enqueue an offset correction for the next scroll callback
            scrollToPosition(newPosition);
            targetPosition = newPosition;
            pendingScroll = true;
        }
    }

    public ScrollToPositionRecycleView(Context context) {
        super(context);
    }

    public ScrollToPositionRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollToPositionRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
