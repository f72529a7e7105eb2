package org.jaltano.ajl;

import java.util.LinkedList;

/**
 * Abstract base of every value and AST node
 */
public abstract class sym_vals {
    /**
     * Every error message below includes this text.
     */
    public abstract String str_val();

    public abstract boolean eq(sym_vals sm);

    /**
     * These defaults reject the value, and subclasses override the ones they support. run prints
     * the thrown message after "Error: ".
     */
    public int num_val() {
        throw new IllegalStateException("Not an integer: " + str_val());
    }

    public double float_val() {
        throw new IllegalStateException("Not a number: " + str_val());
    }

    // Calls this value with its evaluated arguments; only functions can be called.
    public sym_vals fn_val(LinkedList<sym_vals> exprs) {
        throw new IllegalStateException("Not a function: " + str_val());
    }
}
