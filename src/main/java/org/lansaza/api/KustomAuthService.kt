/*
 * Retrofit calls under /api for signing in with a SignInRequest, refreshing tokens, and reading or
 * updating the user. signIn returns the model directly, so HTTP errors throw.
 */
package org.lansaza.api

import org.lansaza.api.model.UserLoginModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface KustomAuthService {
    @POST("/api/auth/signin")
    suspend fun signIn(@Body request: SignInRequest): UserLoginModel

    /**
     * Sends the refresh token as a JSON body, unlike the form-encoded refresh calls.
     */
    @POST("/api/auth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<UserLoginModel>

    @GET("/api/user")
    suspend fun getUser(
        @Header("Authorization") bearer: String,
    ): Response<UserResponse>

    @PUT("/api/user")
    suspend fun updateUser(
        @Header("Authorization") bearer: String,
        @Body request: UserUpdateRequest,
    ): Response<UserResponse>
}
