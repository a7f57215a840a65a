/*
 * Supplies GetDBPackageDetail, reading its RoomRepositoryApi from a provider each time get runs
 * and delegating to DomainModule.provideGetDBPackageDetails. The factory is made through create
 * and holds only the module and that provider.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;
import org.lansaza.domain.db.konsole.GetDBPackageDetail;

public final class DomainModule_ProvideGetDBPackageDetailsFactory implements Factory<GetDBPackageDetail> {
  private final DomainModule module;

  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private DomainModule_ProvideGetDBPackageDetailsFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetDBPackageDetail get() {
    // No result is cached here; two calls mean two module invocations.
    return provideGetDBPackageDetails(module, roomRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetDBPackageDetailsFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new DomainModule_ProvideGetDBPackageDetailsFactory(module, roomRepositoryApiProvider);
  }

  public static GetDBPackageDetail provideGetDBPackageDetails(DomainModule instance, RoomRepositoryApi roomRepositoryApi) {
    // A null from the module throws a NullPointerException instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDBPackageDetails(roomRepositoryApi));
  }
}
