/*
 * Writes a PayActivity's view model from a stored provider, one provider lookup per injectMembers
 * call.
 */
package com.sollenia.dshappiness.view.house;

import com.sollenia.dshappiness.view.house.viewmodel.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PayActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  /**
   * Set once in the constructor and final afterwards; the same provider serves every activity this
   * injector is used on.
   */
  private final Provider<PayViewModel> viewModelProvider;

  public PayActivity_MembersInjector(Provider<PayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayViewModel> viewModelProvider) {
    return new PayActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PayActivity instance, PayViewModel viewModel) {
    // Overwrites any previous view model on that activity.
    instance.viewModel = viewModel;
  }
}
