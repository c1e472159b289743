/*
 * Dagger factory for MakeKarrotPostSharingContentsUseCase, which needs no dependencies. The
 * factory has no state, so create() hands back one shared instance, while get() still builds a new
 * use case on each call.
 */
package com.ralrarix.domain.usecase.collectingmarket;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MakeKarrotPostSharingContentsUseCase_Factory implements Factory<MakeKarrotPostSharingContentsUseCase> {
  @Override
  public MakeKarrotPostSharingContentsUseCase get() {
    return newInstance();
  }

  public static MakeKarrotPostSharingContentsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MakeKarrotPostSharingContentsUseCase newInstance() {
    return new MakeKarrotPostSharingContentsUseCase();
  }

  @SuppressWarnings("ModifiedButNotUsed")
  private static final class InstanceHolder {
    private static final MakeKarrotPostSharingContentsUseCase_Factory INSTANCE = new MakeKarrotPostSharingContentsUseCase_Factory();
  }
}
