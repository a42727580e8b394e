// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's track group list.
package com.applovin.exoplayer2.h;

public class ad {
}
