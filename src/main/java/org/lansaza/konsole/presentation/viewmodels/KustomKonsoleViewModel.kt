/*
 * Drives the package-list screen: at construction it loads the creator's packages and profile
 * picture, and it splits the packages into three lists by status. UI events toggle the create
 * popup, store the typed name, reload the list or create a pack. Both network calls set LOADING
 * first and run in viewModelScope with the shared errorHandler. Failures end in IDLE with an
 * OnNetworkError effect, except the catch in getPackages, which only sets NETWORK_ERROR. A
 * successful create reloads the list and emits OnPackCreated.
 */
package org.lansaza.konsole.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.auth.konsole.CreatePack
import org.lansaza.domain.packages.GetKreatorPackages
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.Effect
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.Event
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.State
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.Status
import timber.log.Timber
import javax.inject.Inject

class KustomKonsoleViewModel @Inject constructor(
    private val getKreatorPackage: GetKreatorPackages,
    private val postCreatePack: CreatePack,
    private val prefUserInfo: GetPrefUserInfo
) : BaseViewModel<Event, State, Effect>() {

    // Uncaught failures in the launched coroutines are reported as network errors
    private val errorHandler = CoroutineExceptionHandler { _, _ -> onNetworkError() }

    /**
     * getPackages only launches its fetch and does not wait for it, so getUserInfo runs straight
     * after and reads preferences synchronously.
     */
    init {
        getPackages()
        getUserInfo()
    }

    private fun getUserInfo() {
        val userInfo = prefUserInfo.exec()
        // If there is no user info, profileImgUrl keeps its initial empty value. A null pictureUrl is
        // stored as an empty string.
        userInfo?.let { setState { copy(profileImgUrl = it.pictureUrl ?: "") } }
    }

    /**
     * Each call sets LOADING and starts a new collection, so repeated calls run fetches side by
     * side.
     */
    fun getPackages() {
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            Timber.d("Starting packages...")
            getKreatorPackage.execute()
                .catch { setState { copy(status = Status.NETWORK_ERROR) } }
                .collect { list ->
                    val packages = list.orEmpty()
                    setState {
                        // Only the exact strings "Draft", "Published" and "PendingApproval" are
                        // sorted into lists. A package with any other status appears in none of
                        // them but still makes hasItems true.
                        copy(
                            status = Status.IDLE,
                            draftItems = packages.filter { it.status == "Draft" },
                            publishedItems = packages.filter { it.status == "Published" },
                            unpublishedItems = packages.filter { it.status == "PendingApproval" },
                            hasItems = packages.isNotEmpty()
                        )
                    }
                }
        }
    }

    override fun setInitialState(): State = State(
        status = Status.IDLE,
        draftItems = emptyList(),
        publishedItems = emptyList(),
        unpublishedItems = emptyList(),
        hasItems = false,
        showPopup = false,
        newPackName = "",
        profileImgUrl = ""
    )

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.NewPackClicked -> {
                setState { copy(showPopup = true) }
            }

            is Event.NewPackCancelClicked -> {
                setState { copy(showPopup = false) }
            }

            is Event.NewPackCreateClicked -> {
                // The popup closes before validation, so a blank name such as "  " still closes it
                // and emits OnCreateEmptyNameError without any network call.
                setState { copy(showPopup = false) }
                if (event.name.isBlank())
                    setEffect { Effect.OnCreateEmptyNameError }
                else
                    postCreatePack(event.name)
            }

            is Event.ReloadList -> {
                getPackages()
            }

            is Event.OnFiledTextChange -> {
                // The field is only stored here; creation uses the name carried by
                // NewPackCreateClicked.
                setState {
                    copy(
                        newPackName = event.newPackName.toString()
                    )
                }
            }
        }
    }

    /**
     * Shared failure path for errorHandler and the create flow's catch; it resets status to IDLE
     * rather than NETWORK_ERROR.
     */
    fun onNetworkError() {
        setState { copy(status = Status.IDLE) }
        setEffect { Effect.OnNetworkError }
    }

    private fun postCreatePack(name: String) {
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            postCreatePack.execute(name)
                .catch { onNetworkError() }
                .collect {
                    // These run once per emission of the create flow; getPackages sets LOADING
                    // again before the effect is sent.
                    getPackages()
                    setEffect { Effect.OnPackCreated }
                }
        }
    }
}
