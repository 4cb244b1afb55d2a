package com.ixvonix.lib;

/** One update handed to UpdateListener.onUpdate; listeners only pass it on, none reads from it. */
public class UpdateEvent {
}
