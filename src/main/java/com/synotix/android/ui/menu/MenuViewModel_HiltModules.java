/*
 * Registers MenuViewModel with Hilt. One module binds it into a string-keyed ViewModel map, and
 * the other adds the same key to a string set.
 */
package com.synotix.android.ui.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both key strings must equal MenuViewModel's fully qualified class name exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.synotix.android.ui.menu.MenuViewModel")
    public abstract ViewModel binds(MenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.synotix.android.ui.menu.MenuViewModel";
    }
  }
}
