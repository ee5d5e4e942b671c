/*
 * Handles an asynchronous result for an auth client, with mode choosing the next step: mode 0
 * sends a token request through the client's backend, and any other mode updates the account.
 * Errors end in a failure status on resultSource whatever the mode.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Status;

public final class LocationStatusCallback implements dk4 {
   public final String accountName;
   public final AuthClient client;
   public final int mode;
   public final li4 resultSource;

   public LocationStatusCallback(AuthClient client, String accountName, li4 resultSource, int mode) {
      this.mode = mode;
      this.client = client;
      this.accountName = accountName;
      this.resultSource = resultSource;
   }

   @Override
   public final void onResult(Object value) {
      int mode = this.mode;
      ResultData result;
      if (mode != 0) {
         result = (ResultData)value;
         // The result's token becomes the request's idToken, and accountName is passed to
         // setPassword; this object is handed on to receive the update outcome.
         String token = result.token;
         SetAccountInfoRequest request = new SetAccountInfoRequest();
         uh2.requireValue(token);
         request.idToken = token;
         request.setPassword(this.accountName);
         AuthClient.updateAccount(this.client, this.resultSource, result, request, this);
      } else {
         result = (ResultData)value;
         TokenRequest tokenRequest = new TokenRequest(result.token, 1);
         PlatformBridge bridge = (PlatformBridge)this.client.backend;
         // This object is passed to the forwarder in two roles, together with the result.
         bridge.send(tokenRequest, new ResultForwarder(this, this, result, 1));
      }
   }

   @Override
   public final void onStatusError(String error) {
      Status status;
      li4 source;
      switch (this.mode) {
         case 0:
            status = uh2.statusFromError(error);
            source = this.resultSource;
            source.setFailure(status);
            break;
         default:
            status = uh2.statusFromError(error);
            source = this.resultSource;
            source.setFailure(status);
      }
   }
}
