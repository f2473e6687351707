/*
 * Declares the calls a car application makes on the car's HMI. The CarUiException and
 * IllegalArgumentException named in the signatures are both unchecked, so callers are not forced
 * to catch them.
 */
package com.sysalio.connected.ui;

import android.os.Bundle;
import com.sysalio.connected.Version;
import com.sysalio.connected.ui.model.MultimediaInfo;
import com.sysalio.connected.ui.widget.CarEntryButton;
import com.sysalio.connected.ui.widget.CarInstrumentCluster;
import com.sysalio.connected.ui.widget.CarPadView;
import java.util.List;

/**
 * What a car application asks of the car's HMI: popups, status, states, multimedia info, entry buttons and pad views.
 */
public interface HmiManager {

    void showPopup(int popupId, Bundle parameters) throws CarUiException;

    void hidePopup(int popupId) throws CarUiException;

    void notifyStatus(String text) throws CarUiException;

    void notifyStatus(int id) throws CarUiException;

    void showStatusBarIcon(int iconId) throws CarUiException;

    void hideStatusBarIcon() throws CarUiException;

    void openState(int stateId) throws CarUiException;

    /**
     * Unlike the popup, status and state calls, this one declares no CarUiException.
     */
    void openURL(String url);

    void setMultimediaInfo(MultimediaInfo info) throws CarUiException, IllegalArgumentException;

    Version getVersion();

    /**
     * Pad views can be looked up either by their numeric id or by their identifier string.
     */
    CarPadView getCarPadView(int id);

    CarPadView getCarPadView(String ident);

    List<CarEntryButton> getEntryButtons();

    CarInstrumentCluster getCarInstrumentCluster();

    void setMultimediaInfoCover(byte[] bytes);

    void setMultimediaInfoProgress(int progress);
}

