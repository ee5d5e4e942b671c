package com.wellevex.mymattel;

import com.wellevex.mymattel.data.dto.CreateTransferDto;
import com.wellevex.mymattel.domain.model.Transfer;
import com.wellevex.mymattel.domain.model.TransferType;

import java.util.List;

/**
 * Every method takes a continuation last and returns Object; the eventual result is a FlowSource
 * emitting ApiResult values.
 */
public interface TransferRemoteSource {
    Object searchTransfers(
            String creditCardId,
            String fromDate,
            String toDate,
            CoroutineContinuation<? super FlowSource<? extends ApiResult<List<Transfer>>>> continuation
    );

    Object checkAccount(String accountNumber, CoroutineContinuation<? super FlowSource<? extends ApiResult<Boolean>>> continuation);

    /**
     * The outcome is reported as ApiResult<Boolean>, not as the created Transfer.
     */
    Object createTransfer(CreateTransferDto createTransferDto, CoroutineContinuation<? super FlowSource<? extends ApiResult<Boolean>>> continuation);

    Object getTransferTypes(String accountNumber, CoroutineContinuation<? super FlowSource<? extends ApiResult<List<TransferType>>>> continuation);
}
