/*
 * Hands out EnsureKreatorRole objects by asking DomainModule.provideEnsureKreatorRole to build one
 * from an AuthRepositoryApi that the provider returns at get() time.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.AuthRepositoryApi;
import org.lansaza.domain.auth.konsole.EnsureKreatorRole;

public final class DomainModule_ProvideEnsureKreatorRoleFactory implements Factory<EnsureKreatorRole> {
  private final DomainModule module;

  /**
   * Queried anew on each get(), so the module receives whatever AuthRepositoryApi the provider
   * returns at that moment.
   */
  private final Provider<AuthRepositoryApi> authRepositoryApiProvider;

  private DomainModule_ProvideEnsureKreatorRoleFactory(DomainModule module,
      Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    this.module = module;
    this.authRepositoryApiProvider = authRepositoryApiProvider;
  }

  @Override
  public EnsureKreatorRole get() {
    return provideEnsureKreatorRole(module, authRepositoryApiProvider.get());
  }

  /**
   * This is the required entry point, because the constructor is private; nothing is resolved
   * until get() runs.
   */
  public static DomainModule_ProvideEnsureKreatorRoleFactory create(DomainModule module,
      Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    return new DomainModule_ProvideEnsureKreatorRoleFactory(module, authRepositoryApiProvider);
  }

  public static EnsureKreatorRole provideEnsureKreatorRole(DomainModule instance,
      AuthRepositoryApi authRepositoryApi) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideEnsureKreatorRole(authRepositoryApi));
  }
}
