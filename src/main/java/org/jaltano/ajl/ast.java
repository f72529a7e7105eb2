package org.jaltano.ajl;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

/**
 * Abstract Syntax Tree (AST) class
 */

class ast {
    // loc_str class that pairs a token with the line it was read on
    public static class loc_str {
        String str; // A string snippet from the source file
        int line; // line number of the string snippet

        loc_str(String str, int line) {
            this.str = str;
            this.line = line;
        }
    }

    /*
     * Function to add the token to the queue
     */
    public static void add_to_queue(String token, int n_lines, Queue<loc_str> q) {
        // Empty tokens are dropped, so repeated separators add nothing.
        if (token.length() > 0) {
            q.add(new loc_str(token, n_lines));
        }
    }

    /*
     * Determine if letter is a space, tab or newline character
     */
    public static boolean is_white_space(char c) {
        if (is_new_line(c)) return true;
        if (c == ' ') return true;
        if (c == '\t') return true;

        return false;
    }

    /*
     * Function to return the next index that is not a white space
     */
    public static int skip_white_space(int start, String sc) {
        while (start < sc.length() && is_white_space(sc.charAt(start))) {
            start++;
        }
        return start;
    }

    /*
     * returns index of next white space
     */
    public static int until_white_space(int start, String sc) {
        while (start < sc.length() && !is_white_space(sc.charAt(start))) {
            start++;
        }
        return start;
    }

    /*
     * Determine if character is a new line
     */
    public static boolean is_new_line(char c) {
        if (c == '\r') return true;
        if (c == '\n') return true;
        return false;
    }

    public static int until_new_line(int start, String t) {
        int i = start;
        while (i < t.length() && !is_new_line(t.charAt(i))) {
            i++;
        }
        return i;
    }

    // checks if the character is a double quotation
    public static boolean is_dquote(char c) {
        return c == '"';
    }

    /*
     * Tokenizes the input code
     */
    public static Queue<loc_str> tokenize2(String input) {
        // State 0 is normal reading; state 1 is inside a double-quoted string.
        int state = 0;
        int n_lines = 0; // number of lines traversed from first line of program

        // to hold all elements parsed out of input. Works as a queue
        Queue<loc_str> tokens = new LinkedList<>();


        int index = 0;
        String cur_token = "";
        while (index < input.length()) {

            // Counted at the first character after a '\n', so a token ended by the newline keeps
            // its own line, a CRLF counts once, and newlines inside strings also advance it.
            if (index > 0 && input.charAt(index - 1) == '\n') {
                n_lines ++;
            }

            // 0 in regular mode
            if (state == 0) {
                if (is_white_space(input.charAt(index))) {
                    // adds current token to queue
                    add_to_queue(cur_token, n_lines, tokens);
                    cur_token = "";
                    index += 1;
                }
                // Starts building the string from double quotations
                else if (is_dquote(input.charAt(index))) {
                    // A quote ends any token in progress, and the new string token keeps its
                    // quotes.
                    add_to_queue(cur_token, n_lines, tokens);
                    cur_token = "\"";
                    state = 1;
                    index += 1;
                }
                else if (input.charAt(index) == '(') {
                    // Parentheses are always tokens on their own, even with no whitespace around
                    // them.
                    add_to_queue(cur_token, n_lines, tokens);
                    cur_token = "";
                    add_to_queue("(", n_lines, tokens);
                    index += 1;
                }
                else if (input.charAt(index) == ')') {
                    add_to_queue(cur_token, n_lines, tokens);
                    cur_token = "";
                    add_to_queue(")", n_lines, tokens);
                    index += 1;
                }
                else {
                    cur_token += input.charAt(index);
                    index += 1;
                }
            }
            // For a string beginning with a double quotation
            else if (state == 1) {
                // There are no escapes, so the first quote always closes the string.
                if (is_dquote(input.charAt(index))) {
                    cur_token += "\"";
                    add_to_queue(cur_token, n_lines, tokens);
                    state = 0;
                    cur_token = "";
                    index += 1;
                }
                else {
                    cur_token += input.charAt(index);
                    index += 1;
                }
            }
        }
        // keep a token that runs up to the end of the input
        if (state == 0) {
            add_to_queue(cur_token, n_lines, tokens);
        }
        else {
            throw new IllegalStateException("Missing closing \" near line " + n_lines);
        }

        return tokens;
    }

    // count the number of leading characters in String s
    static int count_leading(String s, char token) {
        int cc = 0;
        for (int i=0; i<s.length(); i++) {
            if (s.charAt(i) == token) {
                cc++;
            }
            else {
                break;
            }
        }

        return cc;
    }

    // replicate a character count times
    static String replicate(char c, Integer count) {
        String s = "";
        for (int i=0; i<count; i++) {
            s += c;
        }

        return s;
    }

