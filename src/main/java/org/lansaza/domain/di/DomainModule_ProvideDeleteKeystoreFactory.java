/*
 * Creates DeleteKeystore objects by delegating to DomainModule.provideDeleteKeystore, giving it a
 * KeystoreRepositoryApi pulled from a provider at each get() call, and rejects a null result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.keystore.DeleteKeystore;

public final class DomainModule_ProvideDeleteKeystoreFactory implements Factory<DeleteKeystore> {
  private final DomainModule module;

  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  private DomainModule_ProvideDeleteKeystoreFactory(DomainModule module,
      Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.module = module;
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public DeleteKeystore get() {
    // Every call repeats both steps, the provider lookup and the module call; this factory keeps
    // no state beyond its two fields.
    return provideDeleteKeystore(module, keystoreRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideDeleteKeystoreFactory create(DomainModule module,
      Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new DomainModule_ProvideDeleteKeystoreFactory(module, keystoreRepositoryApiProvider);
  }

  public static DeleteKeystore provideDeleteKeystore(DomainModule instance,
      KeystoreRepositoryApi keystoreRepositoryApi) {
    // Throws NullPointerException when the module returns null; otherwise it returns the module's
    // object as is.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteKeystore(keystoreRepositoryApi));
  }
}
