/*
 * Draws a pack editing screen as a stateless composable: it reads everything from a nullable
 * KKPackDetailsContract.State and reports every user action through optional callbacks, so the
 * caller owns all changes and must send back updated state for edits to show. One-off events
 * arrive separately on an effect flow, which EffectsListener collects once and handleEffect routes
 * to the matching callback. Inside one Box, a scrolling form comes first, then popups shown by
 * state flags, then a fixed bottom bar. Later children in a Box draw over earlier ones, so the
 * popups and bar appear above the form.
 */
package org.lansaza.konsole.presentation.screens.pack

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.godaddy.android.colorpicker.ClassicColorPicker
import com.godaddy.android.colorpicker.HsvColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.clean_arch_common.utils.resolveImageUrl
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.viewmodels.toHexString
import org.lansaza.konsole.widgets.KKPopupKeystore
import org.lansaza.konsole.widgets.KKPopupSelectKeyStore
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.input.KInputField
import org.lansaza.widgets.input.KInputFieldLabel
import org.lansaza.widgets.labels.KText10Medium
import org.lansaza.widgets.labels.KText12Medium
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.labels.KText14Medium
import org.lansaza.widgets.labels.KText14Regular
import org.lansaza.widgets.labels.KText16Normal
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.black111Alpha30
import org.lansaza.widgets.theme.color2A
import org.lansaza.widgets.theme.grey686B75
import org.lansaza.widgets.theme.kBackgroundApp
import org.lansaza.widgets.theme.kCard
import org.lansaza.widgets.theme.white
import org.lansaza.widgets.topbar.KAccountTopbar
import timber.log.Timber
import unnamed.KText12Regular
import unnamed.KText18SemiBold

/**
 * Constant key for the LaunchedEffect in EffectsListener; because it never changes, the effect
 * collector is started only once per time the listener enters composition.
 */
const val KKPACKDETAILS_LISTEN_FOR_EFFECTS = "kkpackdetails-listen-to-effects"

