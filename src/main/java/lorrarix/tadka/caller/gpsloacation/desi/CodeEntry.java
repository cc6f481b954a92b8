package lorrarix.tadka.caller.gpsloacation.desi;

/**
 * A row of an STD or ISD code look-up.
 */
class CodeEntry {
    final int code;

    CodeEntry(int code) {
        this.code = code;
    }
}
