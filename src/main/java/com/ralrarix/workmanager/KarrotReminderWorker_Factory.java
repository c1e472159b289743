/*
 * Builds reminder workers by combining the Context and WorkerParameters supplied at run time with
 * an ActivityNavigator taken from an injected provider.
 */
package com.ralrarix.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralrarix.core_ui.navigator.ActivityNavigator;

import javax.inject.Provider;

public final class KarrotReminderWorker_Factory {
    private final Provider<ActivityNavigator> activityNavigatorProvider;

  public KarrotReminderWorker_Factory(Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public KarrotReminderWorker get(Context appContext, WorkerParameters workerParams) {
    // The navigator provider is queried on each call, and every call constructs a new worker
    // through newInstance.
    return newInstance(appContext, workerParams, activityNavigatorProvider.get());
  }

  public static KarrotReminderWorker_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new KarrotReminderWorker_Factory(activityNavigatorProvider);
  }

  /**
   * Calls the worker constructor directly with arguments in the order context, parameters,
   * navigator.
   */
  public static KarrotReminderWorker newInstance(Context appContext,
      WorkerParameters workerParams, ActivityNavigator activityNavigator) {
    return new KarrotReminderWorker(appContext, workerParams, activityNavigator);
  }
}
