package com.syledex.mkseo.passorder.common.static_vars;

/**
 * Payment gateway settings handed to the payment web page.
 */
public class PayStaticVars {
    /** Merchant identification code of the payment module. */
    public static final String IMP_KEY = "imp00000000";
    /** PG code of KG Inicis for one-off payments. */
    public static final String INICIS = "html5_inicis";
    /** PG code of KG Inicis for billing-key (recurring) payments, with the billing merchant id. */
    public static final String INICIS_BILLING = "html5_inicis.INIBillTst";
}
