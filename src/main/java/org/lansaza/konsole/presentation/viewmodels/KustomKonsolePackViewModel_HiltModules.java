/*
 * Registers KustomKonsolePackViewModel with the injection graph by adding two map entries under
 * one lazy class key. BindsModule maps the key to the view model binding typed as ViewModel.
 * KeyModule maps the same key to true.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KustomKonsolePackViewModel_HiltModules {
  private KustomKonsolePackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KustomKonsolePackViewModel.class)
    public abstract ViewModel binds(KustomKonsolePackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KustomKonsolePackViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
