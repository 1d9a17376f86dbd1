/*
 * Dagger member injector for NotificationCenterFragment: it keeps a provider of the qualified
 * pager adapter, and injectMembers takes one adapter from it and assigns pagerAdapter.
 */
package com.sollenia.dshappiness.view.home;

import android.support.v4.app.FragmentStatePagerAdapter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Injects NotificationCenterFragment.pagerAdapter with the "notification" adapter; the field must stay non-private.
 */
public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  private final Provider<FragmentStatePagerAdapter> pagerAdapterProvider;

  public NotificationCenterFragment_MembersInjector(Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<NotificationCenterFragment> create(
      Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    return new NotificationCenterFragment_MembersInjector(pagerAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // Each injection asks the provider again, so a fragment injected a second time gets whatever
    // the binding returns then.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * Carries the same qualifier as the field it sets.
   */
  @Named("notification")
  public static void injectPagerAdapter(
      NotificationCenterFragment instance, FragmentStatePagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
