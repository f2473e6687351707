/*
 * Draws a three-column numeric PIN pad and reports each key press to one listener. The constructor
 * builds one Button per non-null entry of KEYS, in order, and tags each with its key. A press
 * calls the listener's onPinChanged at once and posts onPinReset to run afterwards on the view's
 * message queue. Without a listener, presses are ignored.
 */
package de.torvatec.connected.lib.pin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Space;

import de.torvatec.connected.lib.pin.keyboard.PinInfo;
import de.torvatec.connected.lib.pin.keyboard.PinListener;

/**
 * The numeric PIN keyboard: digits 1 to 9, 0 and a clear key. A key press is reported through
 * onPinChanged and, once the press has been handled, onPinReset.
 */
public class NumericKeyboardView extends GridLayout {

    /**
     * The order fills the three-column grid row by row. The null entry becomes an empty Space, so
     * 0 sits in the middle of the bottom row, between the blank cell and the clear key.
     */
    private static final PinInfo[] KEYS = {
            PinInfo.BUTTON_1, PinInfo.BUTTON_2, PinInfo.BUTTON_3,
            PinInfo.BUTTON_4, PinInfo.BUTTON_5, PinInfo.BUTTON_6,
            PinInfo.BUTTON_7, PinInfo.BUTTON_8, PinInfo.BUTTON_9,
            null, PinInfo.BUTTON_0, PinInfo.BUTTON_CLEAR};

    private PinListener listener;

    public NumericKeyboardView(Context context) {
        this(context, null);
    }

    public NumericKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (final PinInfo key : KEYS) {
            if (key == null) {
                addView(new Space(context));
                continue;
            }
            Button button = new Button(context);
            // Only the clear key gets a fixed label; every other key shows its button value as
            // text.
            button.setText(key == PinInfo.BUTTON_CLEAR ? "<" : String.valueOf(key.getButtonValue()));
            button.setTag(key);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onKeyClicked(key);
                }
            });
            addView(button);
        }
    }

    public void setKeyboardButtonClickedListener(PinListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, the press is dropped and no reset is posted.
     */
    private void onKeyClicked(PinInfo key) {
        if (listener == null) {
            return;
        }
        listener.onPinChanged(key);
        // The reset is posted rather than called, so it runs after onPinChanged and the current
        // click handling have returned. The listener is checked again because it can be replaced
        // or set to null before the posted runnable runs.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPinReset();
                }
            }
        });
    }
}
