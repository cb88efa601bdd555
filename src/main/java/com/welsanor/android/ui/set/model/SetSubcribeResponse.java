/*
 * Result of a subscribe call, carrying only an order number.
 */
package com.welsanor.android.ui.set.model;

public class SetSubcribeResponse {

    public String order_no;
}
