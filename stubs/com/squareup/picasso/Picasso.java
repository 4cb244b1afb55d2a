package com.squareup.picasso;

/**
 * Stand-in for Picasso's image loader (com.squareup.picasso:picasso is not in this build's pom or
 * local repository); the app's code only names the type. Drop this file once Picasso is served.
 */
public class Picasso {
}
