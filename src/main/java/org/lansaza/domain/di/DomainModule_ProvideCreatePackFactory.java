/*
 * Builds CreatePack objects through DomainModule.provideCreatePack, feeding it a
 * KreatorPackagesRepositoryApi taken from a provider on each get() and rejecting a null result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.auth.konsole.CreatePack;

public final class DomainModule_ProvideCreatePackFactory implements Factory<CreatePack> {
  private final DomainModule module;

  /**
   * Despite its name, this provider yields the KreatorPackagesRepositoryApi that provideCreatePack
   * receives, not a CreatePack.
   */
  private final Provider<KreatorPackagesRepositoryApi> createPackProvider;

  private DomainModule_ProvideCreatePackFactory(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> createPackProvider) {
    this.module = module;
    this.createPackProvider = createPackProvider;
  }

  @Override
  public CreatePack get() {
    // Both the provider lookup and the module method run on every call; this class keeps nothing
    // between calls.
    return provideCreatePack(module, createPackProvider.get());
  }

  public static DomainModule_ProvideCreatePackFactory create(DomainModule module,
      Provider<KreatorPackagesRepositoryApi> createPackProvider) {
    return new DomainModule_ProvideCreatePackFactory(module, createPackProvider);
  }

  public static CreatePack provideCreatePack(DomainModule instance,
      KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreatePack(kreatorPackagesRepositoryApi));
  }
}
