package de.torvatec.connected.lib.roadside_assistance.models;

/**
 * How the roadside assistance home shows the latest rescue order: hidden (no order yet), shown while
 * the order is handled, or shown once it is done.
 */
public enum TrackingOrderStatusLayout
{
    INIT_HIDE_TRACKING_ORDER_STATUS_LAYOUT,
    HANDLING_SHOW_TRACKING_ORDER_STATUS_LAYOUT,
    DONE_SHOW_TRACKING_ORDER_STATUS_LAYOUT
}
