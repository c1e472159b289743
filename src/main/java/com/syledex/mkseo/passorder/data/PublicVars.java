/*
 * Holds app-wide flags, two strings and an order count as public static fields that any class may
 * read or change without synchronization, starting from the initializers shown.
 */
package com.syledex.mkseo.passorder.data;

public class PublicVars {
    public static String registerMethod;
    public static String registerBirthday;
    public static boolean isCompanyInformationOn = false;
    public static boolean isCompanyReviewOn = false;
    public static boolean isInitRegisterActivity = false;
    public static boolean isSplitOrderType = true;
    public static boolean isMainDialogShowed = false;
    public static boolean isRegisterPhoneVerified = false;
    public static boolean isCardCountModified = false;
    public static boolean isMainDialogModeOn = true;
    public static int activeOrderCount = 0;
}
