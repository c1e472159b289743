/*
 * Holds one store event: its name, a list of general foods, two order limits and an order list,
 * all settable after construction. The only constructor takes all six values, so there is no empty
 * form. Nothing checks or defaults the values, so every getter may return null.
 */
package com.syledex.mkseo.passorder.model;

import java.io.Serializable;
import java.util.List;

public class StoreEvent implements Serializable {
    private String identifier; // 스토어 이벤트 id
    private String name; // 스토어 이벤트명
    private List<String> general_foods;
    private Integer order_limit;
    private Integer order_max_limit;
    private List<String> order_list;

    /**
     * Both lists are kept as passed, without copying, so the caller and this event share them and
     * a change by either side shows in the other.
     */
    public StoreEvent(String identifier, String name, List<String> general_foods, Integer order_limit, Integer order_max_limit, List<String> order_list) {
        this.identifier = identifier;
        this.name = name;
        this.general_foods = general_foods;
        this.order_limit = order_limit;
        this.order_max_limit = order_max_limit;
        this.order_list = order_list;
    }

    public List<String> getGeneral_foods() {
        return general_foods;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    /**
     * order_limit and order_max_limit are independent nullable Integers; nothing here enforces any
     * relation between them.
     */
    public Integer getOrder_limit() {
        return order_limit;
    }

    public List<String> getOrder_list() {
        return order_list;
    }

    public Integer getOrder_max_limit() {
        return order_max_limit;
    }

    /**
     * Setters replace the field outright, including with null, and keep the given list object
     * itself.
     */
    public void setGeneral_foods(List<String> general_foods) {
        this.general_foods = general_foods;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_limit(Integer order_limit) {
        this.order_limit = order_limit;
    }

    public void setOrder_list(List<String> order_list) {
        this.order_list = order_list;
    }

    public void setOrder_max_limit(Integer order_max_limit) {
        this.order_max_limit = order_max_limit;
    }
}
