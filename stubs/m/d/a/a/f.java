package m.d.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Part of the Play Billing stand-in (see d): the buy flow's parameters: a account id, b the SKU to
 * replace, c its purchase token, d profile id, e proration mode, f the SKUs, g a VR flow.
 */
public final class f {
    public String a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public f(Object unused) {
    }
}
