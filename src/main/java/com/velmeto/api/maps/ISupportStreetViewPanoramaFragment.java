package com.velmeto.api.maps;

/** The map API's own Street View fragment, as SupportStreetViewPanoramaFragment hosts it. */
public interface ISupportStreetViewPanoramaFragment {
    void getStreetViewPanoramaAsyncBMW(OnStreetViewPanoramaReadyCallback callback);
}
