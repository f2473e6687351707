/*
 * Reserves a strip of thickness pixels after every item through getItemOffsets and paints it in
 * onDraw over the children currently laid out. Both methods branch on the same orientation, so the
 * reserved gap and the drawn bar line up.
 */
package de.torvatec.connected.lib.common.widgets.recycler_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.torvatec.connected.lib.R;

/**
 * Draws a one-dp divider after each item of a list, below it (vertical lists) or right of it
 * (horizontal lists).
 */
public class ItemDividerDecorator extends RecyclerView.ItemDecoration {

    /**
     * Compared only with LinearLayoutManager.VERTICAL; any other value is treated as horizontal.
     */
    private final int orientation;
    private final int thickness;
    private final Paint paint = new Paint();

    public ItemDividerDecorator(Context context, int orientation) {
        this(context, orientation, R.color.itemDividerDecoratorColor);
    }

    public ItemDividerDecorator(Context context, int orientation, @ColorRes int color) {
        this.orientation = orientation;
        // One dp in whole pixels and never under 1. For example, density 2.625 rounds to 3, and
        // density 0.4 would round to 0 but is raised to 1.
        this.thickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(ContextCompat.getColor(context, color));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The space goes after the item only, so the first item has no divider above or left of
        // it.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, thickness);
        } else {
            outRect.set(0, 0, thickness, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children get a divider, so the loop covers the visible items rather than
        // the whole adapter.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts just below the child's bottom margin, inside the gap that getItemOffsets
                // reserved, and spans the width inside the parent's padding.
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + thickness, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                canvas.drawRect(left, parent.getPaddingTop(), left + thickness,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
