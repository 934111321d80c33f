package com.brivonor.letsplay.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Times named steps for the debug trace screen: start(name) and stop(name) record one Trace.
 */
public class Tracer {

    private static final Map<String, Long> started = new HashMap<>();
    private static final List<Trace> traces = new ArrayList<>();

    public static synchronized void start(String name) {
        started.put(name, Time.getSystemTime());
    }

    /**
     * Does nothing for a name that was not started.
     */
    public static synchronized void stop(String name) {
        Long startTime = started.remove(name);
        if (startTime != null) {
            traces.add(new Trace(name, startTime, Time.getSystemTime() - startTime));
        }
    }

    public static synchronized List<Trace> getTraces() {
        return new ArrayList<>(traces);
    }

    public static synchronized void clearTraces() {
        traces.clear();
    }

    /**
     * One timed step: when it started (epoch ms) and how long it took (ms).
     */
    public static class Trace {
        private final String name;
        private final long startTime;
        private final long timeTaken;

        Trace(String name, long startTime, long timeTaken) {
            this.name = name;
            this.startTime = startTime;
            this.timeTaken = timeTaken;
        }

        public String getName() {
            return name;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getTimeTaken() {
            return timeTaken;
        }
    }
}
