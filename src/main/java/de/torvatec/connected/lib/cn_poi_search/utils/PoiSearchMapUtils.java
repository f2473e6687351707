/*
 * Places a numbered place marker on a map, using an icon made by drawing the order number as text
 * onto the place drawable.
 */
package de.torvatec.connected.lib.cn_poi_search.utils;

import android.content.Context;

import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.MarkerOptions;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.utils.ResourcesUtils;

public class PoiSearchMapUtils {

    public static void addPlaceMarker(Context context, VelmeTo map, LatLng latLng, int orderNumber, String title) {
        // Anchor offsets come from dimension resources read as floats; the left text padding is
        // turned from pixels into density-independent units by dividing by the display density, so
        // 24px at density 2.0 gives 12.
        MarkerOptions mo = new MarkerOptions()
                .position(latLng)
                .anchor(ResourcesUtils.readFloatResource(context, R.dimen.map_marker_anchor_u),
                        ResourcesUtils.readFloatResource(context, R.dimen.map_marker_anchor_v))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorUtils.drawTextOnBitmap(context,
                        R.drawable.ic_place,
                        String.valueOf(orderNumber),
                        context.getResources().getColor(R.color.destinationSearchPlaceNumberTextColor),
                        12,
                        (int)(context.getResources().getDimension(R.dimen.destination_searched_map_place_number_padding_left)
                            / context.getResources().getDisplayMetrics().density),
                        -4)))
                .title(title);
        // Each call adds a new marker; earlier markers are left on the map.
        map.addMarker(mo);
    }
}
