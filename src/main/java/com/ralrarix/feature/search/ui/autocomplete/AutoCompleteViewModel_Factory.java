/*
 * Creates AutoCompleteViewModel instances for Dagger. The factory holds a Provider for the
 * suggestions use case and, on each get, asks it for an instance and hands it to newInstance,
 * which calls the constructor. create builds a factory from a provider, while newInstance builds
 * the view model from a ready dependency. Since get always goes through a constructor call, each
 * call yields a new view model.
 */
package com.ralrarix.feature.search.ui.autocomplete;

import com.ralrarix.domain.usecase.search.GetAutoCompleteSuggestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoCompleteViewModel_Factory implements Factory<AutoCompleteViewModel> {
  // Resolved only when get is called, not when the factory is built.
  private final Provider<GetAutoCompleteSuggestionsUseCase> getAutoCompleteSuggestionsUseCaseProvider;

  public AutoCompleteViewModel_Factory(
      Provider<GetAutoCompleteSuggestionsUseCase> getAutoCompleteSuggestionsUseCaseProvider) {
    this.getAutoCompleteSuggestionsUseCaseProvider = getAutoCompleteSuggestionsUseCaseProvider;
  }

  @Override
  public AutoCompleteViewModel get() {
    // Asks the provider on every call, so whether view models share a use case depends on that
    // provider's scope.
    return newInstance(getAutoCompleteSuggestionsUseCaseProvider.get());
  }

  public static AutoCompleteViewModel_Factory create(
      Provider<GetAutoCompleteSuggestionsUseCase> getAutoCompleteSuggestionsUseCaseProvider) {
    return new AutoCompleteViewModel_Factory(getAutoCompleteSuggestionsUseCaseProvider);
  }

  public static AutoCompleteViewModel newInstance(
      GetAutoCompleteSuggestionsUseCase getAutoCompleteSuggestionsUseCase) {
    return new AutoCompleteViewModel(getAutoCompleteSuggestionsUseCase);
  }
}
