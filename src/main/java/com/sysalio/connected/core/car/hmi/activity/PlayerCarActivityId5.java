/*
 * Runs the player screen for one layout version. On creation it wires the cover, artist, album and
 * progress-bar widgets and the playlist list to listeners that build ident strings such as
 * "P$7001" and hand them to mSender. Artist, album, progress-bar and playlist-item clicks first
 * ask mCoreManager for a target activity and start it, then forward the ident. Playlist selections
 * only notify mSender. registerWidgets stores the player widgets in mCoreManager under keys of the
 * form "<currentIdent>$<widgetId>".
 */
package com.sysalio.connected.core.car.hmi.activity;

import com.sysalio.connected.car.app.ApplicationManager;
import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.core.car.R;
import com.sysalio.connected.core.car.hmi.model.PlaylistItem;
import com.sysalio.connected.core.car.hmi.util.id5adapter.ListButtonSurrogate;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarView;
import com.sysalio.connected.ui.widget.id5.CarAudioplayerView;
import com.sysalio.connected.ui.widget.id5.CarProgressBar;

/** CarActivity that displays the Player. */
public class PlayerCarActivityId5 extends BasePlayerCarActivity {
    /**
     * Named after the runtime class's simple name, so a subclass would log under its own name.
     */
    private final Logger sLogger = Logger.getLogger(
            "connected.car.core", getClass().getSimpleName());

    /**
     * Sets the length of mToolbarButtons in defineToolbarButtons, which fills exactly six slots; a
     * smaller value makes those assignments throw ArrayIndexOutOfBoundsException, and a larger one
     * leaves the extra slots at 0.
     */
    private final int TOOLBAR_BUTTONS_COUNT = 6;

    @Override
    public int getStateId() {
        // Looks up the layout id for the core manager's version under "PlayerId5", the same key
        // getLayoutView uses to find the root widget.
        return CarResourceProvider.getVersion(getCoreManager()
                .getVersionId()).getLayout("PlayerId5");
    }

    @Override
    public String getIdent() {
        // Prefix of the click idents built in onCreate; the cover click, for example, yields
        // "P$7003".
        return "P";
    }

