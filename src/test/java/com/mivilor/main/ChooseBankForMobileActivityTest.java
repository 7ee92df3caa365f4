/*
 * Opens the mobile bank chooser with no order id against a local store server, then checks that it
 * requested the session order's payment methods and that its progress dialog is no longer showing.
 * The host and server are built before each test and stopped after it, so no state carries between
 * tests.
 */
package com.mivilor.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older mobile bank chooser: for the order not yet placed (no order id) it asks for the
 * session order's payment methods before its banks.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseBankForMobileActivityTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        // The returned server keeps a log of received requests, and the assertion searches that
        // log for the payment-methods call.
        server = host.startServer();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void withoutAnOrderItAsksForTheSessionOrdersPaymentMethodsAndEndsItsProgress() throws Exception {
        host.open(new Intent().setClassName(host.app, ChooseBankForMobileActivity.class.getName()));
        // Takes a two-second quiet span and an absolute deadline twenty seconds ahead; the checks
        // below read the server log and the dialog only after this returns.
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        assertTrue(server.received().contains("POST /centralmobile/servlet/CentralMobileFacadeJsonServlet/getPaymentMethodsForSessionOrderV2"));
        assertFalse(((ChooseBankForMobileActivity) host.top()).isProgressShowing());
    }
}
