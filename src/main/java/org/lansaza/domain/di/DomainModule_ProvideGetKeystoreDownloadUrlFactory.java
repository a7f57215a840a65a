/*
 * Turns a KeystoreRepositoryApi into the GetKeystoreDownloadUrl use case by calling
 * DomainModule.provideGetKeystoreDownloadUrl. The repository is pulled from its provider inside
 * get rather than at construction, so building the factory through create does not yet touch the
 * repository.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl;

public final class DomainModule_ProvideGetKeystoreDownloadUrlFactory implements Factory<GetKeystoreDownloadUrl> {
  private final DomainModule module;

  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  private DomainModule_ProvideGetKeystoreDownloadUrlFactory(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.module = module;
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public GetKeystoreDownloadUrl get() {
    return provideGetKeystoreDownloadUrl(module, keystoreRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetKeystoreDownloadUrlFactory create(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new DomainModule_ProvideGetKeystoreDownloadUrlFactory(module, keystoreRepositoryApiProvider);
  }

  public static GetKeystoreDownloadUrl provideGetKeystoreDownloadUrl(DomainModule instance, KeystoreRepositoryApi keystoreRepositoryApi) {
    // The static variant skips the provider and takes a repository directly; either path fails
    // with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetKeystoreDownloadUrl(keystoreRepositoryApi));
  }
}
