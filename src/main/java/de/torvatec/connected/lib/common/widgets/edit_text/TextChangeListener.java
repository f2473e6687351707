package de.torvatec.connected.lib.common.widgets.edit_text;

import android.widget.EditText;

/**
 * Told by a {@link TextWatcherAdapter} each time the text of its edit text changes.
 */
public interface TextChangeListener {

    void onTextChanged(EditText view, String text);
}
