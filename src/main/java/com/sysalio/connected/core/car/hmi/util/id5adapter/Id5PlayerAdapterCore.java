/*
 * Adapts the car player screen to the head unit's version. The constructor subscribes to widget
 * updates 7006 and 7011. Until a 7011 update arrives, each non-null 7006 value is taken as the
 * current track name. That name becomes a three-row playlist (previous, track, next) on widget
 * P$7011, built on the car thread. The first 7011 update marks the client as id5 and turns that
 * fallback off for the rest of this instance's life, since nothing here resets the flags. The
 * class also chooses the player activity class to register and formats mm:ss or HH:mm:ss time
 * differences.
 */
package com.sysalio.connected.core.car.hmi.util.id5adapter;

import com.sysalio.connected.car.internal.remoting.gen.CarSdkSender;
import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.core.car.hmi.activity.PlayerCarActivity;
import com.sysalio.connected.core.car.hmi.activity.PlayerCarActivityId5;
import com.sysalio.connected.core.car.hmi.model.PlaylistItemAdapter;
import com.sysalio.connected.core.car.hmi.util.CarListUpdater;
import com.sysalio.connected.core.car.hmi.util.CarWidgetUpdater.OnCarWidgetUpdatedListener;
import com.sysalio.connected.core.car.hmi.util.id5adapter.ListButtonSurrogate.ButtonType;
import com.sysalio.connected.core.car.hmi.util.id5adapter.ListButtonSurrogate.OnSurrogateClickListener;
import com.sysalio.connected.core.car.remoting.CoreManager;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarWidget;
import com.sysalio.connected.ui.widget.id5.CarPlaylist;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Manages the compatibility between id4 and id5 packages.
 *
 */
public class Id5PlayerAdapterCore {

    private static final Logger sLogger = Logger
            .getLogger("connected.car.core");

    /**
     * Static identifier for id5 client.
     */
    public static boolean sIsId5;

    private CarListUpdater mCarListUpdater;

    /**
     * Last name passed to updateSingleTrack, kept so a language change can rebuild the rows with
     * it.
     */
    private String mCurrentTrackName;

    /**
     * Starts true and only becomes false in mPlaylistUpdated, so the single-track fallback applies
     * until the first 7011 update.
     */
    private boolean mIsPlaylistEmpty = true;

    private boolean mIsId5Client;

    private final CoreManager mCoreManager;

    /**
     * Zero means the checkmark drawable has not been looked up yet; it is resolved lazily on the
     * car thread and then reused.
     */
    private int mCheckIconId;

    private final OnCarWidgetUpdatedListener mTrackTextLabelUpdated = new OnCarWidgetUpdatedListener() {

        @Override
        public void onCarWidgetUpdated(CarWidget widget, Object value) {
            // All three conditions are required: a null label value, a received playlist, or an
            // id5 client each skip the rebuild.
            if (value != null && mIsPlaylistEmpty && !mIsId5Client) {
                updateSingleTrack((String) value);
            }
        }

    };

    private OnSurrogateClickListener mClickListener = new OnSurrogateClickListener() {

        @Override
        public boolean onSurrogateClick(CarSdkSender sender, ButtonType type) {
            // Returning true consumes the press; only TRACK returns false, which leaves the press
            // for other handling.
            switch (type) {
                case PREVIOUS:
                    sender.onPlayerPrev();
                    return true;
                case NEXT:
                    sender.onPlayerNext();
                    return true;
                case TRACK:
                    return false;
                default:
                    break;
            }
            return true;
        }

    };
    
    private final OnCarWidgetUpdatedListener mPlaylistUpdated = new OnCarWidgetUpdatedListener() {
        
        @Override
        public void onCarWidgetUpdated(CarWidget widget, Object value) {
            // Any value, even null, flips both flags; the value itself is ignored.
            mIsPlaylistEmpty = false;
            mIsId5Client = true;
        }
        
    };

    /**
     * Creates a new instance.
     *
     * @param listUpdater the list updater
     * @param coreManager the core manager
     */
    public Id5PlayerAdapterCore(CarListUpdater listUpdater, CoreManager coreManager) {
        mCarListUpdater = listUpdater;
        mCoreManager = coreManager;
        // Both listeners are registered in the constructor, so updates arriving before
        // construction finishes are not seen.
        mCarListUpdater.setOnCarWidgetUpdatedListener(mTrackTextLabelUpdated,
                7006);
        mCarListUpdater.setOnCarWidgetUpdatedListener(mPlaylistUpdated,
                7011);
    }

    /**
     * Updates the single track widget after language change.
     */
    public void updateWidgetsAfterLanguageChange() {
        // Rebuilding recreates the surrogates, whose previous/next labels are re-read from the
        // Android context and so pick up the new language.
        if (mCurrentTrackName != null && mIsPlaylistEmpty && !mIsId5Client) {
            updateSingleTrack(mCurrentTrackName);
        }
    }

    private String mCurrentTime = "00:00";
    private String mTotalTime = "00:00";
    private CarLabel mRemainingTimeCarLabel;

