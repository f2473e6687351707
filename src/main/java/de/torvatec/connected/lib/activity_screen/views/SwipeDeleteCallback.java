/*
 * Handles swipe gestures on ActivityScreenAdapter's cards and shares the adapter's items and
 * pendingDeleteItem directly. getSwipeDirs blocks swipes on headers and on the item that is
 * already pending. onSwiped makes the swiped item pending and deletes the item it replaces at
 * once. onChildDraw draws a trash icon beside the card while it moves, using an icon and margin
 * loaded lazily from the adapter's context.
 */
package de.torvatec.connected.lib.activity_screen.views;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel;
import de.torvatec.connected.lib.activity_screen.views.items.ActivityCardViewHolder;

class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Both are loaded on first use and then reused for every later draw.
     */
    private Drawable deleteIcon;
    private Integer defaultMargin;

    final ActivityScreenAdapter adapter;

    SwipeDeleteCallback(ActivityScreenAdapter adapter, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder viewHolder1) {
        // The adapter passes no drag directions, and any move is refused anyway.
        return false;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returns 0, meaning no swipe, when the holder has no adapter position, is not a card, or
        // holds the item already waiting for deletion. Otherwise it returns the directions given
        // to the constructor.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return 0;
        }

        if (!(viewHolder instanceof ActivityCardViewHolder)) {
            return 0;
        }

        ActivityScreenItemViewModel item = adapter.items.get(position);
        return adapter.isPendingDelete(item) ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int position) {
        // The int argument is not read. The holder's adapter position is read again, and a swipe
        // with no position is dropped.
        int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // The old pending item is saved first, then the new one is set and its row rebound to show
        // undo. Then the old item's timer is stopped through swipeDeleteSubject and the old item
        // is deleted at once.
        ActivityScreenItemViewModel previousDeleteItem = adapter.pendingDeleteItem;
        adapter.pendingDeleteItem = adapter.items.get(adapterPosition);
        adapter.notifyItemChanged(adapterPosition);

        if (previousDeleteItem != null) {
            adapter.swipeDeleteSubject.accept(previousDeleteItem);
            previousDeleteItem.delete();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                            float dY, int actionState, boolean isCurrentlyActive) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // The icon is drawn whenever the card is offset horizontally, and super then applies the
        // offset to the card.
        drawIcon(c, dX, viewHolder.itemView);
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // The framework's default is ignored, and the threshold always comes from a dimension
        // resource.
        return adapter.context.getResources().getDimension(R.dimen.swipe_escape_velocity);
    }

    /**
     * Centers the icon vertically on the row and pins it to the side the card is leaving. Example:
     * a row with top 100 and bottom 300, and an icon 48 tall, gives icon top 176 and bottom 224.
     * With dX > 0, left is the row's left plus the margin; otherwise right is the row's right
     * minus the margin.
     */
    private void drawIcon(Canvas canvas, float dX, View itemView) {
        if (dX != 0) {
            Drawable icon = getIcon();
            int size = itemView.getBottom() - itemView.getTop();
            int top = itemView.getTop() + (size - icon.getIntrinsicHeight()) / 2;
            int bottom = top + icon.getIntrinsicHeight();
            int margin = getMargin();
            int left;
            int right;
            if (dX > 0) {
                left = itemView.getLeft() + margin;
                right = left + icon.getIntrinsicWidth();
            } else {
                right = itemView.getRight() - margin;
                left = right - icon.getIntrinsicWidth();
            }

            icon.setBounds(left, top, right, bottom);
            icon.draw(canvas);
        }
    }

    private Drawable getIcon() {
        deleteIcon = deleteIcon != null ? deleteIcon : ContextCompat.getDrawable(adapter.context,
                R.drawable.ic_trash_35dp);

        return deleteIcon;
    }

    private int getMargin() {
        defaultMargin = defaultMargin != null ? defaultMargin :
                (int) adapter.context.getResources().getDimensionPixelSize(R.dimen.default_margin);

        return defaultMargin;
    }
}
