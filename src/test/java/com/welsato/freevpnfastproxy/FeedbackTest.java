/*
 * Tests FeedbackActivity against ServerTest's backend. send fills both fields and submits, checks
 * that the DialogLoading fragment appears, then waits until it is gone. One test reads the JSON
 * body that the backend received. The other stops the server first, so the dialog has to close on
 * the failure.
 */
package com.welsato.freevpnfastproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.welsato.freevpnfastproxy.ui.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 6: feedback reaches the backend under the loading dialog, which closes on the reply or a failure. */
public class FeedbackTest extends ServerTest {

    private FeedbackActivity send() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The feedback text goes into the field named passwordInput, and the body shows it sent as
        // content.
        activity.binding.passwordInput.setText("Fast servers");
        activity.binding.emailInput.setText("me@example.com");
        activity.binding.submitButton.performClick();
        // Running pending transactions makes the dialog fragment findable straight after the
        // click.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DialogLoading"));
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("DialogLoading") == null);
        return activity;
    }

    @Test
    public void feedbackReachesTheBackendAndTheDialogCloses() throws Exception {
        send();
        assertEquals("{\"content\":\"Fast servers\",\"email\":\"me@example.com\"}", server.received.get("send/feedback").get(0));
    }

    @Test
    public void theDialogClosesWhenTheBackendIsDown() throws Exception {
        server.stop();
        send();
        // The stopped server recorded no request, so the dialog closed through the failure path.
        assertNull(server.received.get("send/feedback"));
    }
}
