package com.ixvonix.lib;

/** A source of one result, delivered to the emitter (SingleWrapper runs it). */
public interface ValueBase {
    void subscribe(ValueEmitter emitter) throws Exception;
}
