package de.torvatec.connected.lib.pin.keyboard;

/**
 * A key of the numeric PIN keyboard. The digit keys carry their digit; BUTTON_CLEAR removes the
 * last one.
 */
public enum PinInfo {
    BUTTON_0(0),
    BUTTON_1(1),
    BUTTON_2(2),
    BUTTON_3(3),
    BUTTON_4(4),
    BUTTON_5(5),
    BUTTON_6(6),
    BUTTON_7(7),
    BUTTON_8(8),
    BUTTON_9(9),
    BUTTON_CLEAR(-1);

    private final int buttonValue;

    PinInfo(int buttonValue) {
        this.buttonValue = buttonValue;
    }

    public int getButtonValue() {
        return buttonValue;
    }
}
