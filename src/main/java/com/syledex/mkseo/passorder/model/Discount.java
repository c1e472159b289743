/*
 * Holds one discount entry with a name, kind, price, discount amount and status, all mutable
 * through setters. It can be built complete through the six-argument constructor, or built empty
 * through the no-argument one and filled field by field. Nothing validates or defaults the values,
 * so every getter may return null and unboxing one needs a check first. Store keeps its discounts
 * in a Discount type from another package, not this one.
 */
package com.syledex.mkseo.passorder.model;

import java.io.Serializable;

public class Discount implements Serializable {
    private String identifier; // 할인 id
    private String name;
    private Integer kind;
    private Float price;
    private Float discount;
    private Integer status;

    public Discount(String identifier, String name, Integer kind, Float price, Float discount, Integer status) {
        this.identifier = identifier;
        this.name = name;
        this.kind = kind;
        this.price = price;
        this.discount = discount;
        this.status = status;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public Discount() {

    }

    public Float getDiscount() {
        return this.discount;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public Integer getKind() {
        return this.kind;
    }

    public String getName() {
        return this.name;
    }

    public Float getPrice() {
        return this.price;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
