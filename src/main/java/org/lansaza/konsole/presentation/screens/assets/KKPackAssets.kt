/*
 * Draws the pack-assets screen from a nullable state and forwards every user action to nullable
 * callbacks, so any callback left null makes its control do nothing. On each resume it asks for
 * the list to be reloaded, and it listens for one-off effects through a single long-lived
 * collector. It renders, top to bottom: the type selector row, the add-assets button, in-progress
 * or failed uploads, the filtered presets, and an overlay chosen by the screen status. The
 * selected asset type decides three things: the file picker to open, the button label, and whether
 * presets appear in a grid or a list.
 */
package org.lansaza.konsole.presentation.screens.assets

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.clean_arch_common.utils.resolveImageUrl
import org.lansaza.domain.model.konsole.AssetDomainModel
import org.lansaza.domain.model.konsole.AssetUploadStateDomainModel
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.OnLifecycleEvent
import org.lansaza.widgets.KKPopupWithButtons
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.buttons.KSelectAssets
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.list.AssetUploadingListItem
import org.lansaza.widgets.list.AssetsListItem
import org.lansaza.widgets.list.WallpaperListElement
import org.lansaza.widgets.theme.Blue89C4FF
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.theme.KError
import org.lansaza.widgets.topbar.KAccountTopbar

/**
 * Key for the effect collector; because it never changes, the collector starts once when the
 * screen enters composition and is not restarted by recompositions.
 */
const val KKPACKASSETS_LISTEN_FOR_EFFECTS = "kkpackdetails-listen-to-effects"
/**
 * With a null state, the screen still draws the top bar and the type row, all in the dark style,
 * but every list is empty and no status overlay appears.
 */
