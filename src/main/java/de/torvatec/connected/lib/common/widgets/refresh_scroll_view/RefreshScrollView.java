/*
 * A NestedScrollView that puts a header above its content and grows that header as the user drags
 * downward at the top. On release past refreshHeight it calls the listener. init inflates a
 * container holding the header and the content layout. onTouchEvent turns finger movement into
 * pullHeader calls, and on up or cancel onTouchRelease hands the shrink back to zero to a
 * Scroller. computeScroll then copies the Scroller's y into the header height frame by frame.
 */
package de.torvatec.connected.lib.common.widgets.refresh_scroll_view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.DensityUtils;

public class RefreshScrollView extends NestedScrollView
{
    
    /**
     * Refresh scroll view listener.
     */
    public interface RefreshScrollListener
    {
        /**
         * Called when the header is released past the refresh height.
         */
        void goToDestinations();

    }

    private Scroller scroller;
    
    private LinearLayout container;
    
    private LinearLayout contentLayout;
    
    private RefreshHeaderView headerView;
    
    /**
     * A value of -1 means no finger position is known yet, so the next event records one.
     */
    private float lastY = -1;
    
    /**
     * The header height in pixels that a release must exceed to notify the listener; init sets it
     * to 60dp.
     */
    private int refreshHeight;

    private RefreshScrollListener listener;
    
    public RefreshScrollView(Context context)
    {
        super(context);
        init(context);
    }
    
    public RefreshScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    public RefreshScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        refreshHeight = DensityUtils.dpToPx(context, 60.0F);
        container = (LinearLayout) View.inflate(context, R.layout.view_refresh_scrollview_layout, null);
        contentLayout = (LinearLayout) container.findViewById(R.id.content_layout);
        headerView = (RefreshHeaderView) container.findViewById(R.id.header_layout);
        scroller = new Scroller(context, new DecelerateInterpolator());
        addView(container);
    }
    
    /**
     * Removes any earlier children, so the content layout holds only the view passed in.
     */
    public void setContentView(View view)
    {
        if (container == null)
        {
            return;
        }
        if (contentLayout == null)
        {
            contentLayout = (LinearLayout) container.findViewById(R.id.content_layout);
        }
        if (contentLayout.getChildCount() > 0)
        {
            contentLayout.removeAllViews();
        }
        contentLayout.addView(view);
    }
    
    public void setRefreshScrollViewListener(RefreshScrollListener listener)
    {
        this.listener = listener;
    }

    private void pullHeader(float deltaY)
    {
        // The int cast drops the fraction, so a delta of 5.4 on a height of 10 gives 15. Negative
        // deltas shrink the header, and setVisibleHeight clamps the result at 0.
        headerView.setVisibleHeight((int) deltaY + headerView.getVisibleHeight());
        // Runs after the height change is queued, so the jump to the top keeps the growing header
        // in view.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                fullScroll(FOCUS_UP);
            }
        });
    }
    
    private void recoverHeader()
    {
        int height = headerView.getVisibleHeight();
        if (height == 0)
        {
            return;
        }
        // Animates y from the current height to 0 over 400 ms; for a height of 150 the dy is -150.
        // computeScroll applies each y as the header height.
        scroller.startScroll(0, height, 0, -height, 400);
        // Triggers a redraw so that computeScroll begins reading the Scroller.
        invalidate();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // After a reset the first event seeds lastY, so a move arriving then yields a delta of 0.
        if (lastY == -1)
        {
            lastY = event.getRawY();
        }
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the delta independent of this view's own scrolling
                // and resizing.
                float deltaY = event.getRawY() - lastY;
                lastY = event.getRawY();
                if (canPull())
                {
                    // A closed header opens only on a downward drag; once it is open, upward drags
                    // shrink it.
                    if (headerView.getVisibleHeight() > 0 || deltaY > 0)
                    {
                        // Damps the pull: a 90 px finger move adds 50 px of header.
                        pullHeader(deltaY / 1.8f);
                    }
                }
                break;
            // Another finger touching or lifting does not end the gesture; the next event sets
            // lastY again.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                lastY = -1;
                break;
            // Any other action, such as up or cancel, ends the gesture.
            default:
                lastY = -1;
                onTouchRelease();
                break;
        }
        // The event still reaches NestedScrollView, so normal scrolling works alongside the pull.
        return super.onTouchEvent(event);
    }

    private void onTouchRelease()
    {
        if (canPull())
        {
            // Notifies only above the threshold, but the header is shrunk back in either case.
            if (headerView.getVisibleHeight() > refreshHeight)
            {
                notifyRefresh();
            }
            recoverHeader();
        }
    }
    
    /**
     * Returns false only when the view is scrolled down, the header is at or below refreshHeight
     * and the container's top is at or above 0.
     */
    private boolean canPull()
    {
        if (getScrollY() <= 0)
        {
            return true;
        }
        else if (headerView.getVisibleHeight() > refreshHeight)
        {
            return true;
        }
        else if (container.getTop() <= 0)
        {
            return false;
        }
        return true;
    }
    
    @Override
    public void computeScroll()
    {
        // While the animation runs, the current y becomes the header height, and postInvalidate
        // requests the next frame.
        if (scroller.computeScrollOffset())
        {
            headerView.setVisibleHeight(scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    private void notifyRefresh()
    {
        // Without a listener, a release past the threshold only shrinks the header.
        if (listener == null)
        {
            return;
        }
        listener.goToDestinations();
    }

    public void setRefreshHeight(int refreshHeight)
    {
        this.refreshHeight = refreshHeight;
    }
}
