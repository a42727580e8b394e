// Stand-in for ironSource's AdapterBaseInterface (com.ironsource.sdk:mediationsdk): a network adapter.
package com.ironsource.mediationsdk.adunit.adapter.internal;

public interface AdapterBaseInterface {
}
