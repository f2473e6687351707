/*
 * Implements the HmiManager calls by forwarding them to the shared InternalApplication and by
 * reading or updating widgets through that application's mWidgetManager. The application raises
 * the popup, status, notification-icon, action and multimedia events. Most of the event methods
 * turn an IllegalStateException from the application into a CarUiException. setMultimediaInfo
 * works in a fixed order: it sends a JSON broadcast through the Android context, then raises the
 * multimedia event, then writes text into widgets with fixed ids. Every widget access first checks
 * mWidgetManager for null, so until that manager exists these calls do nothing, or return null or
 * an empty list.
 */
package com.sysalio.connected.internal.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysalio.connected.Version;
import com.sysalio.connected.internal.ui.action.ActionType;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.CarUiException;
import com.sysalio.connected.ui.HmiManager;
import com.sysalio.connected.ui.model.MultimediaInfo;
import com.sysalio.connected.ui.util.IOHelper;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarEntryButton;
import com.sysalio.connected.ui.widget.CarImage;
import com.sysalio.connected.ui.widget.CarInstrumentCluster;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarPadView;
import com.sysalio.connected.ui.widget.CarWidget;
import com.sysalio.connected.ui.widget.id5.CarProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Internal {@link HmiManager} implementation.
 */
public class InternalHmiManager implements HmiManager {

    /**
     * Receives every popup, status, icon, state, action and multimedia request, and owns the
     * widget manager that the widget lookups read.
     */
    private final InternalApplication mInternalApplication;
    private static final Logger sLogger = Logger.getLogger("connected.library.rhmi");
    private final Context mAndroidContext;

    /**
     * Create a new InternalHmiManager object.
     * 
     * @param internalApplication The internal application reference.
     * @param context The android application context.
     */
    public InternalHmiManager(InternalApplication internalApplication, Context context) {
        mInternalApplication = internalApplication;
        // Used only to send the multimedia broadcast in setMultimediaInfo.
        mAndroidContext = context;
    }

    /**
     * Opens the HMI Popup if there is a defined PopupEvent in the RhmiScriptDescription
     * with the Id.
     * 
     * @param popupId The ID of the PopupEvent defined in the RhmiScriptDescription
     * @param parameters The input parameters for the popup to show
     * @throws CarUiException if any error occur
     */
    @Override
    public final void showPopup(int popupId, Bundle parameters) throws CarUiException {
        try {
            mInternalApplication.triggerPopupEvent(popupId, true, parameters);
        } catch (IllegalStateException ex) {
            // Only the popup id goes into the new message; the message of the caught exception is
            // not kept.
            throw new CarUiException(String.format(Locale.US, "There is no popupEvent "
                    + "defined for the id = %d", popupId));
        }
    }

    @Override
    public final void hidePopup(int popupId) throws CarUiException {
        try {
            // Raises the same popup event as showPopup, but with false and no parameters.
            mInternalApplication.triggerPopupEvent(popupId, false, null);
        } catch (IllegalStateException ex) {
            throw new CarUiException(String.format(Locale.US, "There is no popupEvent "
                    + "defined for the id = %d", popupId));
        }
    }

    @Override
    public final void notifyStatus(String text) throws CarUiException {
        try {
            mInternalApplication.triggerStatusEvent(text);
        } catch (IllegalStateException e) {
            // Unlike the popup methods, this passes on the application's own exception message.
            throw new CarUiException(e.getMessage());
        }
    }

    @Override
    public final void notifyStatus(int id) throws CarUiException {
        try {
            mInternalApplication.triggerStatusEvent(id);
        } catch (IllegalStateException e) {
            throw new CarUiException(e.getMessage());
        }
    }

    @Override
    public final void showStatusBarIcon(int iconId) throws CarUiException {
        try {
            mInternalApplication.triggerNotificationIconEvent(iconId, true);
        } catch (IllegalStateException e) {
            throw new CarUiException(e.getMessage());
        }
    }

    @Override
    public final void hideStatusBarIcon() throws CarUiException {
        try {
            // Hiding sends icon id 0 together with false, so the caller gives no icon id.
            mInternalApplication.triggerNotificationIconEvent(0, false);
        } catch (IllegalStateException e) {
            throw new CarUiException(e.getMessage());
        }
    }

    /**
     * opens an HMI state.
     * 
     * @param stateId the id of the state to open.
     * @throws CarUiException if an error occured
     */
    @Override
    public final void openState(int stateId) throws CarUiException {
        // Not wrapped, so whatever openHMIState throws reaches the caller unchanged.
        mInternalApplication.openHMIState(stateId);
    }

    @Override
    public final void openURL(String url) {
        // The URL is sent as the argument of an OPEN action event, with no check on its form.
        mInternalApplication.triggerActionEvent(ActionType.OPEN, url);
    }

