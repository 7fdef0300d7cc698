/*
 * Checks the session service through its Binder: a started session's country and the caller's
 * params come back in the connect result, a raw transaction with code 2 removes the session, and a
 * result sent through the callback proxy reaches its listener. Results go into a blocking queue
 * because the service answers on its own executor thread, so each check waits up to five seconds
 * for one bundle.
 */
package app.vpnlib.ucr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import ucr.aidl.RemoteCallback;
import ucr.aidl.UcrService;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UcrServiceTest {

    @Test
    public void boundServiceStartsConnectsAndRemovesSessions() throws Exception {
        ServiceController<UcrHostService> host = Robolectric.buildService(UcrHostService.class).create();
        IBinder binder = host.get().onBind(new Intent());
        // The proxy sends each call through transact, as a caller in another process would,
        // instead of calling the stub directly.
        UcrService service = new UcrService.UcrServiceStub.UcrServiceProxy(binder);
        BlockingQueue<Bundle> results = new LinkedBlockingQueue<>();
        RemoteCallbackImpl callback = new RemoteCallbackImpl(results::add);

        service.startSession("vpn-1", "br");
        Bundle params = new Bundle();
        params.putString("reason", "m_ui");
        service.connectWithCallback("vpn-1", params, "hydra", "session-1", 40, callback);
        // Start and connect run in order on the service's single thread, so the connect already
        // sees "br"; a timed-out poll returns null and fails the next line.
        Bundle result = results.poll(5, TimeUnit.SECONDS);
        assertEquals("br", result.getString("country"));
        assertEquals("m_ui", result.getString("reason"));
        assertEquals("session-1", result.getString("session"));
        assertEquals(40, result.getInt("hWeightPercent"));

        // Code 2 removes the session, so a later connect finds no country.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.northghost.ucr.IUCRService");
        data.writeString("vpn-1");
        binder.transact(2, data, reply, 0);
        // Rethrows any exception the stub wrote into the reply, so a failed removal fails the test
        // here.
        reply.readException();
        data.recycle();
        reply.recycle();
        service.connectWithCallback("vpn-1", null, "hydra", "session-2", 40, callback);
        // params is null this time, so only the fixed keys are set, and country is null because
        // the removal ran first on the same thread.
        assertNull(results.poll(5, TimeUnit.SECONDS).getString("country"));
        host.destroy();
    }

    @Test
    public void resultThroughBinderProxyReachesListener() throws Exception {
        BlockingQueue<Bundle> results = new LinkedBlockingQueue<>();
        RemoteCallbackImpl callback = new RemoteCallbackImpl(results::add);
        Bundle sent = new Bundle();
        sent.putString("country", "de");
        // The proxy sends the bundle through transact into the local stub, so this checks
        // unmarshalling as well as the hand-off to the listener.
        new RemoteCallback.RemoteCallbackStub.RemoteCallbackProxy(callback).sendResult(sent);
        assertEquals("de", results.poll(5, TimeUnit.SECONDS).getString("country"));
    }
}
