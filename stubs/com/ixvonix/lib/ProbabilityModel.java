package com.ixvonix.lib;

/**
 * Stand-in for the bundled LZMA decoder's probability model (renamed into this package), which
 * MultiTaskCallback kinds 20 and 21 hold beside their 768-entry tables. No LZMA decoding is done
 * through it here.
 */
public final class ProbabilityModel {
}
