package com.syledex.mkseo.passorder;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to integer ids that are private to this class. Every constant is a distinct value
 * from 1 to 153 with no gaps or repeats, so each id names exactly one layout. Adding a layout
 * means taking an unused value; reusing one would make two layouts indistinguishable wherever
 * these ids are compared.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids start at 1, not 0. Zero is never assigned, so a zero value cannot be read as any layout
   * here.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCERTIFICATION = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCONNECTEMAIL = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDUPLICATE = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTINTEGRATIONCOMPLETE = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTQUESTION = 6;

  private static final int LAYOUT_ACTIVITYADDBANKACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYADDBANKACCOUNTWEB = 8;

  private static final int LAYOUT_ACTIVITYADDSHARINGPHONE = 9;

  private static final int LAYOUT_ACTIVITYAFFILIATEDSTORE = 10;

  private static final int LAYOUT_ACTIVITYALLEVENTSTORES = 11;

  private static final int LAYOUT_ACTIVITYALLSTORE = 12;

  private static final int LAYOUT_ACTIVITYALLSTOREHOSTEDEVENT = 13;

  private static final int LAYOUT_ACTIVITYAUTOPREPAYMENT = 14;

  private static final int LAYOUT_ACTIVITYAUTOPREPAYMENTRESULT = 15;

  private static final int LAYOUT_ACTIVITYBANKSELECT = 16;

  private static final int LAYOUT_ACTIVITYCALLORDEREVENT = 17;

  private static final int LAYOUT_ACTIVITYCASHRECEIPTS = 18;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 19;

  private static final int LAYOUT_ACTIVITYCHANGEPAYUINFOWEB = 20;

  private static final int LAYOUT_ACTIVITYCHARGECANCEL = 21;

  private static final int LAYOUT_ACTIVITYCHARGECANCELINQUIRY = 22;

  private static final int LAYOUT_ACTIVITYCHARGEREFUNDACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYCHARGEREFUNDCARD = 24;

  private static final int LAYOUT_ACTIVITYCHARGEREFUNDDISABLE = 25;

  private static final int LAYOUT_ACTIVITYCONTACTS = 26;

  private static final int LAYOUT_ACTIVITYCOUPONADD = 27;

  private static final int LAYOUT_ACTIVITYCOUPONEXPIRYHISTORY = 28;

  private static final int LAYOUT_ACTIVITYCOUPONHISTORY = 29;

  private static final int LAYOUT_ACTIVITYDELETEDMILEAGEPOST = 30;

  private static final int LAYOUT_ACTIVITYDETAILMENUIMG = 31;

  private static final int LAYOUT_ACTIVITYEASYPAY = 32;

  private static final int LAYOUT_ACTIVITYEMAILSEARCH = 33;

  private static final int LAYOUT_ACTIVITYFRIENDINVITE = 34;

  private static final int LAYOUT_ACTIVITYFRIENDSEARCH = 35;

  private static final int LAYOUT_ACTIVITYFRIENDSETTING = 36;

  private static final int LAYOUT_ACTIVITYFRIENDSHIPINPUT = 37;

  private static final int LAYOUT_ACTIVITYFRIENDSHIPLOADING = 38;

  private static final int LAYOUT_ACTIVITYFRIENDSHIPRESULT = 39;

  private static final int LAYOUT_ACTIVITYGETREALNAME = 40;

  private static final int LAYOUT_ACTIVITYGIFTAGREEPOPUP = 41;

  /**
   * The three gift card ids (48 to 50) come after the other gift ids (42 to 47) even though they
   * are declared before them. Declaration order does not follow numeric order. Look up a value by
   * its name, never by its position in the list.
   */
  private static final int LAYOUT_ACTIVITYGIFTCARD = 48;

  private static final int LAYOUT_ACTIVITYGIFTCARDPAY = 49;

  private static final int LAYOUT_ACTIVITYGIFTCARDSPLASH = 50;

  /**
   * Continues straight on from 41, so 42 to 47 belong to the entries below and 48 to 50 are
   * already taken above.
   */
  private static final int LAYOUT_ACTIVITYGIFTFRIENDS = 42;

  private static final int LAYOUT_ACTIVITYGIFTFRIENDSSEARCH = 43;

  private static final int LAYOUT_ACTIVITYGIFTPAYFINISH = 44;

  private static final int LAYOUT_ACTIVITYGIFTPRODUCTREFUND = 45;

  private static final int LAYOUT_ACTIVITYGIFTPRODUCTREFUNDRESULT = 46;

  private static final int LAYOUT_ACTIVITYGIFTPRODUCTREMAINPRICE = 47;

  private static final int LAYOUT_ACTIVITYGUIDESTORY = 51;

  private static final int LAYOUT_ACTIVITYINDUCINGPERSONALINFO = 52;

  private static final int LAYOUT_ACTIVITYINVITEES = 53;

  private static final int LAYOUT_ACTIVITYLAUNCHREQUEST = 54;

  private static final int LAYOUT_ACTIVITYLOCATIONINIT = 55;

  private static final int LAYOUT_ACTIVITYLOCATIONLIST = 56;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 57;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECTFROMMAP = 58;

  private static final int LAYOUT_ACTIVITYMAIN = 59;

  private static final int LAYOUT_ACTIVITYMAINEASYTHEMELANDING = 60;

  private static final int LAYOUT_ACTIVITYMAINFIRSTTOPICLANDING = 61;

  private static final int LAYOUT_ACTIVITYMAINFOURTHTOPICLANDING = 62;

  private static final int LAYOUT_ACTIVITYMAINPASSERSTORYTHEMELANDING = 63;

  private static final int LAYOUT_ACTIVITYMAINPASSERTYPELANDING = 64;

  private static final int LAYOUT_ACTIVITYMAINSECONDTOPICLANDING = 65;

  private static final int LAYOUT_ACTIVITYMAINTHIRDTOPICLANDING = 66;

  private static final int LAYOUT_ACTIVITYMAINUTILLANDING = 67;

  private static final int LAYOUT_ACTIVITYMENUOPTIONSELECT = 68;

  private static final int LAYOUT_ACTIVITYMENUSHARINGCHECK = 69;

  private static final int LAYOUT_ACTIVITYMENUSHARINGHOME = 70;

  private static final int LAYOUT_ACTIVITYMENUSHARINGLIST = 71;

  private static final int LAYOUT_ACTIVITYMENUSHARINGONBOARDING = 72;

  private static final int LAYOUT_ACTIVITYMILEAGEMARKETHOME = 73;

  private static final int LAYOUT_ACTIVITYMILEAGEMARKETSEARCH = 74;

  private static final int LAYOUT_ACTIVITYMILEAGEPOSTINFO = 75;

  private static final int LAYOUT_ACTIVITYMILEAGEPRESENT = 76;

  private static final int LAYOUT_ACTIVITYMILEAGEPURCHASE = 77;

  private static final int LAYOUT_ACTIVITYMOREBENEFITPOPUP = 78;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 79;

  private static final int LAYOUT_ACTIVITYMYGIFTCARD = 80;

  private static final int LAYOUT_ACTIVITYMYMILEAGE = 81;

  private static final int LAYOUT_ACTIVITYMYNORMALBILLINGCARD = 82;

  private static final int LAYOUT_ACTIVITYMYNOTIFY = 83;

  private static final int LAYOUT_ACTIVITYMYPASSMONEYBILLINGCARD = 84;

  private static final int LAYOUT_ACTIVITYMYSTORIES = 85;

  private static final int LAYOUT_ACTIVITYNICEPAYPINCHANGEWEB = 86;

  private static final int LAYOUT_ACTIVITYNOT100EVENTNOTCOUPON = 87;

  private static final int LAYOUT_ACTIVITYORDERCASHRECEIPT = 88;

  private static final int LAYOUT_ACTIVITYORDERPOLLING = 89;

  /**
   * Declared before the bank account select entry, yet its value is one higher (91 against 90).
   * This is another place where position and value disagree.
   */
  private static final int LAYOUT_ACTIVITYPASSBANKBOOK = 91;

  private static final int LAYOUT_ACTIVITYPASSBANKSELECTACCOUNT = 90;

  private static final int LAYOUT_ACTIVITYPASSMONEYCHANGERESULT = 92;

  private static final int LAYOUT_ACTIVITYPASSMONEYRECHARGE = 93;

  private static final int LAYOUT_ACTIVITYPASSWORDSEARCH = 94;

  private static final int LAYOUT_ACTIVITYPAYKT = 95;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 96;

  private static final int LAYOUT_ACTIVITYPHONECHANGEFINISH = 97;

  private static final int LAYOUT_ACTIVITYPOSTMILEAGEVALIDITY = 98;

  private static final int LAYOUT_ACTIVITYPRESTORE = 99;

  private static final int LAYOUT_ACTIVITYPRESTOREMENU = 100;

  private static final int LAYOUT_ACTIVITYPRESTOREMENUPHOTODETAIL = 101;

  private static final int LAYOUT_ACTIVITYPRESTOREMENUPHOTOS = 102;

  private static final int LAYOUT_ACTIVITYPRESTOREREVIEW = 103;

  private static final int LAYOUT_ACTIVITYPREPAYMENT = 104;

  private static final int LAYOUT_ACTIVITYPREPAYMENTCANCELCOMPLETE = 105;

  private static final int LAYOUT_ACTIVITYPREPAYMENTHISTORY = 106;

  private static final int LAYOUT_ACTIVITYPREPAYMENTONBOARDING = 107;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 108;

  private static final int LAYOUT_ACTIVITYPUSH = 109;

  private static final int LAYOUT_ACTIVITYRECEIVEGIFTORDERPRODUCTDETAIL = 110;

  private static final int LAYOUT_ACTIVITYREFACTORINGLOGIN = 111;

  private static final int LAYOUT_ACTIVITYREFUND = 112;

  private static final int LAYOUT_ACTIVITYREFUNDHISTORY = 113;

  private static final int LAYOUT_ACTIVITYREFUNDINQUIRY = 114;

  private static final int LAYOUT_ACTIVITYREFUNDRESULT = 115;

  private static final int LAYOUT_ACTIVITYREGISTERVERIFY = 116;

  private static final int LAYOUT_ACTIVITYREMITTANCEMONEYINPUT = 117;

  private static final int LAYOUT_ACTIVITYREMITTANCERESULT = 118;

  private static final int LAYOUT_ACTIVITYREORDER = 119;

  private static final int LAYOUT_ACTIVITYSALESMILEAGE = 120;

  private static final int LAYOUT_ACTIVITYSEARCHEVENTAVAILABLESTORE = 121;

  private static final int LAYOUT_ACTIVITYSENDGIFT = 122;

  private static final int LAYOUT_ACTIVITYSENDGIFTORDERPRODUCTDETAIL = 123;

  private static final int LAYOUT_ACTIVITYSHARE100AFTERCOUPON = 124;

  private static final int LAYOUT_ACTIVITYSHARE100EVENT = 125;

  private static final int LAYOUT_ACTIVITYSHARE100EVENTONBOARDING = 126;

  private static final int LAYOUT_ACTIVITYSHAREEVENTPROMOTION = 127;

  private static final int LAYOUT_ACTIVITYSTOREKT = 128;

  private static final int LAYOUT_ACTIVITYSTOREMAP = 129;

  private static final int LAYOUT_ACTIVITYSTOREMENU = 130;

  private static final int LAYOUT_ACTIVITYSTORESEARCHMAP = 131;

  private static final int LAYOUT_ACTIVITYSURVEYWEB = 132;

  private static final int LAYOUT_ACTIVITYTOGETHERMILEAGE = 133;

  private static final int LAYOUT_ACTIVITYTOGETHERMILEAGEHISTORY = 134;

  private static final int LAYOUT_ACTIVITYURLWEBVIEW = 135;

  private static final int LAYOUT_ACTIVITYUSECOUPON = 136;

  private static final int LAYOUT_ACTIVITYUSEGIFTCARD = 137;

  private static final int LAYOUT_ACTIVITYUSERMILEAGETRADEHISTORY = 138;

  private static final int LAYOUT_ACTIVITYWEBLANDING = 139;

  private static final int LAYOUT_ACTIVITYWITHDRAWALBENEFITGUIDE = 140;

  private static final int LAYOUT_ACTIVITYWITHDRAWALCAUTIONCHECK = 141;

  private static final int LAYOUT_ACTIVITYWITHDRAWALREASON = 142;

  private static final int LAYOUT_ACTIVITYWRITETHANKSGIFTCARD = 143;

  private static final int LAYOUT_ACTIVITYWRITINGSTORYCOMPLETE = 144;

  private static final int LAYOUT_ACTIVITYWRITINGSTORYKT = 145;

  /**
   * Bottom sheet layouts take the block 146 to 153, directly after the last activity id, 145.
   * Every activity id is therefore lower than every bottom sheet id.
   */
  private static final int LAYOUT_BOTTOMSHEETCAUTIONSTORETERMINATIONS = 146;

  private static final int LAYOUT_BOTTOMSHEETCHANGEPASSMONEYCHECK = 147;

  private static final int LAYOUT_BOTTOMSHEETFREESALEMILEAGE = 148;

  private static final int LAYOUT_BOTTOMSHEETGIFTMILEAGEREPLY = 149;

  private static final int LAYOUT_BOTTOMSHEETMENUOPENNOTIFICATION = 150;

  private static final int LAYOUT_BOTTOMSHEETPASSBANKREMITTANCECHECK = 151;

  private static final int LAYOUT_BOTTOMSHEETPHONENUMBERCHANGE = 152;

  /**
   * This is the highest id in use. A new layout appended at the end would take 154, unless it is
   * slotted into the sequence, in which case every later value has to shift and stay unique.
   */
  private static final int LAYOUT_BOTTOMSHEETREFUNDINFOCHECK = 153;
}
