/*
 * Holds the app's custom permission names as string constants, each prefixed with the app's
 * package name.
 */
package com.sollenia.dshappiness;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.sollenia.dshappiness.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.sollenia.dshappiness.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.sollenia.dshappiness.permission.MIPUSH_RECEIVE";
  }
}
