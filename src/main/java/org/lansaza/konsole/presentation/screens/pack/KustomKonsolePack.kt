/*
 * Renders the pack detail screen in Compose from a nullable contract State and passes each user
 * action to a caller-supplied callback. KustomKonsolePack registers a lifecycle callback that asks
 * for a reload on each resume. It also starts EffectsListener, which feeds one-off effects from
 * effectFlow into handleEffect. It then stacks a scrolling content column, an optional top bar and
 * an optional loading indicator inside one Box. The content column shows TopBanner, pack detail
 * and asset rows, optional confirm popups, a review summary, an APK build status card and the
 * publish, unpublish and delete buttons, each gated by fields of State. The previews feed fixed
 * States built around mockPack to show the status card's different cases.
 */
package org.lansaza.konsole.presentation.screens.pack

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach

import org.lansaza.clean_arch_common.utils.resolveImageUrl
import org.lansaza.domain.model.konsole.AssetsType
import org.lansaza.domain.model.konsole.KreatorPackageDomainModel
import org.lansaza.domain.model.konsole.Reviews
import org.lansaza.domain.model.konsole.Votes
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.OnLifecycleEvent
import org.lansaza.konsole.widgets.ApkReadyItem
import org.lansaza.konsole.widgets.BuildErrorItem
import org.lansaza.konsole.widgets.BuildInProgressItem
import org.lansaza.konsole.widgets.NoApkItem
import org.lansaza.widgets.KKPopupWithButtons
import org.lansaza.widgets.KKProgressBar
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.KTitleWithIcon
import org.lansaza.widgets.StarRatingBar
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.labels.KText10Medium
import org.lansaza.widgets.labels.KText18Regular
import org.lansaza.widgets.labels.KText38SemiBold
import org.lansaza.widgets.list.ListElement
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.WhiteAlpha30
import org.lansaza.widgets.topbar.KTopBarMenu

import unnamed.KText12Regular
import unnamed.KText18SemiBold

/**
 * Key for the LaunchedEffect in EffectsListener. Because it is a constant, the effect starts once
 * when EffectsListener enters composition and is not restarted by recomposition, even if
 * effectFlow or the callbacks passed in later change.
 */
const val KKPACK_LISTEN_FOR_EFFECTS = "kkeditprofile-listen-to-effects"

/**
 * Every visible section is derived from state, and every tap only invokes one of the optional
 * callbacks, which do nothing when left null. When state itself is null, only the banner, the pack
 * detail row, the manage title and the delete button are drawn. effectFlow and onReloadList are
 * the only parameters without defaults, so every caller must pass both, even if onReloadList is
 * null.
 */
