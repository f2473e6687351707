/*
 * Builds a map-marker view that shows a stop number on top of a marker background, and can capture
 * itself as a Bitmap. The constructor inflates the marker layout into this FrameLayout.
 * updateMarker then sets the number text and replaces the background drawable, using a final-stop
 * style or an intermediate-stop style. toBitmap captures the view as it currently looks, so
 * updateMarker should run before it. Child views are found through an id cache kept per instance.
 */
package de.torvatec.connected.lib.active_trip.views.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.AndroidViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

public final class NumberedMapMarkerWidget extends FrameLayout {
    /**
     * Map from view id to looked-up view, created on first use by _$_findCachedViewById so that
     * repeated updates skip findViewById.
     */
    private HashMap _$_findViewCache;
    private static transient /* synthetic */ boolean[] $jacocoData;

    private void init(Context context) {
        boolean[] zArr = $jacocoInit();
        // Passing this as the root attaches the inflated children directly to this FrameLayout,
        // which is what lets stop_number and marker_background be found afterwards.
        LayoutInflater.from(context).inflate(R.layout.numbered_map_marker_widget, (ViewGroup) this);
        zArr[0] = true;
    }

    public final void updateMarker(int stopNumber, int numbersOfStops) {
        boolean[] zArr = $jacocoInit();
        TextView stop_number = (TextView) _$_findCachedViewById(R.id.stop_number);
        Intrinsics.checkExpressionValueIsNotNull(stop_number, "stop_number");
        stop_number.setText((CharSequence) String.valueOf(stopNumber));
        int i;
        // The last stop gets the final style and any other number gets the intermediate one. For
        // example, 3 of 3 is final, while 2 of 3 or 5 of 3 is intermediate.
        if (stopNumber == numbersOfStops) {
            i = R.style.finalStopMarker;
            zArr[1] = true;
        } else {
            i = R.style.intermediateStopMarker;
            zArr[2] = true;
        }
        zArr[3] = true;
        // Wrapping the context with the chosen style gives a theme whose attributes the vector
        // drawable resolves, so one blank marker resource takes on the look of either style. A new
        // drawable is built on every call.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getContext(), i);
        zArr[4] = true;
        Resources resources = getResources();
        zArr[5] = true;
        Resources.Theme theme = themeWrapper.getTheme();
        zArr[6] = true;
        VectorDrawableCompat markerDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_map_marker_blank, theme);
        zArr[7] = true;
        ((ImageView) _$_findCachedViewById(R.id.marker_background)).setImageDrawable((Drawable) markerDrawable);
        zArr[8] = true;
    }

    public final Bitmap toBitmap() {
        boolean[] zArr = $jacocoInit();
        Bitmap bitmap = AndroidViewExtensionsKt.toBitmap(this);
        zArr[9] = true;
        return bitmap;
    }

    /**
     * The only constructor takes just a Context, so instances are built in code rather than
     * inflated from layout XML.
     */
    public NumberedMapMarkerWidget(Context context) {
        super(context);
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(context, "context");
        zArr[10] = true;
        zArr[11] = true;
        init(context);
        zArr[12] = true;
    }

    /**
     * Fetches the JaCoCo coverage probe array once and keeps it in a static field; each later
     * zArr[n] = true records that a point in the code was reached.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(650568946870727972L, "de/torvatec/connected/lib/active_trip/views/widgets/NumberedMapMarkerWidget", 27);
            $jacocoData = zArr;
        }
        return zArr;
    }

    public View _$_findCachedViewById(int i) {
        boolean[] zArr = $jacocoInit();
        if (this._$_findViewCache != null) {
            zArr[19] = true;
        } else {
            this._$_findViewCache = new HashMap();
            zArr[20] = true;
        }
        // A null result from findViewById is stored as well, but since get then returns null for
        // that id, the lookup repeats on the next call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            zArr[21] = true;
        } else {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
            zArr[22] = true;
        }
        zArr[23] = true;
        return view;
    }
}
