/*
 * Sends every setter straight to the core under the button's ident, keeping no remembered value,
 * so repeating a value sends it again.
 */
package com.sysalio.connected.car.internal.widget;

import com.sysalio.connected.car.widget.Button;

/** A button of a screen. */
public class InternalButton extends InternalWidget implements Button {

    public InternalButton(String ident) {
        super(ident);
    }

    @Override
    public void setText(String text) {
        getSender().setText(mIdent, text);
    }

    @Override
    public void setIcon(byte[] icon) {
        getSender().setImage(mIdent, icon);
    }

    /**
     * Uses the int overload of setImage, so an image id is sent, not image data.
     */
    @Override
    public void setIconId(int iconId) {
        getSender().setImage(mIdent, iconId);
    }

    @Override
    public void setCheckmark(boolean checkmark) {
        getSender().setCheckmark(mIdent, checkmark);
    }
}