@Composable
fun KustomKonsolePack(
    state: KustomKonsolePackContract.State? = null,
    effectFlow: Flow<KustomKonsolePackContract.Effect>,
    onClickBack: (() -> Unit)? = null,
    onClickMenu: (() -> Unit)? = null,
    onPublishClick: (() -> Unit)? = null,
    onUnpublishClick: (() -> Unit)? = null,
    onDeletePackClick: (() -> Unit)? = null,
    onEditPackClick: ((String) -> Unit)? = null,
    onAssetsClick: ((String) -> Unit)? = null,
    onViewMoreReviewsClick: (() -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
    onCancelUnpublish: (() -> Unit)? = null,
    onConfirmUnpublish: (() -> Unit)? = null,
    onCancelDeletePack: (() -> Unit)? = null,
    onConfirmDeletePack: (() -> Unit)? = null,
    onPublishSuccess: (suspend () -> Unit)? = null,
    onUnpublishSuccess: (suspend () -> Unit)? = null,
    onNavigateBack: (suspend () -> Unit)? = null,
    onReloadList: (() -> Unit)?,
    onApkDownload: ((String) -> Unit)? = null,
    onApkDownloadStart: (suspend () -> Unit)? = null,
) {
    // Keying remember on onReloadList rebuilds the lambda when the caller supplies a new reload
    // callback, instead of keeping the first one captured. Only ON_RESUME calls onReloadList;
    // every other event falls into the empty else branch.
    val onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit = remember(onReloadList) {
        { owner, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onReloadList?.invoke()
                else -> {}
            }
        }
    }
    // The callback built above is the only place in this screen where onReloadList is called.
    OnLifecycleEvent(onEvent)
    // Effects reach the suspend callbacks from the collecting coroutine, not from a click handler,
    // which is why these parameters are suspend functions while the click callbacks are not.
    EffectsListener(
        effectFlow,
        onNetworkError,
        onPublishSuccess,
        onUnpublishSuccess,
        onNavigateBack,
        onApkDownloadStart,
    )
    // Box draws its children in order, so the top bar column is drawn over the top of the
    // scrolling content, and the loading indicator over both.
    Box(
            modifier = Modifier
        ) {
        // Only this column scrolls; the top bar and the loading indicator are separate Box
        // children and stay fixed while the content moves under them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(KBackgroundApp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // All three values are null while state or pack is missing; TopBanner turns a null
            // name into empty text.
            TopBanner(
                state?.pack?.name,
                state?.pack?.iconUrl,
                state?.pack?.coverUrl
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Drawn even when state is null. The click lambda is rebuilt whenever state or
            // onEditPackClick changes, so it reads the current pack id, and it passes an empty id
            // when no pack is loaded, which the callback must handle.
            ListElement(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(id = R.string.kkp_pack_details),
                textDescription = stringResource(id = R.string.kkp_pack_details_long),
                iconPainter = rememberVectorPainter(Icons.Filled.Edit),
                onClick = remember(onEditPackClick, state) {
                    { onEditPackClick?.invoke(state?.pack?.id ?: "") }
                },
            )

            // Shown while state.unpublishPopup is true. Both buttons only invoke onCancelUnpublish
            // or onConfirmUnpublish and nothing here clears the flag, so the popup closes only
            // when the caller updates state.
            if (state?.unpublishPopup == true) {
                    // The kk_unpublish string is reused as the title, as the start of the body
                    // and, upper-cased, as the confirm label; the body puts the pack name in
                    // double quotes and ends with a question mark.
                    KKPopupWithButtons(
                        modifier = Modifier,
                        painter = painterResource(id = org.lansaza.widgets.R.drawable.error),
                    title = stringResource(id = R.string.kk_unpublish),
                    text = stringResource(id = R.string.kk_unpublish) + " \"" + state.pack?.name + "\" " + stringResource(
                        id = R.string.kk_from_kk_gallery
                    ) + "?",
                    textNegative = stringResource(
                            id = R.string.kk_cancel
                    ).uppercase(),
                    actionNegative = remember(onCancelUnpublish) { { onCancelUnpublish?.invoke() } },
                    textPositive = stringResource(id = R.string.kk_unpublish).uppercase(),
                    actionPositive = remember(onConfirmUnpublish) { { onConfirmUnpublish?.invoke() } },
                )
            }
            
            // Follows the unpublish pattern: shown while deletePackPopup is true and dismissed
            // only when the caller changes state.
            if (state?.deletePackPopup == true) {
                    // The pack name goes in as a format argument of delete_pack_confirm, empty
                    // when pack is null, and two newlines leave a blank line before the warning
                    // text.
                    KKPopupWithButtons(
                        modifier = Modifier,
                        painter = painterResource(id = org.lansaza.widgets.R.drawable.error),
                    title = stringResource(id = R.string.delete_pack),
                    text = stringResource(id = R.string.delete_pack_confirm, state.pack?.name ?: "") + "\n\n" + stringResource(id = R.string.delete_pack_warning),
                    textNegative = stringResource(
                            id = R.string.kk_cancel
                    ).uppercase(),
                    actionNegative = remember(onCancelDeletePack) { { onCancelDeletePack?.invoke() } },
                    textPositive = stringResource(id = R.string.delete_pack).uppercase(),
                    actionPositive = remember(onConfirmDeletePack) { { onConfirmDeletePack?.invoke() } },
                )
            }

            
            Spacer(modifier = Modifier.height(16.dp))
            // The assets row exists only once a pack is loaded. The counts read the non-null pack
            // captured by let, while the click handler re-reads state at tap time and falls back
            // to an empty id.
            state?.pack?.let { pack ->
                // The assets
                ListElement(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                        iconPainter = painterResource(id = org.lansaza.widgets.R.drawable.kk_assets_icon),
                    onClick = remember(state, onAssetsClick) {
                        { onAssetsClick?.invoke(state?.pack?.id ?: "") }
                    },
                ) {
                    // Six lines follow, one per asset kind, in the order klwp, kwgt, komp, klck,
                    // kwch, wallpapers. Each count is passed twice to pluralStringResource, once
                    // to choose the plural form and once to fill the placeholder. In English, 1
                    // picks the singular form and 5 the plural form.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        KText18Regular(text = stringResource(id = R.string.kkp_assets))
                        // Zero counts are shown as well, so every kind always gets its line.
                        KText12Regular(
                            text = pluralStringResource(
                                id = R.plurals.kk_klwp_assets,
                                pack.klwpNum, pack.klwpNum
                            ),
                            color = Color.White.copy(alpha = 0.6f)
                        )
                        KText12Regular(
                            text = pluralStringResource(
                                id = R.plurals.kk_kwgt_assets,
                                pack.kwgtNum, pack.kwgtNum
                            ),
                            color = Color.White.copy(alpha = 0.6f)
                        )
                        KText12Regular(
                            text = pluralStringResource(
                                id = R.plurals.kk_komp_assets,
                                pack.kompNum, pack.kompNum
                            ),
                            color = Color.White.copy(alpha = 0.6f)
                        )
                        KText12Regular(
                            text = pluralStringResource(
                                id = R.plurals.kk_klck_assets,
                                pack.klckNum, pack.klckNum
                            ),
                            color = Color.White.copy(alpha = 0.6f)
                        )
                        KText12Regular(
                            text = pluralStringResource(
                                id = R.plurals.kk_kwch_assets,
                                pack.kwchNum, pack.kwchNum
                            ),
                            color = Color.White.copy(alpha = 0.6f)
                        )
                        KText12Regular(
                            text = pluralStringResource(
                                id = R.plurals.kk_wallpaper_assets,
                                pack.wallpapersNum, pack.wallpapersNum
                            ),
                            color = Color.White.copy(alpha = 0.6f)
                        )
                    }
                }
            }

            // Only an exact true shows the card; false, or a null state, skips it entirely.
            if (state?.reviewsEnabled == true) {
                // Reviews summary
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            KCard,
                            RoundedCornerShape(16.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(18.dp))
                    KText18SemiBold(
                        modifier = Modifier.padding(start = 24.dp),
                        text = stringResource(id = R.string.kkp_reviews)
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // The fixed 104dp height keeps the card the same size however tall the average
                    // column and the bar column measure.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp)
                            .height(104.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Inside this branch state is smart-cast to non-null, but pack may still
                        // be null; in that case the card keeps its title and an empty row.
                        state.pack?.let {
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The same reviewAverage drives both the text, via toString, and
                                // the stars, so the two always show one value.
                                KText38SemiBold(text = it.reviewAverage.toString())
                                StarRatingBar(value = it.reviewAverage)
                                Spacer(modifier = Modifier.height(12.dp))
                                // The total is printed as a bare number with no label.
                                KText10Medium(
                                    text = it.totalReviews.toString(),
                                    color = Color.White.copy(alpha = 0.6f)
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(40.dp))
                        Column(
                            modifier = Modifier.padding(end = 24.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Bars run from five stars down to one. Each takes that star count
                            // from the pack, the constant 5f and its digit as label.
                            state.pack?.let {
                                Spacer(modifier = Modifier.height(8.dp))
                                KKProgressBar(it.fiveStars, 5f, "5")
                                KKProgressBar(it.fourStars, 5f, "4")
                                KKProgressBar(it.threeStars, 5f, "3")
                                KKProgressBar(it.twoStars, 5f, "2")
                                KKProgressBar(it.oneStar, 5f, "1")
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }  // Column
            }

            Spacer(modifier = Modifier.height(16.dp))

            // APK Status Section
            state?.let {
                // This block needs a non-null state but, unlike the assets row, not a pack. Its
                // bordered card lists, top to bottom, build errors, an in-progress notice, and
                // then either the ready APK or the no-APK item, so the card always has at least
                // one entry.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    KText18SemiBold(text = stringResource(id = R.string.kkp_apk_status_title))
                    Spacer(modifier = Modifier.height(12.dp))
                    
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, WhiteAlpha30.copy(alpha = 0.3f), RoundedCornerShape(12.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        
                        // Show build errors if present
                        if (state.errorMessages.isNotEmpty()) {
                            // All messages are joined with newlines into one error item, so two
                            // messages show as two lines. An empty list hides both the item and
                            // its divider.
                            BuildErrorItem(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                                errorMessage = state.errorMessages.joinToString("\n")
                            )
                            // A divider follows each optional item to separate it from the next
                            // one; the closing ready or no-APK item has none.
                            Divider(
                                Modifier.fillMaxWidth(),
                                WhiteAlpha30.copy(alpha = 0.3f),
                                1.dp
                            )
                        }
                        
                        // Show currently building section
                        if (state.hasApkBuildInProgress == true) {
                            // Compared with true, so a null flag counts as no build in progress.
                            BuildInProgressItem(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                            )
                            Divider(
                                Modifier.fillMaxWidth(),
                                WhiteAlpha30.copy(alpha = 0.3f),
                                1.dp
                            )
                        }
                        
                        // Show latest APK section
                        if (state.apkVersion != null) {
                            // Depends only on apkVersion, not on the error or in-progress flags,
                            // so errors, an in-progress notice and a ready APK can all appear
                            // together.
                            ApkReadyItem(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                                apkVersion = state.apkVersion,
                                onDownloadAction = remember(onApkDownload, state) { {
                                    // The download callback receives the file name, not the
                                    // version, and a missing name becomes an empty string. Keying
                                    // the lambda on state keeps the name current.
                                    onApkDownload?.invoke(state.apkFileName ?: "")
                                } }
                            )
                        } else {
                            // Any null apkVersion lands here, including while a build is running.
                            NoApkItem(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                            )
                        }
                    }
                }
            }
            
            // Manage Section
            Spacer(modifier = Modifier.height(16.dp))
            // Drawn even with a null state. spacedBy(8dp) separates the title, the optional button
            // row and the delete button.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                KText18SemiBold(text = stringResource(id = R.string.kkp_manage))
                
                // Publish and unpublish buttons side by side
                if (state?.publishEnabled == true) {
                    // Both buttons have weight 1f, so they split the row width equally after the
                    // 16dp gap. Publish is enabled only for PUBLISH and unpublish only for
                    // PUBLISHED, so at most one is active; any other publishButtonState disables
                    // both.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label comes from publishButtonState's own string resource, so it
                        // follows the state even while the button is disabled.
                        KustomButton(
                            modifier = Modifier.weight(1f),
                            onClick = remember(onPublishClick) { { onPublishClick?.invoke() } },
                            text = stringResource(id = state.publishButtonState.stringRes)
                                .uppercase(),
                            enabled = state.publishButtonState ==
                                KustomKonsolePackContract.PublishButtonState.PUBLISH
                        )
                        
                        // Tapping only calls onUnpublishClick. The confirmation above appears only
                        // once state.unpublishPopup becomes true.
                        KustomButton(
                            modifier = Modifier.weight(1f),
                            onClick = remember(onUnpublishClick) { { onUnpublishClick?.invoke() } },
                            text = stringResource(id = R.string.kk_unpublish)
                                .uppercase(),
                            enabled = state.publishButtonState ==
                                KustomKonsolePackContract.PublishButtonState.PUBLISHED
                        )
                    }
                }
            
                // Delete Pack button - full width
                KustomButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onDeletePackClick) { { onDeletePackClick?.invoke() } },
                    text = stringResource(id = R.string.delete_pack).uppercase(),
                    textColor = Color.Red,
                    style = KustomButtonStyle.dark
                )
            }
        }
            
        // Drawn only when popupMenuControl is non-null, and that value is passed on as clicked.
        // Here state is known non-null. popupText is the view-in-gallery label when publishing is
        // enabled, otherwise empty.
        state?.popupMenuControl?.let { popupMenuControl ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The 25dp spacer moves the bar down from the top edge of the Box.
                    Spacer(modifier = Modifier.height(25.dp))
                    KTopBarMenu(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClickArrow = remember(onClickBack) { { onClickBack?.invoke() } },
                        onClickMenu = remember(onClickMenu) { { onClickMenu?.invoke() } },
                        popupText = if (state.publishEnabled) {
                            stringResource(
                                id = R.string.kk_view_in_gallery
                            )
                        } else {
                            ""
                        },
                        clicked = popupMenuControl,
                    )
                }
            }
        // As the last Box child, the loading indicator is drawn over the content and the top bar
        // while status is LOADING. The content under it stays composed.
        if (state?.status == KustomKonsolePackContract.Status.LOADING) {
            KLoading()
        }

    }
}

