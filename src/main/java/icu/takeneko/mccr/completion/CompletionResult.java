/*
 * Read-only holder for a wrapper's answer, which Gson fills either from the HTTP response body or
 * from a stdio result line.
 */
package icu.takeneko.mccr.completion;

import java.util.List;

/**
 * A wrapper's answer; field names match its JSON.
 */
public class CompletionResult {
    private final List<String> completion;
    private final String hint;

    public CompletionResult(List<String> completion, String hint) {
        this.completion = completion;
        this.hint = hint;
    }

    public List<String> getCompletion() {
        return completion;
    }

    public String getHint() {
        return hint;
    }
}
