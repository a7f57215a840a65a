/*
 * Renders an asset edit screen with a thumbnail, name and description fields, and a bottom bar
 * holding discard and update buttons, all driven by an optional State and callback lambdas. The
 * fields hold no text of their own. Each keystroke goes up through onNameChange or
 * onDescriptionChange, so a field shows only what the next State carries. One-off effects from
 * effectFlow are collected by the private EffectsListener and sent to the matching callbacks. A
 * null state leaves both fields empty and both buttons disabled.
 */
package org.lansaza.konsole.presentation.screens.assets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.lansaza.clean_arch_common.utils.resolveImageUrl
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.input.KInputFieldLabel
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.theme.white
import org.lansaza.widgets.topbar.KAccountTopbar

/**
 * Used as the LaunchedEffect key. Because it never changes, collection starts once when the
 * listener enters composition and is not restarted on recomposition. The running block keeps the
 * flow and callbacks it captured the first time.
 */
const val KKEDITASSET_LISTEN_FOR_EFFECTS = "kkpackdetails-listen-to-effects"
/**
 * The opt-in is required because GlideImage is marked with Glide's experimental Compose API
 * annotation.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KKEditAsset(
    state: KKEditAssetContract.State? = null,
    effectFlow: Flow<KKEditAssetContract.Effect>,
    onClickBack: (() -> Unit)? = null,
    onNameChange: ((String) -> Unit)?,
    onDescriptionChange: ((String) -> Unit)?,
    onDiscarClick: (() -> Unit)?,
    onSaveClick: (() -> Unit)?,
    onSaveSuccess: (suspend () -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
) {
    // Called before any layout, so effects are collected whether or not a state has arrived yet.
    EffectsListener(
        effectFlow = effectFlow,
        onSaveSuccess = onSaveSuccess,
        onClickBack = onClickBack,
        onNetworkError = onNetworkError
    )

    // SpaceBetween on a full-height column keeps the form at the top and the button bar at the
    // bottom, with 30dp of padding below the bar.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(
                bottom = 30.dp
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {

        // The form scrolls by itself, so a tall description field never pushes the button bar off
        // screen.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .background(KBackgroundApp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // TopBar
            KAccountTopbar(
                onClickArrow = {
                    onClickBack?.let { it() }
                },
                leftIcon = painterResource(id = org.lansaza.konsole.R.drawable.ic_launcher_background)
            )


            // The state's thumbnail value is passed with a fixed base address to resolveImageUrl.
            // A null state passes null as the first argument.
            val avatarUrl = resolveImageUrl(
                state?.assetThumbUrl,
                "https://cdn.example/"
            )

            // The requestBuilderTransform lambda must return a builder, so it returns the same one
            // after setting the placeholder drawable shown while the image loads.
            GlideImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(175.dp)
                    .height(175.dp),
                requestBuilderTransform = { builder ->
                    builder.placeholder(
                        org.lansaza.widgets.R.drawable.tumb4
                    )
                    builder
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Name input
            KInputFieldLabel(
                label = stringResource(id = org.lansaza.konsole.R.string.kk_name),
                onChange = { token ->
                    onNameChange?.let { it(token) }
                }, value = state?.assetName ?: ""
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Description input
            KInputFieldLabel(
                label = stringResource(id = org.lansaza.konsole.R.string.kkp_description),
                onChange = { token ->
                    onDescriptionChange?.let { it(token) }
                },  value = state?.assetDescription ?: "",
                height = 106
            )
        }

        // weight(1f, fill = false) lets the 96dp bar shrink when less space is left, without
        // forcing it to stretch over the remaining height.
        Row(
            modifier = Modifier
                .height(96.dp)
                .fillMaxWidth()
                .weight(1f, fill = false)
                .drawWithContent {
                    // The content is drawn first, so the divider line is painted over the children
                    // rather than under them.
                    drawContent()
                    val width = size.width
                    // The stroke is centred on y = 0, so clipping to the row's bounds hides its
                    // top half. Only 2px of the 4px line shows, and the extra length added by the
                    // square caps at each end is also cut off.
                    clipRect {
                        drawLine(
                            brush = SolidColor(Color.White.copy(alpha = 0.1f)),
                            strokeWidth = 4f,
                            cap = StrokeCap.Square,
                            start = Offset.Zero,
                            end = Offset(width, 0f)
                        )
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons stay disabled until a state with hasChanges set is supplied.
            // A null state disables them.
            KustomButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 12.dp),
                onClick = {
                    onDiscarClick?.let {it()}
                },
                text = stringResource(id = org.lansaza.konsole.R.string.kk_discard).uppercase(),

                backgroundColor = white.copy(alpha = 0.08f),
                textColor = Color.White,

                enabled = state?.hasChanges ?: false
            )

            // Discard has only start padding while this button has both start and end padding.
            // This leaves 16dp at each screen edge and 16dp between the two buttons.
            KustomButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp),
                onClick = {
                    onSaveClick?.let {it()}
                },
                text = stringResource(id = org.lansaza.konsole.R.string.kk_update).uppercase(),

                backgroundColor = white ,
                textColor = Color.Black.copy(alpha = 0.90f),

                enabled = state?.hasChanges ?: false
            )
        }
    }

}


/**
 * Maps each Effect subtype to its callback. When a callback is null, that effect is consumed and
 * ignored.
 */
@Composable
private fun EffectsListener(
    effectFlow: Flow<KKEditAssetContract.Effect>,
    onSaveSuccess: (suspend () -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
    onClickBack: (() -> Unit)?,
) {

    LaunchedEffect(KKEDITASSET_LISTEN_FOR_EFFECTS) {
        // onEach followed by an empty collect runs the suspend callbacks one after another inside
        // the effect's coroutine. A slow onSaveSuccess therefore delays the handling of later
        // effects. Collection stops when the coroutine is cancelled as the listener leaves
        // composition.
        effectFlow
            .onEach { effect ->
                when (effect) {
                    is KKEditAssetContract.Effect.OnClickBack -> onClickBack?.let { it() }
                    is KKEditAssetContract.Effect.OnSaveSuccess -> onSaveSuccess?.let { it() }
                    is KKEditAssetContract.Effect.OnNetworkError -> onNetworkError?.let { it() }
                }
            }
            .collect()
    }

}
