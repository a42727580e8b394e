// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's track selection list.
package com.applovin.exoplayer2.j;

public class h_2 {
}
