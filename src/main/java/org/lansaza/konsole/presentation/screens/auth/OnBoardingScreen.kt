/*
 * Shows the sign-in screen (logo, title, hint, privacy text and a Google sign-in button) and
 * passes one-time effects to callbacks the caller supplies. OnBoardingScreen starts
 * EffectsListener, which collects effectFlow for as long as the screen is composed and calls the
 * callback that matches each effect type. The state status chooses between the sign-in button and
 * the loading indicator. The button checks connectivity with isInternetAvailable before calling
 * the sign-in callback; when offline it runs the network-error callback in a background coroutine
 * instead. Every callback is optional and is skipped when null.
 */
package org.lansaza.konsole.presentation.screens.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.lansaza.konsole.R
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.labels.KText14Regular
import org.lansaza.widgets.labels.KText30Bold
import org.lansaza.widgets.labels.KTrasparentText14Medium

@Composable
fun OnBoardingScreen(
    state: OnBoardingContract.State? = null,
    effectFlow: Flow<OnBoardingContract.Effect>,
    onGoogleSignInClick: (() -> Unit)? = null,
    onSkipLogin: (() -> Unit)? = null,
    onNoGoogleAccountFound: (suspend () -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
    onAuthError: (suspend () -> Unit)? = null,
) {
    // Called before the layout, so effects are collected from the first composition; recomposing
    // the screen does not add a second collector.
    EffectsListener(
        effectFlow = effectFlow,
        onSkipLogin = onSkipLogin,
        onNoGoogleAccount = onNoGoogleAccountFound,
        onNetworkError = onNetworkError,
        onAuthError = onAuthError
    )

    // fillMaxHeight together with Center arrangement centres the content vertically; only the
    // start and end sides get the 24dp padding.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        Image(
            painter = painterResource(id =org.lansaza.widgets.R.drawable.op_icon),
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier
                .height(96.dp)
                .width(96.dp)
        )

        Spacer(modifier = Modifier.height(14.dp))

        KText30Bold(text = stringResource(R.string.ob_title))

        Spacer(modifier = Modifier.height(47.dp))

        KText14Regular(text = stringResource(R.string.ob_hint_label))

        Spacer(modifier = Modifier.height(12.dp))

        KTrasparentText14Medium(
            text = stringResource(R.string.ob_privacy_txt),
            onClick = {
                println("Button Privacy Clicked!")
            }
        )

        Spacer(modifier = Modifier.height(56.dp))

        val context = LocalContext.current
        // Lógica para ocultar el contenido durante la carga
        if (state?.status != OnBoardingContract.Status.LOADING) {
            KustomButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                onClick = {
                    if (isInternetAvailable(context)) {
                        onGoogleSignInClick?.invoke()
                    } else {
                        // onNetworkError is a suspend function, so it needs a coroutine.
                        // GlobalScope is not tied to the composition, so this call keeps running
                        // even if the screen leaves.
                        GlobalScope.launch(Dispatchers.IO) {
                            onNetworkError?.invoke()
                        }
                    }
                },
                text = stringResource(R.string.ob_sing_in),
                leadingIcon = painterResource(id = org.lansaza.widgets.R.drawable.google),
            )
        }

    }

    // KLoading is emitted after the Column, outside it, so it is drawn alongside the remaining
    // text rather than replacing it. IDLE and null states add nothing.
    when (state?.status) {
        OnBoardingContract.Status.LOADING -> {
            KLoading()
        }

        OnBoardingContract.Status.IDLE -> {
        }

        else -> Unit
    }

}

@Composable
private fun EffectsListener(
    effectFlow: Flow<OnBoardingContract.Effect>,
    onSkipLogin: (() -> Unit?)?,
    onNoGoogleAccount: (suspend () -> Unit?)?,
    onNetworkError: (suspend () -> Unit?)?,
    onAuthError: (suspend () -> Unit?)?
) {
    // The key is a constant string, so the effect launches once and is not restarted on
    // recomposition, even if a new effectFlow or new callbacks are passed later. It is cancelled
    // when the screen leaves the composition.
    LaunchedEffect("onboard-listen-to-effects") {
        // onEach does the work for each effect, and collect() only drives the flow. Suspend
        // callbacks run inside this coroutine, so a slow callback delays the handling of later
        // effects.
        effectFlow.onEach { effect ->
            when (effect) {
                is OnBoardingContract.Effect.SkipLogin -> onSkipLogin?.invoke()

                is OnBoardingContract.Effect.NoGoogleAccountFound -> onNoGoogleAccount?.invoke()

                is OnBoardingContract.Effect.OnNetworkError -> {
                        onNetworkError?.invoke()
                }

                is OnBoardingContract.Effect.OnAuthError -> onAuthError?.invoke()
            }
        }.collect()
    }
}

/**
 * Returns true only when the active network has Wi-Fi, cellular, Ethernet or Bluetooth transport.
 * It checks the transport type only, not whether the network can actually reach the internet.
 */
private fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Having no active network and having no capabilities for that network both count as offline.
    val network = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
        else -> false
    }
}
