/*
 * Produces StorePackageAssets by handing a RoomRepositoryApi, resolved from its provider, to
 * DomainModule.provideStorePackageAssets and returning the checked result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;
import org.lansaza.domain.db.konsole.StorePackageAssets;

public final class DomainModule_ProvideStorePackageAssetsFactory implements Factory<StorePackageAssets> {
  private final DomainModule module;

  /**
   * Supplies the RoomRepositoryApi on demand; it is queried on every get(), never during
   * construction.
   */
  private final Provider<RoomRepositoryApi> roomRepositoryProvider;

  private DomainModule_ProvideStorePackageAssetsFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryProvider) {
    this.module = module;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public StorePackageAssets get() {
    return provideStorePackageAssets(module, roomRepositoryProvider.get());
  }

  public static DomainModule_ProvideStorePackageAssetsFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryProvider) {
    return new DomainModule_ProvideStorePackageAssetsFactory(module, roomRepositoryProvider);
  }

  public static StorePackageAssets provideStorePackageAssets(DomainModule instance, RoomRepositoryApi roomRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // only returns non-null objects.
    return Preconditions.checkNotNullFromProvides(instance.provideStorePackageAssets(roomRepository));
  }
}
