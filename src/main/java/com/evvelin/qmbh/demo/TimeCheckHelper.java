/*
 * Gathers field-free helpers that each work alone. Several check methods take a wall-clock reading
 * and compare it with fresh readings to print whether time went back, stood still or moved on.
 * Date methods return the current time as a new Date. Wrap methods convert a checked Exception
 * into a thrown RuntimeException, and static methods print Hello. Two methods run an empty loop.
 */
package com.evvelin.qmbh.demo;

import java.util.Date;

public class TimeCheckHelper {

    /**
     * Up to three clock reads happen here, and the branch depends on all of them. For example,
     * start=1000 then reads 1000 and 1000 prints "Time stood still!". Reads 1000 and 1001 print
     * the forward message, and a read of 999 prints the time-travel one.
     */
    void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRecheck() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing a RuntimeException; the checked Exception with message "Failed"
     * stays reachable through getCause().
     */
    void rethrowAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and ignores args, so it can be called without an instance; it prints Hello.
     */
    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time as a new Date at millisecond precision.
     */
    Date nowTime() {
        return new Date();
    }

    void checkTimeTravel() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    void throwAndWrap() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeOrdering() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    void checkTimeStillness() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date newTimestamp() {
        return new Date();
    }

    void wrapAndThrow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The readings come from currentTimeMillis, which is wall-clock time and can move back if the
     * system clock is adjusted. That is what makes the less-than branch reachable here.
     */
    void checkTimeMonotonic() {
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == st) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts to ten over an empty body and returns with no effect.
     */
    void spinIdleLoopA() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleLoopB() {
        for (int i = 0; i < 10; i++) {}
    }
}
