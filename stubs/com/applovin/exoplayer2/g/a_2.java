// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's media metadata.
package com.applovin.exoplayer2.g;

public class a_2 {
}
