package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Part of the Play Billing stand-in (see m.d.a.a.d): a purchase, read from its JSON. a is that
 * JSON, b its signature; a() is the state (0 unspecified, 1 purchased, 2 pending), b() the token,
 * c() the product id.
 */
public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    public int a() {
        return c.optInt("purchaseState", 1);
    }

    public String b() {
        return c.optString("purchaseToken");
    }

    public String c() {
        return c.optString("productId");
    }

    /** The purchases that a query found. */
    public static final class a {
        public final m.d.a.a.g b;
        public final List<Purchase> a;

        public a(m.d.a.a.g billingResult, List<Purchase> purchases) {
            this.b = billingResult;
            this.a = purchases;
        }
    }
}
