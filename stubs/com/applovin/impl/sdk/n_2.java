// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): the SDK instance that af works on.
package com.applovin.impl.sdk;

public class n_2 {
}
