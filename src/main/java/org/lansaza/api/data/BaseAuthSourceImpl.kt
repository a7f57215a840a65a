package org.lansaza.api.data

import org.lansaza.api.model.UserLoginModel
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs authorised calls with the saved access token. A 401 refreshes the tokens once through
 * tokenRefresher, saves the new pair and retries once; any other failure throws HttpException.
 * Without the token functions the auth-server pair of prefs is used.
 */
abstract class BaseAuthSourceImpl(
    private val tokenRefresher: suspend (String) -> Response<UserLoginModel>,
    prefs: PreferencesSourceApi,
    private val accessTokenProvider: () -> String = prefs::getAccessToken,
    private val accessTokenSaver: (String) -> Unit = prefs::saveAccessToke,
    private val refreshTokenProvider: () -> String = prefs::getRefreshToken,
    private val refreshTokenSaver: (String) -> Unit = prefs::saveRefreshToken,
) {
    protected suspend fun <T> makeAuthorizedCall(block: suspend (String) -> Response<T>): T {
        var response = block(bearer())
        if (response.code() == 401) {
            val refreshed = tokenRefresher(refreshTokenProvider())
            val tokens = refreshed.body()
            if (!refreshed.isSuccessful || tokens == null) throw HttpException(refreshed)
            tokens.idToken?.let(accessTokenSaver)
            tokens.refreshToken?.let(refreshTokenSaver)
            response = block(bearer())
        }
        if (!response.isSuccessful) throw HttpException(response)
        return response.body() ?: throw HttpException(response)
    }

    private fun bearer() = "Bearer ${accessTokenProvider()}"
}
