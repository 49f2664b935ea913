package coloros.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import client.AuthManager;
import log.LogUtil;
import messaging.ItemBundle;

public interface AuthenticationListener extends IInterface {

    public abstract class AuthenticationListenerStub extends Binder implements AuthenticationListener {
        public AuthenticationListenerStub() {
            attachInterface(this, "com.coloros.ocs.base.IAuthenticationListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("com.coloros.ocs.base.IAuthenticationListener");
                    ItemBundle itemBundle = data.readInt() != 0 ? ItemBundle.CREATOR.createFromParcel(data) : null;
                    AuthManager.AuthManagerCallback callback = (AuthManager.AuthManagerCallback) this;
                    LogUtil.info("b", "thread authenticate success");
                    // 认证成功，交给处理线程
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = itemBundle;
                    callback.manager.handler.sendMessage(message);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.coloros.ocs.base.IAuthenticationListener");
                    int errorCode = data.readInt();
                    AuthManager.AuthManagerCallback callback = (AuthManager.AuthManagerCallback) this;
                    LogUtil.error("b", "errorCode ".concat(String.valueOf(errorCode)));
                    // 认证失败，把错误码交给处理线程
                    Message message = Message.obtain();
                    message.what = 2;
                    message.arg1 = errorCode;
                    callback.manager.handler.sendMessage(message);
                    reply.writeNoException();
                    return true;
                }
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.coloros.ocs.base.IAuthenticationListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
