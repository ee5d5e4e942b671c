package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.DataResult;
import com.wellevex.mymattel.domain.model.RouletteProduct;
import com.wellevex.mymattel.domain.model.StatusCode;
import com.wellevex.mymattel.domain.model.WebServiceResult;
import com.wellevex.mymattel.domain.model.WebServiceResultFailure;
import com.wellevex.mymattel.domain.model.WebServiceResultSuccess;
import com.wellevex.mymattel.domain.model.WebServiceUnauthorized;

import java.lang.annotation.Annotation;

public final class RouletteProductCallback implements ResponseCallback<DataResult<RouletteProduct>> {
    public final ResultOwner owner;

    public RouletteProductCallback(ResultOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ApiCall<DataResult<RouletteProduct>> call, ApiResponse<DataResult<RouletteProduct>> response) {
        DataResult<RouletteProduct> data;
        LiveValue<WebServiceResult> mutableLiveData;
        WebServiceResultFailure webServiceResultFailure;
        LiveValue<WebServiceResult> mutableLiveData2;
        WebServiceResultFailure webServiceResultFailure2;
        NullChecks.checkParameterNotNull(call, "call");
        NullChecks.checkParameterNotNull(response, "response");
        DataResult<RouletteProduct> data2 = response.body;
        // A missing body usually means an error response, so the error body is parsed as a
        // DataResult with a converter made just for this.
        if (data2 == null) {
            // No body: try to parse the error body as a DataResult
            ApiClient apiClient = ApiClient.INSTANCE;
            RestClient.Builder builder = new RestClient.Builder();
            ApiClient apiClient2 = ApiClient.INSTANCE;
            // This base URL is only needed to build the converter, and no request is sent through
            // this client.
            builder.baseUrl(ApiSettings.baseUrl());
            JsonConverterFactory converterFactory = JsonConverterFactory.create();
            builder.converterFactories.add(converterFactory);
            ResponseConverter converter = builder.build().responseBodyConverter(DataResult.class, new Annotation[0]);
            Object parsed;
            try {
                ResponseContent errorBody = response.errorBody;
                NullChecks.checkNotNull(errorBody);
                parsed = converter.convert(errorBody);
                NullChecks.checkNotNull(parsed);
            } catch (Exception e) {
                parsed = null;
            }
            data = (DataResult<RouletteProduct>) parsed;
        } else {
            data = data2;
        }
        String.valueOf(data);
        final int code = response.raw.code;
        // A 401 is reported as unauthorized before the body is looked at, even if it parsed.
        if (code == StatusCode.Unauthorized.getCode()) {
            this.owner.results.assignValue(new WebServiceUnauthorized());
            return;
        }
        if (data != null) {
            // A 200 with status true is a success. A 200 with status false is a failure carrying
            // the server's message.
            if (code == StatusCode.OK.getCode()) {
                if (data.getStatus()) {
                    this.owner.results.assignValue(new WebServiceResultSuccess<>(data.getData(), null, null, 6, null));
                    return;
                }
                mutableLiveData2 = this.owner.results;
                webServiceResultFailure2 = new WebServiceResultFailure(data.getMessage());
                mutableLiveData2.assignValue(webServiceResultFailure2);
                return;
            }
            // A 404 also passes on the server's message.
            if (code == StatusCode.NotFound.getCode()) {
                mutableLiveData2 = this.owner.results;
                webServiceResultFailure2 = new WebServiceResultFailure(data.getMessage());
                mutableLiveData2.assignValue(webServiceResultFailure2);
                return;
            }
            // Any other code gets the generic msg_errur_ws text instead of the server message.
            mutableLiveData = this.owner.results;
            webServiceResultFailure = new WebServiceResultFailure(this.owner.context.getString(R.string.msg_errur_ws));
        }
        else {
            // No usable body at all is handled the same way as an unexpected code.
            mutableLiveData = this.owner.results;
            webServiceResultFailure = new WebServiceResultFailure(this.owner.context.getString(R.string.msg_errur_ws));
        }
        mutableLiveData.assignValue(webServiceResultFailure);
    }

    @Override
    public void onFailure(ApiCall<DataResult<RouletteProduct>> call, Throwable t) {
        NullChecks.checkParameterNotNull(call, "call");
        NullChecks.checkParameterNotNull(t, "t");
        LiveValue<WebServiceResult> mutableLiveData = this.owner.results;
        // Transport failures use the same generic message as unexpected responses.
        String string = this.owner.context.getString(R.string.msg_errur_ws);
        WebServiceResultFailure webServiceResultFailure = new WebServiceResultFailure(string);
        mutableLiveData.assignValue(webServiceResultFailure);
    }
}
