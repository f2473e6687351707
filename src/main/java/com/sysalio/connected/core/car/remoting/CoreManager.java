package com.sysalio.connected.core.car.remoting;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.car.internal.remoting.CarCore;
import com.sysalio.connected.car.internal.remoting.gen.CarCoreReceiver;
import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.car.internal.util.IdentHelper;
import com.sysalio.connected.core.car.hmi.activity.BaseCarActivity;
import com.sysalio.connected.core.car.hmi.activity.FilterOptionsListCarActivity;
import com.sysalio.connected.core.car.hmi.activity.InputSearchCarActivity;
import com.sysalio.connected.core.car.hmi.activity.PlayerCarActivityId5;
import com.sysalio.connected.core.car.hmi.util.CarListUpdater;
import com.sysalio.connected.core.car.hmi.util.VoiceRecorderClient;
import com.sysalio.connected.core.car.hmi.util.id5adapter.Id5PlayerAdapterCore;
import com.sysalio.connected.internal.ui.InternalApplication;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.HmiManager;
import com.sysalio.connected.ui.model.MultimediaInfo;
import com.sysalio.connected.ui.widget.CarWidget;
import com.sysalio.remoting.base.RemotingRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's side of a third-party application shown through the basecore screens: it keeps
 * the screens on display (their idents) and the widgets each registered under its ident, and
 * carries out the application's CarCore calls on them. Where a click leads is the application's
 * screen flow, which its content provider (set with setTarget) answers for the clicked ident.
 */
public class CoreManager implements CarCore {

    private static final Logger sLogger = Logger.getLogger("connected.car.core");

    /** The playlist widget of the player screen. */
    private static final String PLAYLIST_IDENT = "P$7011";

    /** The progress gauge of the older player screen (player_gaugeProgess). */
    private static final String PROGRESS_IDENT = "P$37";

    /** The progress bar of the ID5 player screen. */
    private static final String PROGRESS_IDENT_ID5 = "P$7004";

    private static final class Screen {
        final String ident;
        final CarActivity activity;
        final String currentIdent;

        Screen(String ident, CarActivity activity, String currentIdent) {
            this.ident = ident;
            this.activity = activity;
            this.currentIdent = currentIdent;
        }
    }

    private final String mAppId;

    private final Map<String, Object> mObjects = new HashMap<String, Object>();

    private final Map<String, Class<?>[]> mActivityClasses = new HashMap<String, Class<?>[]>();

    private final List<Screen> mScreens = new ArrayList<Screen>();

    private String mPendingIdent;

    private String mContentProviderUri;

    private String mContentProviderAuthority;

    private final CarListUpdater mUpdater;

    private final Id5PlayerAdapterCore mId5Adapter;

    private CarCoreReceiver mReceiver;

    private Context mReceiverContext;

    private VoiceRecorderClient mVoiceRecorderClient;

    CoreManager(String appId) {
        mAppId = appId;
        mUpdater = new CarListUpdater(this);
        mId5Adapter = new Id5PlayerAdapterCore(mUpdater, this);
        RemotingRegistry.getInstance(appId).register(CarCore.class, this);
        getApplication();
    }

    /** The car application that shows this application's screens. */
    public CarApplication getApplication() {
        InternalApplication internal = (InternalApplication) Services.getInstance(mAppId, "InternalApplication");
        CarApplication application = internal == null ? null : internal.getCarApplication();
        Context context = application == null ? null : application.getAndroidContext();
        synchronized (this) {
            if (context != null && context != mReceiverContext) {
                // the application's calls as broadcasts reach this manager from now on, and the calls
                // to the application go out as broadcasts
                RemotingRegistry.setContext(context);
                mReceiver = new CarCoreReceiver();
                mReceiver.register(context, mAppId);
                mReceiverContext = context;
            }
        }
        return application;
    }

    /** The version of the basecore UI description the application was made for ("v1" to "v3"). */
    public String getVersionId() {
        CarApplication application = getApplication();
        return application == null ? null : application.getAppVersion();
    }

    public synchronized void putObject(String ident, Object object) {
        mObjects.put(ident, object);
    }

    public synchronized Object getObject(String ident) {
        return mObjects.get(ident);
    }

    /** The activity classes of a screen ident: one, or one a level for the list screens. */
    public synchronized void putActivityClasses(String ident, Class<?>... classes) {
        mActivityClasses.put(ident, classes);
    }

    /**
     * A screen comes on display. Its ident is the one it had before when it comes back, else its
     * screen ident; the click that led to it (the pending ident) is used up.
     */
    public synchronized void pushActivity(String ident, CarActivity activity, String lastIdent) {
        String currentIdent = lastIdent != null ? lastIdent : ident;
        sLogger.d("pushActivity(%s, %s) after click %s", currentIdent, activity, mPendingIdent);
        mScreens.add(new Screen(ident, activity, currentIdent));
        mPendingIdent = null;
    }

