// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's loaded media description.
package com.applovin.exoplayer2.h;

public class m_2 {
}
