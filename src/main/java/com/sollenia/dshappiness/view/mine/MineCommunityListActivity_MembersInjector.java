/*
 * Gives a MineCommunityListActivity its view model, typed as the community view model that the
 * topic list fragments also receive; each injectMembers call reads the provider once.
 */
package com.sollenia.dshappiness.view.mine;

import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MineCommunityListActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class MineCommunityListActivity_MembersInjector implements MembersInjector<MineCommunityListActivity> {
  private final Provider<CommunityViewModel> viewModelProvider;

  public MineCommunityListActivity_MembersInjector(Provider<CommunityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineCommunityListActivity> create(
      Provider<CommunityViewModel> viewModelProvider) {
    return new MineCommunityListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MineCommunityListActivity instance) {
    // The provider's value is fetched before assignment, so a failing provider leaves the
    // activity's field as it was.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MineCommunityListActivity instance, CommunityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