    public synchronized void popActivity() {
        if (!mScreens.isEmpty()) {
            mScreens.remove(mScreens.size() - 1);
        }
    }

    /** The ident of the screen on display, "" when none is. */
    public synchronized String getCurrentIdent() {
        return mScreens.isEmpty() ? "" : mScreens.get(mScreens.size() - 1).currentIdent;
    }

    /** The clicked ident whose target screen is being opened. */
    public synchronized void setPendingIdent(String ident) {
        mPendingIdent = ident;
    }

    /** The screen ident that the application's screen flow names for the clicked ident, or null. */
    public String getTargetIdent(String ident) {
        String uri;
        synchronized (this) {
            uri = mContentProviderUri;
        }
        CarApplication application = getApplication();
        if (uri == null || application == null) {
            return null;
        }
        Context context = application.getAndroidContext();
        Cursor cursor = context.getContentResolver().query(Uri.parse(uri), null, null,
                new String[] { ident }, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The activity for a target screen ident. Of the list screens, the one a level below the list
     * on display (the deepest level stays), else the first level.
     */
    @SuppressWarnings("unchecked")
    public synchronized Class<? extends CarActivity> getTargetActivity(String targetIdent) {
        Class<?>[] classes = targetIdent == null ? null : mActivityClasses.get(targetIdent);
        if (classes == null || classes.length == 0) {
            return null;
        }
        int level = 0;
        if (classes.length > 1 && !mScreens.isEmpty()) {
            Screen top = mScreens.get(mScreens.size() - 1);
            for (int i = 0; i < classes.length; i++) {
                if (top.ident.equals(targetIdent) && classes[i] == top.activity.getClass()) {
                    level = Math.min(i + 1, classes.length - 1);
                }
            }
        }
        return (Class<? extends CarActivity>) classes[level];
    }

    private synchronized CarActivity getTopActivity() {
        return mScreens.isEmpty() ? null : mScreens.get(mScreens.size() - 1).activity;
    }

    private HmiManager getHmiManager() {
        CarApplication application = getApplication();
        return application == null ? null : application.getHmiManager();
    }

    @Override
    public void setTarget(String contentProviderUri, String contentProviderAuthority) {
        sLogger.d("setTarget(%s, %s)", contentProviderUri, contentProviderAuthority);
        synchronized (this) {
            mContentProviderUri = contentProviderUri;
            mContentProviderAuthority = contentProviderAuthority;
        }
    }

    @Override
    public void setStatusBarText(final String text) {
        getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                getHmiManager().notifyStatus(text);
            }
        });
    }

    @Override
    public void setStatusBarTextId(final int textId) {
        getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                getHmiManager().notifyStatus(textId);
            }
        });
    }

    @Override
    public void setPlaylistIndex(int playlistIndex) {
        mUpdater.selectListItem(PLAYLIST_IDENT + ":" + playlistIndex);
    }

    @Override
    public void setSuggestionList(String id, String[] suggestions) {
        CarActivity top = getTopActivity();
        if (top instanceof InputSearchCarActivity) {
            ((InputSearchCarActivity) top).setSuggestionList(suggestions);
        }
    }

    @Override
    public void showWaitingAnimation(String headlineText, String message) {
        CarActivity top = getTopActivity();
        if (top instanceof BaseCarActivity) {
            ((BaseCarActivity) top).showWaitingAnimation(headlineText, message);
        }
    }

    @Override
    public void hideWaitingAnimation() {
        CarActivity top = getTopActivity();
        if (top instanceof BaseCarActivity) {
            ((BaseCarActivity) top).hideWaitingAnimation();
        }
    }

    @Override
    public void showError(String errorMessage) {
        CarActivity top = getTopActivity();
        if (top instanceof BaseCarActivity) {
            ((BaseCarActivity) top).showError(errorMessage);
        }
    }

    @Override
    public void setMultimediaInfo(String title, String artist, String album) {
        final MultimediaInfo info = new MultimediaInfo();
        info.title = title;
        info.artist = artist;
        info.album = album;
        getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                getHmiManager().setMultimediaInfo(info);
            }
        });
    }

    @Override
    public void setMultimediaInfoCover(final byte[] cover) {
        getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                getHmiManager().setMultimediaInfoCover(cover);
            }
        });
    }

    @Override
    public void setMultimediaInfoProgress(final int progress) {
        getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                getHmiManager().setMultimediaInfoProgress(progress);
            }
        });
    }

    @Override
    public void navigateTo(double latitude, double longitude) {
        getApplication().getNavigationManager().navigateToLocation(latitude, longitude);
    }

    @Override
    public void callPhoneNumber(String uri) {
        getApplication().getContactsManager().callNumber(uri);
    }

    @Override
    public void setCheckmark(String id, boolean checked) {
        mUpdater.setCheckmark(id, checked);
    }

    @Override
    public void setSpeechText(String text) {
        sLogger.d("setSpeechText(%s)", text);
    }

    /** The name of a list ("&lt;list&gt;&lt;name&gt;" label), else the title of the screen or a widget's text. */
    @Override
    public void setTitle(String id, String text) {
        String labelIdent = id + "<name>";
        if (getObject(labelIdent) != null) {
            mUpdater.setText(labelIdent, text);
            mUpdater.setVisible(labelIdent, true);
        } else if (id.equals(getCurrentIdent()) && getTopActivity() instanceof BaseCarActivity) {
            ((BaseCarActivity) getTopActivity()).setTitle(text);
        } else {
            mUpdater.setText(id, text);
        }
    }

    @Override
    public void setText(String id, String text) {
        mUpdater.setText(id, text);
    }

    @Override
    public void setTooltip(String id, String text) {
        mUpdater.setTooltip(id, text);
    }

    @Override
    public void setPosition(String id, int position) {
        mUpdater.setPosition(id, position);
    }

    @Override
    public void setImage(String id, byte[] image) {
        mUpdater.setImage(id, image);
    }

    @Override
    public void setImage(String id, int imageId) {
        mUpdater.setImage(id, imageId);
    }

    /** A row of a list is selected, else the car's focus goes to the widget. */
    @Override
    public void setFocus(String id) {
        if (IdentHelper.extractItemIndex(id) >= 0) {
            mUpdater.selectListItem(id);
        } else {
            Object widget = getObject(id);
            CarActivity top = getTopActivity();
            if (widget instanceof CarWidget && top != null) {
                top.focus(((CarWidget) widget).getId());
            }
        }
    }

    @Override
    public void updateItem(String id, String title, String text, String tooltip, byte[] image) {
        mUpdater.updateItem(id, title, text, tooltip, image);
    }

    @Override
    public void openPopup() {
        getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                getHmiManager().showPopup(CarResourceProvider.getVersion(getVersionId()).getEvent("PopupEvent"), null);
            }
        });
    }

    @Override
    public void setSelectable(String id, boolean selectable) {
        mUpdater.setSelectable(id, selectable);
    }

    @Override
    public void setEnabled(String id, boolean enabled) {
        mUpdater.setEnabled(id, enabled);
    }

    @Override
    public void setVisible(String id, boolean visible) {
        mUpdater.setVisible(id, visible);
    }

    /** The rows of a list: texts, second lines, check mark texts, icon sizes and the icons' data one after another. */
    @Override
    public void setItems(String id, String[] headline, String[] body, String[] tooltip, int[] image, byte[] images) {
        mUpdater.setItems(id, headline, body, tooltip, image, images);
    }

    @Override
    public void setPlaylist(String[] headline, String[] body, String[] duration, int activeTrackIndex) {
        mUpdater.setPlaylistItems(PLAYLIST_IDENT, headline, body, null, null, null, null, null, null,
                null, null);
        if (activeTrackIndex >= 0) {
            mUpdater.selectListItem(PLAYLIST_IDENT + ":" + activeTrackIndex);
        }
    }

    @Override
    public void setPlaylistItems(String parentId, String[] headlines, String[] bodies, int[] durations,
            byte[] covers, int[] trackIds, byte[] thumbnails, int[] badges, byte[] ratingImages,
            boolean[] activations, boolean[] selections) {
        mUpdater.setPlaylistItems(parentId, headlines, bodies, durations, covers, trackIds, thumbnails,
                badges, ratingImages, activations, selections);
    }

    @Override
    public void updatePlaylistItem(String id, String headline, String body, byte[] cover, byte[] thumbnail,
            byte[] rating, boolean activation, boolean selection) {
        mUpdater.updatePlaylistItem(id, headline, body, cover, thumbnail, rating, activation, selection);
    }

    /** The options of the filter screen (id: its ident); the command carries no header, so the filter button keeps its word. */
    @Override
    public void setOptions(String id, String[] options, boolean[] states, byte[] image1, byte[] image2) {
        CarActivity top = getTopActivity();
        if (top instanceof FilterOptionsListCarActivity) {
            ((FilterOptionsListCarActivity) top).setOptionsList(null, options, states, image1, image2);
        }
    }

    /** The playback position (0 to 1) on the progress bar of the player on screen, in percent. */
    @Override
    public void setPlaybackPosition(String uri, double progress) {
        mUpdater.setPosition(getTopActivity() instanceof PlayerCarActivityId5 ? PROGRESS_IDENT_ID5 : PROGRESS_IDENT,
                (int) Math.round(progress * 100));
    }

    @Override
    public void setDownloadPosition(String uri, double progress) {
        sLogger.d("setDownloadPosition(%s, %f)", uri, progress);
    }

    @Override
    public void startVoiceRecorder(int type) {
        synchronized (this) {
            if (mVoiceRecorderClient == null) {
                mVoiceRecorderClient = new VoiceRecorderClient(mAppId);
            }
        }
        mVoiceRecorderClient.start(type);
    }

    /** The player's compatibility with applications of the older player. */
    public Id5PlayerAdapterCore getId5Adapter() {
        return mId5Adapter;
    }
}
