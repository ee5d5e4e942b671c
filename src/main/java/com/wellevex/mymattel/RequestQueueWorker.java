package com.wellevex.mymattel;

/**
 * Represents a worker that executes the enqueued {@link RequestQueue.Request} objects.
 */
public class RequestQueueWorker implements Runnable {

    /**
     * The queue is shared with whoever enqueues, and this worker only takes from it.
     */
    public final RequestQueue requests;

    /**
     * Creates an instance of {@code RequestQueueWorker}.
     *
     * @param requests the requests queue with the tasks
     */
    public RequestQueueWorker(RequestQueue requests) {
        this.requests = requests;
    }

    @Override
    public void run() {
        RequestQueue requestQueue = requests;
        // Runs until interrupted; an interrupt restores the thread's interrupt flag and ends run().
        while (true) {
            try {
                while (true) {
                    // Requests are handled one at a time on this thread. Any exception other than
                    // InterruptedException, from remove or process, ends run().
                    requestQueue.process((RequestQueue.Request) requestQueue.pending.remove());
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
