/*
 * Runs one handler step for a payload on the owner's handler: each run first calls prepare(), then
 * kind 0 hands the payload to processPayload and any other kind hands it to finishPayload.
 */
package com.wellevex.mymattel;

public final class ActionRunnable implements Runnable {

    public final EventPayload payload;
    public final EventHandlerHolder owner;
    // Selects which handler step runs for the payload.
    public final int kind;

    public ActionRunnable(EventHandlerHolder owner, EventPayload payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.handler.prepare();
                this.owner.handler.processPayload(this.payload);
                break;
            default:
                this.owner.handler.prepare();
                this.owner.handler.finishPayload(this.payload);
        }
    }

}
