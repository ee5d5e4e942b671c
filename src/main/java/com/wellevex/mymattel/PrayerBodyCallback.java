package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.DataResult;
import com.wellevex.mymattel.domain.model.PrayerBody;
import com.wellevex.mymattel.domain.model.StatusCode;
import com.wellevex.mymattel.domain.model.WebServiceResultFailure;
import com.wellevex.mymattel.domain.model.WebServiceResultSuccess;
import com.wellevex.mymattel.domain.model.WebServiceUnauthorized;

import java.lang.annotation.Annotation;

/**
 * Posts exactly one result to holder.liveData per call, whether the call failed or a response came
 * back.
 */
public final class PrayerBodyCallback implements zc<DataResult<PrayerBody>> {

    public final PrayerBodyHolder holder;

    @Override
    public void OooO00o(kc<DataResult<PrayerBody>> call, Throwable t) {
        holder.liveData.OooO(new WebServiceResultFailure(holder.context.getString(R.string.msg_errur_ws)));
    }

    @Override
    public void OooO0O0(kc<DataResult<PrayerBody>> call, nd2<DataResult<PrayerBody>> response) {
        // The body is null when the response was not successful, so the error body is decoded
        // below instead.
        DataResult<PrayerBody> body = response.OooO00o_5;

        // Convert Response Errorbody to DataResult<PrayerBody>
        if (body == null) {
            // The error body is read with a converter from a freshly built client, so a JSON
            // envelope on an error response still yields its message.
            xd2.OooO0O0 builder = new xd2.OooO0O0();
            builder.OooO00o(ApiSettings.baseUrl());
            fm0 converterFactory = fm0.OooO0OO();
            builder.OooO00o_6.add(converterFactory);

            mo responseConverter = builder.OooO0O0().OooO0o0(DataResult.class, new Annotation[0]);

            try {
                pd2 responseBody = response.OooO00o_6;
                uh2.Oooo00O(responseBody);
                body = (DataResult<PrayerBody>) responseConverter.OooO00o(responseBody);
                uh2.Oooo00O(body);

            } catch (Exception e) { body = null; }
        }

        int statusCode = response.OooO00o.OooO0Oo;

        // Unauthorized
        if (statusCode == StatusCode.Unauthorized.getCode()) {
            holder.liveData.OooO(new WebServiceUnauthorized());

            // Success
        } else if (body != null && statusCode == StatusCode.OK.getCode()) {

            // HTTP 200 with a false status is still a failure and carries the server's message.
            if (body.getStatus()) {

                holder.liveData.OooO(new WebServiceResultSuccess<>(body.getData()));

            } else {

                holder.liveData.OooO(new WebServiceResultFailure(body.getMessage()));
            }

            // NotFound
        } else if (body != null && statusCode == StatusCode.NotFound.getCode()) {

            holder.liveData.OooO(new WebServiceResultFailure(body.getMessage()));

            // Failure
        } else {
            // Any other status code, or a null body, posts the generic error string.
            holder.liveData.OooO(new WebServiceResultFailure(holder.context.getString(R.string.msg_errur_ws)));
        }
    }

    public PrayerBodyCallback(PrayerBodyHolder holder) {
        this.holder = holder;
    }
}
