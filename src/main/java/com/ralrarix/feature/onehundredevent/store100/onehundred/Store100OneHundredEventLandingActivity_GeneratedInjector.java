/*
 * Declares the hook a Hilt component uses to inject members into the one-hundred event landing
 * activity.
 */
package com.ralrarix.feature.onehundredevent.store100.onehundred;

public interface Store100OneHundredEventLandingActivity_GeneratedInjector {
  void injectStore100OneHundredEventLandingActivity(
      Store100OneHundredEventLandingActivity store100OneHundredEventLandingActivity);
}
