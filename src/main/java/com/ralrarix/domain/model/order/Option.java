package com.ralrarix.domain.model.order;

import java.io.Serializable;

/**
 * One option chosen for an ordered {@link Menu}: its identifier, name and the price it adds to one
 * unit of the menu.
 */
public class Option implements Serializable {
    private String identifier;
    private String name;
    private Integer price;

    public String getIdentifier() { return identifier; }
    public String getName() { return name; }
    public Integer getPrice() { return price; }

    public void setIdentifier(String identifier) { this.identifier = identifier; }
    public void setName(String name) { this.name = name; }
    public void setPrice(Integer price) { this.price = price; }
}
