/*
 * Lays out a centred vertical column of two centred text views, title above subtitle, built the
 * same way by every constructor. Callers fill in both texts afterwards.
 */
package de.torvatec.connected.lib.common.widgets.recycler_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view shown in place of an empty list: a title and a subtitle below it.
 */
public class EmptyStateView extends LinearLayout {

    /**
     * Not final, because they are assigned in init rather than directly in a constructor.
     */
    private TextView titleView;
    private TextView subtitleView;

    public EmptyStateView(Context context) {
        super(context);
        init(context);
    }

    public EmptyStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this right after super, so the children exist before any setter runs;
     * calling it a second time would add a second pair of views.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        subtitleView = new TextView(context);
        subtitleView.setGravity(Gravity.CENTER);
        // Adding order sets the vertical order: title first, subtitle below it.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(subtitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }
}
