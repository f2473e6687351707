/*
 * Holds the ident that subclasses pass as the first argument of each sender call, plus the
 * visibility in mVisible; getSender looks up the CarCore proxy in RemotingRegistry on every call
 * instead of keeping it in a field.
 */
package com.sysalio.connected.car.internal.widget;

import com.sysalio.connected.car.internal.remoting.CarCore;
import com.sysalio.connected.car.internal.remoting.gen.CarCoreSender;
import com.sysalio.connected.car.widget.Widget;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.remoting.base.RemotingRegistry;

/**
 * A widget of a screen, named by its ident; a value is sent to the core only when it changed.
 */
public class InternalWidget implements Widget {

    protected static final Logger sLogger = Logger.getLogger("connected.car.sdk");

    protected final String mIdent;

    private final RemotingProperty<Boolean> mVisible = new RemotingProperty<Boolean>();

    public InternalWidget(String ident) {
        mIdent = ident;
    }

    public String getIdent() {
        return mIdent;
    }

    @Override
    public void setVisible(boolean visible) {
        if (mVisible.setValue(visible)) {
            getSender().setVisible(mIdent, visible);
        }
    }

    /**
     * The cast needs the registered CarCore proxy to be a CarCoreSender, or it throws
     * ClassCastException.
     */
    protected CarCoreSender getSender() {
        return (CarCoreSender) RemotingRegistry.getInstance().getProxy(CarCore.class);
    }
}
