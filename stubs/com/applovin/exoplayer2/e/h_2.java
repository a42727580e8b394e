// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's media extractor.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
