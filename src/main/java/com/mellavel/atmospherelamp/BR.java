/*
 * Integer ids for the data-binding variables used by this app's layouts; _all is 0 and the other
 * names take 1 to 18 in alphabetical order.
 */
package com.mellavel.atmospherelamp;

public class BR {
  public static final int _all = 0;

  public static final int accountViewModel = 1;

  public static final int bean = 2;

  public static final int bodyViewModel = 3;

  public static final int checked = 4;

  public static final int descColor = 5;

  public static final int detail = 6;

  public static final int goneImage = 7;

  public static final int goneRight = 8;

  public static final int icon = 9;

  public static final int isGone = 10;

  public static final int lineColor = 11;

  public static final int loadMoreState = 12;

  public static final int page = 13;

  public static final int price = 14;

  public static final int priceVM = 15;

  public static final int title = 16;

  public static final int titleColor = 17;

  /**
   * The same id-to-name pairs are repeated in DataBinderMapperImpl's InnerBrLookup, so both lists
   * must change together.
   */
  public static final int viewModel = 18;
}
