/*
 * Creates SavePrefUserInfo by calling DomainModule.provideSavePrefUserInfo with a
 * PrefsRepositoryApi from its provider. It pairs with the GetPrefUserInfo factory, which depends
 * on the same repository type.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SavePrefUserInfo;

public final class DomainModule_ProvideSavePrefUserInfoFactory implements Factory<SavePrefUserInfo> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideSavePrefUserInfoFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SavePrefUserInfo get() {
    // Calls the provider and the module method on every invocation; the factory caches neither.
    return provideSavePrefUserInfo(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSavePrefUserInfoFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideSavePrefUserInfoFactory(module, prefsRepositoryApiProvider);
  }

  public static SavePrefUserInfo provideSavePrefUserInfo(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // A null from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSavePrefUserInfo(prefsRepositoryApi));
  }
}
