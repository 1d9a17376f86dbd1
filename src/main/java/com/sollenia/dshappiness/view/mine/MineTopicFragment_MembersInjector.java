/*
 * Sets a MineTopicFragment's pager adapter from a stored provider of FragmentStatePagerAdapter,
 * asked once per injectMembers call.
 */
package com.sollenia.dshappiness.view.mine;

import android.support.v4.app.FragmentStatePagerAdapter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Injects MineTopicFragment.pagerAdapter with the "topic" adapter; the field must stay non-private.
 */
public final class MineTopicFragment_MembersInjector implements MembersInjector<MineTopicFragment> {
  /**
   * Accepts any adapter provider; tying it to the "topic"-named binding, as opposed to the "bill"
   * one used for PropertyPaymentFragment, is up to the caller of create.
   */
  private final Provider<FragmentStatePagerAdapter> pagerAdapterProvider;

  public MineTopicFragment_MembersInjector(Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<MineTopicFragment> create(
      Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    return new MineTopicFragment_MembersInjector(pagerAdapterProvider);
  }

  @Override
  public void injectMembers(MineTopicFragment instance) {
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * The annotation only tags this method; the field write below does not depend on it.
   */
  @Named("topic")
  public static void injectPagerAdapter(
      MineTopicFragment instance, FragmentStatePagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
