/*
 * Holds standalone helpers with no fields, so no call depends on another. Clock-check methods
 * print one of three messages comparing System.currentTimeMillis readings. Date methods return the
 * current time, static methods print Hello, and fail methods always throw a RuntimeException
 * wrapping a checked Exception. Loop methods iterate without effect.
 */
package com.evvelin.qmbh.demo;

import java.util.Date;

public class MiscHelper {

    /**
     * currentTimeMillis follows the wall clock, so a system time reset can make the second reading
     * smaller and reach the first branch. Each comparison takes its own reading, so the still
     * branch prints only if the third read equals start.
     */
    void checkTimeDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeAdvance() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call allocates a new Date, so callers may change it without affecting other results.
     */
    Date dateToday() {
        return new Date();
    }

    Date dateCurrent() {
        return new Date();
    }

    /**
     * Catching the freshly thrown Exception and wrapping it lets the failure pass unchecked.
     * Callers see a RuntimeException carrying the original as its cause, with the message
     * "java.lang.Exception: Failed".
     */
    void throwFailureMessage() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureChain() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureRelay() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeSequence() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        return new Date();
    }

    /**
     * args is never read; the output is always Hello on one line.
     */
    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeProgress() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeForward() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateInstant() {
        return new Date();
    }

    public static void printHelloAloud(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    Date dateMoment() {
        return new Date();
    }

    void throwFailureState() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop body is empty, so this returns after ten counts with nothing changed.
     */
    void spinLoopL() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopM() {
        for (int i = 0; i < 10; i++) {}
    }
}
