/*
 * Gives a HouseFragment its view model: the provider stored at construction is read on every
 * injectMembers call, and the result is written into the fragment by the static setter.
 */
package com.sollenia.dshappiness.view.house;

import com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HouseFragment.viewModel; the field must stay non-private under this name and type.
 */
public final class HouseFragment_MembersInjector implements MembersInjector<HouseFragment> {
  private final Provider<HouseViewModel> viewModelProvider;

  public HouseFragment_MembersInjector(Provider<HouseViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HouseFragment> create(
      Provider<HouseViewModel> viewModelProvider) {
    return new HouseFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HouseFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HouseFragment instance, HouseViewModel viewModel) {
    // Until this runs, the fragment's field keeps whatever it held before.
    instance.viewModel = viewModel;
  }
}
