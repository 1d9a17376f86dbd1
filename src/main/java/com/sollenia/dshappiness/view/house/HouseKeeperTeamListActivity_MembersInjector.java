/*
 * Supplies the view model of a HouseKeeperTeamListActivity: the constructor only stores the
 * provider, and injectMembers gets one value from it and writes it into the activity's field.
 */
package com.sollenia.dshappiness.view.house;

import com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HouseKeeperTeamListActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class HouseKeeperTeamListActivity_MembersInjector implements MembersInjector<HouseKeeperTeamListActivity> {
  private final Provider<HouseKeeperTeamListViewModel> viewModelProvider;

  public HouseKeeperTeamListActivity_MembersInjector(Provider<HouseKeeperTeamListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory returning the interface type; it does the same as calling the constructor with
   * the same provider.
   */
  public static MembersInjector<HouseKeeperTeamListActivity> create(
      Provider<HouseKeeperTeamListViewModel> viewModelProvider) {
    return new HouseKeeperTeamListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HouseKeeperTeamListActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HouseKeeperTeamListActivity instance, HouseKeeperTeamListViewModel viewModel) {
    // Replaces any value the field already held.
    instance.viewModel = viewModel;
  }
}
