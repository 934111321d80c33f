/*
 * Holds what a checkout charges for and who pays. The nested Builder fills type, item id, price,
 * currency and payer on one instance. id and status have no Builder setter, so they can only be
 * set through the plain setters afterwards.
 */
package com.brivonor.letsplay.checkout;

import com.brivonor.letsplay.core.Person;

/**
 * What a checkout pays for: an item of a type (e.g. "play") with its id, price and currency, and
 * the person it is paid for. Built with CheckoutItem.Builder.
 */
public class CheckoutItem {

    private String id;
    private String status;
    private String type;
    private String currency;
    /**
     * This is a boxed Long, so it is null until set. The Builder takes a primitive long, so an
     * item built with setItemId always has a value here.
     */
    private Long itemId;
    /**
     * The price is a float with no rounding, in the unit given by currency.
     */
    private float price;
    private Person payer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public Person getPayer() {
        return payer;
    }

    public void setPayer(Person payer) {
        this.payer = payer;
    }

    /**
     * Chained setters for a new CheckoutItem.
     */
    public static class Builder {

        /**
         * Every Builder call writes straight into this one instance.
         */
        private final CheckoutItem item = new CheckoutItem();

        public Builder setType(String type) {
            item.setType(type);
            return this;
        }

        public Builder setItemId(long itemId) {
            item.setItemId(itemId);
            return this;
        }

        public Builder setPrice(float price) {
            item.setPrice(price);
            return this;
        }

        public Builder setCurrency(String currency) {
            item.setCurrency(currency);
            return this;
        }

        public Builder setPayer(Person payer) {
            item.setPayer(payer);
            return this;
        }

        public CheckoutItem build() {
            // The same instance is returned on every call. Builder calls made after build still
            // change the item already handed out.
            return item;
        }
    }
}
