/*
 * Sets the view model of a MineOrderHistoryListActivity by asking the held provider for a value
 * whenever injectMembers runs and assigning it through the static helper.
 */
package com.sollenia.dshappiness.view.house;

import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MineOrderHistoryListActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class MineOrderHistoryListActivity_MembersInjector implements MembersInjector<MineOrderHistoryListActivity> {
  private final Provider<MineOrderHistoryListViewModel> viewModelProvider;

  public MineOrderHistoryListActivity_MembersInjector(Provider<MineOrderHistoryListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineOrderHistoryListActivity> create(
      Provider<MineOrderHistoryListViewModel> viewModelProvider) {
    return new MineOrderHistoryListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MineOrderHistoryListActivity instance) {
    // Injection happens in two steps, fetch then assign, so an exception thrown by the provider
    // leaves the field untouched.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MineOrderHistoryListActivity instance, MineOrderHistoryListViewModel viewModel) {
    // Later calls overwrite this value.
    instance.viewModel = viewModel;
  }
}
