// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's load event.
package com.applovin.exoplayer2.h;

public class j_2 {
}
