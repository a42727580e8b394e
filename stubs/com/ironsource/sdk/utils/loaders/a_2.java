// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): opens the stream of a url.
package com.ironsource.sdk.utils.loaders;

import java.io.IOException;
import java.io.InputStream;

public interface a_2 {
    InputStream a(String url) throws IOException;
}
