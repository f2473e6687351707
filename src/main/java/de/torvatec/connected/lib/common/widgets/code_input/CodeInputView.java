/*
 * Displays a fixed number of code characters as separate boxes, while the actual typing goes into
 * one hidden EditText. When built from XML, the constructor reads the digit count, inflates the
 * view_code_input layout, adds one CodeInputDigitView per position, makes a click anywhere on the
 * view open the keyboard, and attaches a text watcher. On each text change the watcher caps the
 * text at the digit count, uppercases it, spreads it over the digit boxes and passes it to the
 * registered OnCodeInputChangeListener.
 */
package de.torvatec.connected.lib.common.widgets.code_input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Implements CodeInputView to input code . */
public class CodeInputView extends RelativeLayout {
    /**
     * Digit count taken from the num_of_digits attribute, 7 when the attribute is absent; it is
     * also the maximum code length.
     */
    private int numOfDigits;
    private EditText invisibleEditText;
    private List<CodeInputDigitView> digitViews;
    private OnCodeInputChangeListener listener;

    private Context context;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context Used to retrieve {@link android.content.res.Resources} and theme properties.
     * @param attrs {@link AttributeSet} containing view arguments from layout xml files, such as
     *     padding, margin, ...
     * @param defStyleAttr Attribute set for default argument values.
     */
    public CodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.digitViews = new ArrayList<>();
        this.context = context;
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Sets the {@link OnCodeInputChangeListener} to listen on code change.
     *
     * @param listener the listener registered.
     */
    public void setOnCodeInputChangeListener(OnCodeInputChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the {@link android.widget.TextView.OnEditorActionListener} to event occurrence on return
     * or enter.
     *
     * @param onEditorActionListener the listener registered.
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        // invisibleEditText is only assigned when the view was created with an AttributeSet
        // outside edit mode, so this only works for such instances.
        invisibleEditText.setOnEditorActionListener(onEditorActionListener);
    }

    private void readAttributes(AttributeSet attributeSet, int defStyle) {
        // Without attributes, or in the layout preview, nothing is inflated, so there are no digit
        // views, no click listener and no text watcher.
        if (attributeSet == null || this.isInEditMode()) {
            return;
        }
        final TypedArray typedArray =
                this.context.getTheme().obtainStyledAttributes(
                        attributeSet, R.styleable.CodeInputView, defStyle, 0);
        try {
            numOfDigits = typedArray.getInteger(R.styleable.CodeInputView_num_of_digits, 7);
        } finally {
            typedArray.recycle();
        }
        // The order matters: numOfDigits must be read before the boxes are created, and the layout
        // holding invisible_edit_text must be inflated before setupTextWatcher looks it up.
        addDigitViews();
        setupClickListener();
        setupTextWatcher();
    }

    private void addDigitViews() {
        LayoutInflater inflater =
                (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            CodeInputView mainView = (CodeInputView) inflater.inflate(R.layout.view_code_input, this);
            LinearLayout digits_parent_layout =
                    (LinearLayout) mainView.findViewById(R.id.code_input_digits_parent_layout);
            for (int i = 0; i < numOfDigits; i++) {
                CodeInputDigitView digit = new CodeInputDigitView(this.context);
                digit.setLayoutParams(createDigitLayoutParams());
                digits_parent_layout.addView(digit);
                digitViews.add(digit);
            }
        }
    }

    /**
     * Width 0 with weight 1 gives every digit box an equal share of the row width, e.g. 350 px
     * split over 7 digits gives 50 px each, ignoring margins.
     */
    private LinearLayout.LayoutParams createDigitLayoutParams() {
        return new LinearLayout.LayoutParams(
                0, LayoutParams.WRAP_CONTENT, 1.0f);
    }

    private void setupClickListener() {
        setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.showKeyboard(getContext(), CodeInputView.this);
                    }
                });
    }

    private void setupTextWatcher() {
        invisibleEditText = (EditText) findViewById(R.id.invisible_edit_text);
        invisibleEditText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Typing past the limit replaces the text with its first numOfDigits
                        // characters; that setText triggers this method again with the shorter
                        // text, which takes the else branch, so boxes and listener are updated
                        // from the nested call only.
                        if (s.length() > numOfDigits) {
                            invisibleEditText.setText(s.subSequence(0, numOfDigits));
                        } else {
                            // Keeps the cursor at the end so that new characters are always
                            // appended.
                            invisibleEditText.setSelection(s.length());
                            final String upper = s.toString().toUpperCase(Locale.getDefault());
                            // Uppercasing can lengthen a string, e.g. ß becomes SS, so the result
                            // is cut again to fit the digit boxes.
                            final String code =
                                    upper.length() > numOfDigits
                                            ? upper.substring(0, numOfDigits)
                                            : upper;
                            setCode(code);
                            notifyCodeChanged(code);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {}
                });
    }

    /**
     * code is never longer than numOfDigits here, so with 7 digits and "AB" the first loop fills
     * boxes 0 and 1 and the second empties boxes 2 to 6.
     */
    private void setCode(String code) {
        int i = 0;
        for (; i < code.length(); i++) {
            digitViews.get(i).setChar(code.charAt(i));
        }
        for (; i < numOfDigits; i++) {
            digitViews.get(i).clear();
        }
    }

    private void notifyCodeChanged(String code) {
        if (listener == null) {
            return;
        }
        // The listener receives the current code on every change, including partial and empty
        // codes, not only when all digits are filled.
        listener.onCodeEntered(code);
    }

    /** Listener to be notified on code change. */
    public interface OnCodeInputChangeListener {
        void onCodeEntered(String code);
    }
}
