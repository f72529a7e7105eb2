/*
 * Holds an integer built by the evaluator from a digit token. num_val returns it, and float_val
 * widens it to a double so it can be compared alongside decimal atoms.
 */
package org.jaltano.ajl;

/**
 * Integer value
 */
public class sym_num extends sym_vals {
    int val;

    public sym_num(int val) {
        this.val = val;
    }

    @Override
    public String str_val() {
        return Integer.toString(val);
    }

    @Override
    public boolean eq(sym_vals sm) {
        return sm instanceof sym_num && ((sym_num) sm).val == val;
    }

    @Override
    public int num_val() {
        return val;
    }

    @Override
    public double float_val() {
        return val;
    }
}
