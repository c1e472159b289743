package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KarrotShareGuideBottomSheetViewModel_HiltModules {
  private KarrotShareGuideBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the guide bottom sheet view model into Hilt's ViewModel map under a lazily resolved
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KarrotShareGuideBottomSheetViewModel.class)
    public abstract ViewModel binds(KarrotShareGuideBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key's presence tells Hilt this view model is injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KarrotShareGuideBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
