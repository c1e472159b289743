/*
 * Builds InviteesViewModel objects from two providers. Each get() asks both providers for a value
 * and passes the results to newInstance, which calls the constructor. Nothing is cached, so each
 * call gives a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

import com.ralrarix.domain.usecase.invite.GetInviteeUseCase;
import com.ralrarix.domain.usecase.invite.InviteSendMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteesViewModel_Factory implements Factory<InviteesViewModel> {
  private final Provider<GetInviteeUseCase> getInviteeUseCaseProvider;

  private final Provider<InviteSendMessageUseCase> inviteSendMessageUseCaseProvider;

  public InviteesViewModel_Factory(Provider<GetInviteeUseCase> getInviteeUseCaseProvider,
      Provider<InviteSendMessageUseCase> inviteSendMessageUseCaseProvider) {
    this.getInviteeUseCaseProvider = getInviteeUseCaseProvider;
    this.inviteSendMessageUseCaseProvider = inviteSendMessageUseCaseProvider;
  }

  @Override
  public InviteesViewModel get() {
    // The invitee use case is fetched first and the send-message use case second; a failure in
    // either one stops construction.
    return newInstance(getInviteeUseCaseProvider.get(), inviteSendMessageUseCaseProvider.get());
  }

  public static InviteesViewModel_Factory create(
      Provider<GetInviteeUseCase> getInviteeUseCaseProvider,
      Provider<InviteSendMessageUseCase> inviteSendMessageUseCaseProvider) {
    return new InviteesViewModel_Factory(getInviteeUseCaseProvider, inviteSendMessageUseCaseProvider);
  }

  /**
   * Calls the constructor with values already in hand, skipping the providers.
   */
  public static InviteesViewModel newInstance(GetInviteeUseCase getInviteeUseCase,
      InviteSendMessageUseCase inviteSendMessageUseCase) {
    return new InviteesViewModel(getInviteeUseCase, inviteSendMessageUseCase);
  }
}
