/*
 * Registers KKPackDetailsViewModel with the injection graph by adding two map entries under one
 * lazy class key. BindsModule maps the key to the view model binding as a ViewModel. KeyModule
 * maps the same key to the constant true.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KKPackDetailsViewModel_HiltModules {
  private KKPackDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KKPackDetailsViewModel.class)
    public abstract ViewModel binds(KKPackDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KKPackDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
