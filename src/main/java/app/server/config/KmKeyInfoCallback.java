/*
 * Unwraps an AppServerBaseApiRet envelope for an ApiResultCallback. A null envelope is reported as
 * failure with the transport message; otherwise the server's message replaces errMsg and the data
 * field goes on as KmKeyInfo.
 */
package app.server.config;

import stark.common.apis.ApiResultCallback;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;

public final class KmKeyInfoCallback implements BaseApi.IObserverCallback {

  public final ApiResultCallback delegate;

  public KmKeyInfoCallback(ApiResultCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onResult(boolean success, String errMsg, Object extra) {
    AppServerBaseApiRet ret = (AppServerBaseApiRet) extra;
    if (ret == null) {
      delegate.onResult(false, errMsg, null);
    } else {
      // The incoming success flag is passed through unchanged whenever an envelope arrived.
      delegate.onResult(success, ret.message, (KmKeyInfo) ret.data);
    }
  }
}
