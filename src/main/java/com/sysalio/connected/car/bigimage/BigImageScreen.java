package com.sysalio.connected.car.bigimage;

import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.widget.Button;
import com.sysalio.connected.car.widget.Image;
import com.sysalio.connected.car.widget.Label;

/**
 * A screen of one big image with up to three labels and three buttons.
 */
public interface BigImageScreen extends Screen {

    Image getImage();

    /** The label at index 0 to 2, or null. */
    Label getLabel(int idx);

    /** The button at index 0 to 2, or null. */
    Button getButton(int idx);
}
