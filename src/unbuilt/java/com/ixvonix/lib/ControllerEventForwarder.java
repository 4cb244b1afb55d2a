/*
 * Forwards a controller event to one of three static handlers chosen by kind. The target is stored
 * untyped and cast only when an event arrives, so a target of the wrong class for its kind fails
 * at that point.
 */
package com.ixvonix.lib;

public final class ControllerEventForwarder implements com.ironsource.sdk.controller.l.a {
    public final int kind;
    public final Object target;

    public ControllerEventForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(com.ironsource.sdk.controller.f.a event) {
        // Kinds 0 and 1 expect the same target class but call different handlers. Any other kind
        // expects a controller.
        switch (this.kind) {
            case 0:
                com.ironsource.wn firstHandler = (com.ironsource.wn) this.target;
                com.ironsource.wn.e(firstHandler, event);
                return;
            case 1:
                com.ironsource.wn secondHandler = (com.ironsource.wn) this.target;
                com.ironsource.wn.c(secondHandler, event);
                return;
            default:
                com.ironsource.sdk.controller.e controller = (com.ironsource.sdk.controller.e) this.target;
                com.ironsource.sdk.controller.e.d(controller, event);
                return;
        }
    }
}
