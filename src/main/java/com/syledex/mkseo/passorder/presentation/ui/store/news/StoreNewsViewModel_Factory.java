/*
 * Builds StoreNewsViewModel objects for Dagger by holding one Provider per constructor dependency:
 * a SavedStateHandle and nine news use cases. The injector gets a factory through create. Each
 * call to get asks every provider for a value, in the same order as the view model's constructor
 * parameters, and hands them to newInstance, which runs that constructor. newInstance is static
 * and takes finished values, so code that already has the dependencies can build the view model
 * without providers. The only state is the provider references, set once in the constructor and
 * never changed.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.news;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.news.CheckIsStoreNewsInStoreUseCase;
import com.ralrarix.domain.usecase.news.CheckIsUnReadStoreNewsUseCase;
import com.ralrarix.domain.usecase.news.GetHasShownStoreNewsGuideTooltipOrNotInCRMUseCase;
import com.ralrarix.domain.usecase.news.GetHasShownStoreNewsGuideTooltipOrNotUseCase;
import com.ralrarix.domain.usecase.news.GetStoreNewsShareInfoUseCase;
import com.ralrarix.domain.usecase.news.GetStoreNewsUseCase;
import com.ralrarix.domain.usecase.news.PostViewsStoreNewsUseCase;
import com.ralrarix.domain.usecase.news.SetLikeStoreNewsUseCase;
import com.ralrarix.domain.usecase.news.SetUnLikeStoreNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Dagger's Factory extends Provider, the object graph can use this class wherever a
 * Provider of StoreNewsViewModel is needed.
 */
