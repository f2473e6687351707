package com.sysalio.connected.car.internal;

import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.ScreenListener;
import com.sysalio.connected.car.internal.util.IdentHelper;
import com.sysalio.connected.car.internal.widget.InternalToolbarButton;
import com.sysalio.connected.car.widget.Clickable;
import com.sysalio.connected.car.widget.ToolbarButton;

/**
 * Default implementation for a ToolbarScreen.
 */
public abstract class InternalToolbarScreen extends InternalScreen {

    /**
     * Fixed to eight slots, so only ids 0 to 7 are accepted.
     */
    private final ToolbarButton[] mButtons = new ToolbarButton[8];

    /**
     * Constructs a new {@link InternalToolbarScreen} for the given {@link Screen} and
     * {@link ScreenListener}.
     *
     * @param screen
     *            the {@link Screen}.
     * @param listener
     *            the {@link ScreenListener}.
     *
     */
    public InternalToolbarScreen(final Screen screen, final ScreenListener listener) {
        super(screen, listener);
    }

    /**
     * Returns the toolbar button at the given index, creating it on first access.
     */
    public ToolbarButton createToolbarButton(final int id) {
        if (id < 0 || id >= mButtons.length) {
            throw new IndexOutOfBoundsException();
        }
        if (mButtons[id] == null) {
            // The ident is fixed when the button is first created, e.g. "<current ident>:3". Later
            // calls return this same instance even if the current ident has changed.
            mButtons[id] = new InternalToolbarButton(String.format("%s:%d", SdkManager.INSTANCE
                    .getCurrentIdent(), id));
        }
        return mButtons[id];
    }

    /** {@inheritDoc} */
    @Override
    public Clickable getLastClicked() {
        sLogger.d("getLastClicked(%s)", mLastClickableIdent);
        final int[] widgetIDs = IdentHelper.parseIdent(mLastClickableIdent);
        // A first id of -1 means no toolbar button was clicked, so null is returned.
        if (widgetIDs[0] != -1) {
            // Any parsed id outside 0 to 7 makes createToolbarButton throw
            // IndexOutOfBoundsException, so it is not a null return.
            return createToolbarButton(widgetIDs[0]);
        }
        return null;
    }
}
