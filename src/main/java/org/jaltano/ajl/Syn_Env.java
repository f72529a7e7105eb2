/*
 * Holds syntax_val entries for one scope, chained to an enclosing scope through outer.
 */
package org.jaltano.ajl;

import java.util.HashMap;

public class Syn_Env extends HashMap<String, syntax_val> {
    Syn_Env outer;

    public Syn_Env() {}

    public Syn_Env(Syn_Env outer) {
        this.outer = outer;
    }

    /**
     * Returns the nearest scope holding var, or null when no scope in the chain has it.
     */
    Syn_Env find(String var) {
        if (containsKey(var)) {
            return this;
        }
        else {
            if (outer == null) {
                return null;
            }

            return outer.find(var);
        }
    }

    syntax_val get(String var) {
        return super.get(var);
    }
}
