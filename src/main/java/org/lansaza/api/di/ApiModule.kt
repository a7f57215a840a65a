/*
 * Wires the app's network and preference layer for dependency injection. Two base URLs from
 * ApiConfig feed Retrofit instances for the Konsole, Gallery and auth backends. Each of these is
 * built on an OkHttp builder whose interceptor adds an API key and a DeviceCode header. Retrofit
 * service interfaces are created from those instances. Each data source gets its service plus one
 * PreferencesSourceApi backed by SharedPreferences and a shared Gson. The Konsole packages source
 * also takes Room DAOs from RoomModule.
 */
package org.lansaza.api.di

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import org.lansaza.api.ApiConfig
import org.lansaza.api.GalleryApiService
import org.lansaza.api.KonsoleApiService
import org.lansaza.api.KustomAuthService
import org.lansaza.api.data.common.local.PreferencesSourceImpl
import org.lansaza.api.data.gallery.GLRAuthSourceImpl
import org.lansaza.api.data.gallery.kreators.GLRKreatorsSourceImpl
import org.lansaza.api.data.gallery.packages.GLRPackagesSourceImpl
import org.lansaza.api.data.gallery.profile.GLRProfileSourceImpl
import org.lansaza.api.data.konsole.AuthSourceImpl
import org.lansaza.api.data.konsole.db.dao.KreatorPackageDao
import org.lansaza.api.data.konsole.db.dao.PackageAssetDao
import org.lansaza.api.data.konsole.keystore.KeystoreSourceImpl
import org.lansaza.api.data.konsole.packages.KreatorPackagesSourceImpl
import org.lansaza.api.data.konsole.userInfo.UserInfoSourceImpl
import org.lansaza.data.api.gallery.GLRAuthSourceApi
import org.lansaza.data.api.gallery.kreators.GLRKreatorsSourceApi
import org.lansaza.data.api.gallery.packages.GLRPackagesSourceApi
import org.lansaza.data.api.gallery.profile.GLRProfileSourceApi
import org.lansaza.data.api.konsole.AuthSourceApi
import org.lansaza.data.api.konsole.keystore.KeystoreSourceApi
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.api.konsole.packages.KreatorPackagesSourceApi
import org.lansaza.data.api.konsole.userInfo.UserInfoSourceApi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ApiModule {

    @Provides
    @BaseUrl
    fun provideBaseUrl(): String {
        return ApiConfig.baseUrl
    }

    /**
     * Read only by provideAuthRetrofit, which needs a base URL separate from the shared builder's.
     */
    @Provides
    @AuthBaseUrl
    fun provideAuthBaseUrl(): String {
        return ApiConfig.authBaseUrl
    }

    @Provides
    @Reusable
    fun provideKreatorPackagesApi(
        konsoleApiService: KonsoleApiService,
        preferencesSourceApi: PreferencesSourceApi,
        kreatorPackageDao: KreatorPackageDao,
        packageAssetDao: PackageAssetDao
    ): KreatorPackagesSourceApi {
        return KreatorPackagesSourceImpl(
            konsoleApiService,
            preferencesSourceApi,
            kreatorPackageDao,
            packageAssetDao
        )
    }

    @Provides
    @Reusable
    fun provideAuthSourceApi(
        kustomAuthService: KustomAuthService,
        preferencesSourceApi: PreferencesSourceApi,
    ): AuthSourceApi {
        return AuthSourceImpl(kustomAuthService, preferencesSourceApi)
    }

    /**
     * This single preferences source wraps the singleton SharedPreferences and Gson, and every
     * source below takes it.
     */
    @Provides
    @Reusable
    fun providePrefsSourceApi(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): PreferencesSourceApi {
        return PreferencesSourceImpl(sharedPreferences = sharedPreferences, gson = gson)
    }

    /**
     * Unscoped, so each injection calls create again and gets a new service proxy over the same
     * Konsole Retrofit.
     */
    @Provides
    @JvmStatic
    internal fun provideApi(@KonsoleRetrofit retrofit: Retrofit): KonsoleApiService {
        return retrofit.create(KonsoleApiService::class.java)
    }

    @Provides
    @JvmStatic
    internal fun provideGalleryApi(@GalleryRetrofit retrofit: Retrofit): GalleryApiService {
        return retrofit.create(GalleryApiService::class.java)
    }

    /**
     * Shares the singleton Retrofit.Builder with provideGLRRetrofit. client() replaces the client
     * on that builder just before build(), so each Retrofit keeps its own client while sharing the
     * base URL and Gson converter.
     */
    @Provides
    @Reusable
    @JvmStatic
    @KonsoleRetrofit
    internal fun provideRetrofit(
        @KonsoleHttpBuilder httpBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        return retrofitBuilder.client(httpBuilder.build()).build()
    }

    @Provides
    @Reusable
    @JvmStatic
    @GalleryRetrofit
    internal fun provideGLRRetrofit(
        @GalleryHttBuilder httpBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        return retrofitBuilder.client(httpBuilder.build()).build()
    }

    /**
     * Builds a fresh Retrofit.Builder so the base URL can differ, but reuses the Konsole OkHttp
     * builder, so auth calls carry the same Kreators-APIKey and DeviceCode headers and 20 second
     * timeouts.
     */
    @Provides
    @Reusable
    @JvmStatic
    @AuthRetrofit
    internal fun provideAuthRetrofit(
        @KonsoleHttpBuilder httpBuilder: OkHttpClient.Builder,
        gsonConverterFactory: GsonConverterFactory,
        @AuthBaseUrl authBaseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(authBaseUrl)
            .addConverterFactory(gsonConverterFactory)
            .client(httpBuilder.build())
            .build()
    }

    @Provides
    @JvmStatic
    internal fun provideAuthApi(@AuthRetrofit retrofit: Retrofit): KustomAuthService {
        return retrofit.create(KustomAuthService::class.java)
    }

    /**
     * Singleton: both the Konsole and auth Retrofits call build() on this one builder, so an
     * interceptor or timeout set here applies to both clients.
     */
    @Provides
    @Singleton
    @KonsoleHttpBuilder
    fun provideHttpBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()

        // Runs on every request; OkHttp requests are immutable, so a copy with the two extra
        // headers is sent instead.
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val newRequest = chain.request().newBuilder()
                    .addHeader("Kreators-APIKey", ApiConfig.apiKey)
                    .addHeader("DeviceCode", "efewfewf-gtgrecwe-dqewdf2f-ggr3grf3")
                    .build()
                // Any exception from the rest of the chain, IOException included, is rethrown as
                // IOException with the original as cause, so callers handle a single failure type.
                try {
                    return chain.proceed(newRequest)
                } catch (e: Exception) {
                    throw IOException("Network error", e)
                }
            }
        })

        // Read and connect waits are each capped at 20 seconds.
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.connectTimeout(20, TimeUnit.SECONDS)
        return builder
    }

    @Provides
    @Reusable
    @GalleryHttBuilder
    fun provideGLRHttpBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()

        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val newRequest = chain.request().newBuilder()
                    .addHeader("Gallery-APIKey", ApiConfig.apiKey)
                    .addHeader("DeviceCode", "efewfewf-gtgrecwe-dqewdf2f-ggr3grf3")
                    .build()
                try {
                    return chain.proceed(newRequest)
                } catch (e: Exception) {
                    throw IOException("Network error", e)
                }
            }
        })

        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.connectTimeout(20, TimeUnit.SECONDS)
        return builder
    }

    /**
     * Carries only the base URL and converter; each consumer sets its own client.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        gsonConverterFactory: GsonConverterFactory,
        @BaseUrl baseUrl: String,
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(gsonConverterFactory)
    }

    /**
     * Default Gson settings; this one instance serves the converter, the preferences source and
     * both Room sources.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    /**
     * The file is named after the app's package name and private to the app, so every injection
     * reads the same stored values.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @Reusable
    fun provideUserInfoApi(
        konsoleApiService: KonsoleApiService,
        preferencesSourceApi: PreferencesSourceApi,
    ): UserInfoSourceApi {
        return UserInfoSourceImpl(konsoleApiService, preferencesSourceApi)
    }

    @Provides
    @Reusable
    fun provideKeystoreApi(
        konsoleApiService: KonsoleApiService,
        preferencesSourceApi: PreferencesSourceApi,
    ): KeystoreSourceApi {
        return KeystoreSourceImpl(konsoleApiService, preferencesSourceApi)
    }

    /**
     * Gallery sources all pair GalleryApiService with the shared preferences source.
     */
    @Provides
    @Reusable
    fun provideGLRAuthSourceApi(
        galleryApiService: GalleryApiService,
        preferencesSourceApi: PreferencesSourceApi,
    ): GLRAuthSourceApi {
        return GLRAuthSourceImpl(galleryApiService, preferencesSourceApi)
    }

    /**
     * Unlike its neighbours this binding is unscoped, so each injection point gets a new
     * GLRPackagesSourceImpl.
     */
    @Provides
    fun provideGLRPackagesSourceApi(
        galleryApiService: GalleryApiService,
        preferencesSourceApi: PreferencesSourceApi,
    ): GLRPackagesSourceApi {
        return GLRPackagesSourceImpl(galleryApiService, preferencesSourceApi)
    }

    @Provides
    @Reusable
    fun provideGLRProfileSourceApi(
        galleryApiService: GalleryApiService,
        preferencesSourceApi: PreferencesSourceApi,
    ): GLRProfileSourceApi {
        return GLRProfileSourceImpl(galleryApiService, preferencesSourceApi)
    }

    @Provides
    @Reusable
    fun provideGLRKreatorsSourceApi(
        galleryApiService: GalleryApiService,
        preferencesSourceApi: PreferencesSourceApi,
    ): GLRKreatorsSourceApi {
        return GLRKreatorsSourceImpl(galleryApiService, preferencesSourceApi)
    }
}