public final class StoreNewsViewModel_Factory implements Factory<StoreNewsViewModel> {
  /**
   * Nothing is read here at construction; get calls this provider once per view model, so each
   * view model receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetStoreNewsUseCase> getStoreNewsUseCaseProvider;

  private final Provider<CheckIsStoreNewsInStoreUseCase> checkIsStoreNewsInStoreProvider;

  private final Provider<CheckIsUnReadStoreNewsUseCase> checkIsUnReadStoreNewsUseCaseProvider;

  private final Provider<GetStoreNewsShareInfoUseCase> getStoreNewsShareInfoUseCaseProvider;

  private final Provider<SetLikeStoreNewsUseCase> setLikeStoreNewsUseCaseProvider;

  private final Provider<SetUnLikeStoreNewsUseCase> setUnLikeStoreNewsUseCaseProvider;

  private final Provider<PostViewsStoreNewsUseCase> postViewsStoreNewsUseCaseProvider;

  private final Provider<GetHasShownStoreNewsGuideTooltipOrNotUseCase> getHasShownStoreNewsGuideTooltipOrNotUseCaseProvider;

  private final Provider<GetHasShownStoreNewsGuideTooltipOrNotInCRMUseCase> getHasShownStoreNewsGuideTooltipOrNotInCRMUseCaseProvider;

  /**
   * Only stores the ten providers and calls none of them, so no dependency exists until get runs;
   * a null provider is kept as is and throws a NullPointerException only when get calls it.
   */
  public StoreNewsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreNewsUseCase> getStoreNewsUseCaseProvider,
      Provider<CheckIsStoreNewsInStoreUseCase> checkIsStoreNewsInStoreProvider,
      Provider<CheckIsUnReadStoreNewsUseCase> checkIsUnReadStoreNewsUseCaseProvider,
      Provider<GetStoreNewsShareInfoUseCase> getStoreNewsShareInfoUseCaseProvider,
      Provider<SetLikeStoreNewsUseCase> setLikeStoreNewsUseCaseProvider,
      Provider<SetUnLikeStoreNewsUseCase> setUnLikeStoreNewsUseCaseProvider,
      Provider<PostViewsStoreNewsUseCase> postViewsStoreNewsUseCaseProvider,
      Provider<GetHasShownStoreNewsGuideTooltipOrNotUseCase> getHasShownStoreNewsGuideTooltipOrNotUseCaseProvider,
      Provider<GetHasShownStoreNewsGuideTooltipOrNotInCRMUseCase> getHasShownStoreNewsGuideTooltipOrNotInCRMUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreNewsUseCaseProvider = getStoreNewsUseCaseProvider;
    this.checkIsStoreNewsInStoreProvider = checkIsStoreNewsInStoreProvider;
    this.checkIsUnReadStoreNewsUseCaseProvider = checkIsUnReadStoreNewsUseCaseProvider;
    this.getStoreNewsShareInfoUseCaseProvider = getStoreNewsShareInfoUseCaseProvider;
    this.setLikeStoreNewsUseCaseProvider = setLikeStoreNewsUseCaseProvider;
    this.setUnLikeStoreNewsUseCaseProvider = setUnLikeStoreNewsUseCaseProvider;
    this.postViewsStoreNewsUseCaseProvider = postViewsStoreNewsUseCaseProvider;
    this.getHasShownStoreNewsGuideTooltipOrNotUseCaseProvider = getHasShownStoreNewsGuideTooltipOrNotUseCaseProvider;
    this.getHasShownStoreNewsGuideTooltipOrNotInCRMUseCaseProvider = getHasShownStoreNewsGuideTooltipOrNotInCRMUseCaseProvider;
  }

  @Override
  public StoreNewsViewModel get() {
    // Calls each provider once per get, from left to right. Unscoped providers yield fresh
    // use-case instances for every view model, while scoped ones hand back shared ones. If any
    // provider throws, the remaining providers are not called and no view model is created.
    return newInstance(savedStateHandleProvider.get(), getStoreNewsUseCaseProvider.get(), checkIsStoreNewsInStoreProvider.get(), checkIsUnReadStoreNewsUseCaseProvider.get(), getStoreNewsShareInfoUseCaseProvider.get(), setLikeStoreNewsUseCaseProvider.get(), setUnLikeStoreNewsUseCaseProvider.get(), postViewsStoreNewsUseCaseProvider.get(), getHasShownStoreNewsGuideTooltipOrNotUseCaseProvider.get(), getHasShownStoreNewsGuideTooltipOrNotInCRMUseCaseProvider.get());
  }

  /**
   * The static entry point the injector uses instead of the constructor; it adds nothing beyond
   * the call to new, so both produce the same kind of factory.
   */
  public static StoreNewsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreNewsUseCase> getStoreNewsUseCaseProvider,
      Provider<CheckIsStoreNewsInStoreUseCase> checkIsStoreNewsInStoreProvider,
      Provider<CheckIsUnReadStoreNewsUseCase> checkIsUnReadStoreNewsUseCaseProvider,
      Provider<GetStoreNewsShareInfoUseCase> getStoreNewsShareInfoUseCaseProvider,
      Provider<SetLikeStoreNewsUseCase> setLikeStoreNewsUseCaseProvider,
      Provider<SetUnLikeStoreNewsUseCase> setUnLikeStoreNewsUseCaseProvider,
      Provider<PostViewsStoreNewsUseCase> postViewsStoreNewsUseCaseProvider,
      Provider<GetHasShownStoreNewsGuideTooltipOrNotUseCase> getHasShownStoreNewsGuideTooltipOrNotUseCaseProvider,
      Provider<GetHasShownStoreNewsGuideTooltipOrNotInCRMUseCase> getHasShownStoreNewsGuideTooltipOrNotInCRMUseCaseProvider) {
    return new StoreNewsViewModel_Factory(savedStateHandleProvider, getStoreNewsUseCaseProvider, checkIsStoreNewsInStoreProvider, checkIsUnReadStoreNewsUseCaseProvider, getStoreNewsShareInfoUseCaseProvider, setLikeStoreNewsUseCaseProvider, setUnLikeStoreNewsUseCaseProvider, postViewsStoreNewsUseCaseProvider, getHasShownStoreNewsGuideTooltipOrNotUseCaseProvider, getHasShownStoreNewsGuideTooltipOrNotInCRMUseCaseProvider);
  }

  /**
   * Takes ready values rather than providers and does no lookup; each argument goes straight into
   * the matching StoreNewsViewModel constructor parameter.
   */
  public static StoreNewsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreNewsUseCase getStoreNewsUseCase,
      CheckIsStoreNewsInStoreUseCase checkIsStoreNewsInStoreUseCase,
      CheckIsUnReadStoreNewsUseCase checkIsUnReadStoreNewsUseCase,
      GetStoreNewsShareInfoUseCase getStoreNewsShareInfoUseCase,
      SetLikeStoreNewsUseCase setLikeStoreNewsUseCase,
      SetUnLikeStoreNewsUseCase setUnLikeStoreNewsUseCase,
      PostViewsStoreNewsUseCase postViewsStoreNewsUseCase,
      GetHasShownStoreNewsGuideTooltipOrNotUseCase getHasShownStoreNewsGuideTooltipOrNotUseCase,
      GetHasShownStoreNewsGuideTooltipOrNotInCRMUseCase getHasShownStoreNewsGuideTooltipOrNotInCRMUseCase) {
    return new StoreNewsViewModel(savedStateHandle, getStoreNewsUseCase, checkIsStoreNewsInStoreUseCase, checkIsUnReadStoreNewsUseCase, getStoreNewsShareInfoUseCase, setLikeStoreNewsUseCase, setUnLikeStoreNewsUseCase, postViewsStoreNewsUseCase, getHasShownStoreNewsGuideTooltipOrNotUseCase, getHasShownStoreNewsGuideTooltipOrNotInCRMUseCase);
  }
}
