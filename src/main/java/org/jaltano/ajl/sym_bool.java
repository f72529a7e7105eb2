/*
 * Holds a boolean result, printed as true or false; eq matches only another sym_bool with the same
 * value.
 */
package org.jaltano.ajl;

/**
 * Boolean value
 */
public class sym_bool extends sym_vals {
    boolean val;

    public sym_bool(boolean val) {
        this.val = val;
    }

    @Override
    public String str_val() {
        return Boolean.toString(val);
    }

    @Override
    public boolean eq(sym_vals sm) {
        return sm instanceof sym_bool && ((sym_bool) sm).val == val;
    }
}
