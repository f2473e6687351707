/*
 * Shows a single character of an entered code: each instance inflates the view_code_input_digit
 * layout into itself and keeps its digit_text_view, which setChar fills and clear empties.
 */
package de.torvatec.connected.lib.common.widgets.code_input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

/** Implements CodeInputDigitView to constructor of layout view_code_input_digit. */
public class CodeInputDigitView extends LinearLayout {
    private Context context;
    private TextView digitTextView;

    public CodeInputDigitView(Context context) {
        this(context, null);
    }

    public CodeInputDigitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeInputDigitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflateView();
    }

    /**
     * Inflation is skipped in the layout editor preview, so digitTextView stays null there and
     * setChar or clear may only be called at runtime.
     */
    private void inflateView() {
        if (this.isInEditMode()) {
            return;
        }

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this view itself, which is why the cast to CodeInputDigitView holds.
        CodeInputDigitView view = (CodeInputDigitView) inflater.inflate(R.layout.view_code_input_digit, this);
        digitTextView = (TextView) view.findViewById(R.id.digit_text_view);
    }

    /** Sets the char to digit text view. */
    public void setChar(char s) {
        digitTextView.setText(String.valueOf(s));
    }

    /** Clear the digit text view. */
    public void clear() {
        digitTextView.setText("");
    }
}
