/*
 * Maps each data binding variable name used in layouts to an integer id. Ids run from 0 to 50 in
 * ASCII order of the names, so _all comes first because the underscore sorts before lowercase
 * letters. Binding code passes these ids to set a variable or to report that a property changed.
 */
package com.ralrarix.feature.visitor;

public class BR {
  /**
   * Id 0 stands for every property at once; notifying a change with _all makes all bindings of an
   * observable re-evaluate.
   */
  public static final int _all = 0;

  /**
   * The ids come from sorted name order, so code should use these constants and never their
   * literal numbers.
   */
  public static final int activity = 1;

  public static final int bankSelectViewModel = 2;

  public static final int bulkSaleViewModel = 3;

  public static final int buttonVisible = 4;

  public static final int coupon = 5;

  public static final int data = 6;

  public static final int dialog = 7;

  public static final int discountData = 8;

  public static final int fragment = 9;

  public static final int giftCard = 10;

  public static final int giftCardCodeViewModel = 11;

  public static final int giftCardDetailViewModel = 12;

  public static final int giftCardFriendViewModel = 13;

  public static final int giftOrderProductViewModel = 14;

  public static final int holder = 15;

  public static final int imPasserViewModel = 16;

  public static final int isArrow = 17;

  public static final int isExpiry = 18;

  public static final int isNotMaskingEmail = 19;

  public static final int isVisible = 20;

  public static final int item = 21;

  public static final int locationData = 22;

  public static final int myGiftCardViewModel = 23;

  public static final int naverReviewViewModel = 24;

  public static final int notUsable = 25;

  public static final int notice = 26;

  public static final int order = 27;

  public static final int parents = 28;

  public static final int passMoney = 29;

  public static final int phoneNumber = 30;

  public static final int product = 31;

  public static final int purchaseViewModel = 32;

  public static final int rechargeViewModel = 33;

  public static final int refundCheckViewModel = 34;

  public static final int refundViewModel = 35;

  public static final int requestOption = 36;

  public static final int saleMileageViewModel = 37;

  public static final int sideFloatingViewModel = 38;

  public static final int store = 39;

  public static final int storyEnable = 40;

  public static final int title = 41;

  public static final int usedMode = 42;

  public static final int viewHolder = 43;

  /**
   * viewModel and vm below are separate ids, so a layout that declares one name is not set through
   * the other.
   */
  public static final int viewModel = 44;

  public static final int visible = 45;

  public static final int visibleGroupTitle = 46;

  public static final int visibleUnderLine = 47;

  public static final int vm = 48;

  public static final int withdrawalCautionViewModel = 49;

  /**
   * The highest id, which makes 51 constants in all when _all is counted.
   */
  public static final int writeViewModel = 50;
}
