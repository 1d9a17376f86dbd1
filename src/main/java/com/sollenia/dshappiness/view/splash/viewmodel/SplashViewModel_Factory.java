/*
 * Dagger factory that constructs a new SplashViewModel on each get call, passing the
 * UserRepository obtained from its provider at that moment.
 */
package com.sollenia.dshappiness.view.splash.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SplashViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SplashViewModel get() {
    return new SplashViewModel(repoProvider.get());
  }

  /**
   * Stores the provider only; no repository is fetched until get runs.
   */
  public static SplashViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SplashViewModel_Factory(repoProvider);
  }
}
