package org.jaltano.ajl;

import java.util.LinkedList;

/**
 * A special form: it gets its arguments unevaluated, with the evaluator and the current scope
 */
public abstract class syntax_val {
    /**
     * The return value is the value of the whole form. args excludes the form's name.
     */
    public abstract sym_vals syn_val(interp in, LinkedList<sym_vals> args, Env env);
}
