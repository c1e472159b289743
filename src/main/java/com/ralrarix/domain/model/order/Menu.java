/*
 * Describes one ordered menu item: its name, unit price, count, options, cup and discount events;
 * it implements Serializable. It derives two prices. getPriceIncludeOptions adds every option's
 * price to the base price. getPriceConsidering100Event adds back the discount of the first 100-won
 * deal event it finds. The constructor does not set identifier, requests or collecting status.
 */
package com.ralrarix.domain.model.order;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.domain.enumset.event.OrderMenuEventType;
import com.ralrarix.domain.serialized.order.ResponseOrderCup;
import com.ralrarix.domain.serialized.order.ResponseOrderMenuEvent;

import java.io.Serializable;
import java.util.List;

public class Menu implements Serializable {
    private String name;
    private Integer price;
    private Integer count;
    private Integer discount_kinds;
    private String food_identifier;
    private String requests;
    private List<Option> options;
    private String identifier;
    private Integer collecting_status;
    private boolean isCollectEvent = true;
    /**
     * Gson reads and writes this list under the key event_discounts, not under the field name.
     */
    @SerializedName("event_discounts")
    private List<ResponseOrderMenuEvent> events;

    private ResponseOrderCup cup;

    public Menu(int count, String name, int price, int discount_kinds, String food_identifier, List<Option> options,
                List<ResponseOrderMenuEvent> events, ResponseOrderCup cup) {
        this.count = count;
        this.name = name;
        this.price = price;
        this.discount_kinds = discount_kinds;
        this.food_identifier = food_identifier;
        this.options = options;
        this.events = events;
        this.cup = cup;
    }

    /**
     * The first event of either the store or the brand 100-won deal type decides the result: price
     * plus that event's discount, e.g. 100 + 3900 = 4000. With no matching event the plain price
     * is returned. A null events list makes the loop throw.
     */
    public Integer getPriceConsidering100Event() {
        for (ResponseOrderMenuEvent event : events) {
            OrderMenuEventType eventType = OrderMenuEventType.Companion.fromString(event.getOrderMenuEventType());

            if (eventType == OrderMenuEventType.STORE_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU
                    || eventType == OrderMenuEventType.BRAND_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU) {
                        return price + event.getDiscount();
            }
        }

        return price;
    }
    /**
     * Null, or any value other than 1, counts as false.
     */
    public Boolean getCollecting_status() {
        if (collecting_status == null) return false;
        return collecting_status == 1;
    }

    /**
     * Gives the price of one unit, since count is not applied, e.g. 3000 with options at 500 and
     * 300 gives 3800. A null options list or a null price throws.
     */
    public int getPriceIncludeOptions() {
        int options_price = 0;
        for (Option option : options) {
            options_price += option.getPrice();
        }
        return price + options_price;
    }


    public Integer getCount() { return count; }
    public ResponseOrderCup getCup() { return cup; }
    public Integer getDiscount_kinds() { return discount_kinds; }
    public List<ResponseOrderMenuEvent> getEvents() { return events; }
    public String getFood_identifier() { return food_identifier; }
    public String getIdentifier() { return identifier; }
    public boolean getIsCollectEvent() { return isCollectEvent; }
    public String getName() { return name; }
    public List<Option> getOptions() { return options; }
    public Integer getPrice() { return price; }
    public String getRequests() { return requests; }

    public void setCount(Integer count) { this.count = count; }
    public void setCup(ResponseOrderCup cup) { this.cup = cup; }
    public void setDiscount_kinds(Integer discount_kinds) { this.discount_kinds = discount_kinds; }
    public void setFood_identifier(String food_identifier) { this.food_identifier = food_identifier; }
    public void setIdentifier(String identifier) { this.identifier = identifier; }
    public void setIsCollectEvent(boolean isCollectEvent) { this.isCollectEvent = isCollectEvent; }
    public void setName(String name) { this.name = name; }
    public void setOptions(List<Option> options) { this.options = options; }
    public void setPrice(Integer price) { this.price = price; }
    public void setRequests(String requests) { this.requests = requests; }
}
