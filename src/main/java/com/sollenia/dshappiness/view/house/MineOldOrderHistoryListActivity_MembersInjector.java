/*
 * Injects the view model of a MineOldOrderHistoryListActivity, the same view-model type used by
 * MineOrderHistoryListActivity; each injectMembers call reads the provider once and stores the
 * result.
 */
package com.sollenia.dshappiness.view.house;

import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MineOldOrderHistoryListActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class MineOldOrderHistoryListActivity_MembersInjector implements MembersInjector<MineOldOrderHistoryListActivity> {
  /**
   * Read only inside injectMembers, so obtaining a value is deferred until injection time.
   */
  private final Provider<MineOrderHistoryListViewModel> viewModelProvider;

  public MineOldOrderHistoryListActivity_MembersInjector(Provider<MineOrderHistoryListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineOldOrderHistoryListActivity> create(
      Provider<MineOrderHistoryListViewModel> viewModelProvider) {
    return new MineOldOrderHistoryListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MineOldOrderHistoryListActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MineOldOrderHistoryListActivity instance, MineOrderHistoryListViewModel viewModel) {
    // Static, so a caller holding a view model can set it without an injector instance.
    instance.viewModel = viewModel;
  }
}
