package com.welsato.freevpnfastproxy;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A test of the app in Robolectric with the stand-in server running. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
