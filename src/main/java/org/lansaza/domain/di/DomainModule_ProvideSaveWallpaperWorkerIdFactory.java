/*
 * Supplies SaveWallpaperWorkerId by passing a PrefsRepositoryApi from its provider to
 * DomainModule.provideSaveWallpaperWorkerId each time get() is called.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.lansaza.domain.api.konsole.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SaveWallpaperWorkerId;

public final class DomainModule_ProvideSaveWallpaperWorkerIdFactory implements Factory<SaveWallpaperWorkerId> {
  private final DomainModule module;

  /**
   * Held as a provider rather than an instance, so the repository is looked up on each get() and
   * its own binding decides whether it is reused.
   */
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  private DomainModule_ProvideSaveWallpaperWorkerIdFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SaveWallpaperWorkerId get() {
    return provideSaveWallpaperWorkerId(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSaveWallpaperWorkerIdFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideSaveWallpaperWorkerIdFactory(module, prefsRepositoryApiProvider);
  }

  public static SaveWallpaperWorkerId provideSaveWallpaperWorkerId(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // A static entry point that callers can use directly with a module and a repository. It throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveWallpaperWorkerId(prefsRepositoryApi));
  }
}
