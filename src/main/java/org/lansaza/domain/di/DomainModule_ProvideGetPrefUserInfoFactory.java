/*
 * Supplies GetPrefUserInfo objects through Dagger's Factory interface. Construction is delegated
 * to DomainModule.provideGetPrefUserInfo, with a PrefsRepositoryApi taken from the injected
 * provider.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.GetPrefUserInfo;

public final class DomainModule_ProvideGetPrefUserInfoFactory implements Factory<GetPrefUserInfo> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideGetPrefUserInfoFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public GetPrefUserInfo get() {
    return provideGetPrefUserInfo(module, prefsRepositoryApiProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain a factory. It just
   * stores the module and provider for later get() calls.
   */
  public static DomainModule_ProvideGetPrefUserInfoFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideGetPrefUserInfoFactory(module, prefsRepositoryApiProvider);
  }

  public static GetPrefUserInfo provideGetPrefUserInfo(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrefUserInfo(prefsRepositoryApi));
  }
}
