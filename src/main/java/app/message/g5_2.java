package app.message;

public interface g5_2 extends IntList {}
