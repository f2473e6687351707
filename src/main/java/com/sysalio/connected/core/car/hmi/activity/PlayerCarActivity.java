/*
 * Shows the older player screen under ident "P": its state and layout come from the version's
 * "Player" layout, and its toolbar button ids from resource names "bt_player0" upward. After the
 * base registrations, each widget named in WIDGET_NAMES is stored in the core manager under a key
 * built from the current ident and its resource id, which is how CarWidgetUpdater later finds it
 * by ident.
 */
package com.sysalio.connected.core.car.hmi.activity;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.ui.widget.CarView;

/** CarActivity that displays the Player of the older HMI (layout "Player", eight toolbar buttons). */
public class PlayerCarActivity extends BasePlayerCarActivity {

    /** The player's widgets, registered under "&lt;current ident&gt;$&lt;resource id&gt;". */
    private static final String[] WIDGET_NAMES = { "player_imgBackground", "player_imgBig",
            "player_imgLogo", "player_imgArtist", "player_imgAlbum", "player_imgTitle",
            "player_lblArtist", "player_lblAlbum", "player_lblTitle", "player_lblProgressLeft",
            "player_lblProgressRight", "player_gaugeProgess", "player_lblCoverSubTitle" };

    @Override
    public int getStateId() {
        return CarResourceProvider.getVersion(getCoreManager().getVersionId()).getLayout("Player");
    }

    @Override
    public String getIdent() {
        return "P";
    }

    @Override
    protected CarView getLayoutView() {
        return (CarView) findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getLayout("Player"));
    }

    @Override
    protected void defineToolbarButtons() {
        // Button i gets the id of "bt_player" + i, so a count of 8 yields "bt_player0" to
        // "bt_player7".
        mToolbarButtons = new int[getToolbarButtonsCount()];
        for (int i = 0; i < mToolbarButtons.length; i++) {
            mToolbarButtons[i] = CarResourceProvider.getVersion(getCoreManager().getVersionId())
                    .getId("bt_player" + i);
        }
    }

    @Override
    protected void registerWidgets() {
        // The base registrations run first, so keys registered here replace any equal key stored
        // there.
        super.registerWidgets();
        for (String name : WIDGET_NAMES) {
            int id = CarResourceProvider.getVersion(getCoreManager().getVersionId()).getId(name);
            // With current ident "P" and resource id 37 the key is "P$37", the form of
            // CoreManager's PROGRESS_IDENT; with no screen on display the ident is "" and the key
            // becomes "$37".
            getCoreManager().putObject(String.format("%s$%d", getCoreManager().getCurrentIdent(), id),
                    findWidgetById(id));
        }
    }
}
