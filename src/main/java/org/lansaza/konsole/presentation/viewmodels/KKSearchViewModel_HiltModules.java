/*
 * Registers KKSearchViewModel with the injection graph by adding two map entries under the same
 * lazy class key. BindsModule maps the key to the view model binding as a ViewModel, and KeyModule
 * maps it to true.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KKSearchViewModel_HiltModules {
  private KKSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KKSearchViewModel.class)
    public abstract ViewModel binds(KKSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KKSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
