/*
 * Builds FcmTokenRefreshWorker instances from a Context and WorkerParameters given at run time
 * plus a UserRepository and a SharedPrefRepository taken from two held providers. get resolves
 * both providers and hands everything to newInstance, which calls the worker constructor. create
 * and the constructor only store the providers, in the same order the constructor takes them.
 */
package com.ralrarix.workmanager.user;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.UserRepository;

import javax.inject.Provider;

public final class FcmTokenRefreshWorker_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public FcmTokenRefreshWorker_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  public FcmTokenRefreshWorker get(Context appContext, WorkerParameters params) {
    // Arguments go in constructor order: context, params, user repository, then shared-preference
    // repository. Both providers are asked again on every call, so instance sharing depends on
    // their bindings.
    return newInstance(appContext, params, userRepositoryProvider.get(), sharedPrefRepositoryProvider.get());
  }

  public static FcmTokenRefreshWorker_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new FcmTokenRefreshWorker_Factory(userRepositoryProvider, sharedPrefRepositoryProvider);
  }

  public static FcmTokenRefreshWorker newInstance(Context appContext, WorkerParameters params,
      UserRepository userRepository, SharedPrefRepository sharedPrefRepository) {
    return new FcmTokenRefreshWorker(appContext, params, userRepository, sharedPrefRepository);
  }
}
