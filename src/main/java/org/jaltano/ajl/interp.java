/*
 * Evaluates parsed programs. Numbers are built from digit tokens, strings and decimals evaluate to
 * themselves, and other symbols are looked up through env. A list whose head names a special form
 * in syntax gets its arguments unevaluated. Any other list evaluates its head and every argument
 * and then calls fn_val. run(String[]) reads a file, parses it in one of two layouts and maps
 * errors to exit statuses.
 */
package org.jaltano.ajl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedList;

/**
 * The evaluator: joins the parser, the scopes and the built-ins.
 * Usage: interp [--psycho] FILE
 */
public class interp {
    Env global = new Env();
    /**
     * Special forms live in their own table, so a program can define a variable named if without
     * changing how if is evaluated.
     */
    Syn_Env syntax = new Syn_Env();

    public interp() {
        global.put("display", new display());
        global.put("<=", new leq());
        syntax.put("define", new define_form());
        syntax.put("if", new if_form());
    }

    sym_vals eval(sym_vals x, Env env) {
        if (x instanceof sym_data) {
            String token = ((sym_data) x).token;
            // A token of digits only, such as -12, becomes a sym_num. A digit string beyond int
            // range makes parseInt throw NumberFormatException, which run reports as an error.
            if (token.matches("-?\\d+")) {
                return new sym_num(Integer.parseInt(token));
            }
            // Strings and decimals such as 4.5 or .5 stay sym_data atoms; their float_val parses
            // the token when a number is needed.
            if (((sym_data) x).is_string() || token.matches("-?(\\d+\\.\\d*|\\.\\d+)")) {
                return x;
            }
            return env.find(token).get(token);
        }
        // The empty list and any other non-list value evaluate to themselves.
        if (!(x instanceof sym_list) || ((sym_list) x).children.isEmpty()) {
            return x;
        }

        // The children are copied so that removeFirst does not change the parsed tree, which may
        // be evaluated again.
        LinkedList<sym_vals> args = new LinkedList<>(((sym_list) x).children);
        sym_vals head = args.removeFirst();
        if (head instanceof sym_data) {
            // A head that does not name a special form falls through and is evaluated like any
            // other expression, so (x 2) with x bound to 1 fails in fn_val.
            Syn_Env scope = syntax.find(((sym_data) head).token);
            if (scope != null) {
                return scope.get(((sym_data) head).token).syn_val(this, args, env);
            }
        }

        sym_vals fn = eval(head, env);
        LinkedList<sym_vals> vals = new LinkedList<>();
        for (sym_vals arg : args) {
            vals.add(eval(arg, env));
        }
        return fn.fn_val(vals);
    }

    // Runs the top-level expressions of a program in order.
    void run(LinkedList<sym_vals> program) {
        for (sym_vals expr : program) {
            eval(expr, global);
        }
    }

    // Runs the program file named by the last argument; returns the exit status.
    static int run(String[] args) throws IOException {
        if (args.length == 0) {
            System.err.println("Usage: interp [--psycho] FILE");
            return 2;
        }
        // The file is always the last argument, so with only one argument args[0] is the path and
        // the --psycho check sees the path instead.
        String src = new String(Files.readAllBytes(Paths.get(args[args.length - 1])), StandardCharsets.UTF_8);
        try {
            boolean psycho = args[0].equals("--psycho");
            new interp().run(psycho ? ast.parse_psycho(src) : ast.parse(src));
        } catch (RuntimeException e) {
            // Standard output is flushed first so that earlier display output appears before the
            // error message.
            System.out.flush();
            System.err.println("Error: " + e.getMessage());
            return 1;
        }
        System.out.flush();
        return 0;
    }

    public static void main(String[] args) throws IOException {
        System.exit(run(args));
    }
}
