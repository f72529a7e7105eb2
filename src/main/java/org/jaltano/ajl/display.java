/*
 * Prints its single argument's string form without a newline and returns a sym_num of 0.
 */
package org.jaltano.ajl;

import java.util.LinkedList;

/**
 * display class, built-in function
 */
public class display extends fn_vals {

    @Override
    public sym_vals fn_val(LinkedList<sym_vals> exprs) {
        // An empty argument list passes this check, but getFirst then throws
        // NoSuchElementException.
        if (exprs.size() > 1) {
            throw new IllegalStateException("Too many arguments to display");
        }

        System.out.print(exprs.getFirst().str_val());
        return new sym_num(0);
    }
}
