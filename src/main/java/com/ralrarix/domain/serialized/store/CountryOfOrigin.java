/*
 * Serializable pair of a country string and an item string, each set and read as given, with no
 * checks, defaults or link between the two.
 */
package com.ralrarix.domain.serialized.store;

import java.io.Serializable;

public class CountryOfOrigin implements Serializable {

    private String country;
    private String item;

    public String getCountry() {
        return country;
    }

    public String getItem() {
        return item;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
