/*
 * Supplies KeystoreRepositoryApi to the object graph. It keeps the DataModule and a provider of
 * KeystoreSourceApi, and on each get it pulls a source from the provider and calls
 * provideKeystoreRepository with it. Nothing is cached here, so repeated get calls rebuild the
 * repository through the module.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.keystore.KeystoreSourceApi;
import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi;

public final class DataModule_ProvideKeystoreRepositoryFactory implements Factory<KeystoreRepositoryApi> {
  private final DataModule module;

  private final Provider<KeystoreSourceApi> keystoreSourceApiProvider;

  private DataModule_ProvideKeystoreRepositoryFactory(DataModule module, Provider<KeystoreSourceApi> keystoreSourceApiProvider) {
    this.module = module;
    this.keystoreSourceApiProvider = keystoreSourceApiProvider;
  }

  @Override
  public KeystoreRepositoryApi get() {
    return provideKeystoreRepository(module, keystoreSourceApiProvider.get());
  }

  public static DataModule_ProvideKeystoreRepositoryFactory create(DataModule module, Provider<KeystoreSourceApi> keystoreSourceApiProvider) {
    return new DataModule_ProvideKeystoreRepositoryFactory(module, keystoreSourceApiProvider);
  }

  public static KeystoreRepositoryApi provideKeystoreRepository(DataModule instance, KeystoreSourceApi keystoreSourceApi) {
    // The static form lets a caller pass the module and source directly; a null result is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKeystoreRepository(keystoreSourceApi));
  }
}
