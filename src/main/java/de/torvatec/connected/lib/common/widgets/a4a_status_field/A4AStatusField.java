/*
 * Abstract LinearLayout base for status fields that show an icon, a name, a value and units. Each
 * subclass decides which views receive each value by implementing the four setters. The
 * constructors only pass their arguments to LinearLayout.
 */
package de.torvatec.connected.lib.common.widgets.a4a_status_field;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.jacoco.agent.rt.internal.Offline;

public abstract class A4AStatusField extends LinearLayout {
    private static transient boolean[] $jacocoData;

    /**
     * fieldIcon is a resource id; both subclasses shown pass it to ImageView.setImageResource.
     */
    public abstract void setFieldIcon(int fieldIcon);

    public abstract void setFieldName(String fieldName);

    public abstract void setFieldUnits(String fieldUnits);

    public abstract void setFieldValue(String fieldValue);

    public A4AStatusField(Context context) {
        super(context);
        $jacocoInit()[0] = true;
    }

    public A4AStatusField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        $jacocoInit()[1] = true;
    }

    public A4AStatusField(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        $jacocoInit()[2] = true;
    }

    /**
     * Lazily fetches and caches the JaCoCo probe array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AStatusField.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-1429477459240000551L, "de/torvatec/connected/lib/common/widgets/a4a_status_field/A4AStatusField", 3);
            A4AStatusField.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
