/*
 * Creates named threads that apply a fixed Android thread priority to themselves when they start,
 * before running the submitted task.
 */
package com.wellevex.mymattel;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public String name;
    public int priority;

    public PriorityThreadFactory(String str, int n) {
        name = str;
        priority = n;
    }

    @Override
    public Thread newThread(Runnable r) {
        PriorityThread t = new PriorityThread(r, name, priority);
        return t;
    }

    public static class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable r, String name, int priority) {
            super(r, name);
            this.priority = priority;
        }

        @Override
        public void run() {
            // Set inside run because setThreadPriority with one argument changes the calling
            // thread; doing it in newThread would change the creating thread instead.
            android.os.Process.setThreadPriority(priority);
            super.run();
        }
    }

}
