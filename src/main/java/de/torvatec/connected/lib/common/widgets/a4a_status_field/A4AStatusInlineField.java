/*
 * A status field that inflates the inline layout into itself, binds its icon, value, units and
 * name views with ButterKnife, and fills them from the inlineFieldIcon, inlineFieldValue,
 * inlineFieldUnits and inlineFieldName XML attributes. readAttributes does the inflating and
 * binding and reads the attributes into four cached fields. applyAttributes then pushes those
 * fields through the public setters. The setters can be called later to change what is shown; they
 * write the views directly and leave the cached fields unchanged.
 */
package de.torvatec.connected.lib.common.widgets.a4a_status_field;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class A4AStatusInlineField extends A4AStatusField {
    private static transient boolean[] $jacocoData;
    /**
     * Filled by ButterKnife.bind in readAttributes through A4AStatusInlineField_ViewBinding; null
     * before that.
     */
    @BindView(R.id.a4a_status_inline_field_image_view)
    ImageView iconImageView;
    @BindView(R.id.a4a_status_inline_field_value_text_view)
    TextView valueTextView;
    @BindView(R.id.a4a_status_inline_field_units_text_view)
    TextView unitsTextView;
    @BindView(R.id.a4a_status_inline_field_name_text_view)
    TextView nameTextView;

    /**
     * Cached attribute values; a string stays null when its attribute is absent from the XML or
     * when no AttributeSet is given.
     */
    private String value;
    private String name;
    private String units;
    private int iconResId;

    /**
     * All three constructors follow the same order: superclass first, then readAttributes, then
     * applyAttributes.
     */
    public A4AStatusInlineField(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        $jacocoInit()[6] = true;
        readAttributes(context, attrs);
        $jacocoInit()[7] = true;
        applyAttributes();
        $jacocoInit()[8] = true;
    }

    public A4AStatusInlineField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        $jacocoInit()[3] = true;
        readAttributes(context, attrs);
        $jacocoInit()[4] = true;
        applyAttributes();
        $jacocoInit()[5] = true;
    }

    public A4AStatusInlineField(Context context) {
        super(context);
        $jacocoInit()[0] = true;
        // A null AttributeSet means every attribute takes its default: null strings and an icon id
        // of 0.
        readAttributes(context, null);
        $jacocoInit()[1] = true;
        applyAttributes();
        $jacocoInit()[2] = true;
    }

    /**
     * Replaces only the displayed text; the cached name field keeps its attribute value.
     */
    @Override
    public void setFieldName(String fieldName) {
        this.nameTextView.setText(fieldName);
        $jacocoInit()[9] = true;
    }

    @Override
    public void setFieldValue(String fieldValue) {
        this.valueTextView.setText(fieldValue);
        $jacocoInit()[10] = true;
    }

    @Override
    public void setFieldUnits(String fieldUnits) {
        this.unitsTextView.setText(fieldUnits);
        $jacocoInit()[11] = true;
    }

    @Override
    public void setFieldIcon(int fieldIcon) {
        this.iconImageView.setImageResource(fieldIcon);
        $jacocoInit()[12] = true;
    }

    /**
     * Inflating and binding come before the attribute reads, so the views exist when applyAttributes
     * writes the values.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        boolean[] $jacocoInit = $jacocoInit();
        inflate(context, R.layout.view_a4a_status_inline_field, this);
        $jacocoInit[13] = true;
        ButterKnife.bind(this);
        $jacocoInit[14] = true;
        // The default style attribute and default style resource are both 0, so only the
        // AttributeSet and the theme can provide values.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.A4AStatusInlineField, 0, 0);

        try {
            $jacocoInit[15] = true;
            // This is 0 when inlineFieldIcon is not set, and applyAttributes passes that 0 on to
            // setImageResource.
            this.iconResId = attributes.getResourceId(R.styleable.A4AStatusInlineField_inlineFieldIcon, 0);
            $jacocoInit[16] = true;
            this.value = attributes.getString(R.styleable.A4AStatusInlineField_inlineFieldValue);
            $jacocoInit[17] = true;
            this.units = attributes.getString(R.styleable.A4AStatusInlineField_inlineFieldUnits);
            $jacocoInit[18] = true;
            this.name = attributes.getString(R.styleable.A4AStatusInlineField_inlineFieldName);
            $jacocoInit[19] = true;
        } catch (Throwable throwable) {
            attributes.recycle();
            $jacocoInit[20] = true;
            throw throwable;
        }
        attributes.recycle();
        $jacocoInit[21] = true;
    }

    /**
     * Sets the icon first, then the name, units and value; each setter dereferences a bound view,
     * so this must follow readAttributes.
     */
    private void applyAttributes() {
        boolean[] $jacocoInit = $jacocoInit();
        setFieldIcon(this.iconResId);
        $jacocoInit[22] = true;
        setFieldName(this.name);
        $jacocoInit[23] = true;
        setFieldUnits(this.units);
        $jacocoInit[24] = true;
        setFieldValue(this.value);
        $jacocoInit[25] = true;
    }

    /**
     * Fetches the JaCoCo probe array once and caches it statically.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AStatusInlineField.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(3423183270234386115L, "de/torvatec/connected/lib/common/widgets/a4a_status_field/A4AStatusInlineField", 26);
            A4AStatusInlineField.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
