/*
 * Hands Dagger an AuthRepositoryApi by resolving an AuthSourceApi from its provider and passing it
 * to DataModule.provideAuthRepository. The constructor is private, so instances come only from
 * create. Each get repeats the lookup and the module call.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.data.api.konsole.AuthSourceApi;
import org.lansaza.domain.api.konsole.AuthRepositoryApi;

public final class DataModule_ProvideAuthRepositoryFactory implements Factory<AuthRepositoryApi> {
  private final DataModule module;

  private final Provider<AuthSourceApi> authSourceApiProvider;

  private DataModule_ProvideAuthRepositoryFactory(DataModule module, Provider<AuthSourceApi> authSourceApiProvider) {
    this.module = module;
    this.authSourceApiProvider = authSourceApiProvider;
  }

  @Override
  public AuthRepositoryApi get() {
    return provideAuthRepository(module, authSourceApiProvider.get());
  }

  public static DataModule_ProvideAuthRepositoryFactory create(DataModule module, Provider<AuthSourceApi> authSourceApiProvider) {
    return new DataModule_ProvideAuthRepositoryFactory(module, authSourceApiProvider);
  }

  public static AuthRepositoryApi provideAuthRepository(DataModule instance, AuthSourceApi authSourceApi) {
    // Throws a NullPointerException if the module method returns null, so a null repository never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(authSourceApi));
  }
}
