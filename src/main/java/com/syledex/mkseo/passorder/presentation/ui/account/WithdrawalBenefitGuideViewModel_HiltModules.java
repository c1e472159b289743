/*
 * Registers WithdrawalBenefitGuideViewModel with Hilt's view-model maps through two Dagger
 * modules. KeyModule contributes the class to the key set, while BindsModule maps the same class
 * key to the view model as a ViewModel. Both entries must use the same key for the class to be
 * found in both maps.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WithdrawalBenefitGuideViewModel_HiltModules {
  private WithdrawalBenefitGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true has no meaning beyond marking the entry; Hilt reads only the key, the
     * WithdrawalBenefitGuideViewModel class.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WithdrawalBenefitGuideViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WithdrawalBenefitGuideViewModel.class)
    public abstract ViewModel binds(WithdrawalBenefitGuideViewModel vm);
  }
}
