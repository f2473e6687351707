package com.sysalio.connected.car.detail;

import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.detail.widget.Body;
import com.sysalio.connected.car.detail.widget.Header;
import com.sysalio.connected.car.widget.ToolbarButton;

/**
 * A screen of details: a header, a body and a toolbar; its text can be read out by the car.
 */
public interface DetailScreen extends Screen {

    Body getBody();

    Header getHeader();

    ToolbarButton getToolbarButton(int index);

    void setSpeechText(String text);
}
