/*
 * Adds toolbar handling on top of BaseCarActivity. Subclasses fill mToolbarButtons with resource
 * ids in defineToolbarButtons, which runs right after the base initialisation. During widget
 * registration, each toolbar button found is stored in the CoreManager under "<current
 * ident>:<index>" and given a click listener. A click turns the button's resource id back into its
 * index and passes the same key shape to startTargetActivity, so the CoreManager's target mapping
 * decides which screen opens.
 */
package com.sysalio.connected.core.car.hmi.activity;

import android.os.Bundle;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarToolbarButton;
import com.sysalio.connected.ui.widget.CarWidget;

/**
 * <p>
 * BaseToolbarCarActivity holding the Toolbar functionality.
 * 
 */
public abstract class BaseToolbarCarActivity extends BaseCarActivity {

    /** Count of toolbar buttons */
    private final int TOOLBAR_BUTTONS_COUNT = 8;

    /**
     * Resource id per toolbar slot, indexed from 0 to getToolbarButtonsCount()-1. It must hold at
     * least that many entries before registerWidgets or getIndexForId runs.
     */
    protected int[] mToolbarButtons;

    private final Logger sLogger = Logger.getLogger("connected.car.core", getClass()
            .getSimpleName());

    /**
     * {@inheritDoc}
     */
    @Override
    public void onInitialize() {
        super.onInitialize();
        defineToolbarButtons();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart(final Bundle savedInstanceState) {
        super.onStart(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * @return number of Toolbar buttons in this activity
     */
    protected int getToolbarButtonsCount() {
        return TOOLBAR_BUTTONS_COUNT;
    }

    @Override
    protected void registerWidgets() {
        for (int i = 0; i < getToolbarButtonsCount(); i++) {
            final CarToolbarButton tb = getToolbarButton(i);
            if (tb != null) {
                // For example, with current ident "D", button 3 is stored under "D:3".
                String purposeIdent = String.format("%s:%d", getCoreManager()
                        .getCurrentIdent(), i);
                getCoreManager().putObject(purposeIdent, tb);
                tb.setOnClickListener(new CarButton.OnClickListener() {

                    @Override
                    public void onClick(final CarButton carButton) {
                        handleOnClick((CarToolbarButton) carButton);
                    }
                });
            }
        }
    }

    /**
     * @param index Index of the toolbar button
     * @return the toolbar button
     */
    protected CarToolbarButton getToolbarButton(final int index) {
        CarToolbarButton button = null;
        // Only the upper bound is checked; a negative index is not caught here.
        if (index < getToolbarButtonsCount()) {
            int id = mToolbarButtons[index];
            // A slot whose id finds no widget yields null, and registerWidgets skips it.
            CarWidget findWidgetById = findWidgetById(id);
            button = findWidgetById != null ? (CarToolbarButton) findWidgetById
                    : null;
        }
        return button;
    }

    /**
     * This method defines mapping between toolbar resource IDs and toolbar
     * button enumerator.
     */
    protected abstract void defineToolbarButtons();

    private void handleOnClick(final CarToolbarButton carButton) {
        sLogger.d("handleOnClick(%s)", carButton);

        String purposeIdent = String.format("%s:%d", getCoreManager()
                .getCurrentIdent(), getIndexForId(carButton.getId()));
        startTargetActivity(getClass(), purposeIdent);
    }

    private int getIndexForId(final int resId) {
        // This is replacing the <code>switch(resId)</code>, that may not be
        // used
        // because
        // resId from resources is not constant
        for (int i = 0; i < TOOLBAR_BUTTONS_COUNT; i++) {
            // Linear search; an id not in the array falls back to index 0.
            if (mToolbarButtons[i] == resId) {
                return i;
            }
        }
        return 0;
    }
}
