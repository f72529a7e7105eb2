/*
 * Runs the interpreter's command-line entry on temporary source files and checks its exit status
 * and captured output. The tests cover the parenthesised and the indented layouts, and errors from
 * evaluation and parsing.
 */
package org.jaltano.ajl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

public class interpTest {
    /**
     * The buffers collect output across every run in one test, so reportsErrors resets err between
     * runs.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    // Runs interp on a file holding src, as the command line does; returns the exit status.
    private int run(String src, String... flags) throws Exception {
        File file = File.createTempFile("prog", ".ajl");
        file.deleteOnExit();
        Files.write(file.toPath(), src.getBytes(StandardCharsets.UTF_8));
        String[] args = new String[flags.length + 1];
        System.arraycopy(flags, 0, args, 0, flags.length);
        args[flags.length] = file.getPath();
        // System.out and System.err are swapped for the run and restored in finally, even when
        // interp.run throws.
        PrintStream oldOut = System.out, oldErr = System.err;
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
        try {
            return interp.run(args);
        } finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
    }

    @Test
    public void runsParenthesisedProgram() throws Exception {
        // A semicolon in a line starts a comment but is kept inside a string. The comparison with
        // 4.5 is false, so x is displayed. The last if has no else and prints nothing.
        assertEquals(0, run("; a comment\n(define x 5)\n"
                + "(if (<= x 7) (display \"int; \") (display \"no\"))\n"
                + "(if (<= x 4.5) (display \"no\") (display x))\n"
                + "(if (<= 6 x) (display \"no\"))"));
        assertEquals("int; 5", out.toString());
    }

    @Test
    public void runsPsychoProgram() throws Exception {
        // With --psycho, nesting comes from tab indentation instead of parentheses.
        assertEquals(0, run("define\n\tx\n\t5\nif\n\t<=\n\t\tx\n\t\t5.5\n"
                + "\tdisplay\n\t\t\"small\"\n\tdisplay\n\t\t\"big\"\n", "--psycho"));
        assertTrue(out.toString().endsWith("small"));
    }

    @Test
    public void reportsErrors() throws Exception {
        // Output printed before the error stays in out, and the run ends with status 1.
        assertEquals(1, run("(display 1)\n(display y)"));
        assertEquals("1", out.toString());
        assertEquals("Error: Symbol not found: y", err.toString().trim());
        err.reset();
        assertEquals(1, run("(display (<= 1 2)"));
        assertTrue(err.toString().startsWith("Error: ") && err.toString().contains("Missing )"));
        err.reset();
        assertEquals(1, run("(define x 1)\n(x 2)"));
        assertEquals("Error: Not a function: 1", err.toString().trim());
    }
}
