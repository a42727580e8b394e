// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h_2 {
}
