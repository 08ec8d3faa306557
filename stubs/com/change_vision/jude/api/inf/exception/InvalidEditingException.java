// Stand-in for the host tool's API type com.change_vision.jude.api.inf.exception.InvalidEditingException: an error with a key and a message.
package com.change_vision.jude.api.inf.exception;

public class InvalidEditingException extends Exception {

    private final String key;

    public InvalidEditingException(String key, String message) {
        super(message);
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
