/*
 * Creates UploadKeystore instances by passing a KeystoreRepositoryApi from the injected provider
 * to DomainModule.provideUploadKeystore. The factory is built through create(), and the repository
 * is resolved only once get() is called.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.keystore.UploadKeystore;

public final class DomainModule_ProvideUploadKeystoreFactory implements Factory<UploadKeystore> {
  private final DomainModule module;

  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  private DomainModule_ProvideUploadKeystoreFactory(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.module = module;
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public UploadKeystore get() {
    return provideUploadKeystore(module, keystoreRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadKeystoreFactory create(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new DomainModule_ProvideUploadKeystoreFactory(module, keystoreRepositoryApiProvider);
  }

  public static UploadKeystore provideUploadKeystore(DomainModule instance, KeystoreRepositoryApi keystoreRepositoryApi) {
    // Lets callers build the use case without a factory, and rejects a null module result with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadKeystore(keystoreRepositoryApi));
  }
}
