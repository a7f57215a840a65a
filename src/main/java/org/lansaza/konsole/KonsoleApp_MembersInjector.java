/*
 * Fills KonsoleApp's worker-factory field, taking the factory from a provider each time
 * injectMembers runs.
 */
package org.lansaza.konsole;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class KonsoleApp_MembersInjector implements MembersInjector<KonsoleApp> {
  /**
   * Read on each injectMembers call, not when the injector is built.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private KonsoleApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(KonsoleApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Only way to obtain an instance, because the constructor is private.
   */
  public static MembersInjector<KonsoleApp> create(Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new KonsoleApp_MembersInjector(workerFactoryProvider);
  }

  /**
   * Assigns the field directly, so workerFactory cannot be private in KonsoleApp.
   */
  public static void injectWorkerFactory(KonsoleApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
