// Stand-in for Firebase's Lazy (firebase-components), a provider that builds its value once, on first use.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * The first get builds the value through the given provider; every get returns that value.
 */
public class Lazy<T> implements Provider<T> {
    private Provider<T> provider;
    private volatile T instance;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
