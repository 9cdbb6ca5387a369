/*
 * Groups stateless instance and static helpers of four kinds. Several methods raise a checked
 * exception and rethrow it as unchecked. Others return the current time as a Date or print which
 * way the clock moved between reads. Static methods print Hello, and a few methods run an empty
 * loop. Each method stands alone, so they can be called in any order, and every throwing method
 * ends abruptly.
 */
package com.evvelin.qmbh.demo;

import java.util.Date;

public class ExceptionHelper {

    /**
     * Raises a checked Exception and catches it at once, so the method always ends by throwing a
     * RuntimeException and needs no throws clause. getCause() returns the original, and the
     * wrapper's message becomes "java.lang.Exception: Failed".
     */
    void throwFailureAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a separate, mutable Date set to the current millisecond.
     */
    Date currentStamp() {
        return new Date();
    }

    void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored; Hello and a line separator go to standard output.
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read up to three times, and the equality test uses a fresh third reading. So
     * first=500, second=500, third=501 prints the forward message. The first branch needs the wall
     * clock to be set back between reads.
     */
    void checkTimeBackstep() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp() {
        return new Date();
    }

    void rethrowFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStall() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSimple() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureChain() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date newDateValue() {
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureMessage() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * i runs from 0 to 9 over an empty body, leaving nothing changed or printed.
     */
    void spinLoopC() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE() {
        for (int i = 0; i < 10; i++) {}
    }
}
