/*
 * Binds to the advertising-id service, then waits on a one-slot queue for the binder that the
 * connection callback hands over. It makes one raw binder call and reads the reply string. The
 * binding is released in a finally block whether the call returns, times out or throws.
 */
package com.dy.dysdklib.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the advertising id from Google Play services' identifier service over its binder. Must not
 * run on the main thread: it waits for the service to connect.
 */
public class AdvertisingIdClient {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public static String getGoogleAdId(Context context) throws Exception {
        // Capacity one is enough because a single binder is handed over; if another connect
        // arrives, offer finds the slot full and returns false instead of blocking the callback.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null) {
                    binders.offer(service);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play services not available");
        }
        try {
            // Blocks for up to ten seconds; poll returns null on timeout, which becomes an
            // IOException while the outer finally still unbinds.
            IBinder binder = binders.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IOException("Google Play services not connected");
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token must match the service's descriptor, and readException
                // rethrows any exception the service wrote before the string is read.
                data.writeInterfaceToken(DESCRIPTOR);
                binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } finally {
            context.unbindService(connection);
        }
    }
}
