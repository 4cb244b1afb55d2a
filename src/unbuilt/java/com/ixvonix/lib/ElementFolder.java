/*
 * A fold step for context elements, chosen by kind. Kind 0 builds a display string: starting from
 * "", elements A and then B give "A" and then "A, B". Any other kind adds an element to a context:
 * an element with the same key is removed first so the new one replaces it, and an empty remainder
 * yields the element alone.
 */
package com.ixvonix.lib;

public final class ElementFolder implements Callback2 {
    public final int kind;

    public ElementFolder(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (this.kind) {
            default:
                ExecutionContext context = (ExecutionContext) acc;
                ContextElement element2 = (ContextElement) element;
                Checks.checkNotNull(context, "acc");
                Checks.checkNotNull(element2, "element");
                ExecutionContext minusKey = context.minusKey(element2.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey == emptyContext) {
                    return element2;
                }
                // Keep the interceptor element at the end of the combined context
                Analytics interceptorKey = Analytics.contextKey;
                InterceptorElement interceptor = (InterceptorElement) minusKey.get(interceptorKey);
                if (interceptor == null) {
                    return new JoinedContext(element2, minusKey);
                }
                ExecutionContext minusKey2 = minusKey.minusKey(interceptorKey);
                if (minusKey2 == emptyContext) {
                    return new JoinedContext(interceptor, element2);
                }
                return new JoinedContext(interceptor, new JoinedContext(element2, minusKey2));
            case 0:
                String str = (String) acc;
                ContextElement element4 = (ContextElement) element;
                Checks.checkNotNull(str, "acc");
                Checks.checkNotNull(element4, "element");
                return (str.length() == 0) ? element4.toString() : str + ", " + element4;
        }
    }
}
