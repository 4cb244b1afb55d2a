package com.ixvonix.lib;

/**
 * Stand-in for the bundled calendar widget library's attributes (the library is not served here):
 * the select mode (1: selection off) and whether days of the months around the shown one react.
 */
public class CalendarConfig {
    public int selectMode;
    public boolean clickable = true;
}
