/*
 * Keeps the last database emission in packages and rebuilds State.filteredList from it. Each event
 * calls filter with only the criterion that changed, and the other criterion defaults to the value
 * already held in the state. Each new emission filters again using both current values. The status
 * shows LOADING from construction until the first emission or a failure, and any failure also
 * emits OnNetworkError.
 */
package org.lansaza.konsole.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.domain.packages.GetAllDbPackages
import org.lansaza.konsole.presentation.screens.search.KKSearchContract.Effect
import org.lansaza.konsole.presentation.screens.search.KKSearchContract.Event
import org.lansaza.konsole.presentation.screens.search.KKSearchContract.PackStatus
import org.lansaza.konsole.presentation.screens.search.KKSearchContract.State
import org.lansaza.konsole.presentation.screens.search.KKSearchContract.Status

/**
 * Searches the packs cached in the local database: by name (the typed text, case-insensitive) and
 * by the one status chip that is on. With no text and no chip every pack is listed.
 */
class KKSearchViewModel @Inject constructor(
    private val getAllDbPackages: GetAllDbPackages
) : BaseViewModel<Event, State, Effect>() {

    /**
     * An exception thrown while collecting is handled here like a flow error: the status goes back
     * to IDLE and OnNetworkError is emitted.
     */
    private val errorHandler = CoroutineExceptionHandler { _, _ -> onNetworkError() }

    // Every cached pack, as last emitted by the database
    private var packages: List<KreatorPackageDomainModel> = emptyList()

    /**
     * Collection starts at construction, so the loading state is already set before the screen
     * sends its first event.
     */
    init {
        getPackages()
    }

    /**
     * Only the status is set here; the text, the chip and the filtered list keep the contract's
     * defaults.
     */
    override fun setInitialState(): State = State(status = Status.IDLE)

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnSearchTextChange -> filter(text = event.filedValueText)
            is Event.OnClearClick -> filter(text = "")
            is Event.OnPublishedToggle -> filter(packStatus = toggle(PackStatus.PUBLISHED))
            is Event.OnUnpublishedToggle -> filter(packStatus = toggle(PackStatus.UNPUBLISHED))
            is Event.OnDraftsToggle -> filter(packStatus = toggle(PackStatus.DRAFT))
        }
    }

    /**
     * Each database emission replaces packages and applies the current text and chip again, so the
     * shown list follows database changes without any new event.
     */
    private fun getPackages() {
        setState { copy(status = Status.LOADING) }
        // catch handles errors from upstream of it, and errors thrown inside collect go to
        // errorHandler instead; both paths end in onNetworkError.
        viewModelScope.launch(errorHandler) {
            getAllDbPackages.execute()
                .catch { onNetworkError() }
                .collect { list ->
                    packages = list ?: emptyList()
                    setState { copy(status = Status.IDLE) }
                    // Calling filter with no arguments reuses the text and chip already stored in
                    // the state.
                    filter()
                }
        }
    }

    // Tapping the chip that is on turns it off; tapping another one selects that one instead.
    private fun toggle(packStatus: PackStatus): PackStatus =
        if (viewState.value.selectedPackStatus == packStatus) PackStatus.NONE else packStatus

    /**
     * The defaults read viewState at call time. For example, text "  Neon " with PUBLISHED
     * selected keeps the packs whose status equals PUBLISHED.value and whose name contains "neon"
     * in any case. A pack with a null name never matches a non-empty key but passes when the key
     * is empty.
     */
    private fun filter(
        text: String = viewState.value.filedValueText,
        packStatus: PackStatus = viewState.value.selectedPackStatus
    ) {
        // Only the key is trimmed; the untrimmed text goes back into the state, so the field keeps
        // exactly what the user typed.
        val key = text.trim()
        val list = packages.filter { pack ->
            (packStatus == PackStatus.NONE || pack.status == packStatus.value) &&
                (key.isEmpty() || pack.name?.contains(key, ignoreCase = true) == true)
        }
        // The raw text and the chip are stored so that the next filter call defaults to them.
        setState { copy(filedValueText = text, selectedPackStatus = packStatus, filteredList = list) }
    }

    private fun onNetworkError() {
        // Resetting to IDLE ends the loading indicator even when no list ever arrived.
        setState { copy(status = Status.IDLE) }
        setEffect { Effect.OnNetworkError }
    }
}
