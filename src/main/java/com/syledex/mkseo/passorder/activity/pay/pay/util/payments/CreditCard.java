/*
 * Holds a card's name and idx, the list element type that PayService.fetch returns; the class only
 * exposes getters.
 */
package com.syledex.mkseo.passorder.activity.pay.pay.util.payments;

public class CreditCard {
    private String card_name;
    private String idx;

    public String getCard_name() {
        return card_name;
    }

    public String getIdx() {
        return idx;
    }

}
