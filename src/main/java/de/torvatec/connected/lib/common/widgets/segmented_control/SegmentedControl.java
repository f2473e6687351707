package de.torvatec.connected.lib.common.widgets.segmented_control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A row of options of which one at most is selected: a radio group whose options are its child
 * buttons, read by position.
 */
public class SegmentedControl extends RadioGroup {

    public SegmentedControl(Context context) {
        super(context);
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return the position among the children of the selected option, or -1 when none is selected.
     */
    public int getSelectedOptionPosition() {
        int checkedId = getCheckedRadioButtonId();
        if (checkedId == NO_ID) {
            return -1;
        }
        return indexOfChild(findViewById(checkedId));
    }
}
