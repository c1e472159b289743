/*
 * Builds MapRepositoryImpl objects for Dagger from a Kakao service, the LocalDatabase Room
 * database and a Naver service, each held behind a provider until get() is called. get() resolves
 * them and hands them to newInstance, which calls the constructor.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.room.database.LocalDatabase;
import com.ralrarix.data.service.KakaoService;
import com.ralrarix.data.service.NaverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapRepositoryImpl_Factory implements Factory<MapRepositoryImpl> {
  private final Provider<KakaoService> kakaoServiceProvider;

  /**
   * Holds the LocalDatabase provider under the name locationRoom, and the same database type is
   * also supplied to LocationRepositoryImpl's factory.
   */
  private final Provider<LocalDatabase> locationRoomProvider;

  private final Provider<NaverService> naverServiceProvider;

  public MapRepositoryImpl_Factory(Provider<KakaoService> kakaoServiceProvider,
      Provider<LocalDatabase> locationRoomProvider, Provider<NaverService> naverServiceProvider) {
    this.kakaoServiceProvider = kakaoServiceProvider;
    this.locationRoomProvider = locationRoomProvider;
    this.naverServiceProvider = naverServiceProvider;
  }

  /**
   * Argument order is Kakao, database, Naver, matching the constructor.
   */
  @Override
  public MapRepositoryImpl get() {
    return newInstance(kakaoServiceProvider.get(), locationRoomProvider.get(), naverServiceProvider.get());
  }

  public static MapRepositoryImpl_Factory create(Provider<KakaoService> kakaoServiceProvider,
      Provider<LocalDatabase> locationRoomProvider, Provider<NaverService> naverServiceProvider) {
    return new MapRepositoryImpl_Factory(kakaoServiceProvider, locationRoomProvider, naverServiceProvider);
  }

  public static MapRepositoryImpl newInstance(KakaoService kakaoService,
      LocalDatabase locationRoom, NaverService naverService) {
    return new MapRepositoryImpl(kakaoService, locationRoom, naverService);
  }
}
