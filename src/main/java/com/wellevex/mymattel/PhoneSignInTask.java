/*
 * An operation whose start builds a token from the inherited context and response, stores it under
 * tokenKey, marks itself completed and hands a UserDataParcel to the callback. createResultBuilder
 * wires a PhoneSignInCallback into an ApiMethod under the request name signInWithPhoneNumber.
 */
package com.wellevex.mymattel;

import java.util.Objects;

/**
 * Signs in using a phone number.
 */
public final class PhoneSignInTask extends Operation<Object, OperationResult> {

  public final ParcelableRecord helper;

  public PhoneSignInTask(GeoPoint2 context, String phoneNumber) {
    super(2);
    // Only the context is checked for null; the phone number is passed on unchecked.
    Objects.requireNonNull(context, "null reference");
    helper = new ParcelableRecord(context, phoneNumber);
  }

  @Override
  public final void start() {
    TokenResponse2 token = TokenHelper.createToken(context, response);
    tokenStore.store(tokenKey, token);
    UserDataParcel result = new UserDataParcel(token);
    // completed is set before the callback runs, so the callback already sees the task as
    // finished.
    completed = true;
    callback.execute(result, null);
  }

  @Override
  public final String getRequestName() {
    return "signInWithPhoneNumber";
  }

  @Override
  public final ApiMethod<AuthResultClient, Object> createResultBuilder() {
    ApiMethod.Builder<AuthResultClient, Object> builder = new ApiMethod.Builder<>();
    builder.resultGatherer = new PhoneSignInCallback(this, 11);
    return builder.build();
  }
}
