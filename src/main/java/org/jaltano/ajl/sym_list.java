/*
 * A parenthesised node of the parsed program. str_val prints its children with spaces between
 * them, e.g. 1, x and "a" print as (1 x a) because string atoms drop their quotes.
 */
package org.jaltano.ajl;

import java.util.LinkedList;

/**
 * A parenthesised list of expressions
 */
public class sym_list extends sym_vals {
    LinkedList<sym_vals> children = new LinkedList<>();

    @Override
    public String str_val() {
        String s = "";
        for (sym_vals child : children) {
            s += (s.isEmpty() ? "" : " ") + child.str_val();
        }
        return "(" + s + ")";
    }

    @Override
    public boolean eq(sym_vals sm) {
        // Lists are equal only when their sizes match and each child is eq to the child at the
        // same position, with nested lists compared recursively.
        if (!(sm instanceof sym_list) || ((sym_list) sm).children.size() != children.size()) {
            return false;
        }
        for (int i=0; i<children.size(); i++) {
            if (!children.get(i).eq(((sym_list) sm).children.get(i))) {
                return false;
            }
        }
        return true;
    }
}
