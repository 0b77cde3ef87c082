/*
 * Bridges a Timer to a Handler: each time the timer fires, the task posts the given
 * PagerAutoScroller to the handler, so it runs on the handler's thread instead of the timer's.
 */
package com.brivanex;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerTimerTask extends TimerTask {

    public final Handler handler;
    public final Runnable action;

    public HandlerTimerTask(Handler handler, PagerAutoScroller action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final void run() {
        handler.post(action);
    }

}
