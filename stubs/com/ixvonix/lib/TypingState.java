package com.ixvonix.lib;

/** Stand-in for the Zendesk chat typing state (no Zendesk chat SDK here). */
public class TypingState {
    public boolean typing;
}
