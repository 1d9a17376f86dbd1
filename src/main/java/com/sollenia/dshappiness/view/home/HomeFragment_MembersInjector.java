/*
 * Dagger member injector for HomeFragment: create or the constructor stores a HomeViewModel
 * provider, and injectMembers pulls one value from it and assigns HomeFragment.viewModel directly.
 */
package com.sollenia.dshappiness.view.home;

import com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HomeFragment.viewModel; the field must stay non-private under this name and type.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModel> viewModelProvider;

  public HomeFragment_MembersInjector(Provider<HomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModel> viewModelProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static setter also lets a caller set the field with a given view model, without the
   * provider.
   */
  public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
