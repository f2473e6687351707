package com.sysalio.connected.car.internal.widget;

import com.sysalio.connected.car.widget.ToolbarButton;

/** A button of a screen's toolbar, named "&lt;screen&gt;:&lt;slot&gt;". */
public class InternalToolbarButton extends InternalButton implements ToolbarButton {

    public InternalToolbarButton(String ident) {
        super(ident);
    }
}
