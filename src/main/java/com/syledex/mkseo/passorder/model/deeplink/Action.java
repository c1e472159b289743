/*
 * Serializable Action type with no fields of its own; its nested Type enum names nine deep-link
 * action constants, with NONE listed first.
 */
package com.syledex.mkseo.passorder.model.deeplink;

import java.io.Serializable;

public class Action implements Serializable {

    public enum Type {
        NONE,
        SHOW_PRE_STORE_MENU_PHOTOS,
        SHOW_COLLECT_TOGETHER_AND_SCROLL_SENT,
        SHOW_COLLECT_TOGETHER_AND_SCROLL_RECEIVED,
        SHOW_COLLECT_TOGETHER_AND_SCROLL_FRIEND,
        SHOW_MY_GIFT_PRODUCT,
        SHOW_SEND_GIFT_PRODUCT,
        SHOW_RECEIVE_GIFT_PRODUCT,
        SHOW_SEND_GIFT_PRODUCT_THANKS_CARD
    }
}
