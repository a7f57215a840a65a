/*
 * Declares the Retrofit calls for the kreator side of the backend: Google sign-in and token
 * refresh, then creating, editing, publishing and deleting packages, uploading assets and images,
 * and managing the profile and signing keystores. Every path is built from the BASE_PATH constant,
 * so all endpoints move together if it changes. All calls except the two auth ones take the
 * Authorization header value as a plain string from the caller. All results are wrapped in
 * Response except signInWithGoogle's.
 */
package org.lansaza.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.DownloadKeystoreResponseModel
import org.lansaza.api.model.KeystoreModel
import org.lansaza.api.model.KreatorPackageModel
import org.lansaza.api.model.KreatorPackageUpdateModel
import org.lansaza.api.model.UrlImgResponseModel
import org.lansaza.api.model.UserLoginModel
import org.lansaza.api.model.UserProfileModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface KonsoleApiService {
    /**
     * Sends the refresh token as a form field. The Response wrapper lets the caller see a rejected
     * token as a status code instead of an exception.
     */
    @FormUrlEncoded
    @POST("/${BASE_PATH}/auth/refresh/token")
    suspend fun refreshToken(@Field("refreshToken") refreshToken: String): Response<UserLoginModel>

    /**
     * Returns the model directly, so a non-2xx reply surfaces as an HttpException the caller must
     * catch.
     */
    @FormUrlEncoded
    @POST("/${BASE_PATH}/auth/signin/google")
    suspend fun signInWithGoogle(
        @Field("idToken") tokenId: String,
    ): UserLoginModel

    /**
     * Takes no page or size, so the server decides how much of the list comes back.
     */
    @GET("/${BASE_PATH}/packages")
    suspend fun getKreatorPackages(@Header("Authorization") bearer: String): Response<List<KreatorPackageModel>>

    @GET("/${BASE_PATH}/packages/{packageId}")
    suspend fun getPackageDetails(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<KreatorPackageModel>

    /**
     * The update model is serialized into the JSON body by the configured converter.
     */
    @PUT("/${BASE_PATH}/packages/{packageId}")
    suspend fun updatePackageDetails(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String, @Body model: KreatorPackageUpdateModel
    ): Response<Unit>

    /**
     * Publish and unpublish share one path; PUT sets the published state and DELETE clears it.
     */
    @PUT("/${BASE_PATH}/packages/{packageId}/publish")
    suspend fun publishPackage(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<Unit>

    @DELETE("/${BASE_PATH}/packages/{packageId}/publish")
    suspend fun unpublishPackage(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<Unit>

    /**
     * A new package is created from its name alone, sent as a form field; the reply carries the
     * created package.
     */
    @FormUrlEncoded
    @POST("/${BASE_PATH}/packages")
    suspend fun createPackage(
        @Header("Authorization") bearer: String,
        @Field("name") name: String
    ): Response<KreatorPackageModel>

    @DELETE("/${BASE_PATH}/packages/{packageId}")
    suspend fun deletePackage(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<Unit>


    /**
     * Unlike the gallery variant, this listing requires the caller's Authorization header.
     */
    @GET("/${BASE_PATH}/packages/{packageId}/assets")
    suspend fun getPackageAssets(
        @Header("Authorization") bearer: String, @Path("packageId") packageId: String
    ): Response<List<AssetModel>>

    /**
     * Because the part is a MultipartBody.Part, the annotation names nothing, and the part must
     * carry its own form-data name and content type when built.
     */
    @Multipart
    @POST("/${BASE_PATH}/packages/{packageId}/asset")
    suspend fun createAsset(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String,
        @Part zip: MultipartBody.Part
    ): Response<AssetModel>

    /**
     * The file part is written before the thumbnail part, following the parameter order.
     */
    @Multipart
    @POST("/${BASE_PATH}/packages/{packageId}/asset/wallpaper")
    suspend fun createAssetWallPaper(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String,
        @Part file: MultipartBody.Part,
        @Part thumb: MultipartBody.Part
    ): Response<AssetModel>

    /**
     * Assets are addressed by their own id alone, not under a package path.
     */
    @DELETE("/${BASE_PATH}/assets/{assetId}")
    suspend fun deleteAsset(
        @Header("Authorization") bearer: String,
        @Path("assetId") assetId: String
    ): Response<Unit>

    @PUT("/${BASE_PATH}/assets/{assetId}")
    suspend fun updatePackageAsset(
        @Header("Authorization") bearer: String,
        @Path("assetId") assetId: String, @Body body: AssetModel
    ): Response<Unit>

    /**
     * The RequestBody goes out unchanged; the reply gives the URL of the stored image.
     */
    @PUT("/${BASE_PATH}/packages/{packageId}/cover")
    suspend fun uploadPackageBanner(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String,
        @Body body: RequestBody
    ): Response<UrlImgResponseModel>

    @PUT("/${BASE_PATH}/packages/{packageId}/icon")
    suspend fun uploadPackageIcon(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String,
        @Body body: RequestBody
    ): Response<UrlImgResponseModel>

    @GET("/${BASE_PATH}/profiles")
    suspend fun getUserProfile(@Header("Authorization") bearer: String): Response<UserProfileModel>

    /**
     * Sends the full profile model as JSON, so fields left unset in it are sent as they stand.
     */
    @PUT("/${BASE_PATH}/profiles")
    suspend fun updateUserInfo(
        @Header("Authorization") bearer: String,
        @Body model: UserProfileModel
    ): Response<Unit>

    @PUT("/${BASE_PATH}/profiles/picture")
    suspend fun uploadUserPicture(
        @Header("Authorization") bearer: String,
        @Body model: RequestBody
    ): Response<UrlImgResponseModel>

    @PUT("/${BASE_PATH}/profiles/cover")
    suspend fun uploadUserCover(
        @Header("Authorization") bearer: String,
        @Body model: RequestBody
    ): Response<UrlImgResponseModel>

    /**
     * The APK link reply reuses the keystore download model.
     */
    @GET("/${BASE_PATH}/packages/{packageId}/apk")
    suspend fun getApkDownloadUrl(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<DownloadKeystoreResponseModel>

    @GET("/${BASE_PATH}/profiles/keystore")
    suspend fun getKeyStores(@Header("Authorization") bearer: String): Response<List<KeystoreModel>>

    /**
     * Keystore file, alias name, password and alias password each travel as a separate named
     * multipart part built by the caller.
     */
    @Multipart
    @POST("/${BASE_PATH}/profiles/keystore")
    suspend fun uploadKeystore(
        @Header("Authorization") bearer: String,
        @Part file: MultipartBody.Part,
        @Part aliasName: MultipartBody.Part,
        @Part password: MultipartBody.Part,
        @Part aliasPassword: MultipartBody.Part
    ): Response<KeystoreModel>

    /**
     * The reply body is parsed into Any, so callers should rely only on the status.
     */
    @DELETE("/${BASE_PATH}/profiles/keystore/{keystoreId}")
    suspend fun deleteKeystore(
        @Header("Authorization") bearer: String,
        @Path("keystoreId") keystoreId: String
    ): Response<Any>

    @GET("/${BASE_PATH}/profiles/keystore/{keystoreId}/download")
    suspend fun getKeystoreDownloadUrl(
        @Header("Authorization") bearer: String,
        @Path("keystoreId") keystoreId: String
    ): Response<DownloadKeystoreResponseModel>


    companion object {
        // Must stay a compile-time constant, because annotation arguments can only use constant
        // string templates.
        const val BASE_PATH = "kreatorsv2/v1"
    }
}
