// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): the markup of a loaded ad.
package com.inmobi.media;

public class p7 {
}
