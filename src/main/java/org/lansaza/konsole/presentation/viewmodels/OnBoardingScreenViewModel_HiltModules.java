/*
 * Declares two Dagger modules that register OnBoardingScreenViewModel in Hilt's view model maps,
 * both keyed lazily by the view model class.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnBoardingScreenViewModel_HiltModules {
  private OnBoardingScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the concrete view model into the map as a ViewModel value, so a lookup by class reaches
     * its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingScreenViewModel.class)
    public abstract ViewModel binds(OnBoardingScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true Boolean under the same class key; the entry only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
