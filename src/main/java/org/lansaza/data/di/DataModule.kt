/*
 * Binds each domain repository interface to its data-layer implementation for Dagger. Each
 * provider takes a source API, which Dagger resolves from bindings in the same component graph,
 * wraps it in the matching Impl class and returns it typed as the domain interface, so consumers
 * depend only on the interface. All providers but one are @Reusable. Swapping an implementation
 * means changing only its provider's return line.
 */
package org.lansaza.data.di

import dagger.Module
import dagger.Provides
import dagger.Reusable

import org.lansaza.data.api.gallery.GLRAuthSourceApi
import org.lansaza.data.api.gallery.db.GalleryDbSourceApi
import org.lansaza.data.api.gallery.kreators.GLRKreatorsSourceApi
import org.lansaza.data.api.gallery.packages.GLRPackagesSourceApi
import org.lansaza.data.api.gallery.profile.GLRProfileSourceApi
import org.lansaza.data.api.konsole.AuthSourceApi
import org.lansaza.data.api.konsole.keystore.KeystoreSourceApi
import org.lansaza.data.api.konsole.local.PreferencesSourceApi
import org.lansaza.data.api.konsole.local.RoomSourceApi
import org.lansaza.data.api.konsole.packages.KreatorPackagesSourceApi
import org.lansaza.data.api.konsole.userInfo.UserInfoSourceApi
import org.lansaza.data.repository.gallery.GLRAuthRepositoryImpl
import org.lansaza.data.repository.gallery.db.GLRDbRepositoryImpl
import org.lansaza.data.repository.gallery.kreators.GLRKreatorsRepositoryImpl
import org.lansaza.data.repository.gallery.packages.GLRPackagesRepositoryImpl
import org.lansaza.data.repository.gallery.profile.GLRProfileRepositoryImpl
import org.lansaza.data.repository.konsole.AuthRepositoryImpl
import org.lansaza.data.repository.konsole.db.RoomRepositoryImpl
import org.lansaza.data.repository.konsole.keystore.KeystoreRepositoryImpl
import org.lansaza.data.repository.konsole.local.PrefsRepositoryImpl
import org.lansaza.data.repository.konsole.packages.KreatorPackagesRepositoryImpl
import org.lansaza.data.repository.konsole.userInfo.UserInfoRepositoryImpl
import org.lansaza.domain.api.gallery.GLRAuthRepositoryApi
import org.lansaza.domain.api.gallery.db.GLRDbRepositoryApi
import org.lansaza.domain.api.gallery.kreators.GLRKreatorsRepositoryApi
import org.lansaza.domain.api.gallery.packages.GLRPackagesRepositoryApi
import org.lansaza.domain.api.gallery.profile.GLRProfileRepositoryApi
import org.lansaza.domain.api.konsole.AuthRepositoryApi
import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi
import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi
import org.lansaza.domain.api.konsole.local.RoomRepositoryApi
import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.api.konsole.userInfo.UserInfoRepositoryApi

/**
 * A Dagger module must be listed in a component's modules for these bindings to be used, and a
 * missing binding for any parameter type fails at compile time.
 */
@Module
class DataModule {
    @Provides
    @Reusable
    fun provideRoomRepository(roomSourceApi: RoomSourceApi): RoomRepositoryApi {
        return RoomRepositoryImpl(roomSourceApi)
    }

    @Provides
    @Reusable
    fun provideKreatorPackagesRepository(kreatorPackagesSourceApi: KreatorPackagesSourceApi): KreatorPackagesRepositoryApi {
        return KreatorPackagesRepositoryImpl(
            kreatorPackagesSourceApi
        )
    }

    @Provides
    @Reusable
    fun provideAuthRepository(authSourceApi: AuthSourceApi): AuthRepositoryApi {
        return AuthRepositoryImpl(authSourceApi)
    }

    @Provides
    @Reusable
    fun providePrefRepository(preferencesSourceApi: PreferencesSourceApi): PrefsRepositoryApi {
        return PrefsRepositoryImpl(preferencesSourceApi)
    }

    @Provides
    @Reusable
    fun provideUserInfoRepository(userInfoSourceApi: UserInfoSourceApi): UserInfoRepositoryApi {
        return UserInfoRepositoryImpl(userInfoSourceApi)
    }

    @Provides
    @Reusable
    fun provideKeystoreRepository(keystoreSourceApi: KeystoreSourceApi): KeystoreRepositoryApi {
        return KeystoreRepositoryImpl(keystoreSourceApi)
    }

    @Provides
    @Reusable
    fun provideGLRAuthRepositoryApi(glrAuthSourceApi: GLRAuthSourceApi): GLRAuthRepositoryApi {
        return GLRAuthRepositoryImpl(glrAuthSourceApi)
    }

    @Provides
    fun provideGLRPackagesRepositoryApi(glrPackagesSourceApi: GLRPackagesSourceApi): GLRPackagesRepositoryApi {
        return GLRPackagesRepositoryImpl(glrPackagesSourceApi)
    }

    @Provides
    @Reusable
    fun provideGLRProfileRepositoryApi(glrProfileSourceApi: GLRProfileSourceApi): GLRProfileRepositoryApi {
        return GLRProfileRepositoryImpl(glrProfileSourceApi)
    }

    @Provides
    @Reusable
    fun provideGLRKreatorsRepositoryApi(glrKreatorsSourceApi: GLRKreatorsSourceApi): GLRKreatorsRepositoryApi {
        return GLRKreatorsRepositoryImpl(glrKreatorsSourceApi)
    }

    @Provides
    @Reusable
    fun provideGLRDbRepositoryApi(galleryDbSourceApi: GalleryDbSourceApi): GLRDbRepositoryApi {
        return GLRDbRepositoryImpl(galleryDbSourceApi)
    }
}
