/*
 * Process-wide event bus: post wraps a code and object in a Message on a main-looper Handler, and
 * BusCallback later delivers it to every added listener on the main thread. Listeners are kept in
 * a plain list created on first add, and getInstance returns the one instance held by
 * MessageBusHolder.
 */
package velviTra.geBa.queueQualifiedCo.containerRva;

import codec.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import velviTra.destroyCreate.device.info.Logger;

/**
 * 消息处理类
 */
public class MessageBus {

    private static final String TAG = "";

    private Handler handler;
    List<  MessageListener> listeners;

    public static MessageBus getInstance() {
        return MessageBusHolder.INSTANCE;
    }

    /**
     * 发送事件消息
     *
     * @param what 消息代号
     * @param obj  消息附加信息
     */
    public void post(final int what, final Object obj) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = what;
            msg.obj = obj;
            // Delivery is asynchronous: post returns before any listener sees the message.
            handler.sendMessage(msg);
        } else {
            Logger.logError(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 115, new byte[]{}));
        }
    }

    /**
     * Returns false for a null listener or when nothing was ever added.
     */
    public boolean removeListener( MessageListener listener) {
        if (listener != null && listeners != null) {
            return listeners.remove(listener);
        } else {
            return false;
        }
    }

    public boolean addListener( MessageListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listener == null) {
            Logger.logWarn(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 115, new byte[]{}));
            return false;
        } else {
            // Duplicates are rejected by equals, so the same listener is never notified twice per
            // message.
            if (listeners.contains(listener)) {
                return false;
            }
        }
        return listeners.add(listener);
    }

    /**
     * Package-private so instances come from MessageBusHolder.
     */
    MessageBus() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new BusCallback(this));
        }

    }
}
