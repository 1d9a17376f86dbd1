/*
 * Gives a ProfileActivity its view model, the same type MineFragment receives, by querying the
 * stored provider on each injectMembers call.
 */
package com.sollenia.dshappiness.view.mine;

import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ProfileActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<MineViewModel> viewModelProvider;

  public ProfileActivity_MembersInjector(Provider<MineViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<MineViewModel> viewModelProvider) {
    return new ProfileActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A provider failure propagates before the assignment, so the field stays unchanged.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ProfileActivity instance, MineViewModel viewModel) {
    // Static, so callers can set the view model directly without a provider.
    instance.viewModel = viewModel;
  }
}
