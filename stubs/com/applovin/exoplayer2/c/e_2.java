// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's decoder counters.
package com.applovin.exoplayer2.c;

public class e_2 {
}
