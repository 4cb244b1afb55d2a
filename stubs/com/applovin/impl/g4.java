package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal (an ad unit's mediation config; the SDK is not served here): a type the app's merged callbacks pass on. */
public class g4 {
}
