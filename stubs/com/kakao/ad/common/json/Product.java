// Stand-in for com.kakao.ad.common.json.Product of the Kakao ad tracker (not served by any
// registry): one purchased product of a Purchase event.
package com.kakao.ad.common.json;

public class Product {
    public String name;
    public int quantity;
    public double price;
}
