/*
 * Defines a binder service with two calls, startSession and connectWithCallback, along with a stub
 * that dispatches incoming transactions and a proxy that marshals outgoing ones. Transaction codes
 * 1 and 3 map to those two calls, and code 2 removes a session from the implementation's shared
 * sessions collection while holding its lock. For each code the stub casts itself to
 * UcrServiceImpl, so only that class may extend it. The stub must read parcel fields in the same
 * order the proxy writes them, and it writes a no-exception header so the proxy's readException
 * returns normally.
 */
package ucr.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.vpnlib.ucr.StartSessionTask;
import app.vpnlib.ucr.UcrServiceImpl;

public interface UcrService extends IInterface {
    /**
     * Sent as transaction code 1, with the two strings written in vpn, country order.
     */
    void startSession(String vpn, String country);

    public abstract class UcrServiceStub extends Binder implements UcrService {
        public static final int CODE_NONE = 0;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("com.northghost.ucr.IUCRService");
                return true;
            } else if (code == 1) {
                data.enforceInterface("com.northghost.ucr.IUCRService");
                String vpn = data.readString();
                String country = data.readString();
                UcrServiceImpl service = (UcrServiceImpl) this;
                service.executor.execute(new StartSessionTask(service, country, vpn));
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("com.northghost.ucr.IUCRService");
                String session = data.readString();
                UcrServiceImpl service = (UcrServiceImpl) this;
                // Binder calls arrive on a pool of threads, so locking the sessions collection
                // serializes this removal with any other code that locks the same object.
                synchronized (service.sessions) {
                    service.sessions.remove(session);
                }
                reply.writeNoException();
                return true;
            } else if (code != 3) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface("com.northghost.ucr.IUCRService");
                String vpn = data.readString();
                Bundle params = null;
                // A nonzero int means a Bundle follows; zero leaves params null.
                if (data.readInt() != 0) {
                    params = Bundle.CREATOR.createFromParcel(data);
                }
                String mode = data.readString();
                String session = data.readString();
                // This int is read as sent, with no range check on either side.
                int hWeightPercent = data.readInt();
                IBinder binder = data.readStrongBinder();
                RemoteCallback callback;
                // A null binder gives a null callback.
                if (binder == null) {
                    callback = null;
                } else {
                    // If the binder lives in this process, queryLocalInterface returns the stub
                    // itself and calls go to it directly; otherwise a proxy wraps the binder so
                    // that sendResult crosses the process boundary.
                    IInterface localInterface = binder.queryLocalInterface("com.northghost.ucr.IRemoteCallback");
                    callback = localInterface != null && localInterface instanceof RemoteCallback
                            ? (RemoteCallback) localInterface
                            : new RemoteCallback.RemoteCallbackStub.RemoteCallbackProxy(binder);
                }
                ((UcrServiceImpl) this).connectWithCallback(vpn, params, mode, session, hWeightPercent, callback);
                reply.writeNoException();
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Registers this stub under the service descriptor, so a caller in the same process can
         * get it back through queryLocalInterface.
         */
        public UcrServiceStub() {
            attachInterface(this, "com.northghost.ucr.IUCRService");
        }

        public static class UcrServiceProxy implements UcrService {
            public IBinder remote;

            public UcrServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Flags of 0 make this a two-way call that blocks until the stub replies;
             * readException rethrows any exception the stub recorded.
             */
            @Override
            public void startSession(String vpn, String country) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.northghost.ucr.IUCRService");
                        _data.writeString(vpn);
                        _data.writeString(country);
                        this.remote.transact(1, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    // The interface declares no exceptions, so RemoteException passes through unchecked.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void connectWithCallback(String vpn, Bundle params, String mode, String session, int hWeightPercent, RemoteCallback callback) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.northghost.ucr.IUCRService");
                        _data.writeString(vpn);
                        // Writes 1 followed by the Bundle, or only 0 when params is null, matching
                        // how the stub reads code 3.
                        if (params != null) {
                            _data.writeInt(1);
                            params.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeString(mode);
                        _data.writeString(session);
                        _data.writeInt(hWeightPercent);
                        // The callback is sent as a binder object, which the receiver turns back
                        // into a local stub or a proxy.
                        _data.writeStrongBinder((RemoteCallback.RemoteCallbackStub) callback);
                        this.remote.transact(3, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * At the call site T is inferred as RuntimeException, so the compiler accepts
             * rethrowing a checked exception without a throws clause. Because the cast is erased
             * at run time, the original throwable is thrown unchanged.
             */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Sent as transaction code 3, with fields in the order vpn, optional params, mode, session,
     * the int and the callback binder.
     */
    void connectWithCallback(String vpn, Bundle params, String mode, String session, int hWeightPercent, RemoteCallback callback);
}
