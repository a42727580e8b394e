// Stand-in for AppLovin MAX's MaxAdapterResponseParameters (com.applovin:applovin-sdk).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
