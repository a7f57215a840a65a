/*
 * Registers KKAccountViewModel in two Dagger map multibindings, each keyed lazily by the view
 * model's class. KeyModule adds a Boolean entry, and BindsModule adds the view model itself as a
 * ViewModel.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KKAccountViewModel_HiltModules {
  private KKAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KKAccountViewModel.class)
    public static boolean provide() {
      // The value is always true, so only the key's presence carries information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KKAccountViewModel.class)
    public abstract ViewModel binds(KKAccountViewModel vm);
  }
}
