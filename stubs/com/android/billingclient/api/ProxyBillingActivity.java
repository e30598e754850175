package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Part of the Play Billing stand-in (see m.d.a.a.d): the stand-in store has no payment screen, so
 * this activity reports the buy flow to the client's result receiver as cancelled by the user.
 */
public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 1);
        result.putString("DEBUG_MESSAGE", "The user cancelled the purchase.");
        receiver.send(1, result);
        finish();
    }
}
