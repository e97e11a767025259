package app.message;

public interface g6_2 extends MessageLiteOrBuilder {}
