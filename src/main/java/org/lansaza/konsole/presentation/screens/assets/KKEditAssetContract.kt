/*
 * Declares the asset-editing screen's state, the events the user sends and the one-shot effects it
 * receives, using the clean_arch_common ViewState, ViewEvent and ViewSideEffect types that
 * BaseViewModel is parameterised with.
 */
package org.lansaza.konsole.presentation.screens.assets

import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.konsole.AssetDomainModel

class KKEditAssetContract {

    /**
     * hasChanges enables the discard and update buttons once the name or description differs from
     * originalItem.
     */
    data class State(
        val status: Status,
        val assetId: String,
        val originalItem: AssetDomainModel?,
        val assetName: String,
        val assetThumbUrl: String,
        val assetDescription: String,
        val hasChanges: Boolean = false
    ) : ViewState

    /**
     * IDLE is the only value, so this state has no loading or error phase.
     */
    enum class Status {
        IDLE
    }

    sealed class Event : ViewEvent {
        data class OnNameChange(val name: String) : Event()
        data class OnDescriptionChange(val description: String) : Event()
        /**
         * Saving carries no data of its own; the name and description in State are the only edited
         * values the contract holds.
         */
        object OnSave : Event()
    }

    sealed class Effect : ViewSideEffect {
        object OnClickBack : Effect()
        object OnSaveSuccess : Effect()
        object OnNetworkError : Effect()
    }
}
