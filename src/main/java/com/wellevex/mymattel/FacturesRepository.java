package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.Facture;

import java.util.List;

public interface FacturesRepository {
    /**
     * The result comes back through the continuation as a stream of API results for the client
     * code.
     */
    Object getFactures(String clientCode, SuspendContinuation<? super ValueStream<? extends ApiResult<List<Facture>>>> continuation);
}
