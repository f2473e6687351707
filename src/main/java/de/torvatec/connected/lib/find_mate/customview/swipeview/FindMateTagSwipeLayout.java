package de.torvatec.connected.lib.find_mate.customview.swipeview;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row whose front view (the last child) is swiped to the left to show the view behind it
 * (the first child, the delete action) at the row's end.
 */
public class FindMateTagSwipeLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private boolean open;

    public FindMateTagSwipeLayout(Context context) {
        this(context, null);
    }

    public FindMateTagSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public boolean isOpen() {
        return open;
    }

    /** Slides the front view back over the action behind it. */
    public void close() {
        settleTo(0);
        open = false;
    }

    /** Slides the front view to the left to show the action behind it. */
    public void open() {
        settleTo(-getRevealWidth());
        open = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that lifts before it passes the drag slop is a tap on the row.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_ALL)) {
            performClick();
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View getFrontView() {
        return getChildAt(getChildCount() - 1);
    }

    private int getRevealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private void settleTo(int left) {
        View front = getFrontView();
        if (front == null) {
            return;
        }
        if (dragHelper.smoothSlideViewTo(front, left, front.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getFrontView() && getChildCount() > 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(-getRevealWidth(), Math.min(0, left));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getRevealWidth();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Past half the action's width (or flung to the left) the row stays open.
            boolean shouldOpen = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > getRevealWidth() / 2);
            open = shouldOpen;
            dragHelper.settleCapturedViewAt(shouldOpen ? -getRevealWidth() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(FindMateTagSwipeLayout.this);
        }
    }
}
