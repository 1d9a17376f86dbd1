/*
 * Sets the view model of a ChooseAreaListActivity: the stored provider is asked for a value on
 * each injectMembers call, and the static setter writes it into the activity.
 */
package com.sollenia.dshappiness.view.house;

import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ChooseAreaListActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class ChooseAreaListActivity_MembersInjector implements MembersInjector<ChooseAreaListActivity> {
  private final Provider<ChooseCommunityListViewModel> viewModelProvider;

  public ChooseAreaListActivity_MembersInjector(Provider<ChooseCommunityListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseAreaListActivity> create(
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    return new ChooseAreaListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseAreaListActivity instance) {
    // The provider is read here rather than in the constructor, so a second call fetches again and
    // overwrites the field.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChooseAreaListActivity instance, ChooseCommunityListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