    // does tokenization by compiling everything on its own into a string before sending it to the normal compiling
    public static Queue<loc_str> tokenize_psycho(String input) {
        System.out.println("Tokenizing via the psycho method");
        // Splits on LF or CRLF line endings.
        String[] lines = input.split("\\r?\\n"); // each line will be an element in lines
        System.out.println("Got them strings. " + lines.length);
        // Count number of leading tabs
        Vector<Integer> tcount = new Vector<>(lines.length);
        tcount.setSize(lines.length);
        System.out.println("Getting tcount");
        for (int i=0; i<lines.length; i++) {
            System.out.println("Getting atcount");
            tcount.set(i, count_leading(lines[i], '\t'));
            System.out.println("Leading: " + tcount.get(i));
        }

        String ns = "";
        int j = 0;
        // Each line is compared with the next one: a deeper line opens parens and a shallower one
        // closes them. For example, tab counts 0 then 2 give "(" before the line and one more "("
        // after it.
        for (int i=0; i < lines.length - 1; i++) {
            j = i + 1;
            if (tcount.get(j) > tcount.get(i)) {
                ns += replicate('(', 1) + lines[i] + "\n";
                ns += replicate('(', tcount.get(j) - tcount.get(i) - 1);
            }
            else if (tcount.get(j) == tcount.get(i)) {
                ns += " " + lines[i] + "\n";
            }
            else if (tcount.get(j) < tcount.get(i)) {
                ns += " " + lines[i] + "\n";
                ns += replicate(')', tcount.get(i) - tcount.get(j));
            }
        }

        // j is the last line index, or 0 for a single line; every indent level still open is
        // closed here.
        ns += " " + lines[j] + replicate(')', tcount.get(j));

        System.out.println(ns);
        System.out.println("Utilizing advanced tokenization methods");
        return tokenize2(ns);
    }

    // recursively construct abstract syntax tree from the queue composed of the source code
    public static sym_vals ast_from_tokens(Queue<loc_str> tokens) {
        // Running out of tokens here means a list was never closed.
        if (tokens.size() == 0) {
            throw new IllegalStateException("Missing left paren ')'");
        }

        loc_str l_tok = tokens.remove(); // get next piece of source code
        int line = l_tok.line; // get the line where next piece is being read
        String current_token = l_tok.str; // get the source code snippet

        if (current_token.equals("(")) { // Recursive call for a list of s-expr
            sym_list lst = new sym_list();
            if (tokens.size() == 0) {
                throw new IllegalStateException("Missing ) near line "+line);
            }
            // Reads children until the matching ")"; the size check after each child stops the
            // loop when input runs out.
            while (!tokens.peek().str.equals(")")) {
                lst.children.addLast(ast_from_tokens(tokens));
                if (tokens.size() == 0) {
                    System.out.println("hXADSADi");
                    throw new IllegalStateException("Error: Missing ) from exp beginning at " + line);
                }
            }

            tokens.remove(); // pop the last )
            return lst;
        }

        // Any token other than "(" becomes an atom, including a stray ")".
        return new sym_data(current_token, line);

    }

    // read source code from a queue composed of tokens and compile a list of s-exprs
    public static LinkedList<sym_vals> parse_from_tokens(Queue<loc_str> tokens) {
        LinkedList<sym_vals> program = new LinkedList<>();

        // Each pass takes one complete top-level expression off the queue.
        while (tokens.size() > 0) {
            sym_vals temp = ast_from_tokens(tokens); // temporarily hold the expression on top

            if (temp != null) {
                program.add(temp);
            }
        }


        return program;
    }

    // parse the string (entire program)
    public static LinkedList<sym_vals> parse(String program) {
        Queue<loc_str> tokens = tokenize2(strip_comments(program));
        return parse_from_tokens(tokens);
    }

    // parse the string (entire program) using tab indentation in place of parentheses
    public static LinkedList<sym_vals> parse_psycho(String program) {
        Queue<loc_str> tokens = tokenize_psycho(strip_comments(program));
        return parse_from_tokens(tokens);
    }

    // remove comments from string passed
    public static String strip_comments(String s) {
        String cleanstr = "";

        int i = 0;
        boolean in_string = false;
        while (i < s.length()) {
            // A ';' outside a string starts a comment that runs to the line end; the newline is
            // kept so line counts stay right.
            if (is_dquote(s.charAt(i))) {
                in_string = !in_string;
            }
            if (s.charAt(i) == ';' && !in_string) {
                int nxtline = until_new_line(i, s);
                i = nxtline;
            }
            else {
                cleanstr += s.charAt(i);
                i ++;
            }
        }

        return cleanstr;
    }



}
