/*
 * Hilt entry point installed in the activity component; its single method lets that component fill
 * PointActivity's injected fields, such as rewardDIAdapter.
 */
package com.syledex.mkseo.passorder.activity.point;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PointActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PointActivity_GeneratedInjector {
  void injectPointActivity(PointActivity pointActivity);
}