/**
 * Cover and scrim share fillMaxWidth and aspectRatio(1.8f), so at a 360dp width both are 200dp
 * tall. The title column is drawn last, so it sits over both.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun TopBanner(
    name: String?,
    iconUrl: String?,
    coverUrl: String?
) {
    // Cover image with scrim, then title and icon
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // coverUrl goes through resolveImageUrl with a fixed base before reaching Glide. The
        // transform that sets kk_empty_cover as the placeholder is remembered without keys, so
        // Glide gets the same lambda on every recomposition. FillBounds stretches the image to the
        // 1.8 box whatever its own ratio.
        GlideImage(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .aspectRatio(1.8f),
            model = coverUrl.resolveImageUrl("https://assets.example/"),
            contentScale = ContentScale.FillBounds,
            contentDescription = "Pack Cover",
            requestBuilderTransform = remember {
                { builder: RequestBuilder<Drawable> -> builder.placeholder(R.drawable.kk_empty_cover) }
            }
        )

        // The scrim comes after the cover, so it is drawn on top of it. Its null content
        // description marks it as decorative for accessibility.
        Image(
            painterResource(id = R.drawable.scrim),
            null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .aspectRatio(1.8f),
            contentScale = ContentScale.FillBounds
        )
        // The 175dp spacer places the title 175dp from the top. At a 360dp width the cover ends at
        // 200dp, so the title overlaps the cover's last 25dp, and the 16dp spacer below adds space
        // under it. BottomStart alignment only moves the column when the cover is taller than it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(175.dp))

            // A null name and a null resolved icon URL are both replaced by empty strings.
            KTitleWithIcon(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = name ?: "",
                iconUrl = iconUrl.resolveImageUrl("https://assets.example/") ?: ""
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }

}

/**
 * The collection runs inside LaunchedEffect, so it is cancelled when this composable leaves
 * composition. collect() suspends until effectFlow completes.
 */
