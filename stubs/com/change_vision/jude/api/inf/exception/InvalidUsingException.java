// Stand-in for the host tool's API type com.change_vision.jude.api.inf.exception.InvalidUsingException: an error with a key and a message.
package com.change_vision.jude.api.inf.exception;

public class InvalidUsingException extends Exception {

    private final String key;

    public InvalidUsingException(String key, String message) {
        super(message);
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
