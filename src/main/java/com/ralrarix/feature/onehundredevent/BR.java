/*
 * Gives each data binding variable name an integer id, which bindings and the mapper use in place
 * of the name. Ids run from 0 upward with no gaps. After _all, the names are in alphabetical
 * order, so adding a name shifts the id of every name after it. The mapper in this module uses the
 * same ids as keys in its id-to-name lookup.
 */
package com.ralrarix.feature.onehundredevent;

  public class BR {
  /**
   * Id 0 is reserved for _all, which stands for every property at once rather than one named
   * variable.
   */
  public final static int _all = 0;
  /**
   * The mapper's lookup keys this entry and _all by the literals 1 and 0 rather than by these
   * constants, so these two values must stay as they are.
   */
  public final static int activity = 1;
  public final static int bankSelectViewModel = 2;
  public final static int bulkSaleViewModel = 3;
  public final static int buttonVisible = 4;
  public final static int coupon = 5;
  public final static int data = 6;
  public final static int dialog = 7;
  public final static int discountData = 8;
  public final static int fragment = 9;
  public final static int giftCard = 10;
  public final static int giftCardCodeViewModel = 11;
  public final static int giftCardDetailViewModel = 12;
  public final static int giftCardFriendViewModel = 13;
  public final static int giftOrderProductViewModel = 14;
  public final static int holder = 15;
  public final static int imPasserViewModel = 16;
  public final static int isArrow = 17;
  public final static int isExpiry = 18;
  public final static int isNotMaskingEmail = 19;
  public final static int isVisible = 20;
  public final static int item = 21;
  public final static int locationData = 22;
  public final static int myGiftCardViewModel = 23;
  public final static int naverReviewViewModel = 24;
  public final static int notUsable = 25;
  public final static int notice = 26;
  public final static int order = 27;
  public final static int parents = 28;
  public final static int passMoney = 29;
  public final static int phoneNumber = 30;
  public final static int product = 31;
  public final static int purchaseViewModel = 32;
  public final static int rechargeViewModel = 33;
  public final static int refundCheckViewModel = 34;
  public final static int refundViewModel = 35;
  public final static int requestOption = 36;
  public final static int saleMileageViewModel = 37;
  public final static int sideFloatingViewModel = 38;
  public final static int store = 39;
  public final static int storyEnable = 40;
  public final static int title = 41;
  public final static int usedMode = 42;
  public final static int viewHolder = 43;
  public final static int viewModel = 44;
  public final static int visible = 45;
  public final static int visibleGroupTitle = 46;
  public final static int visibleUnderLine = 47;
  /**
   * This is a separate id from viewModel at 44; a layout variable named vm binds to this id only.
   */
  public final static int vm = 48;
  public final static int withdrawalCautionViewModel = 49;
  public final static int writeViewModel = 50;
}
