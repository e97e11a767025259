package app.message;

public interface j5_2 extends ObjectList {}
