package app.message;

public interface MessageLite {}
