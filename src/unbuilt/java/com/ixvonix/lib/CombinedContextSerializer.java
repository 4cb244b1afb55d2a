package com.ixvonix.lib;

import java.io.Serializable;

public final class CombinedContextSerializer implements Serializable {
    private static final long serialVersionUID = 0;
    public final TaskScope[] elements;

    public CombinedContextSerializer(TaskScope[] elements) {
        this.elements = elements;
    }

    /**
     * Rebuilds the context by adding the elements to the empty context in array order. An empty
     * array yields EmptyContext.
     */
    private final Object readResolve() {
        TaskScope context = EmptyContext.INSTANCE;
        for (TaskScope element : this.elements) {
            context = context.plus(element);
        }
        return context;
    }
}
