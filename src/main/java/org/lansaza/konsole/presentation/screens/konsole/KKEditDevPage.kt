/*
 * Renders an account edit-profile screen: a top bar with back and save actions, a cover image with
 * a replace action, a round avatar with its own change icon, and labelled fields for name, bio,
 * email and website. The composable keeps no state of its own. Every shown value is read from the
 * optional State, and every edit or tap is passed out through a nullable callback, so a missing
 * callback makes that control do nothing. One-off effects arrive separately on a Flow, which a
 * private listener collects while the screen is composed and turns into suspend callbacks. When
 * the status is LOADING, a loading widget is emitted after the content.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.clean_arch_common.utils.resolveImageUrl
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract
import org.lansaza.widgets.KKAvatar
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.input.KInputFieldLabel
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.theme.KBackground
import org.lansaza.widgets.topbar.KAccountTopbar

/**
 * Fixed key for the LaunchedEffect below. Because it never changes, collection starts once on
 * entry and is not restarted on recomposition, so the flow and callbacks used are the ones
 * captured at first launch.
 */
const val KKEDITPROFILE_LISTEN_FOR_EFFECTS = "kkeditprofile-listen-to-effects"

/**
 * With a null state, the text fields show empty strings and the image URLs resolve from null.
 * onPictureChangeTap and onCoverChangeTap have no defaults, so callers must pass them, though
 * passing null is allowed.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KKEditProfile(
    state: KKEditDevPageContract.State? = null,
    effectFlow: Flow<KKEditDevPageContract.Effect>,
    onClickBack: (() -> Unit)? = null,
    onSaveClick: (() -> Unit)? = null,
    onFiledNameChange: ((String) -> Unit)? = null,
    onFiledBioChange: ((String) -> Unit)? = null,
    onFiledWebsiteChange: ((String) -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
    onUserUpdated: (suspend () -> Unit)? = null,
    onPictureChangeTap: (() -> Unit)?,
    onCoverChangeTap: (() -> Unit)?,
    onWrongDimImageError: (suspend () -> Unit)? = null,
    onPictureUploaded: (suspend () -> Unit)? = null,
    onCoverUploaded: (suspend () -> Unit)? = null
) {
    // Placed first so collection begins with the first composition. It emits no UI.
    EffectsListener(
        effectFlow = effectFlow,
        onNetworkError = onNetworkError,
        onUserUpdated = onUserUpdated,
        onWrongDimImageError = onWrongDimImageError,
        onPictureUploaded = onPictureUploaded,
        onCoverUploaded = onCoverUploaded,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(KBackground)
    ) {
        // Both the back arrow and the save text only forward to callbacks. Reading and saving the
        // edited values is left to whoever owns the state.
        KAccountTopbar(
            title = stringResource(id = R.string.ka_edit_profile),
            leftIcon = painterResource(id = R.drawable.ka_top_bar_back),
            onClickArrow = { onClickBack?.invoke() },
            onClickText = { onSaveClick?.invoke() },
            text2 = stringResource(id = R.string.ka_save),
        )

        // Scrolls vertically so the lower fields stay reachable when height is short. The padding
        // is 16dp on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // At 248dp high, the box stacks the cover, the centred replace action and the avatar.
            // The cover spans 8..193dp and the avatar box spans 176..248dp with its content at
            // 176..240dp, so the avatar overlaps the cover's bottom edge by 17dp.
            Box(
                modifier = Modifier
                    .height(248.dp)
            ) {
                // The URL is resolved against a fixed base. Clip comes before background so that
                // the faint white fill follows the rounded corners behind the image.
                GlideImage(
                    model = resolveImageUrl(
                        url = state?.coverUrl,
                        baseUrl = "https://images.example/"
                    ),
                    contentDescription = "Account cover",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(185.dp)
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White.copy(alpha = 0.1f)),
                    contentScale = ContentScale.Crop
                )

                // Centred in the 248dp box, not on the cover, so its middle sits at 124dp, still
                // inside the cover area. Tapping anywhere on the row reports a cover change.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable { onCoverChangeTap?.invoke() },
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_image),
                        contentDescription = null,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp)
                    )
                    // uppercase() without arguments uses the default locale.
                    KText14Bold(
                        text = stringResource(id = R.string.ka_replace_image).uppercase(),
                    )
                }
                // The padding comes before the size and the clip, so only the inner 64dp square is
                // cut to a circle.
                Box(
                    modifier = Modifier
                        .padding(start = 27.dp, bottom = 8.dp)
                        .height(64.dp)
                        .width(64.dp)
                        .align(Alignment.BottomStart)
                        .clip(CircleShape)
                ) {
                    // The elvis operator gives KKAvatar a non-null string when no picture URL
                    // resolves.
                    KKAvatar(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .align(Alignment.Center),
                        imageUrl = resolveImageUrl(
                            url = state?.pictureUrl,
                            baseUrl = "https://images.example/"
                        ) ?: "",
                        imagePlaceHolderRes = org.lansaza.widgets.R.drawable.avatar_image,
                    )
                    // Only this 24dp icon is clickable, unlike the cover, where the whole row
                    // reacts.
                    Image(
                        painter = painterResource(id = R.drawable.ic_image),
                        contentDescription = null,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp)
                            .align(Alignment.Center)
                            .clickable { onPictureChangeTap?.invoke() },
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            KInputFieldLabel(
                label = stringResource(id = R.string.kk_name),
                value = state?.name ?: "",
                onChange = { text -> onFiledNameChange?.invoke(text) }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A taller field for the bio, in whatever unit KInputFieldLabel uses for height.
            KInputFieldLabel(
                label = stringResource(id = R.string.kk_bio),
                height = 106,
                value = state?.bio ?: "",
                onChange = { text -> onFiledBioChange?.invoke(text) }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Passes no onChange, so typing here reaches no callback. The value comes from the
            // nested user, not from a top-level field.
            KInputFieldLabel(
                label = stringResource(id = R.string.kk_email),
                value = state?.user?.email ?: "",
            )

            Spacer(modifier = Modifier.height(16.dp))

            KInputFieldLabel(
                label = stringResource(id = R.string.kk_website),
                value = state?.website ?: "",
                onChange = { text -> onFiledWebsiteChange?.invoke(text) }
            )

        }
    }

    // A null status, such as when there is no state yet, draws nothing, just like IDLE. KLoading
    // is emitted after the Column, so where it appears depends on the caller's layout.
    when (state?.status) {
        KKEditDevPageContract.Status.IDLE -> {}
        KKEditDevPageContract.Status.LOADING -> KLoading()
        null -> {}
    }
}

/**
 * Converts each effect type into its matching callback. A null callback drops that effect
 * silently.
 */
