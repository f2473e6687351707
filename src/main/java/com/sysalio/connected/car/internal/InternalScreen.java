package com.sysalio.connected.car.internal;

import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.ScreenListener;
import com.sysalio.connected.car.internal.remoting.CarCore;
import com.sysalio.connected.car.internal.remoting.gen.CarCoreSender;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.remoting.base.RemotingRegistry;

/**
 * Base of the screens: a screen takes the ident of the core's screen shown when it is made, and
 * reaches the core through the current application's CarCore sender.
 */
public abstract class InternalScreen implements Screen {

    protected static final Logger sLogger = Logger.getLogger("connected.car.sdk");

    /** The declared screen this one stands for. */
    protected final Screen mScreen;

    protected final ScreenListener mListener;

    protected final String mIdent;

    /** The ident of the widget of this screen clicked last (set by SdkManager), or null. */
    protected String mLastClickableIdent;

    public InternalScreen(Screen screen, ScreenListener listener) {
        mScreen = screen;
        mListener = listener;
        mIdent = SdkManager.INSTANCE.getCurrentIdent();
        if (mIdent != null) {
            SdkManager.INSTANCE.putScreen(this);
        }
    }

    public String getIdent() {
        return mIdent;
    }

    protected CarCoreSender getSender() {
        return (CarCoreSender) RemotingRegistry.getInstance().getProxy(CarCore.class);
    }
}
