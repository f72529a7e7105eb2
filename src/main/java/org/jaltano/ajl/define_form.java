package org.jaltano.ajl;

import java.util.LinkedList;

/**
 * (define name expr): binds name in the current scope to the value of expr
 */
public class define_form extends syntax_val {
    @Override
    public sym_vals syn_val(interp in, LinkedList<sym_vals> args, Env env) {
        if (args.size() != 2 || !(args.getFirst() instanceof sym_data)) {
            throw new IllegalStateException("define takes a name and a value");
        }
        // The value is evaluated before the name is bound, so it still sees any earlier binding of
        // that name.
        sym_vals val = in.eval(args.get(1), env);
        env.put(((sym_data) args.getFirst()).token, val);
        return val;
    }
}
