/*
 * A status field variant whose four setters write the name, value and units text and the icon
 * resource into views bound under the circular-field ids. A4AStatusCircularField_ViewBinding fills
 * in those views; until it has run, each field is null and any setter would throw a
 * NullPointerException.
 */
package de.torvatec.connected.lib.common.widgets.a4a_status_field;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class A4AStatusCircularField extends A4AStatusField {
    private static transient boolean[] $jacocoData;
    /**
     * These field names match the ones the binding class assigns, so renaming one means changing
     * the binding too.
     */
    @BindView(R.id.a4a_status_circular_field_name_text_view)
    TextView a4aStatusFieldNameTextView;
    @BindView(R.id.a4a_status_circular_field_image_view)
    ImageView a4aStatusFieldIcon;
    @BindView(R.id.a4a_status_circular_field_value_text_view)
    TextView a4aStatusFieldValueTextView;
    @BindView(R.id.a4a_status_circular_field_units_text_view)
    TextView a4aStatusFieldUnitsTextView;

    protected A4AStatusCircularField() {
        super(null);
    }

    @Override
    public void setFieldName(String fieldName) {
        this.a4aStatusFieldNameTextView.setText(fieldName);
        $jacocoInit()[9] = true;
    }

    @Override
    public void setFieldValue(String fieldValue) {
        this.a4aStatusFieldValueTextView.setText(fieldValue);
        $jacocoInit()[10] = true;
    }

    @Override
    public void setFieldUnits(String fieldUnits) {
        this.a4aStatusFieldUnitsTextView.setText(fieldUnits);
        $jacocoInit()[11] = true;
    }

    /**
     * fieldIcon is a drawable resource id passed straight to setImageResource.
     */
    @Override
    public void setFieldIcon(int fieldIcon) {
        this.a4aStatusFieldIcon.setImageResource(fieldIcon);
        $jacocoInit()[12] = true;
    }

    /**
     * Loads and caches the JaCoCo probe array on first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AStatusCircularField.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(637676023175356153L, "de/torvatec/connected/lib/common/widgets/a4a_status_field/A4AStatusCircularField", 26);
            A4AStatusCircularField.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