    @Override
    protected CarView getLayoutView() {
        // Finds the root widget by the layout id itself; onCreate casts the result to
        // CarAudioplayerView, so this layout's root must be of that type.
        return (CarView)findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getLayout("PlayerId5"));
    }

    @Override
    protected int getToolbarButtonsCount() {
        return TOOLBAR_BUTTONS_COUNT;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ((CarAudioplayerView)getLayoutView()).setOnCoverClickListener(
                new CarAudioplayerView.OnCoverClickListener() {

                    @Override
                    public void onClick() {
                        // The cover click skips handleClickEvent, so it only sends "P$7003" to
                        // mSender and starts no activity.
                        final String ident = String.format("%s$%s",
                                getIdent(),
                                Integer.valueOf(7003));
                        mSender.onClick(ident);
                    }
                });

        // The playlist widget is optional; if it is absent, no item listeners are attached and
        // onCreate continues.
        CarList tmpPlaylist = (CarList)findWidgetById(7011);
        if (tmpPlaylist != null) {
            try {
                tmpPlaylist.setOnItemClickListener(new PlaylistItemClickListener());
                tmpPlaylist.setOnItemSelectedListener(new PlaylistItemSelectListener());
            } catch (IllegalStateException exc) {
                // An IllegalStateException from attaching the listeners is only logged as a
                // warning, so the buttons below are still wired.
                sLogger.w(exc.getMessage());
            }
        }

		// Unlike the playlist, this button is not null-checked, so the layout must contain widget
		// 7001.
		final CarButton btnArtistId = (CarButton)findWidgetById(7001);
		btnArtistId.setImage(ApplicationManager.getRawIcon(getCarApplication()
				.getAndroidContext(), R.drawable.ic_artist));
		btnArtistId.setOnClickListener(new CarButton.OnClickListener() {
			@Override
			public void onClick(CarButton button) {
				// Gives "P$7001", which handleClickEvent resolves to a target activity before
				// notifying the app.
				final String id = String.format("%s$%s", getIdent(),
						Integer.valueOf(7001));
				handleClickEvent(id);
			}
		});

		final CarButton btnAlbumId = (CarButton)findWidgetById(7002);
		btnAlbumId.setImage(ApplicationManager.getRawIcon(getCarApplication()
				.getAndroidContext(), R.drawable.ic_album));
		btnAlbumId.setOnClickListener(new CarButton.OnClickListener() {
			@Override
			public void onClick(CarButton button) {
				// Gives "P$7002" for the album button, handled the same way as the artist button.
				final String id = String.format("%s$%s", getIdent(),
						Integer.valueOf(7002));
				handleClickEvent(id);
			}
		});

        ((CarProgressBar)findWidgetById(7004))
                .setOnClickListener(new CarProgressBar.OnClickListener() {

                    @Override
                    public void onClick(CarProgressBar progressBar, int position) {
                        // Appends the tapped position, so position 42 gives "P$7004:42".
                        final String ident = String.format("%s$%s:%d",
                                getIdent(),
                                Integer.valueOf(7004),
                                Integer.valueOf(position));
                        handleClickEvent(ident);
                    }
                });
    }

    /**
     * Registering objects here.
     */
    @Override
    protected void registerWidgets() {
        // The base registrations run first; then eleven player widgets, ids 7001 to 7011, are
        // stored under the current ident, so with current ident "P" widget 7003 is keyed "P$7003".
        super.registerWidgets();
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7003)),
                findWidgetById(7003));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7002)),
                findWidgetById(7002));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7001)),
                findWidgetById(7001));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7006)),
                findWidgetById(7006));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7007)),
                findWidgetById(7007));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7008)),
                findWidgetById(7008));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7004)),
                findWidgetById(7004));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7009)),
                findWidgetById(7009));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7005)),
                findWidgetById(7005));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7010)),
                findWidgetById(7010));
        mCoreManager.putObject(String.format("%s$%d",
                mCoreManager.getCurrentIdent(),
                Integer.valueOf(7011)),
                findWidgetById(7011));
    }

    @Override
    protected void defineToolbarButtons() {
        // Replaces the array on every call and fills each slot from the version-specific ids
        // "bt_player0_id5" to "bt_player5_id5", in slot order.
        mToolbarButtons = new int[TOOLBAR_BUTTONS_COUNT];
        mToolbarButtons[0] = CarResourceProvider.getVersion(getCoreManager()
                .getVersionId()).getId("bt_player0_id5");
        mToolbarButtons[1] = CarResourceProvider.getVersion(getCoreManager()
                .getVersionId()).getId("bt_player1_id5");
        mToolbarButtons[2] = CarResourceProvider.getVersion(getCoreManager()
                .getVersionId()).getId("bt_player2_id5");
        mToolbarButtons[3] = CarResourceProvider.getVersion(getCoreManager()
                .getVersionId()).getId("bt_player3_id5");
        mToolbarButtons[4] = CarResourceProvider.getVersion(getCoreManager()
                .getVersionId()).getId("bt_player4_id5");
        mToolbarButtons[5] = CarResourceProvider.getVersion(getCoreManager()
                .getVersionId()).getId("bt_player5_id5");

    }

    /**
     * Handle onClick Event.
     * 
     * @param id
     *            The id of the Click-Event.
     */
    private void handleClickEvent(String id) {
        // Resolves the ident to a target ident and then to an activity class; the log text names
        // onSurrogateClick although this method handles button and progress-bar clicks.
        final String targetIdent = mCoreManager.getTargetIdent(id);
        final Class clazz = mCoreManager
                .getTargetActivity(targetIdent);
        sLogger.d("onSurrogateClick(ident = %s) -> targetIdent=%s -> clazz=%s",
                id, targetIdent, clazz);
        // A null class and this same class both take the else branch, which restarts this activity
        // class; only a different class gets the pending ident, and it is set after
        // startCarActivity has been called.
        if (clazz != null && clazz != getClass()) {
            startCarActivity(clazz, null);
            // we set an additional ident here, so this ident is available
            // when
            // onResume() is called
            mCoreManager.setPendingIdent(id);
        } else {
            // starting a new activity is not necessary; ident of ListItem
            // is provided via mCoreManager
            startCarActivity(getClass(), null);
        }

        sLogger.d("onSurrogateClick(%s)", id);
        // The click is forwarded to mSender after navigation, whichever branch ran.
        mSender.onClick(id);
    }

    /**
     * Notifies the app that a playlist item has been selected.
     */
    private class PlaylistItemSelectListener implements CarList.OnItemSelectedListener {

        @Override
        public void onItemSelected(CarList srcList, int itemIndex) {
            // Uses the current ident rather than getIdent, so index 3 with current ident "P" gives
            // "P$7011:3"; selection starts no activity.
            final String id = String.format("%s$%d:%d",
                    mCoreManager.getCurrentIdent(),
                    Integer.valueOf(7011),
                    Integer.valueOf(itemIndex));
            sLogger.d("onItemSelected(%s)", id);
            mSender.onSelect(id);

        }
    }

    /**
     * Notifies the app that a playlist item has been clicked.
     */
    private class PlaylistItemClickListener implements CarList.OnItemClickListener {

        @Override
        public void onItemClick(CarList srcList, int itemIndex) {
            // The cast assumes the list's adapter returns PlaylistItem objects.
            final PlaylistItem item = (PlaylistItem)srcList.getAdapter().getItem(itemIndex);

            final String id = String.format("%s$%d:%d",
                    mCoreManager.getCurrentIdent(),
                    Integer.valueOf(7011),
                    Integer.valueOf(itemIndex));

            // Follows the same navigation steps as handleClickEvent, but uses the list ident built
            // from the current ident.
            final String targetIdent = mCoreManager.getTargetIdent(id);
            final Class clazz = mCoreManager
                    .getTargetActivity(targetIdent);
            sLogger.d("onItemClick(listId = %s, ident = %s) -> targetIdent=%s -> clazz=%s",
                    Integer.valueOf(srcList.getId()), id, targetIdent, clazz);

            // Qualified with the outer instance because a plain getClass() here would return the
            // listener's own class and never match an activity.
            if (clazz != null && clazz != PlayerCarActivityId5.this.getClass()) {
                startCarActivity(clazz, null);
                // we set an additional ident here, so this ident is
                // available when onResume() is called
                mCoreManager.setPendingIdent(id);
            } else {
                // starting a new activity is not necessary; ident of
                // ListItem is provided via mCoreManager
                startCarActivity(PlayerCarActivityId5.this.getClass(), null);
            }

            sLogger.d("onItemClick(%s)", id);
            // A ListButtonSurrogate whose onClick(mSender) returns true has already notified the
            // app, so the generic click is skipped; when it returns false, or for any other item
            // type, mSender.onClick receives the ident.
            if (item instanceof ListButtonSurrogate && ((ListButtonSurrogate)item).onClick(mSender)) {
                // do not send the click-event to the app. We already
                // notified the app here
            } else {
                mSender.onClick(id);
            }
        }
    }
}
