/*
 * Builds FaqViewModel instances for Dagger from five providers: a SavedStateHandle and four use
 * cases. The constructor and create only keep the providers. get resolves each one when it is
 * called and passes the results, in a fixed order, to newInstance, which calls the view model
 * constructor. As a result, every get yields a new view model with freshly obtained dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.faq.ChangeToggleAndGetFaqContentsUseCase;
import com.ralrarix.domain.usecase.faq.GetFaqCategoryUseCase;
import com.ralrarix.domain.usecase.faq.GetFaqContentsUseCase;
import com.ralrarix.domain.usecase.faq.SelectFaqCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  /**
   * The handle is held as a provider like the others, so it is looked up only when get runs, not
   * when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFaqCategoryUseCase> getFaqCategoryUseCaseProvider;

  private final Provider<SelectFaqCategoryUseCase> selectFaqCategoryUseCaseProvider;

  private final Provider<GetFaqContentsUseCase> getFaqContentsUseCaseProvider;

  private final Provider<ChangeToggleAndGetFaqContentsUseCase> changeToggleAndGetFaqContentsUseCaseProvider;

  public FaqViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFaqCategoryUseCase> getFaqCategoryUseCaseProvider,
      Provider<SelectFaqCategoryUseCase> selectFaqCategoryUseCaseProvider,
      Provider<GetFaqContentsUseCase> getFaqContentsUseCaseProvider,
      Provider<ChangeToggleAndGetFaqContentsUseCase> changeToggleAndGetFaqContentsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFaqCategoryUseCaseProvider = getFaqCategoryUseCaseProvider;
    this.selectFaqCategoryUseCaseProvider = selectFaqCategoryUseCaseProvider;
    this.getFaqContentsUseCaseProvider = getFaqContentsUseCaseProvider;
    this.changeToggleAndGetFaqContentsUseCaseProvider = changeToggleAndGetFaqContentsUseCaseProvider;
  }

  @Override
  public FaqViewModel get() {
    // The argument order must match both newInstance and the view model constructor. The five
    // parameter types all differ, so a misplaced argument fails to compile, but any new dependency
    // still has to be added in the same position in all three places.
    return newInstance(savedStateHandleProvider.get(), getFaqCategoryUseCaseProvider.get(), selectFaqCategoryUseCaseProvider.get(), getFaqContentsUseCaseProvider.get(), changeToggleAndGetFaqContentsUseCaseProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFaqCategoryUseCase> getFaqCategoryUseCaseProvider,
      Provider<SelectFaqCategoryUseCase> selectFaqCategoryUseCaseProvider,
      Provider<GetFaqContentsUseCase> getFaqContentsUseCaseProvider,
      Provider<ChangeToggleAndGetFaqContentsUseCase> changeToggleAndGetFaqContentsUseCaseProvider) {
    return new FaqViewModel_Factory(savedStateHandleProvider, getFaqCategoryUseCaseProvider, selectFaqCategoryUseCaseProvider, getFaqContentsUseCaseProvider, changeToggleAndGetFaqContentsUseCaseProvider);
  }

  public static FaqViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFaqCategoryUseCase getFaqCategoryUseCase,
      SelectFaqCategoryUseCase selectFaqCategoryUseCase,
      GetFaqContentsUseCase getFaqContentsUseCase,
      ChangeToggleAndGetFaqContentsUseCase changeToggleAndGetFaqContentsUseCase) {
    // A static path that skips the providers, for callers that already hold all five dependencies.
    // It adds no checks, so null arguments reach the constructor unchanged.
    return new FaqViewModel(savedStateHandle, getFaqCategoryUseCase, selectFaqCategoryUseCase, getFaqContentsUseCase, changeToggleAndGetFaqContentsUseCase);
  }
}
