/*
 * Builds GetAllDbPackages for injection: get obtains a RoomRepositoryApi from the held provider
 * and calls DomainModule.provideGetAllDbPackages with it through the static helper. The private
 * constructor leaves create as the entry point.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.RoomRepositoryApi;
import org.lansaza.domain.packages.GetAllDbPackages;

public final class DomainModule_ProvideGetAllDbPackagesFactory implements Factory<GetAllDbPackages> {
  private final DomainModule module;

  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  private DomainModule_ProvideGetAllDbPackagesFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetAllDbPackages get() {
    // Each call repeats both the repository lookup and the module call, so this class shares
    // nothing between calls.
    return provideGetAllDbPackages(module, roomRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetAllDbPackagesFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new DomainModule_ProvideGetAllDbPackagesFactory(module, roomRepositoryApiProvider);
  }

  public static GetAllDbPackages provideGetAllDbPackages(DomainModule instance, RoomRepositoryApi roomRepositoryApi) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllDbPackages(roomRepositoryApi));
  }
}
