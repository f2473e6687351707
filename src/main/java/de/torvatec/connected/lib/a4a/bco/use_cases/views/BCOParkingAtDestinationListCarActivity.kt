/*
 * Binds the parking-at-destination screen's widgets to the title, info and distance-list fields
 * inherited from the destination list activity.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.CarLabel
import com.sysalio.connected.ui.widget.CarList
import com.sysalio.connected.ui.widget.CarView
import de.torvatec.connected.lib.a4a.common.annotations.CarThread

class BCOParkingAtDestinationListCarActivity : BCODestinationListCarActivity() {

    @CarThread
    override fun findCarWidgets() {
        // The title widget's id is the state id, which getStateId gives as 26.
        this.title = this.findWidgetById(this.stateId) as CarView
        this.info = this.findWidgetById(115) as CarLabel
        this.listWithDistance = this.findWidgetById(116) as CarList
    }

    @CarThread
    override fun getStateId(): Int = 26
}
