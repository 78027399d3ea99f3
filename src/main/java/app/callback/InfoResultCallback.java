package app.callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Result of an info request: success flag, message and payload.
 */
public interface InfoResultCallback extends IReqRetCallback {
}