@Composable
private fun EffectsListener(
    effectFlow: Flow<KustomKonsolePackContract.Effect>,
    onNetworkError: (suspend () -> Unit)?,
    onPublishSuccess: (suspend () -> Unit)?,
    onUnpublishSuccess: (suspend () -> Unit)?,
    onNavigateBack: (suspend () -> Unit)?,
    onApkDownloadStart: (suspend () -> Unit)? = null
) {
    LaunchedEffect(KKPACK_LISTEN_FOR_EFFECTS) {
        // onEach runs in the collecting coroutine, so effects are handled one at a time in
        // emission order. Each effect goes to handleEffect together with all five callbacks.
        effectFlow.onEach {
            handleEffect(
                it, onNetworkError, onPublishSuccess, onUnpublishSuccess,
                onNavigateBack, onApkDownloadStart
            )
        }.collect()
    }
}

/**
 * This fixture is shared by every preview. Its vote counts 15, 7, 2, 1 and 0 add up to the
 * totalVotes of 25.
 */
private val mockPack = KreatorPackageDomainModel(
    name = "My Awesome Pack",
    id = "mock-pack-id",
    status = "Draft",
    iconUrl = "/icons/awesome-pack.png",
    coverUrl = "/covers/awesome-pack.jpg",
    assets = listOf(
        AssetsType("klwp", 5),
        AssetsType("kwgt", 3),
        AssetsType("klck", 2),
        AssetsType("kwch", 1),
        AssetsType("wallpapers", 4)
    ),
    reviews = Reviews(
        totalVotes = 25,
        votes = listOf(
            Votes("five", 15),
            Votes("four", 7),
            Votes("three", 2),
            Votes("two", 1),
            Votes("one", 0)
        ),
        rating = 4
    )
)

