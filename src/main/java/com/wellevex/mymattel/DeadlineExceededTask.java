/*
 * When run, closes an RPC call with a DEADLINE_EXCEEDED status. The status description states the
 * timeout in seconds with nine decimal places, followed by the call stream's diagnostics. The
 * listener is passed through so it hears about the close.
 */
package com.wellevex.mymattel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DeadlineExceededTask implements Runnable {

    // The RPC call.
    public final RpcCall call;
    // The deadline duration in nanoseconds.
    public final long deadlineNanos;
    // The event listener.
    public final CallHandler.Listener listener;

    public DeadlineExceededTask(RpcCall call, long deadlineNanos, CallHandler.Listener listener) {
        this.call = call;
        this.deadlineNanos = deadlineNanos;
        this.listener = listener;
    }

    @Override
    public void run() {
        String message = generateExceptionInfoMessage();
        RpcCall.closeWithStatus(call,
                ErrorInfo2.DEADLINE_EXCEEDED.withDescription(message),
                listener);
    }

    // Generates exception info message with the actual RPC timeout.
    private String generateExceptionInfoMessage() {
        Objects.requireNonNull(call);

        ValueBuilder carrierTags = new ValueBuilder(1);
        call.stream.appendDiagnostics(carrierTags);

        // Sign and magnitude are handled apart. For example, -1_500_000_000 gives seconds 1, nanos
        // 500_000_000 and the text "-1.500000000s. ".
        long connectTimeNanos = Math.abs(deadlineNanos);
        long seconds = connectTimeNanos / TimeUnit.SECONDS.toNanos(1);
        long nanos = Math.abs(deadlineNanos) % TimeUnit.SECONDS.toNanos(1);
        StringBuilder buf = StringBuilders2.newBuilder("deadline exceeded after ");
        if (deadlineNanos < 0) {
            buf.append('-');
        }
        buf.append(seconds);
        // %09d keeps leading zeros, so 5_000_000 nanos prints as ".005000000" and not ".5000000".
        buf.append(String.format(".%09d", nanos));
        buf.append("s. ");
        buf.append(carrierTags);
        return buf.toString();
    }
}
