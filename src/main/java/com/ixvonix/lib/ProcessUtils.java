package com.ixvonix.lib;

/**
 * The application's process-wide state object (PaintingApplication.processUtils); screens read
 * it to make sure the application's statics are set up.
 */
public class ProcessUtils {
}
