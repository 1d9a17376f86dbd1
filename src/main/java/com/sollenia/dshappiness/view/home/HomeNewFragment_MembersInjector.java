/*
 * Fills HomeNewFragment.viewModel through Dagger: the injector holds the HomeViewModel provider
 * passed to create, and each injectMembers call takes one value from it and hands it to
 * injectViewModel.
 */
package com.sollenia.dshappiness.view.home;

import com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HomeNewFragment.viewModel; the field must stay non-private under this name and type.
 */
public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  private final Provider<HomeViewModel> viewModelProvider;

  public HomeNewFragment_MembersInjector(Provider<HomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeNewFragment> create(
      Provider<HomeViewModel> viewModelProvider) {
    return new HomeNewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HomeNewFragment instance, HomeViewModel viewModel) {
    // Any earlier value of the field is overwritten on each injection.
    instance.viewModel = viewModel;
  }
}
