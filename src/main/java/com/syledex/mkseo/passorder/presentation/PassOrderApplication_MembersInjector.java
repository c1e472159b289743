/*
 * Fills four fields of a PassOrderApplication instance from dependency-injection Providers. The
 * constructor or the static create factory captures the providers. injectMembers then calls get on
 * each in a fixed order, worker factory first, and hands the value to a static per-field method
 * that assigns it directly. Because the assignments touch the fields without setters, those fields
 * must be visible from this package. Each injectMembers call asks every provider again, so whether
 * an instance is fresh or shared depends on the provider's scoping.
 */
package com.syledex.mkseo.passorder.presentation;

import androidx.hilt.work.HiltWorkerFactory;

import com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionOnUseCase;
import com.ralrarix.domain.usecase.collectingmarket.SetLocalIsKarrotSharingPromotionOnUseCase;
import com.ralrarix.domain.usecase.visitor.UpsertVisitorUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassOrderApplication_MembersInjector implements MembersInjector<PassOrderApplication> {
  // Providers are stored, not their values, so nothing is built until injectMembers runs.
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<UpsertVisitorUseCase> upsertVisitorUseCaseProvider;

  private final Provider<GetIsKarrotSharingPromotionOnUseCase> getIsKarrotSharingPromotionOnUseCaseProvider;

  private final Provider<SetLocalIsKarrotSharingPromotionOnUseCase> setLocalIsKarrotSharingPromotionOnUseCaseProvider;

  // No null checks are made on the providers; a null one fails only when injectMembers calls get
  // on it.
  public PassOrderApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<UpsertVisitorUseCase> upsertVisitorUseCaseProvider,
      Provider<GetIsKarrotSharingPromotionOnUseCase> getIsKarrotSharingPromotionOnUseCaseProvider,
      Provider<SetLocalIsKarrotSharingPromotionOnUseCase> setLocalIsKarrotSharingPromotionOnUseCaseProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.upsertVisitorUseCaseProvider = upsertVisitorUseCaseProvider;
    this.getIsKarrotSharingPromotionOnUseCaseProvider = getIsKarrotSharingPromotionOnUseCaseProvider;
    this.setLocalIsKarrotSharingPromotionOnUseCaseProvider = setLocalIsKarrotSharingPromotionOnUseCaseProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<PassOrderApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<UpsertVisitorUseCase> upsertVisitorUseCaseProvider,
      Provider<GetIsKarrotSharingPromotionOnUseCase> getIsKarrotSharingPromotionOnUseCaseProvider,
      Provider<SetLocalIsKarrotSharingPromotionOnUseCase> setLocalIsKarrotSharingPromotionOnUseCaseProvider) {
    return new PassOrderApplication_MembersInjector(workerFactoryProvider, upsertVisitorUseCaseProvider, getIsKarrotSharingPromotionOnUseCaseProvider, setLocalIsKarrotSharingPromotionOnUseCaseProvider);
  }

  @Override
  public void injectMembers(PassOrderApplication instance) {
    // A provider that throws in get stops here and leaves the later fields unset.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectUpsertVisitorUseCase(instance, upsertVisitorUseCaseProvider.get());
    injectGetIsKarrotSharingPromotionOnUseCase(instance, getIsKarrotSharingPromotionOnUseCaseProvider.get());
    injectSetLocalIsKarrotSharingPromotionOnUseCase(instance, setLocalIsKarrotSharingPromotionOnUseCaseProvider.get());
  }

  // The annotation records which field of PassOrderApplication this method writes; the method can
  // also be called on its own to set just that field.
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.PassOrderApplication.workerFactory")
  public static void injectWorkerFactory(PassOrderApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.PassOrderApplication.upsertVisitorUseCase")
  public static void injectUpsertVisitorUseCase(PassOrderApplication instance,
      UpsertVisitorUseCase upsertVisitorUseCase) {
    instance.upsertVisitorUseCase = upsertVisitorUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.PassOrderApplication.getIsKarrotSharingPromotionOnUseCase")
  public static void injectGetIsKarrotSharingPromotionOnUseCase(PassOrderApplication instance,
      GetIsKarrotSharingPromotionOnUseCase getIsKarrotSharingPromotionOnUseCase) {
    instance.getIsKarrotSharingPromotionOnUseCase = getIsKarrotSharingPromotionOnUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.PassOrderApplication.setLocalIsKarrotSharingPromotionOnUseCase")
  public static void injectSetLocalIsKarrotSharingPromotionOnUseCase(
      PassOrderApplication instance,
      SetLocalIsKarrotSharingPromotionOnUseCase setLocalIsKarrotSharingPromotionOnUseCase) {
    instance.setLocalIsKarrotSharingPromotionOnUseCase = setLocalIsKarrotSharingPromotionOnUseCase;
  }
}
