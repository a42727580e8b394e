// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a media format of its bundled player.
package com.applovin.exoplayer2;

public class v {
}
