/*
 * Dagger member injector for InputCodeActivity: it stores a MineViewModel provider, and
 * injectMembers takes one instance from it and writes it to the activity's viewModel.
 */
package com.sollenia.dshappiness.view.home;

import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects InputCodeActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class InputCodeActivity_MembersInjector implements MembersInjector<InputCodeActivity> {
  private final Provider<MineViewModel> viewModelProvider;

  public InputCodeActivity_MembersInjector(Provider<MineViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InputCodeActivity> create(
      Provider<MineViewModel> viewModelProvider) {
    return new InputCodeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InputCodeActivity instance) {
    // One provider call per injection; the same injector can fill several activities.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can also be set with a given view model without a provider.
   */
  public static void injectViewModel(InputCodeActivity instance, MineViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
