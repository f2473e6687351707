/*
 * Builds a two-way ControlProperty for a TextView's text. It pairs a source that emits text
 * changes with an action that writes strings back into the same view.
 */
package de.torvatec.connected.lib.common.rx_bindings.widgets;

import android.widget.TextView;

import de.torvatec.connected.lib.common.rx_bindings.ControlProperty;
import de.torvatec.connected.lib.common.rx_bindings.RxValue;

import rx.functions.Action1;

public class RxTextView
{
        public static ControlProperty<String> textChanges(final TextView textView)
        {
            Action1<String> textViewAction = new Action1<String>()
            {
                @Override
                public void call(String text)
                {
                    // Writing through setText fires the view's text watchers, so an active text
                    // subscription also emits the value just written.
                    setText(text);
                }

                public void setText(String text)
                {
                    textView.setText(text);
                }
            };

            // The text source and the write action both hold the same TextView, so reads and
            // writes act on one view.
            return RxValue.bind(new TextViewTextOnSubscribe(textView),textViewAction);
        }
}
