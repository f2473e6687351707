/*
 * Shows a row of dot images that mark how many PIN digits have been entered. All three
 * constructors lead to initViews, which takes the empty and full dot drawables from the styled
 * attributes, falls back to the bundled round drawables, and inflates the row layout into this
 * view. setPinLength must run before showPins has any dots to update: it adds the dots to the
 * container and then marks them all empty. showPins then fills the first dots and empties the
 * rest.
 */
package de.torvatec.connected.lib.pin.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import de.torvatec.connected.lib.R;

import java.util.ArrayList;
import java.util.List;

public class PinCodeRoundView extends RelativeLayout {

    private Drawable emptyDot;
    private Drawable fullDot;
    private List<ImageView> pinDots;
    private ViewGroup container;
    private Context context;

    public PinCodeRoundView(Context context) {
        this(context, null);
    }

    public PinCodeRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinCodeRoundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews(attrs, defStyle);
    }

    private void initViews(AttributeSet attrs, int defStyle) {

        // In the layout editor, nothing is inflated and pinDots stays null.
        // showPins and setPinLength require the full path to have run.
        if (isInEditMode()) {
            return;
        }

        // The TypedArray is recycled in the finally block, so this happens even if loading a
        // drawable or inflating throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PinCodeView, defStyle, 0);
        try {
            emptyDot = a.getDrawable(R.styleable.PinCodeView_lp_empty_pin_dot);
            if (emptyDot == null) {
                emptyDot = getResources().getDrawable(R.drawable.pin_code_round_empty);
            }

            fullDot = a.getDrawable(R.styleable.PinCodeView_lp_full_pin_dot);
            if (fullDot == null) {
                fullDot = getResources().getDrawable(R.drawable.pin_code_round_full);
            }

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this view as the root attaches the layout's children here and returns
            // the root, which is why the cast to PinCodeRoundView holds.
            PinCodeRoundView view = (PinCodeRoundView) inflater.inflate(R.layout.view_round_pin_code, this);
            container = (ViewGroup) view.findViewById(R.id.round_container);
            pinDots = new ArrayList<>();
        } finally {
            a.recycle();
        }
    }

    public void showPins(final int length) {
        for (int i = 0; i < pinDots.size(); i++) {
            // This is the same as i < length; for example, with 4 dots and length 2, dots 0 and 1
            // are full and dots 2 and 3 are empty. A length of zero or less empties every dot, and
            // a length above the dot count fills them all.
            if (length - 1 >= i) {
                pinDots.get(i).setImageDrawable(fullDot);
            } else {
                pinDots.get(i).setImageDrawable(emptyDot);
            }
        }
    }

    /**
     * Each call adds pinLength new dots to any that already exist instead of replacing them, so
     * two calls with 4 leave 8 dots.
     */
    public void setPinLength(final int pinLength) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < pinLength; i++) {
            // Inflating with attachToRoot false still applies the container's layout params, and
            // the dot is then added to the container by hand.
            ImageView pin = (ImageView) inflater.inflate(R.layout.view_round, container, false);
            container.addView(pin);
            pinDots.add(pin);
        }

        // Newly added dots start out empty.
        showPins(0);
    }

}
