// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a mediated ad.
package com.applovin.impl.mediation.b;

public class h_2 {
}
