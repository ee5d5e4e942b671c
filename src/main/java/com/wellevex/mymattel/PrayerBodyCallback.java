/*
 * Turns a Retrofit reply for a PrayerBody into one outcome posted to the view model's live data:
 * unauthorized, success carrying the data, or failure carrying a message. When Retrofit gives no
 * parsed body, the error body is parsed with a fresh Gson-backed converter, so server messages on
 * unsuccessful replies can still be shown. The HTTP status code decides first, and the body's own
 * status flag decides within an OK reply.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.DataResult;
import com.wellevex.mymattel.domain.model.PrayerBody;
import com.wellevex.mymattel.domain.model.StatusCode;
import com.wellevex.mymattel.domain.model.WebServiceResultFailure;
import com.wellevex.mymattel.domain.model.WebServiceResultSuccess;
import com.wellevex.mymattel.domain.model.WebServiceUnauthorized;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Posts exactly one result to holder.liveData per call, whether the call failed or a response came
 * back, from any thread.
 */
public final class PrayerBodyCallback implements Callback<DataResult<PrayerBody>> {

    /**
     * Supplies both the live data that receives results and the context used to read the generic
     * error string.
     */
    public final PrayerViewModel holder;

    @Override
    public void onFailure(Call<DataResult<PrayerBody>> call, Throwable t) {
        // No response arrived, so there is no server message and the generic web-service error
        // string is posted.
        holder.getLiveData().postValue(new WebServiceResultFailure(holder.getContext().getString(R.string.msg_errur_ws)));
    }

    @Override
    public void onResponse(Call<DataResult<PrayerBody>> call, Response<DataResult<PrayerBody>> response) {
        DataResult<PrayerBody> body = response.body();

        // Convert Response Errorbody to DataResult<PrayerBody>
        if (body == null) {
            // A new Retrofit instance is built on every bodiless reply just to get a converter for
            // the raw DataResult class, so the cast below is unchecked.
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ApiSettings.baseUrl());
            builder.addConverterFactory(GsonConverterFactory.create());

            Converter<ResponseBody, Object> responseConverter = builder.build().responseBodyConverter(DataResult.class, new Annotation[0]);

            try {
                ResponseBody responseBody = response.errorBody();
                // Throws when there is no error body; the catch below turns that, and any parse
                // error, into a null body.
                Intrinsics.checkNotNull(responseBody);
                body = (DataResult<PrayerBody>) responseConverter.convert(responseBody);
                Intrinsics.checkNotNull(body);

            } catch (Exception e) { body = null; }
        }

        // Read whatever happened to the body, so Unauthorized is reported even when nothing could
        // be parsed.
        int statusCode = response.code();

        // Unauthorized
        if (statusCode == StatusCode.Unauthorized.getCode()) {
            holder.getLiveData().postValue(new WebServiceUnauthorized());

            // Success
        } else if (body != null && statusCode == StatusCode.OK.getCode()) {

            // An OK reply can still report failure through its status flag, and then its message
            // is posted instead of data.
            if (body.getStatus()) {

                // For example, OK with status true posts success with the data, 0 and an empty
                // string.
                holder.getLiveData().postValue(new WebServiceResultSuccess<>(body.getData(), 0, ""));

            } else {

                holder.getLiveData().postValue(new WebServiceResultFailure(body.getMessage()));
            }

            // NotFound
        } else if (body != null && statusCode == StatusCode.NotFound.getCode()) {

            // NotFound with a parsed body shows the server's message rather than the generic
            // error.
            holder.getLiveData().postValue(new WebServiceResultFailure(body.getMessage()));

            // Failure
        } else {
            // Reached for any other code, or for OK and NotFound when no body could be parsed,
            // such as an error reply with an empty body.
            holder.getLiveData().postValue(new WebServiceResultFailure(holder.getContext().getString(R.string.msg_errur_ws)));
        }
    }

    public PrayerBodyCallback(PrayerViewModel holder) {
        this.holder = holder;
    }
}
