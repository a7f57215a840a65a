/*
 * Renders a pack-listing home screen and picks one of three bodies from the given state: a loading
 * indicator, grouped lists of published, unpublished and draft packs, or an empty placeholder with
 * a create button. User taps go straight to the nullable callbacks. One-off effects from
 * effectFlow are collected in EffectsListener and routed to the matching callbacks. A lifecycle
 * observer asks for a reload on resume. A new-pack popup is drawn whenever state.showPopup is
 * true, and both its text and its create action read state.newPackName. The screen keeps no state
 * of its own; every value it shows comes from state.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import org.lansaza.clean_arch_common.utils.resolveImageUrl
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.OnLifecycleEvent
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.KTopBarHome
import org.lansaza.widgets.buttons.ColorBorderButton
import org.lansaza.widgets.labels.KText12Medium
import org.lansaza.widgets.list.ListElement
import org.lansaza.widgets.popup.KKPopupNewPack
import org.lansaza.widgets.theme.Kustom
import unnamed.KText12Regular
import unnamed.KText18SemiBold

/**
 * Every callback is optional and skipped when null, but onReloadList has no default, so it must be
 * passed even when it is null. A null state draws the top bar with no profile image and the empty
 * placeholder, because neither the loading branch nor the list branch matches.
 */
@Composable
fun KustomKonsoleHome(
    state: KustomKonsoleHomeContract.State? = null,
    effectFlow: Flow<KustomKonsoleHomeContract.Effect>,
    onClickSearch: (() -> Unit)? = null,
    onClickAvatar: (() -> Unit)? = null,
    onClickListItem: ((KreatorPackageDomainModel) -> Unit)? = null,
    newPackClicked: (() -> Unit)? = null,
    newPackCreateClicked: ((String) -> Unit)? = null,
    newPackCancelClicked: (() -> Unit)? = null,
    onFiledTextChange: ((String) -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
    onPackCreated: (suspend () -> Unit)? = null,
    onPackCreationEmptyName: (suspend () -> Unit)? = null,
    onReloadList: (() -> Unit)?,
) {
    // RELOAD LIST
    OnLifecycleEvent { _, event ->
        when (event) {
            // Runs on every resume that OnLifecycleEvent reports, so coming back to this screen
            // fetches the list again; all other events are ignored.
            Lifecycle.Event.ON_RESUME -> {
                onReloadList?.invoke()
            }
            else -> Unit
        }
    }

    /**
     * Listen for effects
     */
    EffectsListener(
        effectFlow = effectFlow,
        onClickSearch = onClickSearch,
        onClickAvatar = onClickAvatar,
        onNetworkError = onNetworkError,
        onPackCreated = onPackCreated,
        onPackCreationEmptyName = onPackCreationEmptyName
    )

    // The column holds the top bar and exactly one body; the popup is emitted after it, so it is
    // not laid out inside this column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Kustom.localColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Search and avatar taps call the callbacks directly. The same callbacks are also reached
        // through the OnSearchView and OnAccountView effects. resolveImageUrl may return null
        // here, and that null is passed on unchanged.
        KTopBarHome(
            text = stringResource(id = R.string.kk_title),
            onClickSearch = {
                onClickSearch?.invoke()
            },
            onClickAvatar = {
                onClickAvatar?.invoke()
            },
            profileImgUrl = resolveImageUrl(
                url = state?.profileImgUrl,
                baseUrl = MEDIA_BASE_URL
            )
        )

        // when(true) takes the first condition that holds, so LOADING wins even if items are
        // already present. The list shows only when the state is not loading, state is non-null
        // and hasItems is true; every other case, including a null state, falls to the
        // placeholder.
        when (true) {
            (state?.status == KustomKonsoleHomeContract.Status.LOADING) -> {
                KLoading()
            }
            (state != null && state.hasItems) -> {
                // The new-pack button sits above the lazy list rather than inside it, so it stays
                // in place while the list scrolls.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    ColorBorderButton(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        text = stringResource(id = R.string.kk_new_pack),
                        iconLeft = painterResource(org.lansaza.widgets.R.drawable.kk_add),
                        onClick = {
                            newPackClicked?.invoke()
                        }
                    )
                }
                // Each section is a header item followed by one item per model, read by index. The
                // header item is emitted even for an empty section but draws nothing. Example: 2
                // published, 0 unpublished and 1 draft give 7 lazy items: header, 2 rows, an empty
                // item, header, 1 row and the trailing spacer. The null check in the when branch
                // smart-casts state for these lambdas.
                LazyColumn(
                    modifier = Modifier.padding(top = 16.dp),
                    content = {
                        item {
                            // Headers are upper-cased with the device locale, while row statuses
                            // use Kotlin's locale-independent uppercase(), so the two can differ
                            // for some languages.
                            if (state.publishedItems.isNotEmpty()) {
                                KText12Medium(
                                    modifier = Modifier
                                        .padding(start = 15.dp, top = 15.dp)
                                        .alpha(0.6f),
                                    text = stringResource(id = R.string.kk_published)
                                        .uppercase(Locale.getDefault()),
                                )
                            }
                        }
                        items(state.publishedItems.size) {
                            // A row shows an empty title, description or icon URL when the model
                            // field or the resolved URL is null. Tapping the row hands the whole
                            // model to onClickListItem.
                            val model = state.publishedItems[it]
                            ListElement(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                title = model.name ?: "",
                                textDescription = model.status?.uppercase() ?: "",
                                showChevron = true,
                                iconUrl = resolveImageUrl(
                                    url = model.iconUrl,
                                    baseUrl = MEDIA_BASE_URL
                                ) ?: "",
                                onClick = {
                                    onClickListItem?.invoke(model)
                                }
                            )
                        }
                        item {
                            // Only the unpublished and draft headers add a 16 dp spacer above them
                            // to separate them from the section before; the published header
                            // starts at the top of the list.
                            if (state.unpublishedItems.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(16.dp))
                                KText12Medium(
                                    modifier = Modifier
                                        .padding(start = 15.dp, top = 15.dp)
                                        .alpha(0.6f),
                                    text = stringResource(id = R.string.kk_unpublished)
                                        .uppercase(Locale.getDefault()),
                                )
                            }
                        }
                        items(state.unpublishedItems.size) {
                            val model = state.unpublishedItems[it]
                            ListElement(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                title = model.name ?: "",
                                textDescription = model.status?.uppercase() ?: "",
                                showChevron = true,
                                iconUrl = resolveImageUrl(
                                    url = model.iconUrl,
                                    baseUrl = MEDIA_BASE_URL
                                ) ?: "",
                                onClick = {
                                    onClickListItem?.invoke(model)
                                }
                            )
                        }
                        item {
                            // Same header pattern as the unpublished section; when drafts is
                            // empty, this item and its rows take no space.
                            if (state.draftItems.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(16.dp))
                                KText12Medium(
                                    modifier = Modifier
                                        .padding(start = 15.dp, top = 15.dp)
                                        .alpha(0.6f),
                                    text = stringResource(id = R.string.kk_drafts)
                                        .uppercase(Locale.getDefault()),
                                )
                            }
                        }
                        items(state.draftItems.size) {
                            val model = state.draftItems[it]
                            ListElement(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                title = model.name ?: "",
                                textDescription = model.status?.uppercase() ?: "",
                                showChevron = true,
                                iconUrl = resolveImageUrl(
                                    url = model.iconUrl,
                                    baseUrl = MEDIA_BASE_URL
                                ) ?: "",
                                onClick = {
                                    onClickListItem?.invoke(model)
                                }
                            )
                        }
                        item {
                            // A trailing 16 dp gap after the last row, present whatever the
                            // section sizes are.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                )
            }
            else -> {
                // The placeholder centers its content horizontally and stacks the image, title,
                // hint and button from the top, with fixed spacers between them.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(96.dp))
                    Image(
                        painter = painterResource(id = org.lansaza.widgets.R.drawable.kk_nopack),
                        contentDescription = stringResource(id = R.string.app_name),
                        modifier = Modifier
                            .height(54.dp)
                            .width(48.dp)
                    )
                    Spacer(modifier = Modifier.height(17.dp))
                    KText18SemiBold(
                        text = stringResource(id = R.string.kk_no_pack),
                    )
                    // The hint uses onPrimary at 0.6 alpha, the same alpha as the section headers
                    // in the list body.
                    KText12Regular(
                        text = stringResource(id = R.string.kk_no_pack_hint),
                        color = Kustom.localColors.current.onPrimary.copy(alpha = 0.6f)
                    )
                    Spacer(modifier = Modifier.height(45.dp))
                    // Calls the same newPackClicked as the button above the list, so both bodies
                    // start pack creation the same way.
                    ColorBorderButton(
                        modifier = Modifier
                            .padding()
                            .height(52.dp),
                        text = stringResource(id = R.string.kk_new_pack),
                        iconLeft = painterResource(org.lansaza.widgets.R.drawable.kk_add),
                        onClick = {
                            newPackClicked?.invoke()
                        }
                    )
                }
            }
        }
    }

    // POP_UP NEW PACK
    if (state?.showPopup == true) {
        // Create sends the name held in state, not a local copy of the field.
        KKPopupNewPack(
            textTitle = stringResource(id = R.string.kk_new_pack),
            negativeText = stringResource(id = R.string.kk_cancel),
            positiveText = stringResource(id = R.string.kk_create),
            onCancelClick = {
                newPackCancelClicked?.invoke()
            },
            onCreateClick = {
                newPackCreateClicked?.invoke(
                    state.newPackName
                )
            },
            value = state.newPackName.toString(),
            onChange = {
                onFiledTextChange?.invoke(
                    it
                )
            },
            requestFocus = true
        )
    }
}

