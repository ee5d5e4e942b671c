/*
 * Turns the roulette product response into one WebServiceResult posted to the owner's loading
 * LiveData. The body comes from the response or, when that is null, is parsed from the error body
 * with a Gson converter. Status 401 posts unauthorized whatever the body holds. With no parsed
 * data, the generic error string is posted. Status 200 with status true posts success with the
 * data. Status 200 with status false, or 404, posts the server's message. Any other code posts the
 * generic string. Transport failures also post the generic string.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.DataResult;
import com.wellevex.mymattel.domain.model.RouletteProduct;
import com.wellevex.mymattel.domain.model.StatusCode;
import com.wellevex.mymattel.domain.model.WebServiceResult;
import com.wellevex.mymattel.domain.model.WebServiceResultFailure;
import com.wellevex.mymattel.domain.model.WebServiceResultSuccess;
import com.wellevex.mymattel.domain.model.WebServiceUnauthorized;

import java.lang.annotation.Annotation;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Posts exactly one result of the roulette's request to owner.loadingResult, from any thread.
 */
public final class RouletteProductCallback implements Callback<DataResult<RouletteProduct>> {
    /**
     * Supplies the loadingResult LiveData and the Context used to load the generic error message.
     */
    public final WebServiceRepository owner;

    public RouletteProductCallback(WebServiceRepository owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<DataResult<RouletteProduct>> call, Response<DataResult<RouletteProduct>> response) {
        DataResult<RouletteProduct> data;
        MutableLiveData<WebServiceResult> mutableLiveData;
        WebServiceResultFailure webServiceResultFailure;
        MutableLiveData<WebServiceResult> mutableLiveData2;
        WebServiceResultFailure webServiceResultFailure2;
        // Throws NullPointerException at once if Retrofit passes a null argument.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        DataResult<RouletteProduct> data2 = response.body();
        if (data2 == null) {
            // No body: try to parse the error body as a DataResult
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ApiSettings.baseUrl());
            builder.addConverterFactory(GsonConverterFactory.create());
            // The converter targets the raw DataResult class, so the generic type is lost and the
            // cast below is unchecked.
            Converter<ResponseBody, Object> converter = builder.build().responseBodyConverter(DataResult.class, new Annotation[0]);
            Object parsed;
            // A missing error body fails checkNotNull, and malformed JSON fails convert; either
            // leaves parsed null, so the generic error message is posted later.
            try {
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                parsed = converter.convert(errorBody);
                Intrinsics.checkNotNull(parsed);
            } catch (Exception e) {
                parsed = null;
            }
            data = (DataResult<RouletteProduct>) parsed;
        } else {
            data = data2;
        }
        final int code = response.code();
        // Checked before data, so a 401 with no readable body still reports unauthorized.
        if (code == StatusCode.Unauthorized.getCode()) {
            this.owner.getLoadingResult().postValue(new WebServiceUnauthorized());
            return;
        }
        if (data != null) {
            // Example: code 200 with a body whose status is true posts success with the payload, 0
            // and an empty string; if status is false, the server message is posted as a failure.
            if (code == StatusCode.OK.getCode()) {
                if (data.getStatus()) {
                    this.owner.getLoadingResult().postValue(new WebServiceResultSuccess<>(data.getData(), 0, ""));
                    return;
                }
                mutableLiveData2 = this.owner.getLoadingResult();
                webServiceResultFailure2 = new WebServiceResultFailure(data.getMessage());
                mutableLiveData2.postValue(webServiceResultFailure2);
                return;
            }
            if (code == StatusCode.NotFound.getCode()) {
                mutableLiveData2 = this.owner.getLoadingResult();
                webServiceResultFailure2 = new WebServiceResultFailure(data.getMessage());
                mutableLiveData2.postValue(webServiceResultFailure2);
                return;
            }
            // For other codes, such as 500, the parsed body's message is ignored in favour of the
            // generic string.
            mutableLiveData = this.owner.getLoadingResult();
            webServiceResultFailure = new WebServiceResultFailure(this.owner.getContext().getString(R.string.msg_errur_ws));
        }
        else {
            mutableLiveData = this.owner.getLoadingResult();
            webServiceResultFailure = new WebServiceResultFailure(this.owner.getContext().getString(R.string.msg_errur_ws));
        }
        mutableLiveData.postValue(webServiceResultFailure);
    }

    @Override
    public void onFailure(Call<DataResult<RouletteProduct>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A network or conversion failure has no server message, so the generic string is posted.
        MutableLiveData<WebServiceResult> mutableLiveData = this.owner.getLoadingResult();
        String string = this.owner.getContext().getString(R.string.msg_errur_ws);
        WebServiceResultFailure webServiceResultFailure = new WebServiceResultFailure(string);
        mutableLiveData.postValue(webServiceResultFailure);
    }
}
