/*
 * Maps symbol names to values in one scope, which links to an enclosing scope through outer.
 */
package org.jaltano.ajl;

import java.util.HashMap;

/**
 * Environment class containing symbols as keys and sym_vals objects as values
 */
public class Env extends HashMap<String, sym_vals> {

    Env outer;

    public Env() {}

    public Env(Env outer) {
        this.outer = outer;
    }

    /**
     * Walks outward from this scope and returns the nearest scope holding var; it throws when no
     * scope in the chain has it.
     */
    Env find(String var) {
        if (containsKey(var)) {
            return this;
        }
        else {
            if (outer == null) {
                throw new IllegalStateException("Symbol not found: " + var);
            }

            return outer.find(var);
        }
    }

    sym_vals get(String var) {
        return super.get(var);
    }
}
