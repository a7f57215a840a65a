/*
 * Exposes the refreshToken call of a bound KonsoleApiService as a suspend function value that
 * takes the token string and returns the login response.
 */
package org.lansaza.api.data.konsole.packages

import kotlin.jvm.internal.FunctionReferenceImpl
import org.lansaza.api.KonsoleApiService
import org.lansaza.api.model.UserLoginModel
import retrofit2.Response

internal class RefreshTokenReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, KonsoleApiService::class.java, "refreshToken", "refreshToken(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (String) -> Response<UserLoginModel> {
    /**
     * The receiver is cast on every call, so a receiver that is not a KonsoleApiService fails here
     * with ClassCastException.
     */
    override suspend operator fun invoke(p1: String): Response<UserLoginModel> = (this.receiver as KonsoleApiService).refreshToken(p1)
}
