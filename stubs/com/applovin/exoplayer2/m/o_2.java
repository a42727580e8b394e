// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's video size.
package com.applovin.exoplayer2.m;

public class o_2 {
}
