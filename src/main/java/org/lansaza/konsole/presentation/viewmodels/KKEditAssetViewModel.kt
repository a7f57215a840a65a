/*
 * Backs the asset edit screen: the asset id from the navigation arguments loads the stored asset
 * into state. Name and description edits update state together with a hasChanges flag measured
 * against that loaded asset. OnSave sends the current id, name and description through the update
 * flow. Each successful emission yields the save-success and back effects in that order, while a
 * failure resets status and emits a network-error effect.
 */
package org.lansaza.konsole.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.db.konsole.GetPackageAsset
import org.lansaza.domain.packages.UpdatePackageAsset
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract

class KKEditAssetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getPackageAsset: GetPackageAsset,
    private val updatePackageAsset: UpdatePackageAsset,
) : BaseViewModel<KKEditAssetContract.Event, KKEditAssetContract.State, KKEditAssetContract.Effect>() {

    init {
        // With no id under this key nothing is loaded, and the state keeps its empty initial
        // values.
        savedStateHandle.get<String>(assetId)?.let { id ->
            getAssetDetail(id)
        }
    }

    override fun setInitialState() = KKEditAssetContract.State(
        status = KKEditAssetContract.Status.IDLE,
        assetId = "",
        originalItem = null,
        assetName = "",
        assetThumbUrl = "",
        assetDescription = "",
    )

    override fun handleEvents(event: KKEditAssetContract.Event) {
        when (event) {
            is KKEditAssetContract.Event.OnNameChange -> {
                val hasChanges = hasMadeChanges(name = event.name)
                setState { copy(assetName = event.name, hasChanges = hasChanges) }
            }

            is KKEditAssetContract.Event.OnDescriptionChange -> {
                val hasChanges = hasMadeChanges(description = event.description)
                setState { copy(assetDescription = event.description, hasChanges = hasChanges) }
            }

            is KKEditAssetContract.Event.OnSave -> {
                updateAsset(
                    viewState.value.assetId,
                    viewState.value.assetName,
                    viewState.value.assetDescription
                )
            }
        }
    }

    private fun getAssetDetail(assetId: String) {
        viewModelScope.launch {
            getPackageAsset.execute(assetId).let { item ->
                if (item != null) {
                    setState {
                        copy(
                            assetId = assetId,
                            originalItem = item,
                            assetName = item.name.orEmpty(),
                            assetThumbUrl = item.thumbUrl.orEmpty(),
                            assetDescription = item.description.orEmpty()
                        )
                    }
                }
            }
        }
    }

    /**
     * Each event passes only the field that changed, because the state still holds the old value
     * at call time; the other field comes from state. Missing values in the original count as
     * empty strings. For example, with original name Cat and no description, typing Cats gives
     * true, and typing Cat back with an empty description gives false.
     */
    private fun hasMadeChanges(name: String? = null, description: String? = null): Boolean {
        viewState.value.originalItem?.let { item ->
            val nameSame = (name ?: viewState.value.assetName) == item.name.orEmpty()
            val descrSame = (description ?: viewState.value.assetDescription) == item.description.orEmpty()
            return !nameSame || !descrSame
        }
        return false
    }

    private fun updateAsset(id: String, name: String, descr: String) {
        viewModelScope.launch {
            updatePackageAsset.execute(id, name, descr)
                .catch { setNetworkError() }
                .collect {
                    // Runs once per emitted value, sending OnSaveSuccess before OnClickBack each
                    // time.
                    setEffect { KKEditAssetContract.Effect.OnSaveSuccess }
                    setEffect { KKEditAssetContract.Effect.OnClickBack }
                }
        }
    }

    private fun setNetworkError() {
        setState { copy(status = KKEditAssetContract.Status.IDLE) }
        setEffect { KKEditAssetContract.Effect.OnNetworkError }
    }

    companion object {
        const val assetId = "assetId"
    }
}
