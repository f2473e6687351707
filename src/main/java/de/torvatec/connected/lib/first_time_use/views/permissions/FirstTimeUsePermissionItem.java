/*
 * A row view that shows one permission as an icon, a title and a description, all taken from XML
 * attributes. The three-argument constructor runs a fixed sequence: it reads the attributes into
 * fields, inflates the row layout into itself to find the three child views, then copies the
 * fields into those views. The attribute values are read only once, during construction, so later
 * changes to the fields are not shown.
 */
package de.torvatec.connected.lib.first_time_use.views.permissions;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class FirstTimeUsePermissionItem extends LinearLayout {
    /**
     * Coverage probe array shared by every instance; it is filled on the first call to
     * $jacocoInit, and its entries are set as code paths run.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Kept for its theme when reading attributes and for getting the layout inflater.
     */
    private Context context;
    private ImageView icon;
    private TextView titleView;
    private TextView descriptionView;
    /**
     * These three fields stay at 0 and null when no attribute set is given or the view is in edit
     * mode, and are then passed unchanged to the child views.
     */
    private int iconResId;
    private String title;
    private String description;

    /**
     * Passes null attributes, so readAttributes skips parsing and the fields keep their defaults.
     */
    public FirstTimeUsePermissionItem(Context context) {
        this(context, null);
        $jacocoInit()[0] = true;
    }

    public FirstTimeUsePermissionItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        $jacocoInit()[1] = true;
    }

    /**
     * Order matters: the fields must be read before populateViews uses them, and inflateLayout
     * must run before populateViews because it assigns icon, titleView and descriptionView.
     */
    public FirstTimeUsePermissionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] $jacocoInit = $jacocoInit();
        this.context = context;
        $jacocoInit[2] = true;
        readAttributes(attrs, defStyleAttr);
        $jacocoInit[3] = true;
        inflateLayout();
        $jacocoInit[4] = true;
        populateViews();
        $jacocoInit[5] = true;
    }

    /**
     * When it parses, all three attributes are required: a zero icon id or a null title or
     * description throws IllegalStateException, which propagates out of the constructor.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean[] $jacocoInit = $jacocoInit();
        if (attrs == null) {
            $jacocoInit[6] = true;
        } else if (isInEditMode()) {
            $jacocoInit[7] = true;
        } else {
            $jacocoInit[8] = true;
            Theme theme = this.context.getTheme();
            int[] iArr = R.styleable.FirstTimeUsePermissionItem;
            // defStyleAttr lets a theme attribute supply defaults; the final 0 means no fallback
            // style resource.
            TypedArray styledAttrs = theme.obtainStyledAttributes(attrs, iArr, defStyleAttr, 0);
            try {
                $jacocoInit[9] = true;
                // 0 is the value returned when the attribute is absent, so it doubles as the
                // missing marker.
                this.iconResId = styledAttrs.getResourceId(R.styleable.FirstTimeUsePermissionItem_permission_item_icon, 0);
                if (this.iconResId == 0) {
                    $jacocoInit[10] = true;
                    IllegalStateException illegalStateException = new IllegalStateException("permission_item_icon attribute must be passed to this view");
                    $jacocoInit[11] = true;
                    throw illegalStateException;
                }
                this.title = styledAttrs.getString(R.styleable.FirstTimeUsePermissionItem_permission_item_title);
                if (this.title == null) {
                    $jacocoInit[12] = true;
                    IllegalStateException illegalStateException2 = new IllegalStateException("permission_item_title attribute must be passed to this view");
                    $jacocoInit[13] = true;
                    throw illegalStateException2;
                }
                this.description = styledAttrs.getString(R.styleable.FirstTimeUsePermissionItem_permission_item_description);
                if (this.description == null) {
                    $jacocoInit[14] = true;
                    IllegalStateException illegalStateException3 = new IllegalStateException("permission_item_description attribute must be passed to this view");
                    $jacocoInit[15] = true;
                    throw illegalStateException3;
                }
            } catch (Throwable th) {
                styledAttrs.recycle();
                $jacocoInit[17] = true;
                throw th;
            }
            styledAttrs.recycle();
            $jacocoInit[16] = true;
        }
        $jacocoInit[18] = true;
    }

    private void inflateLayout() {
        boolean[] $jacocoInit = $jacocoInit();
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        $jacocoInit[19] = true;
        // With a non-null root the layout's views are attached as children of this LinearLayout
        // and the row itself is returned, so the lookups below search its children.
        View contentView = layoutInflater.inflate(R.layout.view_first_time_use_tutorial_permission_item, this);
        $jacocoInit[20] = true;
        this.icon = (ImageView) contentView.findViewById(R.id.ftu_permission_item_icon);
        $jacocoInit[21] = true;
        this.titleView = (TextView) contentView.findViewById(R.id.ftu_permission_item_title);
        $jacocoInit[22] = true;
        this.descriptionView = (TextView) contentView.findViewById(R.id.ftu_permission_item_description);
        $jacocoInit[23] = true;
    }

    private void populateViews() {
        boolean[] $jacocoInit = $jacocoInit();
        this.icon.setImageResource(this.iconResId);
        $jacocoInit[24] = true;
        this.titleView.setText(this.title);
        $jacocoInit[25] = true;
        this.descriptionView.setText(this.description);
        $jacocoInit[26] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        // The first call fetches 27 probes, indices 0 to 26, matching the highest index used
        // above, and caches them in the static field.
        boolean[] $jacocoData = FirstTimeUsePermissionItem.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoData2 = Offline.getProbes(2604452817950574387L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionItem", 27);
        FirstTimeUsePermissionItem.$jacocoData = $jacocoData2;
        return $jacocoData2;
    }
}
