package com.ixvonix.lib;

/** Told which search word (a history entry or a recommended topic) the user picked. */
public interface SearchItemListener {
    void onItemSelected(String word);
}
