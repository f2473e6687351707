package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.CarButton
import com.sysalio.connected.ui.widget.CarView
import com.sysalio.connected.ui.widget.custom.CarCustomList
import de.torvatec.connected.lib.a4a.common.annotations.CarThread

class BCOActivityDetailTripCarActivity : BCODetailTripCarActivity() {

    @CarThread
    override fun getStateId(): Int {
        return R.id.bco_detail_view
    }

    @CarThread
    override fun findCarWidgets() {
        // Each cast throws ClassCastException if the layout holds a different widget type under
        // that id.
        tripWidget = findWidgetById(R.id.bco_info_widget_are_my_colleagues_on_their_way) as CarCustomList
        contextWidget = findWidgetById(R.id.bco_info_widget_are_my_colleagues_on_their_way_map) as CarCustomList
        sendMessageButton = findWidgetById(R.id.bco_info_widget_are_my_colleagues_on_their_way_button_send_message) as CarButton
        startGuidanceButton = findWidgetById(R.id.bco_info_widget_are_my_colleagues_on_their_way_button_guide_to_participants) as CarButton
        callButton = findWidgetById(R.id.bco_info_widget_are_my_colleagues_on_their_way_button_call) as CarButton
        stateTitle = findWidgetById(stateId) as CarView
    }
}
