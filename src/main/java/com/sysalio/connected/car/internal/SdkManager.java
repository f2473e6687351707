package com.sysalio.connected.car.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of the third-party application's side of the car core: the ident of the screen the
 * core shows now (its screens take it when they are made) and the screens made, by their idents.
 */
public enum SdkManager {

    INSTANCE;

    private String mCurrentIdent;

    private final Map<String, InternalScreen> mScreens = new HashMap<String, InternalScreen>();

    public synchronized String getCurrentIdent() {
        return mCurrentIdent;
    }

    /** The core shows the screen of that ident now. */
    public synchronized void setCurrentIdent(String ident) {
        mCurrentIdent = ident;
    }

    synchronized void putScreen(InternalScreen screen) {
        mScreens.put(screen.getIdent(), screen);
    }

    /** The user clicked the widget of that ident: its screen notes it as its last clicked one. */
    public synchronized void onClick(String ident) {
        int end = ident.length();
        for (char separator : new char[] { ':', '$' }) {
            int index = ident.indexOf(separator);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        InternalScreen screen = mScreens.get(ident.substring(0, end));
        if (screen != null) {
            screen.mLastClickableIdent = ident;
        }
    }

    /** Forgets the screens and the current ident (the application ended). */
    public synchronized void reset() {
        mScreens.clear();
        mCurrentIdent = null;
    }
}
