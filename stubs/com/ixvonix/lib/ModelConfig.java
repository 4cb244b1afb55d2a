package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's app-events ML model manager internals (the model's weights) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class ModelConfig {
    /** Tensor-name aliases of the model's weight file. */
    public static final HashMap keyAliases = new HashMap<>();

    public ModelConfig(Map weights) {
    }
}
