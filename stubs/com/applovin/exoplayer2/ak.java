// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a player's error of its bundled player.
package com.applovin.exoplayer2;

public class ak {
}