@Composable
fun KKPackAssets(
    state: KKPackAssetsContract.State? = null,
    effectFlow: Flow<KKPackAssetsContract.Effect>,
    onButtonSelectedToggle:  ((AssetType)->Unit)? = null,
    onEditClick: ((AssetDomainModel) -> Unit)? = null,
    onClickBack: (()->Unit)? = null,
    onShowFilePicker: (()->Unit)? = null,
    onShowImagesFilePicker: (()->Unit)? = null,
    onAssetUploaded: (suspend ()->Unit)? = null,
    onWrongFormat: (suspend ()->Unit)? = null,
    onTapDelete: ((String, String) -> Unit)?,
    onCancelDelete: (() -> Unit)?,
    onConfirmDelete: (() -> Unit)?,
    onReloadList: (() -> Unit)?,
    onAssetDeleted: (suspend () -> Unit)?,
    onUploadCancel: ((String, String) -> Unit)?
) {
    // Only ON_RESUME reacts, so returning to the screen refreshes the list; all other lifecycle
    // events are ignored.
    OnLifecycleEvent { owner, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME ->  {
                onReloadList?.invoke()
            }
            else -> {}
        }
    }

    // Runs before the layout so one-off effects are collected for as long as this screen stays
    // composed.
    EffectsListener(
        effectFlow = effectFlow,
        onAssetUploaded = onAssetUploaded,
        onWrongFormatSelected = onWrongFormat,
        onAssetDeleted = onAssetDeleted
    )

    // The padding comes before the background, so the background fills only the area inside the
    // 16dp side padding.
    Column(modifier = Modifier
        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
        .background(KBackgroundApp)
        .fillMaxWidth())
    {
        KAccountTopbar(
            onClickArrow = { onClickBack?.invoke() },
            title = stringResource(R.string.kkp_assets),
            leftIcon = painterResource(id = R.drawable.backbutton)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier
            .height(48.dp)
            .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Buttons follow the enum's declaration order, and the row scrolls sideways when they
            // overflow 48dp of height-bound width.
            for(type in AssetType.values()) {
                // Only the button matching state.selectedButton gets the light style; all the
                // others stay dark.
                KustomButton(
                    modifier = Modifier
                        .height(32.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    text =  stringResource(type.titleRes),
                    onClick = {
                        onButtonSelectedToggle?.invoke(type)
                    },
                    style = if(state?.selectedButton == type)
                        KustomButtonStyle.light else KustomButtonStyle.dark
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The label comes from textToSet, so with no selection the button shows an empty string.
        KSelectAssets(
            modifier = Modifier,
            text = textToSet(state?.selectedButton),
            icon = painterResource(org.lansaza.widgets.R.drawable.kk_addassets),
            onClick = {
                if(state?.selectedButton == AssetType.Wallpaper) {
                    // Wallpapers get the image picker; every other type, and a null selection,
                    // opens the general file picker.
                    onShowImagesFilePicker?.invoke()
                } else {
                    onShowFilePicker?.invoke()
                }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Uploading or error views
        val ongoingUploadsCount = state?.filteredOngoingUploads?.size ?: 0
        // The count is 0 when the state or the upload list is null, which skips the whole upload
        // section.
        if(ongoingUploadsCount > 0) {
            LazyColumn {
                // Each index is read again with safe calls, so a null entry renders nothing rather
                // than throwing.
                this.items(state?.filteredOngoingUploads?.size ?: 0) { index ->
                    // Uploading or error status views
                    state?.filteredOngoingUploads?.get(index)?.let { item ->
                        when(item.status) {
                            // Only STARTED and ERROR uploads are drawn; any other status renders
                            // an empty item.
                            AssetUploadStateDomainModel.STARTED -> {
                                // The action passes the item id and its worker id so the caller
                                // can cancel both the record and the background job.
                                AssetUploadingListItem(
                                    showLoading = true,
                                    text = item.fileName,
                                    subtitle = stringResource(R.string.asset_uploading),
                                    subtitleColor = Blue89C4FF,
                                    imagePlaceHolderRes = R.drawable.kk_spinner_without_line,
                                    onActionClick = {
                                        onUploadCancel?.invoke(
                                            item.id, item.workerId
                                        )
                                    }
                                )
                            }
                            // A failed upload shows the same row without the spinner and with an
                            // error-coloured subtitle; its action uses the same cancel callback.
                            AssetUploadStateDomainModel.ERROR -> {
                                AssetUploadingListItem(
                                    showLoading = false,
                                    text = item.fileName,
                                    subtitle = stringResource(R.string.asset_error_uploading),
                                    subtitleColor = KError,
                                    imagePlaceHolderRes = R.drawable.kk_spinner_without_line,
                                    onActionClick = {
                                        onUploadCancel?.invoke(
                                            item.id, item.workerId
                                        )
                                    }
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // If selected button is for wallpapers then show a grid
        // Otherwise show a list
        if(state?.selectedButton == AssetType.Wallpaper) {
            // Three fixed columns, so seven presets lay out as rows of 3, 3 and 1.
            val gridColumns = 3
            LazyVerticalGrid(
                columns = GridCells.Fixed(gridColumns),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Here state is known to be non-null because selectedButton matched Wallpaper; a
                // null resolved thumbnail falls back to an empty string.
                items(count = state.filteredPresets.size) { index ->
                    WallpaperListElement(
                        background = resolveImageUrl(state.filteredPresets[index].thumbUrl, "https://assets.example/") ?: "",
                        imagePlaceHolderRes = R.drawable.placeholder_kk
                    )

                }
            }
        }
        else {
            // This list is used for every non-wallpaper type and for a null selection, and it has
            // zero items when state is null.
            LazyColumn {
                this.items(state?.filteredPresets?.size ?: 0) { index ->
                    val filteredItem = state?.filteredPresets?.get(index)
                    // Delete is forwarded only when the preset has an id; a missing name is sent
                    // as an empty string, name first and id second.
                    filteredItem?.let { item ->
                        AssetsListItem(
                            text = item.name ?: "",
                            onClick = {
                                onEditClick?.invoke(item)
                            },
                            imageUrl =  resolveImageUrl(item.thumbUrl, "https://assets.example/") ?: "",
                            onTapDelete = {
                                item.id?.let { id ->
                                    onTapDelete?.invoke(item.name ?: "", id)
                                }
                            },
                            imagePlaceHolderRes = R.drawable.kk_spinner_without_line
                        )
                    }
                }
            }
        }

        // Screen status based UI
        when(state?.status) {
            // The status overlay is drawn after the lists inside the same Column.
            KKPackAssetsContract.Status.IDLE -> {
                // No op
            }
            KKPackAssetsContract.Status.LOADING -> {
                KLoading()
            }
            // A network error currently renders nothing.
            KKPackAssetsContract.Status.NETWORK_ERROR -> {
                // NO UI YET
            }
            // The dialog names state.selectedPresetName, or an empty string when it is null; both
            // buttons only invoke their callbacks, so closing the dialog depends on the status
            // changing.
            KKPackAssetsContract.Status.SHOWING_DELETE_DIALOG -> {
                KKPopupWithButtons(
                    modifier = Modifier,
                    painter = painterResource(id = org.lansaza.widgets.R.drawable.error),
                    title = stringResource(R.string.kkp_delete_dialog_title),
                    text = stringResource(id = R.string.kkp_delete_dialog_message, state.selectedPresetName ?: ""),
                    textNegative = stringResource(R.string.kk_cancel).uppercase(),
                    actionNegative = {
                        onCancelDelete?.invoke()
                    },
                    textPositive = stringResource(R.string.kkp_remove).uppercase(),
                    actionPositive = {
                        onConfirmDelete?.invoke()
                    }
                )
            }
            null -> {
                // No op to deal with null
            }
        }
    }
}

/**
 * Maps the selected asset type to the add-button label, uppercased.
 */
@Composable
fun textToSet(selBtn: AssetType?): String {
    return when(selBtn) {
        AssetType.KLWP ->  stringResource(R.string.select_klwp).uppercase()
        AssetType.KWGT -> stringResource(R.string.select_kwgt).uppercase()
        AssetType.KLCK -> stringResource(R.string.select_klck).uppercase()
        AssetType.KWCH -> stringResource(R.string.select_kwch).uppercase()
        AssetType.KOMP -> stringResource(R.string.select_komp).uppercase()
        AssetType.Wallpaper -> stringResource(R.string.select_wallpapers).uppercase()
        else -> ""
    }
}

/**
 * Turns effects from the flow into the matching suspend callbacks; if the flow is null, nothing is
 * collected.
 */
@Composable
private fun EffectsListener(
    effectFlow: Flow<KKPackAssetsContract.Effect>?,
    onAssetUploaded: (suspend ()->Unit)?,
    onWrongFormatSelected: (suspend ()->Unit)?,
    onAssetDeleted: (suspend ()->Unit)?
) {
    LaunchedEffect(KKPACKASSETS_LISTEN_FOR_EFFECTS) {
        // Callbacks run one at a time inside the collector, so a slow callback delays the handling
        // of the next effect.
        effectFlow?.onEach { effect ->
            when (effect) {
                is KKPackAssetsContract.Effect.OnPackageUploaded -> {
                    onAssetUploaded?.invoke()
                }
                is KKPackAssetsContract.Effect.WrongFormatSelected -> {
                    onWrongFormatSelected?.invoke()
                }
                is KKPackAssetsContract.Effect.OnAssetDeleted -> {
                    onAssetDeleted?.invoke()
                }
            }

        }?.collect()
    }
}
