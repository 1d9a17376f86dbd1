/*
 * Sets the viewModel field of an existing CommunityChildFragment to a CommunityNewViewModel.
 * injectMembers pulls the value from the held provider and routes it through the static setter,
 * which also lets callers inject a view model they already hold.
 */
package com.sollenia.dshappiness.view.community;

import com.sollenia.dshappiness.view.community.viewmodel.CommunityNewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityChildFragment_MembersInjector implements MembersInjector<CommunityChildFragment> {
  private final Provider<CommunityNewViewModel> viewModelProvider;

  public CommunityChildFragment_MembersInjector(Provider<CommunityNewViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommunityChildFragment> create(
      Provider<CommunityNewViewModel> viewModelProvider) {
    return new CommunityChildFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CommunityChildFragment instance) {
    // A fresh provider lookup happens on each call, so repeated injection may swap in another view
    // model instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CommunityChildFragment instance, CommunityNewViewModel viewModel) {
    // Assigns the field directly, which needs it to be visible from this package; a null fragment
    // throws NullPointerException.
    instance.viewModel = viewModel;
  }
}
