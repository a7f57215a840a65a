/*
 * Declares the Retrofit calls for the gallery side of the backend, all under /gallery/v1: paged
 * listings of packages and kreators, package detail, assets and download links, ratings, follow
 * and bookmark toggles, the user profile and picture upload, and Google sign-in with token
 * refresh. Callers pass the whole Authorization header value on each call. Filtered packages,
 * package assets, the asset download link, refresh and Google login send no such header. Every
 * call but loginWithGoogle returns a Response, so the caller checks status and body itself.
 * loginWithGoogle hands back the parsed model, and Retrofit throws HttpException on a non-2xx
 * status.
 */
package org.lansaza.api

import okhttp3.RequestBody
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.KreatorPackageModel
import org.lansaza.api.model.UserLoginModel
import org.lansaza.api.model.UserProfileModel
import org.lansaza.api.model.gallery.AssetDownloadModel
import org.lansaza.api.model.gallery.KreatorModel
import org.lansaza.api.model.gallery.KreatorPackageDetailModel
import org.lansaza.api.model.gallery.ProfilePictureResponseModel
import org.lansaza.api.model.gallery.RatePackageBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GalleryApiService {
    // Get kreator packages
    @GET("/gallery/v1/packages/kreators/{kreatorId}")
    suspend fun getKreatorPackages(
        @Header("Authorization") bearer: String,
        @Path("kreatorId") kreatorId: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<List<KreatorPackageModel>>

    // Get filter packages
    @GET("/gallery/v1/packages")
    suspend fun getFilteredPackages(
        @Query("filter") filter: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<List<KreatorPackageModel>>

    // Rating Package
    @PUT("/gallery/v1/packages/{packageId}/rating")
    suspend fun ratePackage(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String, @Body body: RatePackageBody
    ): Response<Unit>

    // Refresh Token
    @FormUrlEncoded
    @POST("/gallery/v1/auth/refresh/token")
    suspend fun refreshToken(@Field("refreshToken") refreshToken: String): Response<UserLoginModel>

    // Login With google
    @FormUrlEncoded
    @POST("/gallery/v1/auth/signin/google")
    suspend fun loginWithGoogle(
        @Field("idToken") tokenId: String,
    ): UserLoginModel

    // Get all kreators
    @GET("/gallery/v1/profiles/kreators")
    suspend fun getAllKreators(
        @Header("Authorization") bearer: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<List<KreatorModel>>

    // Get package assets
    @GET("/gallery/v1/packages/{packageId}/assets")
    suspend fun getPackageAssets(@Path("packageId") packageId: String): Response<List<AssetModel>>

    // GET USER PROFILE
    @GET("/gallery/v1/profiles")
    suspend fun getUserProfile(@Header("Authorization") bearer: String): Response<UserProfileModel>

    //GET KREATOR IFOLLOW PACKAGES
    @GET("/gallery/v1/packages/followed")
    suspend fun getDesignersIFollowPackages(
        @Header("Authorization") bearer: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<List<KreatorPackageModel>>


    // Follow kreator
    @PUT("/gallery/v1/profiles/kreators/follow/{kreatorId}")
    suspend fun followKreator(
        @Header("Authorization") bearer: String,
        @Path("kreatorId") kreatorId: String
    ): Response<Any>

    // UnFollow kreator
    @DELETE("/gallery/v1/profiles/kreators/follow/{kreatorId}")
    suspend fun unfollowKreator(
        @Header("Authorization") bearer: String,
        @Path("kreatorId") kreatorId: String
    ): Response<Any>

    //UPLOAD PROFILE PICTURE
    @PUT("/gallery/v1/profiles/picture")
    suspend fun uploadProfilePicture(
        @Header("Authorization") bearer: String,
        @Body requestBody: RequestBody
    ): Response<ProfilePictureResponseModel>

    //GET KREATOR IFOLLOW
    @GET("/gallery/v1/profiles/kreators/followed/details")
    suspend fun getKreatorsIFollow(
        @Header("Authorization") bearer: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<List<KreatorModel>>

    // GET BASIC PACKAGE DETAIL
    @GET("/gallery/v1/packages/pack/{packadeId}")
    suspend fun getPackageDetail(
        @Header("Authorization") bearer: String,
        @Path("packadeId") packadeId: String
    ): Response<KreatorPackageDetailModel>

    // BOOKMARK
    @PUT("/gallery/v1/profiles/packages/bookmark/{packageId}")
    suspend fun bookmarkPackage(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<Unit>

    // UN BOOKMARK
    @DELETE("/gallery/v1/profiles/packages/bookmark/{packageId}")
    suspend fun unBookmarkPackage(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<Unit>

    //BOOK MARK PACKAGES
    @GET("/gallery/v1/profiles/packages/bookmark/details")
    suspend fun getBookmarkedPackages(
        @Header("Authorization") bearer: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<List<KreatorPackageModel>>

    // GET ASSET DOWNLOAD LINK
    @GET("/gallery/v1/packages/{packageId}/assets/{assetId}/download")
    suspend fun getAssetDownloadLink(
        @Path("packageId") packageId: String,
        @Path("assetId") assetId: String,
    ): Response<AssetDownloadModel>
}
