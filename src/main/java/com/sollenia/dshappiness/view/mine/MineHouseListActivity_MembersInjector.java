/*
 * Injects the view model of a MineHouseListActivity: create wraps the provider, and injectMembers
 * obtains one value from it and hands it to the static setter.
 */
package com.sollenia.dshappiness.view.mine;

import com.sollenia.dshappiness.view.mine.viewmodel.MineHouseListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MineHouseListActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class MineHouseListActivity_MembersInjector implements MembersInjector<MineHouseListActivity> {
  /**
   * Final, so the provider chosen at construction serves every injection done by this injector.
   */
  private final Provider<MineHouseListViewModel> viewModelProvider;

  public MineHouseListActivity_MembersInjector(Provider<MineHouseListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineHouseListActivity> create(
      Provider<MineHouseListViewModel> viewModelProvider) {
    return new MineHouseListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MineHouseListActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MineHouseListActivity instance, MineHouseListViewModel viewModel) {
    // Any earlier value is overwritten.
    instance.viewModel = viewModel;
  }
}
