package de.torvatec.connected.lib.smartaccess.viewmodels

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsRoute
import io.reactivex.Observable

/**
 * The key details screen's view model: the routes it shows, and the user's requests on the own
 * key and on the keys shared with friends.
 */
interface SharedSlotViewModel {
    val routes: Observable<SmartAccessDetailsRoute>

    fun deactivateOwnSlot()

    fun confirmDeactivateSlaveSlot()

    fun confirmRevokeInvitation()

    fun navigateBack()

    fun openInviteFriend()

    fun requestDeactivateOwnSlot()

    fun deactivateSlaveSlot(userSlotId: String)

    fun revokeInvitation(userSlotId: String)

    fun selectSlot(userSlotId: String)
}
