/*
 * Draws an account screen from a nullable state: avatar, name, email, profile and key buttons, a
 * sign-out button, an optional sign-out confirmation popup and a loading overlay. Button clicks
 * call the caller's callbacks directly. EffectsListener separately collects effectFlow and sends
 * each effect to the matching callback, reusing the same edit-profile and back handlers. Every
 * resume calls onReloadView so the caller can refresh state, and any null callback turns its
 * action into a no-op.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.lansaza.clean_arch_common.utils.resolveImageUrl
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.OnLifecycleEvent
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract
import org.lansaza.widgets.KKAvatar
import org.lansaza.widgets.KKPopupWithButtons
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.buttons.ButtonWithIcons
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.KError
import org.lansaza.widgets.theme.WhiteFaFb
import org.lansaza.widgets.topbar.KAccountTopbar

import unnamed.KText12Regular

/**
 * Fixed LaunchedEffect key: the effect collector starts once when the screen enters composition
 * and does not restart on recomposition.
 */
const val KKACCOUNT_LISTEN_FOR_EFFECTS = "kkaccount-listen-to-effects"

/**
 * With a null state, only the static parts are drawn: top bar, placeholder avatar and buttons,
 * with no name, email, popup or loader.
 */
@Composable
fun KustomKonsoleAccount(
    state: KKAccountContract.State? = null,
    effectFlow: Flow<KKAccountContract.Effect>,
    onClickEditProfile: (() -> Unit)? = null,
    onClickManageKey: (() -> Unit)? = null,
    onClickSingOut: (() -> Unit)? = null,
    onClickBack: (() -> Unit)? = null,
    onSkipLogin: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onReloadView: (() -> Unit)?,
) {
    // Reload the view each time the screen is resumed
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onReloadView?.invoke()
            }

            else -> {}
        }
    }

    // Runs alongside the layout and shares its callbacks, so an effect and a click can trigger the
    // same navigation.
    EffectsListener(
        effectFlow = effectFlow,
        onClickEditProfile = onClickEditProfile,
        onClickBack = onClickBack,
        onClickManageKey = onClickManageKey,
        onSkipLogin = onSkipLogin
    )

    Column(
        Modifier.fillMaxWidth()
    ) {

        KAccountTopbar(
            onClickArrow = {
                println("clicked search")
                onClickBack?.invoke()
            },
            leftIcon = painterResource(id = R.drawable.kk_back_button),
            trailingIcon = painterResource(org.lansaza.widgets.R.drawable.kk_icon_sun)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If resolveImageUrl returns null (for example, when pictureUrl is missing), an empty
            // string is passed instead, so KKAvatar always gets a non-null url and its placeholder
            // resource.
            KKAvatar(
                modifier = Modifier
                    .size(80.dp),
                imageUrl = resolveImageUrl(state?.user?.pictureUrl, "https://images.example/") ?: "",
                imagePlaceHolderRes = org.lansaza.widgets.R.drawable.avatar_image
            )
            Spacer(modifier = Modifier.height(15.dp))
            // Each text line is drawn only when its value is non-null, but the spacers around it
            // stay, so the vertical gaps do not change.
            state?.user?.name?.let {
                KText22SemiBold(
                    text = it
                )
            }

            Spacer(modifier = Modifier.height(3.dp))

            state?.user?.email?.let {
                KText12Regular(
                    text = it,
                    color = WhiteFaFb.copy(alpha = .6f)
                )
            }
            Spacer(modifier = Modifier.height(41.dp))
            ButtonWithIcons(
                text = stringResource(R.string.ka_edit_profile),
                leadingIcon = painterResource(org.lansaza.widgets.R.drawable.kk_profile_icon),
                onClick = {
                    onClickEditProfile?.invoke()
                }
            )

            Spacer(modifier = Modifier.height(12.dp))

            ButtonWithIcons(
                text = stringResource(R.string.ka_manage_key),
                leadingIcon = painterResource(org.lansaza.widgets.R.drawable.kk_key),
                onClick = {
                    onClickManageKey?.invoke()
                }
            )
            // The outer column fills the full height, so this weighted spacer takes up the
            // leftover space and pushes sign-out and the label to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            ButtonWithIcons(
                text = stringResource(R.string.ka_singout),
                leadingIcon = painterResource(org.lansaza.widgets.R.drawable.kk_singout),
                onClick = { onClickSingOut?.invoke() },
                textColor = KError
            )
            Spacer(modifier = Modifier.height(12.dp))
            KText12Regular(text = "v1.47", color = WhiteFaFb.copy(alpha = .3f))
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // Drawn after the column so it sits on top. It shows only when the flag is exactly true.
    // Cancel and confirm only call their callbacks, so the popup stays open until the caller sets
    // the flag back to false.
    if (state?.showConfirmPopup == true) {
        KKPopupWithButtons(
            modifier = Modifier,
            painter = painterResource(org.lansaza.widgets.R.drawable.kk_singout),
            title = stringResource(R.string.ka_singout),
            text = stringResource(R.string.logout_confirm),
            textNegative = stringResource(R.string.kk_cancel).uppercase(),
            textPositive = stringResource(R.string.ka_singout).uppercase(),
            actionNegative = { onCancel?.invoke() },
            actionPositive = { onConfirm?.invoke() }
        )
    }
    // Drawn last, so the loader covers everything else. A null state or status draws nothing, and
    // IDLE also draws nothing.
    when (state?.status) {
        null -> {}
        KKAccountContract.Status.LOADING -> {
            KLoading()
        }

        KKAccountContract.Status.IDLE -> {

        }

    }
}

/**
 * The effectFlow parameter is nullable, so a missing flow makes the whole listener do nothing.
 */
@Composable
private fun EffectsListener(
    effectFlow: Flow<KKAccountContract.Effect>?,
    onClickEditProfile: (() -> Unit)?,
    onClickManageKey: (() -> Unit)?,
    onClickBack: (() -> Unit)?,
    onSkipLogin: (() -> Unit)?
) {
    // Because the key never changes, the callbacks captured on the first composition stay in use
    // even if later recompositions pass new lambdas. Leaving composition cancels the collection.
    LaunchedEffect(KKACCOUNT_LISTEN_FOR_EFFECTS) {
        // onEach followed by collect suspends for as long as the flow stays active and handles
        // effects one by one, in the order they arrive. Each effect type maps to exactly one
        // callback.
        effectFlow?.onEach {
            when (it) {
                is KKAccountContract.Effect.OnClickEditProfile -> {
                    onClickEditProfile?.invoke()
                }

                is KKAccountContract.Effect.OnClickManageKey -> {
                    onClickManageKey?.invoke()
                }

                is KKAccountContract.Effect.OnClickBack -> {
                    onClickBack?.invoke()
                }

                is KKAccountContract.Effect.SkipLogin -> {
                    onSkipLogin?.invoke()
                }
            }
        }?.collect()
    }
}
