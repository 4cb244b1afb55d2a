package com.ixvonix.lib;

/** Stand-in for an SDK component whose presence is only checked (its class is read). */
public class TargetComponent {
}
