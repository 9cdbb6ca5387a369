/*
 * Holds unrelated helpers that share no state, so they can be called in any order. Static printers
 * write Hello, and date methods return the current time as a Date. Wrap methods always end by
 * throwing a RuntimeException around a checked one, and clock checks print a message comparing
 * successive time readings.
 */
package com.evvelin.qmbh.demo;

import java.util.Date;

public class GreetingHelper {

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is kept in start, then the clock is read again for each comparison. With
     * start=200, a second read of 200 skips the first branch. A third read of 201 then fails the
     * equality test too, so the forward message prints even though no time had passed at the first
     * check.
     */
    void checkTimeOrder() {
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
     * Returns a new mutable Date for the current millisecond.
     */
    Date dateNow() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose getCause() is the Exception("Failed").
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNext() {
        return new Date();
    }

    Date dateLater() {
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        return new Date();
    }

    /**
     * Ten empty iterations, with no side effect.
     */
    void spinLoopF() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopG() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopH() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopI() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopJ() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopK() {
        for (int i = 0; i < 10; i++) {}
    }
}
