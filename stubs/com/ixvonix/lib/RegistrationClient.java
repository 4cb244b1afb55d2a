package com.ixvonix.lib;

/** Stand-in for Firebase Instance ID's registration client (its Rpc); it has no members used. */
public class RegistrationClient {
}
