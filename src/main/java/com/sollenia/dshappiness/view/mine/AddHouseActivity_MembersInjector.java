/*
 * Gives an AddHouseActivity its view model by reading the stored provider on every injectMembers
 * call and assigning the result.
 */
package com.sollenia.dshappiness.view.mine;

import com.sollenia.dshappiness.view.mine.viewmodel.AddHouseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects AddHouseActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class AddHouseActivity_MembersInjector implements MembersInjector<AddHouseActivity> {
  private final Provider<AddHouseViewModel> viewModelProvider;

  public AddHouseActivity_MembersInjector(Provider<AddHouseViewModel> viewModelProvider) {
    // Only stores the provider; nothing is fetched until injectMembers.
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddHouseActivity> create(
      Provider<AddHouseViewModel> viewModelProvider) {
    return new AddHouseActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddHouseActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddHouseActivity instance, AddHouseViewModel viewModel) {
    // Replaces whatever the field held; repeated injection leaves the last provided value.
    instance.viewModel = viewModel;
  }
}
