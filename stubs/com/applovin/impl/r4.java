package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal (a mediation load request; the SDK is not served here): a type the app's merged callbacks pass on. */
public class r4 {
}
