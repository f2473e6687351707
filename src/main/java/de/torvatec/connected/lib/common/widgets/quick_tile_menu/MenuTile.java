/*
 * Builds a vertical tile with an icon view above a centred title view. Both views are created in
 * the constructor and kept for the tile's whole life. Callers set the title, icon and option id
 * afterwards, and the option id stays 0 until it is set.
 */
package de.torvatec.connected.lib.common.widgets.quick_tile_menu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tile of a {@link QuickTileMenu}: an icon above a title, standing for one option id.
 */
public class MenuTile extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private int optionId;

    public MenuTile(Context context) {
        // Delegates with null attributes, so both constructors build the same two children.
        this(context, null);
    }

    public MenuTile(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // Added first, so the icon sits above the title in this vertical layout.
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * @param icon a drawable resource, or -1 for none.
     */
    public void setIcon(int icon) {
        // Clearing the drawable lets a reused tile drop an icon that was set earlier.
        if (icon == -1) {
            iconView.setImageDrawable(null);
        } else {
            iconView.setImageResource(icon);
        }
    }
}
