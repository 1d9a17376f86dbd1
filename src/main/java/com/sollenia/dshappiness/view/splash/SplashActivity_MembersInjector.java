/*
 * Injects a SplashViewModel into an existing SplashActivity. injectMembers pulls one instance from
 * the provider, then delegates to the static injectViewModel, which only assigns the field.
 */
package com.sollenia.dshappiness.view.splash;

import com.sollenia.dshappiness.view.splash.viewmodel.SplashViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> viewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> viewModelProvider) {
    return new SplashActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls the provider once per injection, so injecting again replaces the field with whatever
    // the provider now returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
