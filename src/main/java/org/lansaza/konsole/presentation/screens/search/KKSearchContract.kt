/*
 * Defines the search screen's contract: events carry typed text, a clear action and three pack
 * status toggles, and state holds the loading status, the selected pack status, the text and the
 * filtered package list.
 */
package org.lansaza.konsole.presentation.screens.search

import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class KKSearchContract {

    enum class Status {
        IDLE, LOADING
    }

    /**
     * Each entry carries a string value; UNPUBLISHED uses "PendingApproval", and NONE is the
     * default selection in State.
     */
    enum class PackStatus(val value: String) {
        PUBLISHED ("Published"),
        UNPUBLISHED ("PendingApproval"),
        DRAFT ("Draft"),
        NONE("None")
    }

    data class State(
        var status: Status,
        var selectedPackStatus: PackStatus = PackStatus.NONE,
        var filedValueText: String = "",
        var filteredList: List<KreatorPackageDomainModel> = listOf()
    ) : ViewState

    sealed class Event : ViewEvent {
        data class OnSearchTextChange(var filedValueText: String) : Event()
        class OnClearClick() : Event()
        class OnDraftsToggle() : Event()
        class OnPublishedToggle() : Event()
        class OnUnpublishedToggle() : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * The only side effect is a network error.
         */
        object OnNetworkError : Effect()
    }
}
