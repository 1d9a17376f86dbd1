/*
 * Gives an existing CommunityFragment its CommunityViewModel. injectMembers fetches one from the
 * held provider and delegates the assignment to the static setter, which also works on its own
 * when the caller already has a view model.
 */
package com.sollenia.dshappiness.view.community;

import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<CommunityViewModel> viewModelProvider;

  public CommunityFragment_MembersInjector(Provider<CommunityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<CommunityViewModel> viewModelProvider) {
    return new CommunityFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // Each injection queries the provider again, so a second call can leave the fragment holding a
    // different view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CommunityFragment instance, CommunityViewModel viewModel) {
    // Writes the field directly, so it must be package-visible; passing a null fragment throws
    // NullPointerException.
    instance.viewModel = viewModel;
  }
}
