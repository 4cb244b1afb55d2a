package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of the task-list screens, by kind. Kind 23 (TaskListListener): the rewarded ad
 * place that unlocks a painting (AdSpaces.unlockSpace), the one My Works' unlock flow shows.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                return AdSpaces.unlockSpace();
            default:
                throw new IllegalArgumentException("LazyInitializer kind " + kind);
        }
    }
}
