/*
 * Carries the context of an order entry (company id, table number, takeout flag, entry method and
 * store) as a serializable bean with getters and setters. Two enums classify the entry, the coarse
 * Method and the finer EnterMethod, and they are kept in separate fields that nothing here keeps
 * in step.
 */
package com.syledex.mkseo.passorder.data;

import com.syledex.mkseo.passorder.model.Store;

import java.io.Serializable;

/**
 * Serializing a Ticket also serializes its store field, so a non-null Store must itself be
 * Serializable at run time.
 */
public class Ticket implements Serializable{
    private String company_id;
    /**
     * Boxed types let the table number and takeout flag stay null until set, and the empty
     * constructor leaves every field null.
     */
    private Integer table_no;
    private Boolean isTogo;
    private Method enter_method;
    private EnterMethod enterMethod;
    private Store store;

    /**
     * Sets only company, table and Method; enterMethod, isTogo and store stay null until their
     * setters run.
     */
    public Ticket(String company_id, Integer table_no, Method enter_method) {
        this.company_id = company_id;
        this.table_no = table_no;
        this.enter_method = enter_method;
    }

    public Ticket() {

    }

    public String getCompany_id() {
        return company_id;
    }

    public EnterMethod getEnterMethod() {
        return enterMethod;
    }

    public Method getEnter_method() {
        return enter_method;
    }

    public Store getStore() {
        return store;
    }

    public Integer getTable_no() {
        return table_no;
    }

    public Boolean getTogo() {
        return isTogo;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setEnterMethod(EnterMethod enterMethod) {
        this.enterMethod = enterMethod;
    }

    public void setEnter_method(Method enter_method) {
        this.enter_method = enter_method;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setTable_no(Integer table_no) {
        this.table_no = table_no;
    }

    public void setTogo(Boolean togo) {
        isTogo = togo;
    }

    /**
     * Finer-grained than Method: for example, a QR entry may be recorded here as EXTERNAL_QR,
     * MAIN_QR or STORE_QR.
     */
    public enum EnterMethod {
        EXTERNAL_QR,
        MAIN_QR,
        STORE_QR,
        TAKEOUT_BUTTON,
        STORE_WITHOUT_QR,
        NFC
    }

    public enum Method {
        NFC,
        QR,
        BUTTON,
        EXTERNAL_QR
    }


}
