/*
 * An AbstractOutputStream whose hooks do nothing or return fixed results. reset is empty,
 * configure sets User2.USER on the builder, and createFuture returns an already-completed task.
 */
package com.wellevex.mymattel;

public class NoOpCallbacks extends AbstractOutputStream {
    @Override
    public void reset() {
    }

    @Override
    public void configure(ResultBuilder resultBuilder) {
        resultBuilder.setUser(User2.USER);
    }

    @Override
    public Task2<String> createFuture() {
        TaskCompletionSource2<String> taskCompletionSource2 = new TaskCompletionSource2<>();
        // Completing with null at once means anyone awaiting the task proceeds immediately.
        taskCompletionSource2.setResult(null);
        return taskCompletionSource2;
    }
}
