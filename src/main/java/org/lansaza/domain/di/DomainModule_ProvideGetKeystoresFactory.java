/*
 * Provides GetKeystores by taking a KeystoreRepositoryApi from its provider and passing it to
 * DomainModule.provideGetKeystores. get repeats that lookup and the module call on each use, and
 * create is the only public way to build the factory.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.keystore.GetKeystores;

public final class DomainModule_ProvideGetKeystoresFactory implements Factory<GetKeystores> {
  private final DomainModule module;

  /**
   * Kept as a provider so the repository is fetched on each get call.
   */
  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  private DomainModule_ProvideGetKeystoresFactory(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.module = module;
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public GetKeystores get() {
    return provideGetKeystores(module, keystoreRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetKeystoresFactory create(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new DomainModule_ProvideGetKeystoresFactory(module, keystoreRepositoryApiProvider);
  }

  public static GetKeystores provideGetKeystores(DomainModule instance, KeystoreRepositoryApi keystoreRepositoryApi) {
    // Guards the module's return value: a null raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetKeystores(keystoreRepositoryApi));
  }
}
