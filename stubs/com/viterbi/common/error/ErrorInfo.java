// Stand-in for the maker's base library (not served by any registry): only the members this app calls.
package com.viterbi.common.error;

public class ErrorInfo {
    public final Throwable error;

    public ErrorInfo(Throwable error) {
        this.error = error;
    }
}
