/*
 * Builds GetKeystoresImpl for a Dagger graph by calling its constructor with a
 * KeystoreRepositoryApi. The provider given to create is queried on every get, and the result goes
 * to newInstance.
 */
package org.lansaza.domain.keystore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi;

public final class GetKeystoresImpl_Factory implements Factory<GetKeystoresImpl> {
  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  private GetKeystoresImpl_Factory(Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public GetKeystoresImpl get() {
    return newInstance(keystoreRepositoryApiProvider.get());
  }

  public static GetKeystoresImpl_Factory create(
      Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new GetKeystoresImpl_Factory(keystoreRepositoryApiProvider);
  }

  /**
   * Static, so a caller with a repository in hand can build one without a provider. Each call
   * creates a new object.
   */
  public static GetKeystoresImpl newInstance(KeystoreRepositoryApi keystoreRepositoryApi) {
    return new GetKeystoresImpl(keystoreRepositoryApi);
  }
}
