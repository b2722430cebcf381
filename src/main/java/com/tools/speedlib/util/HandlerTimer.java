package com.tools.speedlib.util;

import android.os.Handler;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs one java.util.Timer per scheduled message, keyed by handler and message code so that cancel
 * can find it.
 */
public class HandlerTimer {

    /**
     * Equality compares handlers by reference, which matches the identity hash below.
     */
    static class MessageKey {
        public Handler handler;
        public int what;

        public MessageKey(Handler handler, int what) {
            this.handler = handler;
            this.what = what;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MessageKey)) return false;
            MessageKey other = (MessageKey) o;
            return handler == other.handler && what == other.what;
        }

        @Override
        public int hashCode() {
            return 31 * System.identityHashCode(handler) + what;
        }
    }

    private static Map<MessageKey, Timer> timers = new ConcurrentHashMap<MessageKey, Timer>();

    public static void cancel(Handler handler, int what) {
        if (handler == null) {
            return;
        }
        MessageKey key = new MessageKey(handler, what);
        Timer timer = timers.get(key);
        if (timer != null) {
            timer.cancel();
        }
        // Removal also runs when no timer was stored, so cancelling twice has no further effect.
        timers.remove(key);
    }

    public static void schedule(final Handler handler, final int what, long delay) {
        Timer timer = new Timer();
        MessageKey key = new MessageKey(handler, what);
        // A later schedule with the same handler and code cancels and replaces this one.
        Timer earlier = timers.put(key, timer);
        if (earlier != null) {
            earlier.cancel();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The message is sent from the timer's own thread, and the Handler delivers it on
                // its looper. The timer then ends its thread and leaves the map.
                if (handler != null)
                    handler.sendEmptyMessage(what);
                timers.remove(key, timer);
                timer.cancel();
            }
        }, delay);
    }
}
