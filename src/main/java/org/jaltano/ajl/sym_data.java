package org.jaltano.ajl;

/**
 * An atom as read from the source: a symbol, a number or a string that keeps its quotes
 */
public class sym_data extends sym_vals {
    String token;
    int line; // line the atom was read on

    public sym_data(String token, int line) {
        this.token = token;
        this.line = line;
    }

    boolean is_string() {
        // Only the opening quote is checked. str_val then drops the first and last characters.
        return token.startsWith("\"");
    }

    @Override
    public String str_val() {
        return is_string() ? token.substring(1, token.length() - 1) : token;
    }

    @Override
    public boolean eq(sym_vals sm) {
        // Tokens are compared as text, so 5 and 5.0 are unequal.
        return sm instanceof sym_data && ((sym_data) sm).token.equals(token);
    }

    @Override
    public double float_val() {
        try {
            // Any token that Double parses counts as a number here, 1e3 included.
            return Double.parseDouble(token);
        } catch (NumberFormatException e) {
            return super.float_val();
        }
    }
}
