/*
 * Builds ContactsViewModel objects from six providers, one for each constructor argument. The
 * providers are stored once, either by the constructor or through create(). Each get() call asks
 * every provider for a value and hands the six results, in a fixed order, to newInstance, which
 * runs the constructor. Nothing is cached here, so repeated get() calls return separate view model
 * objects.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.invite.InviteSendMessageUseCase;
import com.ralrarix.domain.usecase.invite.PostCheckPasserUseCase;
import com.ralrarix.domain.usecase.passlink.PostCreateFriendInvitationPassLinkUrlUseCase;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  /**
   * Providers are kept instead of resolved values so that dependencies are fetched when get()
   * runs, not when this factory is built.
   */
  private final Provider<PostCheckPasserUseCase> postCheckPasserUseCaseProvider;

  private final Provider<InviteSendMessageUseCase> inviteSendMessageUseCaseProvider;

  private final Provider<PostCreateFriendInvitationPassLinkUrlUseCase> postCrateFriendInvitationPassLinkUrlUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  /**
   * The SavedStateHandle comes through a provider like the use cases, so the view model receives
   * whatever handle that provider returns at the moment get() is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ContactsViewModel_Factory(
      Provider<PostCheckPasserUseCase> postCheckPasserUseCaseProvider,
      Provider<InviteSendMessageUseCase> inviteSendMessageUseCaseProvider,
      Provider<PostCreateFriendInvitationPassLinkUrlUseCase> postCrateFriendInvitationPassLinkUrlUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.postCheckPasserUseCaseProvider = postCheckPasserUseCaseProvider;
    this.inviteSendMessageUseCaseProvider = inviteSendMessageUseCaseProvider;
    this.postCrateFriendInvitationPassLinkUrlUseCaseProvider = postCrateFriendInvitationPassLinkUrlUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Each provider is called once per get(), left to right, so a provider that throws stops the
    // build before the constructor runs. The order must match newInstance's parameters; since all
    // six types differ, a swapped pair fails to compile.
    return newInstance(postCheckPasserUseCaseProvider.get(), inviteSendMessageUseCaseProvider.get(), postCrateFriendInvitationPassLinkUrlUseCaseProvider.get(), userUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and resolves nothing until
   * get() is called.
   */
  public static ContactsViewModel_Factory create(
      Provider<PostCheckPasserUseCase> postCheckPasserUseCaseProvider,
      Provider<InviteSendMessageUseCase> inviteSendMessageUseCaseProvider,
      Provider<PostCreateFriendInvitationPassLinkUrlUseCase> postCrateFriendInvitationPassLinkUrlUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ContactsViewModel_Factory(postCheckPasserUseCaseProvider, inviteSendMessageUseCaseProvider, postCrateFriendInvitationPassLinkUrlUseCaseProvider, userUseCaseProvider, postFriendContactUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Runs the constructor directly with values that are already resolved, so a caller that holds
   * every dependency can skip the providers.
   */
  public static ContactsViewModel newInstance(PostCheckPasserUseCase postCheckPasserUseCase,
      InviteSendMessageUseCase inviteSendMessageUseCase,
      PostCreateFriendInvitationPassLinkUrlUseCase postCrateFriendInvitationPassLinkUrlUseCase,
      UserUseCase userUseCase, PostFriendContactUseCase postFriendContactUseCase,
      SavedStateHandle savedStateHandle) {
    return new ContactsViewModel(postCheckPasserUseCase, inviteSendMessageUseCase, postCrateFriendInvitationPassLinkUrlUseCase, userUseCase, postFriendContactUseCase, savedStateHandle);
  }
}
