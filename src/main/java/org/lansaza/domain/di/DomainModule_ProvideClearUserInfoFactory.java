/*
 * Supplies ClearUserInfo objects: get() fetches a PrefsRepositoryApi from the provider and asks
 * DomainModule.provideClearUserInfo to build the result, which is checked for null.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.ClearUserInfo;

public final class DomainModule_ProvideClearUserInfoFactory implements Factory<ClearUserInfo> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideClearUserInfoFactory(DomainModule module,
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public ClearUserInfo get() {
    return provideClearUserInfo(module, prefsRepositoryApiProvider.get());
  }

  /**
   * This is the only construction route, because the constructor is private; neither argument is
   * used until get() runs.
   */
  public static DomainModule_ProvideClearUserInfoFactory create(DomainModule module,
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideClearUserInfoFactory(module, prefsRepositoryApiProvider);
  }

  /**
   * Callable without a provider by code that already holds the module and repository; it still
   * throws NullPointerException when the module returns null.
   */
  public static ClearUserInfo provideClearUserInfo(DomainModule instance,
      PrefsRepositoryApi prefsRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideClearUserInfo(prefsRepositoryApi));
  }
}
