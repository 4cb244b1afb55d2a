package com.ixvonix.lib;

/** Told about taps on the return-day achievement view. */
public interface ReturnDayListener {
    void onReturnDayClick(int level);
}
