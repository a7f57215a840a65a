/*
 * Provides GetPackageAsset by drawing a RoomRepositoryApi from its provider and passing it to
 * DomainModule.provideGetPackageAsset. Use create to obtain the factory, since the constructor is
 * private.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;
import org.lansaza.domain.db.konsole.GetPackageAsset;

public final class DomainModule_ProvideGetPackageAssetFactory implements Factory<GetPackageAsset> {
  private final DomainModule module;

  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private DomainModule_ProvideGetPackageAssetFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetPackageAsset get() {
    // Both the repository lookup and the module call happen anew on each invocation.
    return provideGetPackageAsset(module, roomRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetPackageAssetFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new DomainModule_ProvideGetPackageAssetFactory(module, roomRepositoryApiProvider);
  }

  public static GetPackageAsset provideGetPackageAsset(DomainModule instance, RoomRepositoryApi roomRepositoryApi) {
    // Callable without a factory when the repository is already at hand; a null from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPackageAsset(roomRepositoryApi));
  }
}
