package com.unity3d.services.core.webview.bridge;

/** Stand-in for Unity Ads' web-bridge callback invoker (Unity Ads is not served here). */
public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