/**
 * All previews render at a 360dp width with the default null callbacks, so taps do nothing. Each
 * passes emptyFlow, which completes at once and ends the effect collection, and each passes
 * onReloadList explicitly because it has no default. Here the four build errors form one item
 * above NoApkItem, since apkVersion is null.
 */
@Preview(
    device = Devices.DESKTOP,
    widthDp = 360
)
@Composable
fun KustomKonsolePackPreviewWithErrors() {
    Kustom.KustomTheme {
        KustomKonsolePack(
            state = KustomKonsolePackContract.State(
                pack = mockPack,
                publishButtonState = KustomKonsolePackContract.PublishButtonState.PUBLISH,
                unpublishPopup = false,
                status = KustomKonsolePackContract.Status.IDLE,
                errorMessages = listOf(
                    "Failed to compile KLWP asset 'main_screen.klwp' - Invalid syntax at line 42",
                    "Missing required resource 'background_image.png' in KWGT asset",
                    "KLCK asset 'lock_theme.klck' has invalid configuration",
                    "Build timeout exceeded for KWCH asset compilation"
                ),
                hasApkBuildInProgress = false,
                apkVersion = null,
                popupMenuControl = true
            ),
            effectFlow = emptyFlow(),
            onReloadList = null
        )
    }
}

