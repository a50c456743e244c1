/*
 * Handler callback with two modes, each set by its own constructor. One wraps another Handler and
 * runs that handler's message handling, logging any Throwable instead of letting it propagate. The
 * other holds a LockHolder and acts only on messages whose what is 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ToastHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public ToastHandler(LockHolder holder) {
        this.kind = 0;
        this.target = holder;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            default:
                if (message.what != 0) {
                    // Returning false lets the Handler fall back to its own handling of other
                    // message codes.
                    return false;
                }
                LockHolder holder = (LockHolder) this.target;
                HashUtils.consume(message.obj);
                Object obj = holder.lock;
                synchronized (obj) {
                    throw null;
                }
            case 1:
                x10.l(message, "msg");
                try {
                    ((Handler) this.target).handleMessage(message);
                } catch (Throwable th2) {
                    Log.e("ToastCompat", "catch " + th2);
                    th2.printStackTrace();
                }
                // Reports the message as handled even when the wrapped handler threw.
                return true;
        }
    }

    public ToastHandler(Handler handler) {
        this.kind = 1;
        x10.l(handler, "mHandler");
        this.target = handler;
    }
}
