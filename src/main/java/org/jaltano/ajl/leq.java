/*
 * Compares the first two arguments with <=. It uses num_val when both are sym_num and float_val
 * otherwise, and ignores any later arguments.
 */
package org.jaltano.ajl;

import java.util.LinkedList;

/**
 * Less than or equal to operator class
 */
public class leq extends fn_vals{
    @Override
    public sym_vals fn_val(LinkedList<sym_vals> exprs) {
        sym_vals lhs = exprs.get(0);
        sym_vals rhs = exprs.get(1);

        if (lhs instanceof sym_num  && rhs instanceof sym_num) {
            return new sym_bool(lhs.num_val() <= rhs.num_val());
        }
        else {
            return new sym_bool(lhs.float_val() <= rhs.float_val());
        }
    }
}
