package com.sollenia.dshappiness.view.auth;

import com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginActivity's viewModel field from the provider; injection must run before the activity
 * reads the field.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory matching the constructor. The provider is kept, not called, until injection.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> viewModelProvider) {
    return new LoginActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call asks the provider again, so a second injection may swap in a different
    // LoginViewModel.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The value is assigned as given,
   * null included.
   */
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    // Direct field write; the field must stay accessible from this package.
    instance.viewModel = viewModel;
  }
}
