package com.syledex.mkseo.passorder.presentation.service;

/**
 * Declares the hook the dependency graph calls to inject the fields of a GeofencingService.
 */
public interface GeofencingService_GeneratedInjector {
  void injectGeofencingService(GeofencingService geofencingService);
}
