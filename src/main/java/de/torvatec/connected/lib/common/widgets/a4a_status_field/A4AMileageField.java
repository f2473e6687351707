/*
 * A compound LinearLayout that inflates the mileage layout into itself, binds its value and units
 * text views with ButterKnife, reads the mileageValue and mileageUnits XML attributes and shows
 * them. Every constructor runs readAttributes before applyValues, because the setters write into
 * the bound views and those exist only once inflation and binding have happened. After
 * construction the public setters can replace either text; they do not update the two cached
 * strings.
 */
package de.torvatec.connected.lib.common.widgets.a4a_status_field;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Layout for mileage status.
 */
public class A4AMileageField extends LinearLayout {
    private static transient boolean[] $jacocoData;

    @BindView(R.id.a4a_mileage_value_text_view)
    TextView a4aMileageValueTextView;

    @BindView(R.id.a4a_mileage_units_text_view)
    TextView a4aMileageUnitsTextView;

    /**
     * Attribute values held only between readAttributes and applyValues; null when the attribute
     * is absent.
     */
    private String mileageValue;
    private String mileageUnits;

    public A4AMileageField(final Context context) {
        super(context);
        $jacocoInit()[0] = true;
        // With no AttributeSet, obtainStyledAttributes finds nothing, so both strings come back
        // null.
        readAttributes(context, null);
        $jacocoInit()[1] = true;
        applyValues();
        $jacocoInit()[2] = true;
    }

    public A4AMileageField(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        $jacocoInit()[3] = true;
        readAttributes(context, attrs);
        $jacocoInit()[4] = true;
        applyValues();
        $jacocoInit()[5] = true;
    }

    public A4AMileageField(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        $jacocoInit()[6] = true;
        readAttributes(context, attrs);
        $jacocoInit()[7] = true;
        applyValues();
        $jacocoInit()[8] = true;
    }

    /**
     * Writes straight into the bound view, so it must not run before readAttributes has bound it.
     */
    public void setMileageValue(String value) {
        this.a4aMileageValueTextView.setText(value);
        $jacocoInit()[9] = true;
    }

    public void setMileageUnits(String units) {
        this.a4aMileageUnitsTextView.setText(units);
        $jacocoInit()[10] = true;
    }

    private void readAttributes(final Context context, @Nullable AttributeSet attrs) {
        boolean[] $jacocoInit = $jacocoInit();
        inflate(context, R.layout.view_a4a_mileage, this);
        $jacocoInit[11] = true;
        ButterKnife.bind(this);
        $jacocoInit[12] = true;
        // The default style attribute and default style resource are both 0, so only the XML
        // attributes and the theme supply values.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.A4AMileageField, 0, 0);

        try {
            $jacocoInit[13] = true;
            this.mileageValue = attributes.getString(R.styleable.A4AMileageField_mileageValue);
            $jacocoInit[14] = true;
            this.mileageUnits = attributes.getString(R.styleable.A4AMileageField_mileageUnits);
            $jacocoInit[15] = true;
        } catch (Throwable throwable) {
            attributes.recycle();
            $jacocoInit[16] = true;
            throw throwable;
        }
        attributes.recycle();
        $jacocoInit[17] = true;
    }

    private void applyValues() {
        boolean[] $jacocoInit = $jacocoInit();
        setMileageValue(this.mileageValue);
        $jacocoInit[18] = true;
        setMileageUnits(this.mileageUnits);
        $jacocoInit[19] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AMileageField.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(6537695955848444951L, "de/torvatec/connected/lib/common/widgets/a4a_status_field/A4AMileageField", 20);
            A4AMileageField.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
