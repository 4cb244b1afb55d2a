package com.ixvonix.lib;

/**
 * Stand-in for the SDK callbacks that ConfigHelper answers with fixed values (the SDKs are not
 * served here): Gson's object constructor (construct), a sampler (shouldSample), and switches and
 * resets that do nothing (clear, setFlag, isEnabled, release, reset, setActive).
 */
public interface ServiceStub {
    Object construct();

    void clear();

    void setFlag(boolean isSleep);

    boolean shouldSample(boolean currentFlag);

    boolean isEnabled();

    void release();

    void reset();

    void setActive(boolean isActive);
}
