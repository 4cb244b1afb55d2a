package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's JSON data encoder setup: its adapters and output options. */
public class JsonEncoderConfig {
    public final Map adapters = new HashMap();
    public final Map nameStrategy = new HashMap();
    public Object indent;
    public boolean lenient;
}
