/*
 * Integer ids for the bindable variable and property names that binding classes compare in
 * setVariable and pass to notifyPropertyChanged. _all (0) signals that every property of an
 * observed object changed, which is the only case onChangeVm in AddHouseActivityBinding acts on.
 */
package com.sollenia.dshappiness;

public class BR {
  public static final int _all = 0;

  public static final int appPresenter = 1;

  public static final int checkOrder = 2;

  public static final int code = 3;

  public static final int houseKeeperImg = 4;

  public static final int houseProjectScore = 5;

  public static final int item = 6;

  public static final int items = 7;

  public static final int myPendingBill = 8;

  public static final int nowPhone = 9;

  public static final int number = 10;

  public static final int phone = 11;

  public static final int presenter = 12;

  public static final int presenterApp = 13;

  public static final int showView = 14;

  public static final int showVisibility = 15;

  public static final int userinfo = 16;

  public static final int vm = 17;
}
