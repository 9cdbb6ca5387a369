/*
 * Checks that fifteen static print methods across four helper classes each write exactly one Hello
 * line when passed null. Standard output is redirected into a byte buffer during the calls and
 * restored afterwards, and the buffer is compared once at the end.
 */
package com.evvelin.qmbh.demo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class DemoHelpersTest {

    @Test
    public void everyPublicPrintCallSaysHello() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // With autoflush set to true, each println reaches the buffer before the buffer is read.
        System.setOut(new PrintStream(printed, true));
        try {
            ExceptionHelper.printHelloMessage(null);
            ExceptionHelper.printHelloNotice(null);
            ExceptionHelper.printHelloLine(null);
            GreetingHelper.printGreetingOne(null);
            GreetingHelper.printGreetingTwo(null);
            GreetingHelper.printGreetingThree(null);
            GreetingHelper.printGreetingFour(null);
            GreetingHelper.printGreetingFive(null);
            MiscHelper.printHelloGreeting(null);
            MiscHelper.printHelloSalute(null);
            MiscHelper.printHelloAloud(null);
            MiscHelper.printHelloQuiet(null);
            TimeCheckHelper.printHelloPlain(null);
            TimeCheckHelper.printHelloAgain(null);
            TimeCheckHelper.printHelloOnce(null);
        } finally {
            // Restored in finally, so a helper that throws does not leave later tests printing
            // into the buffer.
            System.setOut(out);
        }
        // CRLF endings are normalised before comparing; the fifteen calls must give exactly
        // fifteen Hello lines.
        assertEquals("Hello\n".repeat(15), printed.toString().replace("\r\n", "\n"));
    }
}
