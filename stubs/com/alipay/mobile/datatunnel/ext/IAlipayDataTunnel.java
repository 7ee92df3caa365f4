package com.alipay.mobile.datatunnel.ext;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Alipay datatunnel's AIDL interface IAlipayDataTunnel (the service's one call,
 * startTask). The service runs in the app's own process, so the binder is the Stub itself.
 */
public interface IAlipayDataTunnel extends IInterface {

    boolean startTask(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IAlipayDataTunnel {

        private static final String DESCRIPTOR = "com.alipay.mobile.datatunnel.ext.IAlipayDataTunnel";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAlipayDataTunnel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAlipayDataTunnel ? (IAlipayDataTunnel) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