/**
 * Maps each effect type to one callback. With a null effectFlow nothing is collected, and with a
 * null callback its effect is dropped.
 */
@Composable
private fun EffectsListener(
    effectFlow: Flow<KustomKonsoleHomeContract.Effect>?,
    onClickSearch: (() -> Unit)?,
    onClickAvatar: (() -> Unit)?,
    onNetworkError: (suspend () -> Unit)?,
    onPackCreated: (suspend () -> Unit)?,
    onPackCreationEmptyName: (suspend () -> Unit)?
) {
    // Because the key is constant, the collector is launched once when this enters composition and
    // is cancelled when it leaves. Recompositions with a different effectFlow or new callback
    // lambdas do not restart it, so the ones captured at launch stay in use.
    LaunchedEffect(KK_HOME_EFFECTS_LISTENER_KEY) {
        // onEach followed by collect() suspends for as long as the flow runs. The suspend
        // callbacks run inside the collector one at a time, so the next effect is handled only
        // after the current callback returns.
        effectFlow?.onEach { effect ->
            when (effect) {
                is KustomKonsoleHomeContract.Effect.OnSearchView -> onClickSearch?.invoke()

                is KustomKonsoleHomeContract.Effect.OnAccountView -> onClickAvatar?.invoke()

                is KustomKonsoleHomeContract.Effect.OnNetworkError -> onNetworkError?.invoke()

                is KustomKonsoleHomeContract.Effect.OnPackCreated -> onPackCreated?.invoke()

                is KustomKonsoleHomeContract.Effect.OnCreateEmptyNameError -> onPackCreationEmptyName?.invoke()
            }
        }?.collect()
    }
}

/**
 * The key only needs to stay the same across recompositions; its text has no other use.
 */
private const val KK_HOME_EFFECTS_LISTENER_KEY = "kkhome-listen-to-effects"

/**
 * The base passed to resolveImageUrl for the profile image and for every row icon.
 */
private const val MEDIA_BASE_URL = "https://media.example/"
