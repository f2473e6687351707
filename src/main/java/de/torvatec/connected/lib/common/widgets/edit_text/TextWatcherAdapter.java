/*
 * Adapts Android's TextWatcher to a TextChangeListener, passing the watched EditText and its full
 * new text on every edit; the before and after callbacks do nothing.
 */
package de.torvatec.connected.lib.common.widgets.edit_text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Listens to updates on the Edit text
 */
public class TextWatcherAdapter implements TextWatcher
{

    private EditText editText;
    private TextChangeListener changeListener;


    /**
     * Constructor.
     *
     * @param editText to use
     * @param textChangeListener to notify
     */
    public TextWatcherAdapter(EditText editText, TextChangeListener textChangeListener)
    {
        this.editText = editText;
        this.changeListener = textChangeListener;
    }


    @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {

    }


    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
        // charSequence is the whole current text, not just the changed span. The listener must not
        // be null, or the first edit throws a NullPointerException.
        changeListener.onTextChanged(editText, charSequence.toString());
    }


    @Override public void afterTextChanged(Editable editable)
    {

    }

}
