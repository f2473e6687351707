package de.torvatec.connected.lib.a4a.bco.managers.models

import android.os.Bundle
import com.sysalio.connected.ui.CarActivity

/**
 * Class that contains the data of a route to be displayed on the car side.
 *
 * @property bundle A Bundle that belongs to the route.
 * @property routeClass The route activity extending CarActivity().
 *
 */
data class BCORouteData(val bundle: Bundle, val routeClass: Class<out CarActivity>)
