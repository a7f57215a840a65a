/*
 * Provides CreateWallpaperAsset instances for dependency injection: create() records the
 * DomainModule and a KreatorPackagesRepositoryApi provider, and get() resolves the repository and
 * calls the module's provideCreateWallpaperAsset through the static helper.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.CreateWallpaperAsset;

public final class DomainModule_ProvideCreateWallpaperAssetFactory implements Factory<CreateWallpaperAsset> {
  /**
   * Held so that every get() invokes the method on this same module object.
   */
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  private DomainModule_ProvideCreateWallpaperAssetFactory(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public CreateWallpaperAsset get() {
    return provideCreateWallpaperAsset(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideCreateWallpaperAssetFactory create(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideCreateWallpaperAssetFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static CreateWallpaperAsset provideCreateWallpaperAsset(DomainModule instance,
      KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // Wrapping the call in checkNotNullFromProvides makes a null from the module surface at once
    // as a NullPointerException when the object is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateWallpaperAsset(kreatorPackagesRepositoryApi));
  }
}
