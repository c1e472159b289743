/*
 * Builds a MenuSharingRepositoryImpl for Dagger: the instance holds a Provider for the service,
 * get pulls a service from it and passes it to newInstance, which only calls the constructor.
 */
package com.syledex.mkseo.passorder.data.repository;

import com.syledex.mkseo.passorder.data.server.MenuSharingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuSharingRepositoryImpl_Factory implements Factory<MenuSharingRepositoryImpl> {
  private final Provider<MenuSharingService> menuSharingServiceProvider;

  public MenuSharingRepositoryImpl_Factory(Provider<MenuSharingService> menuSharingServiceProvider) {
    this.menuSharingServiceProvider = menuSharingServiceProvider;
  }

  @Override
  public MenuSharingRepositoryImpl get() {
    // The service is fetched on each call, not when the factory is created, so every get makes a
    // fresh repository.
    return newInstance(menuSharingServiceProvider.get());
  }

  public static MenuSharingRepositoryImpl_Factory create(
      Provider<MenuSharingService> menuSharingServiceProvider) {
    return new MenuSharingRepositoryImpl_Factory(menuSharingServiceProvider);
  }

  public static MenuSharingRepositoryImpl newInstance(MenuSharingService menuSharingService) {
    return new MenuSharingRepositoryImpl(menuSharingService);
  }
}