@Composable
private fun EffectsListener(
    effectFlow: Flow<KKEditDevPageContract.Effect>?,
    onNetworkError: (suspend () -> Unit)?,
    onUserUpdated: (suspend () -> Unit)?,
    onWrongDimImageError: (suspend () -> Unit)?,
    onPictureUploaded: (suspend () -> Unit)?,
    onCoverUploaded: (suspend () -> Unit)?,
) {
    // collect() suspends until the coroutine is cancelled when the screen leaves composition.
    // Effects are handled one by one, so a long-running suspend callback holds back the next
    // effect.
    LaunchedEffect(key1 = KKEDITPROFILE_LISTEN_FOR_EFFECTS) {
        // A null flow skips collection entirely, because the safe call also guards collect().
        effectFlow?.onEach { effect ->
            when (effect) {
                is KKEditDevPageContract.Effect.OnNetworkError -> {
                    onNetworkError?.invoke()
                }

                is KKEditDevPageContract.Effect.OnUserUpdated -> {
                    onUserUpdated?.invoke()
                }

                is KKEditDevPageContract.Effect.OnWrongDimImageError -> {
                    onWrongDimImageError?.invoke()
                }

                is KKEditDevPageContract.Effect.OnPictureUploaded -> onPictureUploaded?.invoke()

                is KKEditDevPageContract.Effect.OnCoverUploaded -> onCoverUploaded?.invoke()
            }
        }?.collect()
    }
}
