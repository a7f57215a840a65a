/*
 * Builds UploadKeystoreImpl for a Dagger graph. create keeps a keystore repository provider. get
 * resolves a repository from it each time and hands it to newInstance, which invokes the
 * constructor directly.
 */
package org.lansaza.domain.keystore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi;

public final class UploadKeystoreImpl_Factory implements Factory<UploadKeystoreImpl> {
  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  private UploadKeystoreImpl_Factory(Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public UploadKeystoreImpl get() {
    // Nothing is cached: the provider and the constructor both run on every call.
    return newInstance(keystoreRepositoryApiProvider.get());
  }

  public static UploadKeystoreImpl_Factory create(
      Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new UploadKeystoreImpl_Factory(keystoreRepositoryApiProvider);
  }

  public static UploadKeystoreImpl newInstance(KeystoreRepositoryApi keystoreRepositoryApi) {
    return new UploadKeystoreImpl(keystoreRepositoryApi);
  }
}
