package com.ixvonix.lib;

/**
 * Second name for Callback2, used by suspend lambdas: invoke(receiver, continuation).
 */
public interface SuspendFunction extends Callback2 {
}