/**
 * No errors and a running build, so the card shows BuildInProgressItem, a divider and then
 * NoApkItem.
 */
@Preview(
    device = Devices.DESKTOP,
    widthDp = 360
)
@Composable
fun KustomKonsolePackPreviewBuildInProgress() {
    Kustom.KustomTheme {
        KustomKonsolePack(
            state = KustomKonsolePackContract.State(
                pack = mockPack,
                publishButtonState = KustomKonsolePackContract.PublishButtonState.PUBLISH,
                unpublishPopup = false,
                status = KustomKonsolePackContract.Status.IDLE,
                errorMessages = emptyList(),
                hasApkBuildInProgress = true,
                apkVersion = null,
                popupMenuControl = true
            ),
            effectFlow = emptyFlow(),
            onReloadList = null
        )
    }
}

/**
 * apkVersion is set, so ApkReadyItem replaces NoApkItem. apkFileName is not passed and keeps the
 * State default.
 */
@Preview(
    device = Devices.DESKTOP,
    widthDp = 360
)
@Composable
fun KustomKonsolePackPreviewApkReady() {
    Kustom.KustomTheme {
        KustomKonsolePack(
            state = KustomKonsolePackContract.State(
                pack = mockPack,
                publishButtonState = KustomKonsolePackContract.PublishButtonState.PUBLISH,
                unpublishPopup = false,
                status = KustomKonsolePackContract.Status.IDLE,
                errorMessages = emptyList(),
                hasApkBuildInProgress = false,
                apkVersion = "1.0.0",
                popupMenuControl = true
            ),
            effectFlow = emptyFlow(),
            onReloadList = null
        )
    }
}

/**
 * All APK flags are off, so the card holds only NoApkItem.
 */
@Preview(
    device = Devices.DESKTOP,
    widthDp = 360
)
@Composable
fun KustomKonsolePackPreviewNoApk() {
    Kustom.KustomTheme {
        KustomKonsolePack(
            state = KustomKonsolePackContract.State(
                pack = mockPack,
                publishButtonState = KustomKonsolePackContract.PublishButtonState.PUBLISH,
                unpublishPopup = false,
                status = KustomKonsolePackContract.Status.IDLE,
                errorMessages = emptyList(),
                hasApkBuildInProgress = false,
                apkVersion = null,
                popupMenuControl = true
            ),
            effectFlow = emptyFlow(),
            onReloadList = null
        )
    }
}

/**
 * Two errors and a running build give the full stack: error item, divider, in-progress item,
 * divider, then NoApkItem.
 */
@Preview(
    device = Devices.DESKTOP,
    widthDp = 360
)
@Composable
fun KustomKonsolePackPreviewErrorsAndBuildInProgress() {
    Kustom.KustomTheme {
        KustomKonsolePack(
            state = KustomKonsolePackContract.State(
                pack = mockPack,
                publishButtonState = KustomKonsolePackContract.PublishButtonState.PUBLISH,
                unpublishPopup = false,
                status = KustomKonsolePackContract.Status.IDLE,
                errorMessages = listOf(
                    "Failed to compile KLWP asset 'main_screen.klwp'",
                    "Missing resource 'background.png'"
                ),
                hasApkBuildInProgress = true,
                apkVersion = null,
                popupMenuControl = true
            ),
            effectFlow = emptyFlow(),
            onReloadList = null
        )
    }
}

/**
 * deletePackPopup is true, so the delete confirmation renders with the mock pack name formatted
 * into its message.
 */
@Preview(
    device = Devices.DESKTOP,
    widthDp = 360
)
@Composable
fun KustomKonsolePackPreviewDeleteDialog() {
    Kustom.KustomTheme {
        KustomKonsolePack(
            state = KustomKonsolePackContract.State(
                pack = mockPack,
                publishButtonState = KustomKonsolePackContract.PublishButtonState.PUBLISH,
                unpublishPopup = false,
                deletePackPopup = true,
                status = KustomKonsolePackContract.Status.IDLE,
                errorMessages = emptyList(),
                hasApkBuildInProgress = false,
                apkVersion = null,
                popupMenuControl = true
            ),
            effectFlow = emptyFlow(),
            onReloadList = null
        )
    }
}
