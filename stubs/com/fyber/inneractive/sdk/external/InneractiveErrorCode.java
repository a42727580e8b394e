// Stand-in for DT Exchange's InneractiveErrorCode: why a request failed.
package com.fyber.inneractive.sdk.external;

public enum InneractiveErrorCode {
    NO_FILL, CONNECTION_ERROR, CONNECTION_TIMEOUT, SDK_NOT_INITIALIZED, INVALID_INPUT
}
