/*
 * Implements the conditional special form. The condition is evaluated first and then only one
 * branch. Only a sym_bool false picks the else-branch, so 0 or an empty list count as true. A
 * false test with no else-branch returns that false value.
 */
package org.jaltano.ajl;

import java.util.LinkedList;

/**
 * (if cond then [else]): only a false boolean chooses the else-branch
 */
public class if_form extends syntax_val {
    @Override
    public sym_vals syn_val(interp in, LinkedList<sym_vals> args, Env env) {
        if (args.size() < 2 || args.size() > 3) {
            throw new IllegalStateException("if takes a condition, a then-branch and an optional else-branch");
        }
        sym_vals cond = in.eval(args.getFirst(), env);
        if (cond instanceof sym_bool && !((sym_bool) cond).val) {
            return args.size() == 3 ? in.eval(args.get(2), env) : cond;
        }
        return in.eval(args.get(1), env);
    }
}
