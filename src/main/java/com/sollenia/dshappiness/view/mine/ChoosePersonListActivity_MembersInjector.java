/*
 * Assigns a ChoosePersonListActivity its view model from the stored provider, with one provider
 * lookup for every injectMembers call.
 */
package com.sollenia.dshappiness.view.mine;

import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ChoosePersonListActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class ChoosePersonListActivity_MembersInjector implements MembersInjector<ChoosePersonListActivity> {
  private final Provider<ChooseCommunityListViewModel> viewModelProvider;

  public ChoosePersonListActivity_MembersInjector(Provider<ChooseCommunityListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChoosePersonListActivity> create(
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    // Same result as calling the constructor; the provider is stored, not queried.
    return new ChoosePersonListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChoosePersonListActivity instance) {
    // A provider exception propagates from here with the field still unchanged.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChoosePersonListActivity instance, ChooseCommunityListViewModel viewModel) {
    // Static, so callers can assign a view model without going through the provider.
    instance.viewModel = viewModel;
  }
}
