package com.appeaser.sublimepickerlibrary.common;

import android.view.View;
import android.widget.Button;

import com.appeaser.sublimepickerlibrary.R;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;

/**
 * The picker's button bar: OK, cancel and the switcher between the date and the time picker,
 * which is labelled with the value of the picker not on show.
 */
public class ButtonHandler {

    public interface Callback {
        void onOkay();

        void onCancel();

        void onSwitch();
    }

    private final Button positiveButton;
    private final Button negativeButton;
    private final Button switcherButton;
    private boolean switcherEnabled;

    public ButtonHandler(View picker) {
        positiveButton = (Button) picker.findViewById(R.id.buttonPositive);
        negativeButton = (Button) picker.findViewById(R.id.buttonNegative);
        switcherButton = (Button) picker.findViewById(R.id.buttonSwitcher);
    }

    /**
     * Shows the switcher only when switcherEnabled, and hands each button's click to callback.
     */
    public void applyOptions(boolean switcherEnabled, final Callback callback) {
        this.switcherEnabled = switcherEnabled;
        switcherButton.setVisibility(switcherEnabled ? View.VISIBLE : View.GONE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onOkay();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
            }
        });
        switcherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSwitch();
            }
        });
    }

    public boolean isSwitcherButtonEnabled() {
        return switcherEnabled;
    }

    /**
     * shownPicker is the picker on show; text is the other picker's value.
     */
    public void updateSwitcherText(SublimeOptions.Picker shownPicker, CharSequence text) {
        switcherButton.setText(text);
    }

    public void updateValidity(boolean valid) {
        positiveButton.setEnabled(valid);
    }
}
