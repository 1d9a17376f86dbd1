/*
 * Dagger member injector for CustomScannerActivity: it keeps a provider of MineViewModel, and each
 * injectMembers call asks it for a value and writes it straight into the activity's viewModel
 * field.
 */
package com.sollenia.dshappiness.view.home;

import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects CustomScannerActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class CustomScannerActivity_MembersInjector implements MembersInjector<CustomScannerActivity> {
  private final Provider<MineViewModel> viewModelProvider;

  public CustomScannerActivity_MembersInjector(Provider<MineViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CustomScannerActivity> create(
      Provider<MineViewModel> viewModelProvider) {
    return new CustomScannerActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CustomScannerActivity instance) {
    // Provider.get runs on every injection; whether it returns a shared or a new instance depends
    // on the binding's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CustomScannerActivity instance, MineViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
