// Stand-in for com.kakao.ad.common.json.Purchase of the Kakao ad tracker (not served by any
// registry): the purchase event.
package com.kakao.ad.common.json;

import java.util.Currency;
import java.util.List;

public class Purchase extends Event {
    public List<Product> products;
    public Currency currency;
    public int total_quantity;
    public double total_price;
}
