/*
 * Creates LoginUserWithGoogle on request by wiring the AuthRepositoryApi from its provider into
 * DomainModule.provideLoginUserWithGoogle. The GetUserInfo factory depends on the same
 * AuthRepositoryApi binding.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.AuthRepositoryApi;
import org.lansaza.domain.auth.konsole.LoginUserWithGoogle;

public final class DomainModule_ProvideLoginUserWithGoogleFactory implements Factory<LoginUserWithGoogle> {
  private final DomainModule module;

  private final Provider<AuthRepositoryApi> authRepositoryApiProvider;

  private DomainModule_ProvideLoginUserWithGoogleFactory(DomainModule module, Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    this.module = module;
    this.authRepositoryApiProvider = authRepositoryApiProvider;
  }

  @Override
  public LoginUserWithGoogle get() {
    return provideLoginUserWithGoogle(module, authRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideLoginUserWithGoogleFactory create(DomainModule module, Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    return new DomainModule_ProvideLoginUserWithGoogleFactory(module, authRepositoryApiProvider);
  }

  public static LoginUserWithGoogle provideLoginUserWithGoogle(DomainModule instance, AuthRepositoryApi authRepositoryApi) {
    // Fails fast with a NullPointerException when the module returns null, so get() never hands
    // out a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUserWithGoogle(authRepositoryApi));
  }
}
