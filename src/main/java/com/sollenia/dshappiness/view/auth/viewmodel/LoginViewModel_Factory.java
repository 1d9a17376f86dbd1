/*
 * Supplies LoginViewModel objects, each given the UserRepository that the held provider returns
 * when the view model is built.
 */
package com.sollenia.dshappiness.view.auth.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> repoProvider;

  public LoginViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call makes a new view model; the repository is fetched anew from the provider, so
    // sharing depends on how that provider is scoped.
    return new LoginViewModel(repoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new LoginViewModel_Factory(repoProvider);
  }
}
