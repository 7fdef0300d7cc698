/*
 * Defines a binder callback with one method, sendResult, that carries a Bundle between processes.
 * The stub accepts transaction code 1, unpacks the Bundle if one is present, and passes it to the
 * listener of RemoteCallbackImpl. The proxy writes the interface token, a presence flag and the
 * Bundle, then sends code 1 one-way.
 */
package ucr.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.vpnlib.ucr.RemoteCallbackImpl;

public interface RemoteCallback extends IInterface {
    abstract class RemoteCallbackStub extends Binder implements RemoteCallback {
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query; the reply lets a caller
            // check which interface this binder implements.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("com.northghost.ucr.IRemoteCallback");
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // enforceInterface checks the token the proxy wrote first and throws if it
                // differs. Because code 1 casts this stub to RemoteCallbackImpl, that class must
                // be the one extending it.
                data.enforceInterface("com.northghost.ucr.IRemoteCallback");
                Bundle bundle;
                // A leading int of 0 means no Bundle follows, so the listener gets null; any other
                // value means a parceled Bundle comes next.
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }
                ((RemoteCallbackImpl) this).listener.onResult(bundle);
                return true;
            }
        }

        /**
         * attachInterface registers this object under the descriptor, so queryLocalInterface in
         * the same process returns it directly instead of a proxy.
         */
        public RemoteCallbackStub() {
            attachInterface(this, "com.northghost.ucr.IRemoteCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class RemoteCallbackProxy implements RemoteCallback {
            public IBinder remote;

            public RemoteCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendResult(Bundle result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.northghost.ucr.IRemoteCallback");
                    // The flag 1 tells the stub that a Bundle follows; the stub reads the fields
                    // in exactly this order.
                    _data.writeInt(1);
                    result.writeToParcel(_data, 0);
                    // A one-way call has no reply parcel and does not wait.
                    this.remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    void sendResult(Bundle bundle) throws RemoteException;
}
