package com.ixvonix.lib;

/**
 * Stand-in for the Zendesk chat typing notifier (no Zendesk chat SDK here); DelayedTask kind 6
 * only checks that its time source is set.
 */
public class TypingNotifier {
    public Object timeSource;
}
