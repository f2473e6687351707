/*
 * A compound view that inflates the walk-to-destination layout into itself, binds its duration
 * text, main text and backdrop views, and applies the optional mainText and duration XML
 * attributes. All three constructors funnel into init. Inflation must come before
 * ButterKnife.bind, because binding looks up the inflated children. Click listeners are attached
 * to the backdrop layout, not to the widget itself.
 */
package de.torvatec.connected.lib.car_cloud.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

public class CarCloudWalkToWidget extends RelativeLayout {


    @BindView(R.id.walk_to_destination_duration)
    TextView durationTextView;

    @BindView(R.id.walk_to_destination_text)
    TextView mainTextTextView;

    @BindView(R.id.walk_to_destination_layout_backdrop)
    RelativeLayout relativeLayout;

    public CarCloudWalkToWidget(Context context) {
        super(context);
        init(context, null);
    }

    public CarCloudWalkToWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CarCloudWalkToWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * In the layout editor preview it stops right after inflating, so the views are never bound
     * and no attributes are read.
     */
    private void init(@Nullable Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_walk_to_destination, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);

        // The one-argument constructor passes null attrs, so the layout's own default texts stay
        // in place.
        if (context == null || attrs == null) {
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CarCloudWalkToWidget);

        final int count = attributes.getIndexCount();

        // getIndexCount covers only attributes actually set in XML, so unset ones never overwrite
        // the layout's texts.
        for (int i = 0; i < count; i++) {

            int attr = attributes.getIndex(i);

            if (attr == R.styleable.CarCloudWalkToWidget_mainText) {
                this.setText(attributes.getString(attr));
            }
            if (attr == R.styleable.CarCloudWalkToWidget_duration) {
                setDuration(attributes.getString(attr));
            }
        }
        // Returns the TypedArray to the framework; it must follow every read.
        attributes.recycle();
    }

    /**
     * The backdrop receives clicks, so a listener on the widget fires only for taps that the
     * backdrop gets.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        relativeLayout.setOnClickListener(l);
    }

    /**
     * This writes through a bound field, so it relies on init having run ButterKnife.bind.
     */
    public void setText(String s) {
        mainTextTextView.setText(s);
    }

    public void setDuration(String duration) {
        durationTextView.setText(duration);
    }
}
