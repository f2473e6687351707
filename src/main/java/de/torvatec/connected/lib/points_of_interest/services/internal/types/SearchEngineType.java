package de.torvatec.connected.lib.points_of_interest.services.internal.types;

/**
 * Which places search finds fuel and parking: Google Places, or AutoNavi where the AutoNavi map is
 * used.
 */
public enum SearchEngineType {
    GOOGLE_PLACES_SEARCH_ENGINE,
    AUTO_NAVI_PLACES_SEARCH_ENGINE
}
