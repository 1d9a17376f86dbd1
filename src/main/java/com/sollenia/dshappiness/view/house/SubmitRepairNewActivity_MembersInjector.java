/*
 * Injects the view model of a SubmitRepairNewActivity: injectMembers asks the stored provider for
 * one value and writes it into the activity through injectViewModel.
 */
package com.sollenia.dshappiness.view.house;

import com.sollenia.dshappiness.view.house.viewmodel.SubmitRepairViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SubmitRepairNewActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class SubmitRepairNewActivity_MembersInjector implements MembersInjector<SubmitRepairNewActivity> {
  private final Provider<SubmitRepairViewModel> viewModelProvider;

  public SubmitRepairNewActivity_MembersInjector(Provider<SubmitRepairViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Equivalent to the constructor; returning the interface type lets callers hold it as a
   * MembersInjector.
   */
  public static MembersInjector<SubmitRepairNewActivity> create(
      Provider<SubmitRepairViewModel> viewModelProvider) {
    return new SubmitRepairNewActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SubmitRepairNewActivity instance) {
    // If the provider throws, the exception leaves this method before the field is assigned.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SubmitRepairNewActivity instance, SubmitRepairViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
