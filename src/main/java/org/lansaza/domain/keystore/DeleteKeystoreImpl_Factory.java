/*
 * Builds DeleteKeystoreImpl for a Dagger graph by constructing it directly with a keystore
 * repository. create stores the repository provider. Each get resolves a repository from it and
 * passes it to newInstance, which calls the constructor.
 */
package org.lansaza.domain.keystore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi;

public final class DeleteKeystoreImpl_Factory implements Factory<DeleteKeystoreImpl> {
  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  private DeleteKeystoreImpl_Factory(Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public DeleteKeystoreImpl get() {
    return newInstance(keystoreRepositoryApiProvider.get());
  }

  public static DeleteKeystoreImpl_Factory create(
      Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new DeleteKeystoreImpl_Factory(keystoreRepositoryApiProvider);
  }

  /**
   * Calls new on every invocation, so each get returns a distinct DeleteKeystoreImpl.
   */
  public static DeleteKeystoreImpl newInstance(KeystoreRepositoryApi keystoreRepositoryApi) {
    return new DeleteKeystoreImpl(keystoreRepositoryApi);
  }
}
