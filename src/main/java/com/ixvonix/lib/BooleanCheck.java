/*
 * Single-method callback interface whose check() returns a yes-or-no answer.
 */
package com.ixvonix.lib;

public interface BooleanCheck {

    boolean check();

}
