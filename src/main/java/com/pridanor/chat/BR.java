/*
 * Integer ids of the binding variables, numbered 0 to 10 in alphabetical order of their names. By
 * the data-binding convention, _all at 0 means every variable at once.
 */
package com.pridanor.chat;

/** Binding variable ids, as DataBinderMapperImpl's InnerBrLookup lists them. */
public class BR {
  public static final int _all = 0;

  public static final int balance = 1;

  public static final int bindInfo = 2;

  public static final int gender = 3;

  public static final int info = 4;

  public static final int mSex = 5;

  public static final int rank = 6;

  public static final int rankType = 7;

  public static final int user = 8;

  public static final int userId = 9;

  public static final int viewModel = 10;
}