    @Override
    public final void setMultimediaInfo(MultimediaInfo info) throws CarUiException,
            IllegalArgumentException {
        // These defaults stay empty when info is null, so the broadcast then carries three empty
        // strings.
        String title = "";
        String artist = "";
        String album = "";
        if (info != null) {
            title = info.title;
            // Each value is escaped because it is placed inside the quoted JSON template below.
            title = IOHelper.escapeForJson(title);
            artist = info.artist;
            artist = IOHelper.escapeForJson(artist);
            album = info.album;
            album = IOHelper.escapeForJson(album);
        }

        Intent replyIntent = new Intent("ACTION_QUERY_CDS_MULTIMEDIA_VALUE_UPDATE");

        String response = "{\"multimedia\":{\"title\":\"%s\",\"artist\":\"%s\",\"album\":\"%s\",\"source\":61}}";
        // For example, title "A", artist "B" and an empty album give
        // {"multimedia":{"title":"A","artist":"B","album":"","source":61}}. Only %s placeholders
        // are used, so the default locale does not change the output.
        response = String.format(response, title, artist, album);

        replyIntent.putExtra("EXTRA_QUERY_CDS_VALUE_TYPE", 54);
        replyIntent.putExtra("EXTRA_QUERY_CDS_VALUE_RESULT", response);

        sLogger.d("setMultimediaInfo sendBroadcast(%s)", response);
        // The broadcast goes out before the HMI event is raised, so it has already been sent even
        // if that event later throws.
        mAndroidContext.sendBroadcast(replyIntent);

        // The HMI event and the artist, album and title widgets receive the unescaped values. A null
        // info or a null title or artist becomes an empty string.
        String title2set = "";
        String artist2set = "";
        try {
            if (info != null) {
                if (null != info.title) {
                    title2set = info.title;

                }

                if (null != info.artist) {
                    artist2set = info.artist;
                }
            }
            mInternalApplication.triggerMultimediaInfoEvent(title2set, artist2set);
        } catch (IllegalStateException e) {
            throw new CarUiException(e.getMessage());
        }

        // If the event threw, the method has already left, so no widget is updated in that case.
        WidgetManager widgetManager = mInternalApplication.mWidgetManager;

        if (null != widgetManager) {

            // Ids 7001, 7002 and 7006 are fixed. The casts assume the artist and album widgets are
            // CarButtons and the title widget is a CarLabel.
            CarWidget btnArtistWidget = widgetManager.findWidgetById(7001);
            if (null != btnArtistWidget && null != artist2set) {
                CarButton btnArtist = (CarButton)btnArtistWidget;
                btnArtist.setText(artist2set);
            }

            CarWidget btnAlbumWidget = widgetManager.findWidgetById(7002);
            // Album is not given a default the way artist and title are, so a null album leaves
            // the button's old text, while a null artist clears its button.
            String album2set = null != info ? info.album : "";
            if (null != btnAlbumWidget && null != album2set) {
                CarButton btnAlbum = (CarButton)btnAlbumWidget;
                btnAlbum.setText(album2set);
            }

            CarWidget labelTitleWidget = widgetManager.findWidgetById(7006);
            if (null != labelTitleWidget && null != title2set) {
                CarLabel labelTitle = (CarLabel)labelTitleWidget;
                labelTitle.setText(title2set);
            }
        }
    }

    @Override
    public Version getVersion() {
        return mInternalApplication.getVersion();
    }

    @Override
    public CarPadView getCarPadView(int id) {

        CarPadView padView = null;

        WidgetManager widgetManager = mInternalApplication.mWidgetManager;
        if (null == widgetManager) {
            return null;
        }
        CarWidget widget = widgetManager.findWidgetById(id);
        // The instanceof test already fails for null, so a missing widget or one of another type
        // gives null.
        if (null != widget && widget instanceof CarPadView) {
            padView = (CarPadView)widget;
        }
        return padView;
    }

    @Override
    public CarPadView getCarPadView(String ident) {
        WidgetManager widgetManager = mInternalApplication.mWidgetManager;
        // Matches by the pad view's ident string instead of its numeric widget id.
        return null != widgetManager ? widgetManager.getPadViewByIdent(ident) : null;
    }

    @Override
    public List<CarEntryButton> getEntryButtons() {
        List<CarEntryButton> entries = new ArrayList<CarEntryButton>();

        WidgetManager widgetManager = mInternalApplication.mWidgetManager;
        // Without a widget manager the caller gets a new empty list rather than null.
        return null != widgetManager ? widgetManager.findEntryButtons() : entries;
    }

    @Override
    public CarInstrumentCluster getCarInstrumentCluster() {
        return mInternalApplication.getCarInstrumentCluster();
    }

    @Override
    public void setMultimediaInfoCover(byte[] bytes) {
        WidgetManager widgetManager = mInternalApplication.mWidgetManager;

        if (null != widgetManager) {

            // Id 7003 holds the cover image. Hiding it needs no cast because setVisible is called
            // on the base CarWidget.
            CarWidget imageCoverWidget = widgetManager.findWidgetById(7003);
            if (null != imageCoverWidget) {
                if (null != bytes) {
                    CarImage imageCover = (CarImage)imageCoverWidget;
                    imageCover.setImage(bytes);
                    imageCover.setVisible(true);
                } else {
                    //hide the cover if no image is set
                    imageCoverWidget.setVisible(false);
                }
            }
        }
    }

    @Override
    public void setMultimediaInfoProgress(int progress) {

        WidgetManager widgetManager = mInternalApplication.mWidgetManager;

        if (null != widgetManager) {
            CarWidget progessWidgget = widgetManager.findWidgetById(7004);
            if (null != progessWidgget) {
                CarProgressBar progressBar = (CarProgressBar)progessWidgget;
                // The progress is turned into a fraction, so 45 becomes 0.45. No clamping happens
                // here, and each call also makes the bar visible.
                progressBar.setPlaybackProgress(progress / 100f);
                progressBar.setVisible(true);
            }
        }

    }

}
