/*
 * Defines the state, user events and one-off effects passed between the Kustom Konsole home screen
 * and its view model. State holds a load status, three package lists, popup visibility and the
 * name typed for a new pack; events report clicks and text edits; effects signal one-time results.
 */
package org.lansaza.konsole.presentation.screens.konsole

import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel

class KustomKonsoleHomeContract {

    enum class Status {
        IDLE,
        LOADING,
        NETWORK_ERROR
    }

    /**
     * Only status and title have defaults, so whoever builds a State must supply the lists, flags,
     * pack name and profile image URL.
     */
    data class State(
        val status: Status = Status.IDLE,
        val draftItems: List<KreatorPackageDomainModel>,
        val publishedItems: List<KreatorPackageDomainModel>,
        val unpublishedItems: List<KreatorPackageDomainModel>,
        val hasItems: Boolean,
        val showPopup: Boolean,
        val title: String? = null,
        val newPackName: String,
        val profileImgUrl: String
    ) : ViewState


    sealed class Event : ViewEvent {

        /**
         * The name defaults to an empty string and is a var, so it can be reassigned after the
         * event is built.
         */
        class NewPackCreateClicked(var name: String = ""): Event()
        object NewPackCancelClicked : Event()
        object NewPackClicked : Event()
        data class OnFiledTextChange(var newPackName: String) : Event()
        object ReloadList : Event()
    }


    sealed class Effect : ViewSideEffect {
        object OnPackCreated : Effect()
        object OnCreateEmptyNameError : Effect()
        object OnNetworkError : Effect()
        object OnAccountView : Effect()
        object OnSearchView : Effect()
    }


}
