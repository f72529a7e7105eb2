/*
 * Functions print as <function> and are equal only to the very same object.
 */
package org.jaltano.ajl;

/**
 * Abstract class for functions
 */
public abstract class fn_vals extends sym_vals {
    @Override
    public String str_val() {
        return "<function>";
    }

    @Override
    public boolean eq(sym_vals sm) {
        return this == sm;
    }

}