/**
 * Screen entry point. Every parameter except effectFlow is nullable with a null default, so the
 * screen draws with no state at all (blank fields, no swatches, no popups) and any action whose
 * callback is omitted does nothing.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KKPackDetails(
    state: KKPackDetailsContract.State? = null,
    effectFlow: Flow<KKPackDetailsContract.Effect>,
    onClickBack: (() -> Unit)? = null,
    onSaveClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    onEditColorClick: ((light: Boolean) -> Unit)? = null,
    onLightColorSelected: ((HsvColor) -> Unit)? = null,
    onDarkColorSelected: ((HsvColor) -> Unit)? = null,
    onPickerColorChange: ((HsvColor) -> Unit)? = null,
    onPackageUpdated: (suspend () -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
    onNameChange: ((String) -> Unit)? = null,
    onDescriptionChange: ((String) -> Unit)? = null,
    onShowIconFilePicker: (() -> Unit)? = null,
    onShowBannerFilePicker: (() -> Unit)? = null,
    onIconUploaded: (suspend () -> Unit)? = null,
    onBannerUploaded: (suspend () -> Unit)? = null,
    onWrongDimImageError: (suspend () -> Unit)? = null,
    onApkPackIdChange: ((String?) -> Unit)? = null,
    onApkUploadKeyChange: ((String?) -> Unit)? = null,
    onApkPickUpClick: (() -> Unit)? = null,
    onKeystoreSelected: ((String, String) -> Unit)? = null,
    onImportKeystoreRequest: (() -> Unit)? = null,
    onImportKeystorePopupCancel: (() -> Unit)? = null,
    onImportKeystorePopupConfirm: (() -> Unit)? = null,
    onChangeAliasName: ((String?) -> Unit)? = null,
    onChangeStorePassword: ((String?) -> Unit)? = null,
    onChangeAliasPassword: ((String?) -> Unit)? = null,
    onPickKeystore: (() -> Unit)? = null
) {
    // The listener is placed first so effect collection starts as soon as the screen enters
    // composition, whatever the state holds.
    EffectsListener(
        effectFlow = effectFlow,
        onClickBack = onClickBack,
        onPackageUpdated = onPackageUpdated,
        onNetworkError = onNetworkError,
        onIconUploaded = onIconUploaded,
        onBannerUploaded = onBannerUploaded,
        onWrongDimImageError = onWrongDimImageError
    )
    // Reserves 30 dp at the bottom of the Box, so the bottom bar aligned to BottomCenter sits 30
    // dp above the screen edge.
    val safeDrawing = PaddingValues(bottom = 30.dp)

    Box(
        modifier = Modifier.fillMaxHeight().padding(bottom = safeDrawing.calculateBottomPadding()),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole form scrolls vertically, with its own scroll position remembered across
        // recompositions; the bottom bar and popups sit outside this column and do not scroll.
        Column(modifier = Modifier.background(kBackgroundApp).fillMaxWidth().verticalScroll(rememberScrollState())) {
            val leftIcon = painterResource(R.drawable.icon_back)

            KAccountTopbar(
                onClickArrow = {
                    onClickBack?.invoke()
                },
                leftIcon = leftIcon
            )

            Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
                Spacer(Modifier.height(8.dp))
                KText12Medium(text = stringResource(R.string.kkp_pack_details).uppercase(), color = white.copy(0.6F))
                Spacer(Modifier.height(16.dp))
                // Name and description fields show empty text when state is null; typing only
                // calls the callback, so the text changes only if the caller updates packName.
                KInputFieldLabel(value = state?.packName ?: "", label = stringResource(R.string.kk_name), onChange = {
                    onNameChange?.invoke(it)
                })
                Spacer(Modifier.height(16.dp))
                // The description field is given maxChar 106; how that limit is enforced is up to
                // KInputFieldLabel.
                KInputFieldLabel(
                    value = state?.description ?: "",
                    maxChar = 106,
                    label = stringResource(R.string.kkp_description),
                    onChange = {
                        onDescriptionChange?.invoke(it)
                    })
                Spacer(Modifier.height(24.dp))
                KText12Medium(text = stringResource(R.string.kkp_pack_graphics).uppercase(), color = white.copy(0.6F))
                Spacer(Modifier.height(16.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Both graphics columns have the same fixed 178 dp height, so the icon tile
                    // and banner tile stay aligned on one row.
                    Column(modifier = Modifier.height(178.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier.padding(8.dp).height(72.dp).width(72.dp).clip(RoundedCornerShape(8.dp)).clickable {
                                // Tapping the icon opens the file picker only when no icon upload
                                // is running; a null state or null flag counts as not loading, so
                                // the picker opens.
                                if(state?.isIconLoading != true){
                                    onShowIconFilePicker?.invoke()
                                }
                            },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The image address is built by resolveImageUrl from the state's
                            // iconUrl and a fixed base address; while Glide loads it, the
                            // placeholder drawable is shown.
                            val url = resolveImageUrl(state?.iconUrl, baseUrl = "https://cdn.example/")
                            GlideImage(
                                url,
                                contentDescription = "Pack Icon",
                                modifier = Modifier.fillMaxWidth().fillMaxHeight().align(Alignment.Center),
                                requestBuilderTransform = { builder ->
                                    builder.placeholder(R.drawable.placeholder_icon_pack)
                                    builder
                                }
                            )
                            // A spinner replaces the upload glyph only when isIconLoading is
                            // exactly true; false or null shows the upload icon over the image.
                            if(state?.isIconLoading == true){
                                CircularProgressIndicator(modifier = Modifier.width(24.dp).height(24.dp).align(Alignment.Center), color = Color.White)
                            } else {
                                Image(
                                    painter = painterResource(R.drawable.file_upload),
                                    contentDescription = null,
                                    modifier = Modifier.width(24.dp).height(24.dp).align(Alignment.Center)
                                )
                            }

                        }
                        Spacer(Modifier.height(5.dp))
                        // Size hint shown under the icon tile.
                        KText10Medium(color = white.copy(0.6F), text = "512x512", textAlign = TextAlign.Center)
                    }
                    Spacer(Modifier.width(16.dp))
                    Column(modifier = Modifier.height(178.dp).clip(RoundedCornerShape(8.dp)), horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier.padding(top = 8.dp).clip(RoundedCornerShape(8.dp)).fillMaxWidth().height(135.dp).clickable {
                                // The banner uses the same guard as the icon: the picker opens
                                // unless isBannerLoading is true.
                                if(state?.isBannerLoading != true){
                                    onShowBannerFilePicker?.invoke()
                                }

                            },
                            contentAlignment = Alignment.TopStart
                        ) {
                            val url = resolveImageUrl(state?.bannerUrl, baseUrl = "https://cdn.example/")

                            // ContentScale.FillBounds stretches the banner to fill the tile
                            // exactly, so an image with a different aspect ratio is distorted
                            // rather than cropped.
                            GlideImage(
                                url,
                                contentDescription = "Cover",
                                contentScale = ContentScale.FillBounds,
                                requestBuilderTransform = { builder ->
                                    builder.placeholder(R.drawable.placeholder_image_pack)
                                    builder
                                }
                            )
                            // During a banner upload the spinner replaces the upload icon and
                            // replace-image label; otherwise both are centred over the banner.
                            if(state?.isBannerLoading == true) {
                                CircularProgressIndicator(modifier = Modifier.width(24.dp).height(24.dp).align(Alignment.Center), color = Color.White)
                            } else {
                                Row(modifier = Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                                    Image(painter = painterResource(R.drawable.file_upload), contentDescription = null, modifier = Modifier.width(24.dp).height(24.dp))
                                    KText14Bold(text = stringResource(R.string.ka_replace_image).uppercase())
                                }
                            }
                        }
                        Spacer(Modifier.height(5.dp))
                        KText10Medium(color = white.copy(0.6F), text = stringResource(R.string.kkp_sugg_size), textAlign = TextAlign.Center)
                    }
                }
                Spacer(Modifier.height(16.dp))
                KText12Medium(text = stringResource(R.string.kkp_pack_colors).uppercase(), color = white.copy(0.6F))
                Spacer(Modifier.height(16.dp))
                // The colours row has a fixed 128 dp height; each swatch takes weight 1, so when
                // both colours are present they split the width left over after the 16 dp spacer.
                Row(modifier = Modifier.fillMaxWidth().height(128.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The dark swatch is drawn only when colorDark is non-null; the spacer after
                    // it is drawn either way.
                    state?.colorDark?.let { colorDark ->
                        Box(
                            modifier = Modifier.padding(top = 8.dp).clip(RoundedCornerShape(8.dp)).height(104.dp).weight(1F).background(colorDark.toColor()).height(135.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(org.lansaza.widgets.R.drawable.pickerdark),
                                contentDescription = null,
                                modifier = Modifier.padding(top = 12.dp, end = 12.dp).width(24.dp).height(24.dp).align(Alignment.TopEnd).clickable {
                                    // The picker icon on the dark swatch calls onEditColorClick
                                    // with false; the light swatch passes true, so the caller can
                                    // tell which colour to edit.
                                    onEditColorClick?.invoke(false)
                                }
                            )
                            Column(modifier = Modifier.padding(start = 16.dp, bottom = 12.dp).align(Alignment.BottomStart), horizontalAlignment = Alignment.Start) {
                                KText14Medium(text = stringResource(R.string.kkp_accent_dark), color = Color.Black.copy(0.9F))
                                // toHexString may return null, in which case the label shows an
                                // empty string; dark-swatch labels are black and light-swatch
                                // labels white, for contrast against each swatch.
                                KText12Regular(text = toHexString(colorDark) ?: "", color = Color.Black.copy(0.9F))
                            }
                        }
                    }

                    Spacer(Modifier.width(16.dp))

                    state?.colorLight?.let { colorLight ->
                        Timber.d("Color: $colorLight")
                        Box(
                            modifier = Modifier.padding(top = 8.dp).clip(RoundedCornerShape(8.dp)).height(104.dp).weight(1F).height(104.dp).background(colorLight.toColor()).height(
                                135.dp
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(org.lansaza.widgets.R.drawable.pickerlight),
                                contentDescription = null,
                                modifier = Modifier.padding(top = 12.dp, end = 12.dp).width(24.dp).height(24.dp).align(Alignment.TopEnd).clickable {
                                    onEditColorClick?.invoke(true)
                                }
                            )
                            Column(modifier = Modifier.padding(start = 16.dp, bottom = 12.dp).align(Alignment.BottomStart), horizontalAlignment = Alignment.Start) {
                                KText14Medium(text = stringResource(R.string.kkp_accent_light), color = Color.White.copy(0.9F))
                                KText12Regular(text = toHexString(colorLight) ?: "", color = Color.White.copy(0.9F))
                            }
                        }
                    }

                }
                Spacer(Modifier.height(16.dp))
                KText22SemiBold(text = stringResource(R.string.kkp_apk_build_title))
                KText16Normal(text = stringResource(R.string.kkp_apk_build_info))
                Spacer(Modifier.height(16.dp))
                KText14Medium(text = stringResource(R.string.kkp_app_id))
                Spacer(Modifier.height(6.dp))
                // The app id field shows an error only when isapkIdValid is exactly false; null
                // state or a null flag shows no error.
                KInputField(modifier = Modifier.fillMaxWidth(), hint = stringResource(R.string.kkp_app_id), value = state?.apkAppId ?: "", onValueChange = {
                    onApkPackIdChange?.invoke(it)
                }, isError = state?.isapkIdValid == false)
                Spacer(Modifier.height(6.dp))
                KText12Regular(text = stringResource(R.string.kkp_app_id_subtitle))
                Spacer(Modifier.height(20.dp))
                KText14Medium(text = stringResource(R.string.kkp_apk_keystore))
                Spacer(Modifier.height(6.dp))
                // Tapping anywhere on the keystore card calls onApkPickUpClick; the selection
                // popup itself appears only once the caller sets showApkPickUpPopup.
                Card(
                    modifier = Modifier.fillMaxWidth().clickable {
                        onApkPickUpClick?.invoke()
                    },
                    shape = RoundedCornerShape(16.dp),
                    backgroundColor = kCard
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(painter = painterResource(org.lansaza.widgets.R.drawable.kk_key), contentDescription = null)
                        Spacer(Modifier.width(16.dp))
                        // With no keystore chosen (null or blank name), the hint text is shown in
                        // the theme's onPrimary colour; once a name is set, that name is shown in
                        // grey instead.
                        val name = state?.keystoreName
                        KText16Regular(
                            text = if (name.isNullOrBlank()) {
                                stringResource(R.string.kkp_select_keystore_hint)
                            } else {
                                name
                            },
                            color = if (name.isNullOrBlank()) {
                                Kustom.localColors.current.onPrimary
                            } else {
                                grey686B75
                            }
                        )
                    }
                }
                Spacer(Modifier.height(6.dp))
                KText12Regular(text = stringResource(R.string.kkp_select_keystore_subtitle))
                // The 150 dp of empty space at the end lets the last fields scroll up past the 64
                // dp bottom bar that is drawn over this column.
                Spacer(Modifier.height(150.dp))
            }
        }

        // The keystore selection popup is drawn while showApkPickUpPopup is true; a null keystore
        // list is passed as an empty list, and both the pick and import actions go back to the
        // caller.
        if (state?.showApkPickUpPopup == true) {
            val keystores = state?.keystores ?: emptyList()
            KKPopupSelectKeyStore(
                keystores = keystores,
                onKeystoreSelected = { id, name ->
                    onKeystoreSelected?.invoke(id, name)
                },
                onImportClick = {
                    onImportKeystoreRequest?.invoke()
                }
            )
        }

        if (state?.showImportKeystoreDialog == true) {
            // The import dialog's arguments are passed by position, not by name: file name, alias
            // name, store password, alias password, then the cancel, confirm, alias-change,
            // store-password-change, alias-password-change and pick-file callbacks, so this order
            // must match KKPopupKeystore's parameter order. The text values fall back to empty
            // strings, and confirm is enabled only when isKeystoreDialogImportBtnActive is true.
            KKPopupKeystore(
                state?.importedKeystoreFileName,
                state?.keystoreAliasName ?: "",
                state?.keystorePassword ?: "",
                state?.keystoreAliasPassword ?: "",
                {
                    onImportKeystorePopupCancel?.invoke()
                },
                {
                    onImportKeystorePopupConfirm?.invoke()
                },
                { name ->
                    onChangeAliasName?.invoke(name)
                },
                { storePassword ->
                    onChangeStorePassword?.invoke(storePassword)
                },
                { password ->
                    onChangeAliasPassword?.invoke(password)
                },
                {
                    onPickKeystore?.invoke()
                },
                isConfirmEnabled = state?.isKeystoreDialogImportBtnActive == true
            )
        }

        // While showPickerPopup is true, a popup at the bottom of the window shows a full-size
        // translucent scrim with a 450 dp sheet pushed to its bottom by Arrangement.Bottom.
        if (state?.showPickerPopup == true) {
            Popup(alignment = Alignment.BottomCenter) {
                Column(
                    modifier = Modifier.fillMaxHeight().fillMaxWidth().background(black111Alpha30),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(450.dp).clip(
                            RoundedCornerShape(
                                topStart = 24.dp,
                                topEnd = 24.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        ).background(color2A), contentAlignment = Alignment.TopStart
                    ) {
                        KText18SemiBold(modifier = Modifier.padding(start = 16.dp, top = 10.dp), text = stringResource(R.string.kkp_color_picker))
                        Spacer(Modifier.height(18.dp))
                        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxSize()) {
                            // The picker shows state.currentColor and sends every change to
                            // onPickerColorChange without the alpha bar; it shows a new colour
                            // only after the caller writes that colour back into currentColor.
                            ClassicColorPicker(
                                modifier = Modifier.padding(top = 60.dp).fillMaxWidth().height(288.dp),
                                color = state!!.currentColor,
                                showAlphaBar = false,
                                onColorChanged = {
                                    onPickerColorChange?.invoke(it)
                                })
                            Spacer(Modifier.height(16.dp))
                            Row(
                                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A 133 dp preview chip filled with the current colour, showing
                                // its hex value so the user sees the result before applying.
                                Box(
                                    contentAlignment = Alignment.TopStart,
                                    modifier = Modifier.width(133.dp).height(40.dp).clip(RoundedCornerShape(8.dp))
                                        .background(state!!.currentColor.toColor())
                                ) {
                                    Row(
                                        modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        KText14Medium(modifier = Modifier.padding(start = 16.dp), text = "HEX", color = white.copy(0.55F))
                                        Spacer(Modifier.width(8.dp))
                                        KText14Regular(text = toHexString(state!!.currentColor), color = Color.Black.copy(0.9F))
                                    }
                                }
                                Spacer(Modifier.width(58.dp))
                                KText14Bold(
                                    modifier = Modifier.clickable {
                                        // Cancel only calls onCancelClick; closing the popup is
                                        // left to the caller, which clears showPickerPopup.
                                        onCancelClick?.invoke()
                                    },
                                    text = stringResource(R.string.kk_cancel).uppercase(),
                                    color = white.copy(alpha = 0.6F)
                                )
                                Spacer(Modifier.width(32.dp))
                                KText14Bold(
                                    modifier = Modifier.clickable {
                                        // Apply sends the current colour to the light handler only
                                        // when onLight is exactly true; false or null sends it to
                                        // the dark handler. For example, after editing from the
                                        // light swatch, the caller is expected to have set onLight
                                        // to true.
                                        if (state!!.onLight == true) {
                                            onLightColorSelected?.invoke(state!!.currentColor)
                                        } else {
                                            onDarkColorSelected?.invoke(state!!.currentColor)
                                        }
                                    }, text = stringResource(R.string.kk_apply).uppercase(),
                                    color = white
                                )
                            }
                        }

                    }
                }
            }
        }

        // The fixed bottom bar is aligned to the bottom of the Box and comes after the form and
        // popups, so it draws over the scrolling content.
        Row(
            modifier = Modifier.height(64.dp).fillMaxWidth().drawWithContent {
                drawContent()
                // Thin separator line along the top edge of the bottom bar
                clipRect {
                    // The 4 px stroke is centred on y = 0, and clipRect clips to the bar's bounds,
                    // so only the lower half (about 2 px) is visible along the top edge.
                    drawLine(
                        brush = SolidColor(Color.White.copy(alpha = 0.1f)),
                        start = Offset(x = 0f, y = 0f),
                        end = Offset(x = size.width, y = 0f),
                        strokeWidth = 4.0f,
                        cap = StrokeCap.Square
                    )
                }
            }.align(Alignment.BottomCenter).background(Kustom.localColors.current.background),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Discard goes through the same onClickBack callback as the top bar's back arrow and
            // is enabled only when isDiscardEnabled is true.
            KustomButton(
                text = stringResource(R.string.kk_discard).uppercase(),
                backgroundColor = white.copy(0.08F),
                textColor = Color.White,
                modifier = Modifier.weight(1F).padding(start = 16.dp, top = 12.dp),
                onClick = {
                    onClickBack?.invoke()
                },
                enabled = state?.isDiscardEnabled == true
            )
            // Update calls onSaveClick and is enabled only when isUpdateEnabled is exactly true,
            // so a null state leaves it disabled.
            KustomButton(
                text = stringResource(R.string.kk_update).uppercase(),
                textColor = Color.Black.copy(alpha = 0.9f),
                backgroundColor = white,
                modifier = Modifier.weight(1F).padding(start = 16.dp, end = 16.dp, top = 12.dp),
                onClick = {
                    onSaveClick?.invoke()
                }, enabled = state?.isUpdateEnabled == true
            )
        }
    }

    // Only the LOADING status adds the KLoading indicator; any other status, including null state,
    // adds nothing extra.
    when (state?.status) {
        KKPackDetailsContract.Status.LOADING -> {
            KLoading()
        }
        else -> Unit
    }

}


// Collects the screen effects once and forwards each one to its handler.
@Composable
private fun EffectsListener(
    effectFlow: Flow<KKPackDetailsContract.Effect>?,
    onClickBack: (() -> Unit)?,
    onPackageUpdated: (suspend () -> Unit)?,
    onNetworkError: (suspend () -> Unit)?,
    onIconUploaded: (suspend () -> Unit)?,
    onBannerUploaded: (suspend () -> Unit)?,
    onWrongDimImageError: (suspend () -> Unit)?,
) {
    // The collector runs in the composition's coroutine scope and is cancelled when the listener
    // leaves composition. Because its key never changes, a new effectFlow or new callbacks passed
    // on recomposition do not restart it, and it keeps the values captured at first launch.
    LaunchedEffect(KKPACKDETAILS_LISTEN_FOR_EFFECTS) {
        // A null flow means nothing is collected. onEach calls the suspend handler inside the
        // collector, so effects are handled one at a time, and the next one waits until the
        // current handler returns.
        effectFlow?.onEach { effect ->
            handleEffect(
                effect, onClickBack, onPackageUpdated, onNetworkError,
                onIconUploaded, onBannerUploaded, onWrongDimImageError
            )
        }?.collect()
    }
}

/**
 * Maps each effect type to one callback; if the matching callback is null, the effect is dropped
 * without any other handling.
 */
private suspend fun handleEffect(
    effect: KKPackDetailsContract.Effect,
    onClickBack: (() -> Unit)?,
    onPackageUpdated: (suspend () -> Unit)?,
    onNetworkError: (suspend () -> Unit)?,
    onIconUploaded: (suspend () -> Unit)?,
    onBannerUploaded: (suspend () -> Unit)?,
    onWrongDimImageError: (suspend () -> Unit)?,
) {
    when (effect) {
        is KKPackDetailsContract.Effect.OnClickBack -> onClickBack?.invoke()
        is KKPackDetailsContract.Effect.OnPackageUpdated -> onPackageUpdated?.invoke()
        is KKPackDetailsContract.Effect.OnNetworkError -> onNetworkError?.invoke()
        is KKPackDetailsContract.Effect.OnIconUploaded -> onIconUploaded?.invoke()
        is KKPackDetailsContract.Effect.OnBannerUploaded -> onBannerUploaded?.invoke()
        is KKPackDetailsContract.Effect.OnWrongDimImageError -> onWrongDimImageError?.invoke()
    }
}
