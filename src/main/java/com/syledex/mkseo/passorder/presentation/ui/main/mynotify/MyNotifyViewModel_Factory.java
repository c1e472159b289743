/*
 * Builds MyNotifyViewModel for Dagger from four providers, which supply three use cases from the
 * notice and pass-link packages and UserUseCase. The constructor only stores the providers. get()
 * asks each provider for a value and passes the four results to newInstance, which calls the view
 * model constructor. The component wires the providers in through create(). newInstance also lets
 * callers build the view model from use cases they have already resolved.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify;

import com.ralrarix.domain.usecase.notice.GetMyNotifiesFlowUseCase;
import com.ralrarix.domain.usecase.notice.ReadAllMyNotifiesUseCase;
import com.ralrarix.domain.usecase.passlink.PostPassLinkUrlUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNotifyViewModel_Factory implements Factory<MyNotifyViewModel> {
  private final Provider<GetMyNotifiesFlowUseCase> getMyNotifiesFlowUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostPassLinkUrlUseCase> postPassLinkUrlUseCaseProvider;

  private final Provider<ReadAllMyNotifiesUseCase> readAllMyNotifiesUseCaseProvider;

  public MyNotifyViewModel_Factory(
      Provider<GetMyNotifiesFlowUseCase> getMyNotifiesFlowUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostPassLinkUrlUseCase> postPassLinkUrlUseCaseProvider,
      Provider<ReadAllMyNotifiesUseCase> readAllMyNotifiesUseCaseProvider) {
    this.getMyNotifiesFlowUseCaseProvider = getMyNotifiesFlowUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.postPassLinkUrlUseCaseProvider = postPassLinkUrlUseCaseProvider;
    this.readAllMyNotifiesUseCaseProvider = readAllMyNotifiesUseCaseProvider;
  }

  @Override
  public MyNotifyViewModel get() {
    // Each call asks every provider again, so whether the view models share use case instances
    // depends on how each provider is scoped. The argument order here must match the view model
    // constructor.
    return newInstance(getMyNotifiesFlowUseCaseProvider.get(), userUseCaseProvider.get(), postPassLinkUrlUseCaseProvider.get(), readAllMyNotifiesUseCaseProvider.get());
  }

  public static MyNotifyViewModel_Factory create(
      Provider<GetMyNotifiesFlowUseCase> getMyNotifiesFlowUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostPassLinkUrlUseCase> postPassLinkUrlUseCaseProvider,
      Provider<ReadAllMyNotifiesUseCase> readAllMyNotifiesUseCaseProvider) {
    return new MyNotifyViewModel_Factory(getMyNotifiesFlowUseCaseProvider, userUseCaseProvider, postPassLinkUrlUseCaseProvider, readAllMyNotifiesUseCaseProvider);
  }

  /**
   * Takes resolved instances rather than providers, so no lookup or scoping happens here.
   */
  public static MyNotifyViewModel newInstance(GetMyNotifiesFlowUseCase getMyNotifiesFlowUseCase,
      UserUseCase userUseCase, PostPassLinkUrlUseCase postPassLinkUrlUseCase,
      ReadAllMyNotifiesUseCase readAllMyNotifiesUseCase) {
    return new MyNotifyViewModel(getMyNotifiesFlowUseCase, userUseCase, postPassLinkUrlUseCase, readAllMyNotifiesUseCase);
  }
}
