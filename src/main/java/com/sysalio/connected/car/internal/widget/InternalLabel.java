/*
 * Keeps the label's text in mText and calls the sender's setText only when setValue returns true.
 */
package com.sysalio.connected.car.internal.widget;

import com.sysalio.connected.car.widget.Label;

/** A text of a screen. */
public class InternalLabel extends InternalWidget implements Label {

    private final RemotingProperty<String> mText = new RemotingProperty<String>();

    public InternalLabel(String ident) {
        super(ident);
    }

    @Override
    public void setText(String text) {
        if (mText.setValue(text)) {
            getSender().setText(mIdent, text);
        }
    }
}
