/*
 * Carries one order's fields with plain getters and setters and no checks: each setter stores its
 * value as given, so unset strings stay null and amount stays 0. The cp_ fields and the product
 * fields are all Strings; only amount is numeric.
 */
package com.dy.dysdklib.bean;

/**
 * The game's order, sent to the server to create the payment.
 */
public class MVPPayBean {
    /**
     * An int with no range check; zero or a negative value is stored unchanged.
     */
    private int amount;
    /**
     * Stored exactly as set; nothing here trims it or checks that it is unique.
     */
    private String cp_order_id;
    private String cp_role_id;
    private String cp_role_name;
    private String cp_server_id;
    private String cp_server_name;
    private String product_id;
    private String product_name;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCp_order_id() {
        return cp_order_id;
    }

    public void setCp_order_id(String cp_order_id) {
        this.cp_order_id = cp_order_id;
    }

    public String getCp_role_id() {
        return cp_role_id;
    }

    public void setCp_role_id(String cp_role_id) {
        this.cp_role_id = cp_role_id;
    }

    public String getCp_role_name() {
        return cp_role_name;
    }

    public void setCp_role_name(String cp_role_name) {
        this.cp_role_name = cp_role_name;
    }

    public String getCp_server_id() {
        return cp_server_id;
    }

    public void setCp_server_id(String cp_server_id) {
        this.cp_server_id = cp_server_id;
    }

    public String getCp_server_name() {
        return cp_server_name;
    }

    public void setCp_server_name(String cp_server_name) {
        this.cp_server_name = cp_server_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
