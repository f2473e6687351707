/*
 * Acts as a pull-to-refresh header whose layout height is the amount of pull shown. It starts at
 * zero height, and setVisibleHeight raises negative values to zero.
 */
package de.torvatec.connected.lib.common.widgets.refresh_scroll_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RefreshHeaderView extends LinearLayout
{
    
    public RefreshHeaderView(Context context)
    {
        super(context);
        initLayout();
    }
    
    public RefreshHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout();
    }

    private void initLayout()
    {
        // A height of 0 keeps the header hidden until a drag gives it height.
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        setLayoutParams(layoutParams);
    }
    
    public void setVisibleHeight(int height)
    {
        if (height < 0)
        {
            height = 0;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }
    
    public int getVisibleHeight()
    {
        // Reads the raw layout height that setVisibleHeight last set.
        return getLayoutParams().height;
    }
}
