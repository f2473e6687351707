/*
 * Applies the map marker drawables to markers. One method sets the icon and anchor on
 * MarkerOptions before a marker is created, and two switch the icon of an existing Marker between
 * the ic_map_marker and ic_map_marker_highlighted drawables. Every call loads the bitmap again
 * through BitmapDescriptorUtils, since nothing here caches it.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import android.content.Context;

import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.Marker;
import com.velmeto.api.maps.model.MarkerOptions;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.utils.ResourcesUtils;

public final class MarkerExtensionsKt {
   private static transient boolean[] coverageProbes;

   public static final MarkerOptions withBrandedIconAndAnchor(MarkerOptions $receiver, Context context) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
      probes[0] = true;
      // anchor is called on the object that icon returns, and that result is what the method hands
      // back, so callers should use the return value.
      MarkerOptions withIcon = $receiver.icon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorUtils.loadBitmap(context, R.drawable.ic_map_marker)));
      probes[1] = true;
      // Both anchor coordinates come from dimen resources read as floats through ResourcesUtils,
      // so they can vary per resource configuration without code changes.
      float anchorU = ResourcesUtils.readFloatResource(context, R.dimen.map_marker_anchor_u);
      probes[2] = true;
      float anchorV = ResourcesUtils.readFloatResource(context, R.dimen.map_marker_anchor_v);
      probes[3] = true;
      MarkerOptions result = withIcon.anchor(anchorU, anchorV);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "icon(BitmapDescriptorFac…men.map_marker_anchor_v))");
      probes[4] = true;
      return result;
   }

   public static final void setDefaultIcon(Marker $receiver, Context context) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
      probes[10] = true;
      // Uses the same drawable as withBrandedIconAndAnchor, so calling this after
      // setHighlightedIcon restores the look the marker was created with, if it was created
      // through that helper; the anchor is left unchanged.
      $receiver.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorUtils.loadBitmap(context, R.drawable.ic_map_marker)));
      probes[11] = true;
   }

   public static final void setHighlightedIcon(Marker $receiver, Context context) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
      probes[12] = true;
      // Only the icon changes here; position and anchor stay as they are.
      $receiver.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorUtils.loadBitmap(context, R.drawable.ic_map_marker_highlighted)));
      probes[13] = true;
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5847944250718464293L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/MarkerExtensionsKt", 14);
         coverageProbes = probes;
      }
      return probes;
   }
}