    /**
     * Returns the player activity class to register for the head unit version.
     */
    public Class<? extends CarActivity> getPlayerClassToRegister(boolean isRegularPlayer) {
        Class<? extends CarActivity> playerActivityClass = PlayerCarActivityId5.class;
        String versionId = mCoreManager.getVersionId();

        // For v1 or v2 the old player is returned regardless of isRegularPlayer; the id5 activity
        // is used only for other versions with isRegularPlayer true.
        if ("v1".equals(versionId)
            || "v2".equals(versionId)) {
            return PlayerCarActivity.class;
        }
        if (isRegularPlayer) {
            return playerActivityClass;
        } else {
            return PlayerCarActivity.class;
        }
    }

    private void updateSingleTrack(String value) {
        mCurrentTrackName = value;
        // If the playlist widget is not found, only the track name is cached and no rows are
        // built.
        final CarPlaylist playlist = (CarPlaylist) mCoreManager.getObject("P$7011");
        final String appId = mCoreManager.getApplication().getApplicationName();
        sLogger.d("updateSingleTrack(%s, %s)", "P$7011", value);
        if (playlist != null) {
            final String trackName = value;

            // The playlist and app id are captured before posting, so the runnable uses the values
            // current at call time.
            mCoreManager.getApplication().runOnCarThread(new Runnable() {

                @Override
                public void run() {
                    sLogger.d("setPlaylistItems()" + " playlist.setAdapter()");

                    PlaylistItemAdapter adapter = (PlaylistItemAdapter)playlist.getAdapter();

                    ListButtonSurrogate trackItem = new ListButtonSurrogate(
                            ButtonType.TRACK, appId, trackName);
                    trackItem.setOnClickListener(mClickListener);
                    ListButtonSurrogate nextItem = new ListButtonSurrogate(
                            ButtonType.NEXT, appId, null);
                    nextItem.setOnClickListener(mClickListener);
                    ListButtonSurrogate prevItem = new ListButtonSurrogate(
                            ButtonType.PREVIOUS, appId, null);
                    prevItem.setOnClickListener(mClickListener);

                    if (mCheckIconId == 0) {
                        mCheckIconId = CarResourceProvider.getVersion(mCoreManager.getVersionId()).getDrawable(
                                "PLAYERSCREEN_ICON_CHECKMARK_65X51");
                    }

                    // Items are added as previous, track, next, matching the ordinals 0, 1 and 2
                    // that the else branch passes to updateItem; changing either order would
                    // mismatch rows.
                    if (adapter == null) {
                        adapter = new PlaylistItemAdapter(mCheckIconId);
                        adapter.addItem(prevItem);
                        adapter.addItem(trackItem);
                        adapter.addItem(nextItem);
                        playlist.setAdapter(adapter);
                    } else {
                        adapter.updateItem(ButtonType.TRACK.ordinal(), trackItem);
                        adapter.updateItem(ButtonType.NEXT.ordinal(), nextItem);
                        adapter.updateItem(ButtonType.PREVIOUS.ordinal(), prevItem);
                    }
                }
            });
        }
    }

    /**
     * calculates difference between time in format hh:mm:ss or mm:ss
     */
    public String calculateTimeDifference(String from, String to) {
        SimpleDateFormat formatHHmmss = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat formatmmss = new SimpleDateFormat("mm:ss");

        String result = null;

        try {
            // If either string fails to parse as HH:mm:ss, both are parsed again as mm:ss. For
            // example, from "03:15" and to "01:20" fall back to mm:ss, giving a difference of
            // 115000 ms.
            result = getTime(formatHHmmss.parse(from).getTime() - formatHHmmss.parse(to).getTime());
        } catch (ParseException e) {
            try {
                result = getTime(formatmmss.parse(from).getTime() - formatmmss.parse(to).getTime());
            } catch (ParseException e1) {
                // When both formats fail, result stays null and null is returned.
                e1.printStackTrace();
            }
        }

        return result;
    }

    private String getTime(long time) {
        // The difference is added to today's midnight and read back as a clock time. For example,
        // 115000 ms gives 00:01:55, which prints as "01:55". A negative difference wraps to the
        // previous day: -60000 ms gives "23:59:00". Differences of 24 hours or more wrap the same
        // way.
        Calendar result = createMidnightTime();
        result.setTimeInMillis(result.getTimeInMillis() + time);
        // The hour part and its colon are left out when the hour is 0. Otherwise the hours,
        // minutes and seconds are each zero-padded to two digits.
        String timeString = String.format("%s%s:%s",
                ((result.get(Calendar.HOUR_OF_DAY) == 0) ? "" :
                        (result.get(Calendar.HOUR_OF_DAY) < 10 ?
                                "0" + result.get(Calendar.HOUR_OF_DAY) :
                                "" + result.get(Calendar.HOUR_OF_DAY)) + ":"),
                ((result.get(Calendar.MINUTE)) == 0 ? "00"
                        : (result.get(Calendar.MINUTE) < 10 ?
                                "0" + result.get(Calendar.MINUTE) :
                                "" + result.get(Calendar.MINUTE))),
                (result.get(Calendar.SECOND) == 0 ? "00"
                        : (result.get(Calendar.SECOND) < 10 ?
                                "0" + result.get(Calendar.SECOND) :
                                "" + result.get(Calendar.SECOND))));

        return timeString;
    }

    private Calendar createMidnightTime() {
        // Uses the default time zone and the current date, then clears every field below the day.
        Calendar result = Calendar.getInstance();
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result;
    }
}
