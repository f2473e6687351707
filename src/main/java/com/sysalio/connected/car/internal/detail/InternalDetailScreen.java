/*
 * A detail screen built on the toolbar screen. getBody and getHeader return new InternalBody and
 * InternalHeader wrappers on every call. Toolbar buttons come from the base class, and speech text
 * is sent directly to the car core through the registry's CarCore proxy.
 */
package com.sysalio.connected.car.internal.detail;

import com.sysalio.remoting.base.RemotingRegistry;
import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.ScreenListener;
import com.sysalio.connected.car.detail.DetailScreen;
import com.sysalio.connected.car.detail.widget.Body;
import com.sysalio.connected.car.detail.widget.Header;
import com.sysalio.connected.car.internal.InternalToolbarScreen;
import com.sysalio.connected.car.internal.remoting.CarCore;
import com.sysalio.connected.car.internal.remoting.gen.CarCoreSender;
import com.sysalio.connected.car.widget.ToolbarButton;

public class InternalDetailScreen extends InternalToolbarScreen implements DetailScreen {

    public InternalDetailScreen(Screen screen, ScreenListener listener) {
        super(screen, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Body getBody() {
        // Each call returns a new InternalBody, but all of them derive the same idents from this
        // screen, so separate instances address the same remote widgets.
        return new InternalBody(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Header getHeader() {
        return new InternalHeader(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ToolbarButton getToolbarButton(int index) {
        // Checking the index and creating the button are left entirely to the base class.
        return createToolbarButton(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSpeechText(String text) {
        ((CarCoreSender) RemotingRegistry.getInstance().getProxy(CarCore.class)).setSpeechText(text);
    }

}
