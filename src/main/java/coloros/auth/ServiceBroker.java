/*
 * Client side of a remote broker interface reached through an IBinder. ServiceBrokerProxy turns
 * each call into a Binder transaction and writes the interface token and the string arguments in a
 * fixed order. It sends transaction 1 to register an AuthenticationListener or transaction 2 to
 * fetch a service binder. It rethrows any exception the remote side reported and recycles both
 * parcels in finally.
 */
package coloros.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceBroker extends IInterface {

    public abstract class ServiceBrokerStub extends Binder implements ServiceBroker {
        public static final int DEFAULT_VALUE = 0;

        public static class ServiceBrokerProxy implements ServiceBroker {
            public IBinder remote;

            public ServiceBrokerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerListener(String serviceName, String packageName, AuthenticationListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coloros.ocs.base.IServiceBroker");
                    data.writeString(serviceName);
                    data.writeString(packageName);
                    // The listener must be an AuthenticationListenerStub, the local Binder written
                    // here so the remote side can call back into it; any other implementation
                    // fails this cast.
                    data.writeStrongBinder((AuthenticationListener.AuthenticationListenerStub) listener);
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int defaultValue = DEFAULT_VALUE;
                    }
                    // readException rethrows an exception the remote side wrote into the reply, so
                    // it has to run before any result is read.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder getService(String serviceName, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coloros.ocs.base.IServiceBroker");
                    data.writeString(serviceName);
                    // Argument order must match the order the remote side reads them: service
                    // name, then package name.
                    data.writeString(packageName);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int defaultValue = DEFAULT_VALUE;
                    }
                    reply.readException();
                    // The remote side's binder for the named service, read after the exception
                    // header.
                    IBinder readStrongBinder = reply.readStrongBinder();
                    return readStrongBinder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    IBinder getService(String serviceName, String packageName) throws RemoteException;

    void registerListener(String serviceName, String packageName, AuthenticationListener listener) throws RemoteException;
}
