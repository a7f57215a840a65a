package org.lansaza.clean_arch_common.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.lazy

/**
 * An abstract class that represents a base view model for MVI design pattern in Kotlin
 * It contains three generic types:
 * - Event: The event sealed type wraps all events that can be sent to the view model
 * - UiState: The state sealed type wraps all the properties that can be rendered on the UI
 * - Effect: The effect sealed type that it is a one time event and can be sent to UI
 * */
abstract class BaseViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewSideEffect> :
    ViewModel() {

    /**
     * Creates the initial State once, when view model is first launched
     * (Ex: posts/ loading state)
     * */
    private val initialState: UiState by lazy { setInitialState() }

    /**
     * Exposes current state data to downstream views.
     * Backed by a single MutableState, to make sure all downstream code are observing the same object.
     * */
    private val _viewState: MutableState<UiState> = mutableStateOf(initialState)
    /**
     * Read-only view of the state; only setState replaces it. setInitialState runs while this base
     * class is being constructed, so an override cannot rely on subclass properties.
     */
    val viewState: State<UiState>
        get() = _viewState

    /**
     * Receives the view events sent by upstream views (like UI and Screens)
     * */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()

    /**
     * Delivery mechanism to send side effects to views
     * */
    private val _effect: Channel<Effect> = Channel()
    /**
     * A rendezvous channel: send waits until the UI collects, and each effect reaches only one
     * collector.
     */
    val effect = _effect.receiveAsFlow()

    /**
     * Exposes the ability to handle view events to upstream views (like UI and Screens)
     */
    fun setEvent(event: Event) {
        // The shared flow has no replay or buffer, so emit waits for the collector, and an event
        // with no collector yet is dropped. Launching keeps the caller from suspending.
        viewModelScope.launch { _event.emit(event) }
    }

    init {
        // Gets called when the view model is initialized
        subscribeToEvents()
    }

    /**
     * Handles incoming event and selects the "explicit" implementation of that event
     */
    abstract fun handleEvents(event: Event)

    /**
     * Function to set the initial state of the view model.
     * Developer is required to override this
     * */
    abstract fun setInitialState(): UiState

    /**
     * Exposes a customized method to update the view state
     */
    fun setState(reducer: UiState.() -> UiState) {
        // The reducer gets the current state as its receiver. With Compose's default policy,
        // returning an equal state triggers no recomposition.
        val newState = viewState.value.reducer()
        _viewState.value = newState
    }

    /**
     * Collects incoming view events and passes each one to handleEvents
     */
    private fun subscribeToEvents() {
        // Events are handled one at a time, in emission order, until the view model is cleared.
        viewModelScope.launch { _event.collect { handleEvents(it) } }
    }

    /**
     * Function to send side-effects downstream to views
     * */
    fun setEffect(builder: () -> Effect) {
        // The builder runs on the caller's thread, so the effect reflects state at call time, not
        // at delivery.
        val effectValue = builder()
        viewModelScope.launch {
            _effect.send(effectValue)
        }
    }
}
