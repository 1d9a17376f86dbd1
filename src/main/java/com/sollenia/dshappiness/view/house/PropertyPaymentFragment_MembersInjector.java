/*
 * Sets a PropertyPaymentFragment's pager adapter rather than a view model: the stored provider
 * yields a FragmentStatePagerAdapter on each injectMembers call, which the static setter assigns.
 */
package com.sollenia.dshappiness.view.house;

import android.support.v4.app.FragmentStatePagerAdapter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Injects PropertyPaymentFragment.pagerAdapter with the "bill" adapter; the field must stay non-private.
 */
public final class PropertyPaymentFragment_MembersInjector implements MembersInjector<PropertyPaymentFragment> {
  /**
   * Any provider of this type is accepted here; pairing it with the "bill"-named binding is left
   * to whoever calls create.
   */
  private final Provider<FragmentStatePagerAdapter> pagerAdapterProvider;

  public PropertyPaymentFragment_MembersInjector(Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<PropertyPaymentFragment> create(
      Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    return new PropertyPaymentFragment_MembersInjector(pagerAdapterProvider);
  }

  @Override
  public void injectMembers(PropertyPaymentFragment instance) {
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * The qualifier tags this injection method with the "bill" name; the assignment itself does not
   * check it.
   */
  @Named("bill")
  public static void injectPagerAdapter(
      PropertyPaymentFragment instance, FragmentStatePagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
