/*
 * Holds the integer resource id of one bold font as a static field.
 */
package com.ixvonix.lib;

public abstract class FontResources {
   public static int averiaserifbibre_bold = 2131296256;
}
