/*
 * Binds the detail-trip screen to car state 22 and looks up its widgets by fixed ids, casting each
 * to the type the parent's fields expect.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.CarButton
import com.sysalio.connected.ui.widget.CarView
import com.sysalio.connected.ui.widget.custom.CarCustomList
import de.torvatec.connected.lib.a4a.common.annotations.CarThread

class BCOActivityDetailTripCarActivity : BCODetailTripCarActivity() {

    @CarThread
    override fun getStateId(): Int {
        return 22
    }

    @CarThread
    override fun findCarWidgets() {
        tripWidget = findWidgetById(100) as CarCustomList
        contextWidget = findWidgetById(105) as CarCustomList
        sendMessageButton = findWidgetById(103) as CarButton
        startGuidanceButton = findWidgetById(102) as CarButton
        callButton = findWidgetById(104) as CarButton
        // stateId is read through the overridden getStateId, so the title widget is looked up with
        // id 22.
        stateTitle = findWidgetById(stateId) as CarView
    }
}
