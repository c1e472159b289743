/*
 * Builds FriendInviteViewModel objects from four providers, one for each constructor argument. The
 * providers are stored at construction or through create(). Each get() asks all four for a value
 * and passes the results in a fixed order to newInstance, which calls the constructor. No instance
 * is cached, so every get() gives a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

import com.ralrarix.domain.usecase.invite.GetFriendInviteInfoUseCase;
import com.ralrarix.domain.usecase.invite.GetInviteeUseCase;
import com.ralrarix.domain.usecase.invite.InviteSendMessageUseCase;
import com.ralrarix.domain.usecase.passlink.PostCreateFriendInvitationPassLinkUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendInviteViewModel_Factory implements Factory<FriendInviteViewModel> {
  /**
   * Holding providers instead of values postpones resolving each use case until get() runs.
   */
  private final Provider<GetFriendInviteInfoUseCase> getFriendInviteInfoUseCaseProvider;

  private final Provider<GetInviteeUseCase> getInviteeUseCaseProvider;

  private final Provider<InviteSendMessageUseCase> inviteSendMessageUseCaseProvider;

  private final Provider<PostCreateFriendInvitationPassLinkUrlUseCase> postCrateFriendInvitationPassLinkUrlUseCaseProvider;

  public FriendInviteViewModel_Factory(
      Provider<GetFriendInviteInfoUseCase> getFriendInviteInfoUseCaseProvider,
      Provider<GetInviteeUseCase> getInviteeUseCaseProvider,
      Provider<InviteSendMessageUseCase> inviteSendMessageUseCaseProvider,
      Provider<PostCreateFriendInvitationPassLinkUrlUseCase> postCrateFriendInvitationPassLinkUrlUseCaseProvider) {
    this.getFriendInviteInfoUseCaseProvider = getFriendInviteInfoUseCaseProvider;
    this.getInviteeUseCaseProvider = getInviteeUseCaseProvider;
    this.inviteSendMessageUseCaseProvider = inviteSendMessageUseCaseProvider;
    this.postCrateFriendInvitationPassLinkUrlUseCaseProvider = postCrateFriendInvitationPassLinkUrlUseCaseProvider;
  }

  @Override
  public FriendInviteViewModel get() {
    // The providers are called once each, in the listed order, and a failure in any of them stops
    // construction. The four parameter types all differ, so swapping two arguments would not
    // compile.
    return newInstance(getFriendInviteInfoUseCaseProvider.get(), getInviteeUseCaseProvider.get(), inviteSendMessageUseCaseProvider.get(), postCrateFriendInvitationPassLinkUrlUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling any of them.
   */
  public static FriendInviteViewModel_Factory create(
      Provider<GetFriendInviteInfoUseCase> getFriendInviteInfoUseCaseProvider,
      Provider<GetInviteeUseCase> getInviteeUseCaseProvider,
      Provider<InviteSendMessageUseCase> inviteSendMessageUseCaseProvider,
      Provider<PostCreateFriendInvitationPassLinkUrlUseCase> postCrateFriendInvitationPassLinkUrlUseCaseProvider) {
    return new FriendInviteViewModel_Factory(getFriendInviteInfoUseCaseProvider, getInviteeUseCaseProvider, inviteSendMessageUseCaseProvider, postCrateFriendInvitationPassLinkUrlUseCaseProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, with no providers
   * involved.
   */
  public static FriendInviteViewModel newInstance(
      GetFriendInviteInfoUseCase getFriendInviteInfoUseCase, GetInviteeUseCase getInviteeUseCase,
      InviteSendMessageUseCase inviteSendMessageUseCase,
      PostCreateFriendInvitationPassLinkUrlUseCase postCrateFriendInvitationPassLinkUrlUseCase) {
    return new FriendInviteViewModel(getFriendInviteInfoUseCase, getInviteeUseCase, inviteSendMessageUseCase, postCrateFriendInvitationPassLinkUrlUseCase);
  }
}
