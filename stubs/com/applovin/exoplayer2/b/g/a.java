// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a part of its bundled player that is told of an error.
package com.applovin.exoplayer2.b.g;

public class a {
    /** Tells the part of the error; the stand-in player plays nothing, so nothing changes. */
    public static void a(a target, Exception error) {
    }
}
