/*
 * Holds two resource identifiers as mutable public static int fields.
 */
package com.ixvonix.lib;

public abstract class SrlResources {
    public static int srl_component_falsify = 2131953060;
    public static int srl_content_empty = 2131953061;
}
