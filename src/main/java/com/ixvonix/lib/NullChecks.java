package com.ixvonix.lib;

/**
 * Second name for Checks: the same static checks, called as NullChecks.
 */
public final class NullChecks extends Checks {

    private NullChecks() {
    }
}
